/*
 * Holds an immutable view type and stable id with value semantics: two items are equal when both
 * fields match, whatever their concrete subclass, and hashCode mixes the same two fields.
 */
package com.jalnenix.ffcommon.base.provider;

abstract class $AutoValue_IdentifiableSimpleDelegateItem extends IdentifiableSimpleDelegateItem {

  final int delegateViewType;
  final long stableId;

  $AutoValue_IdentifiableSimpleDelegateItem(
      int delegateViewType,
      long stableId) {
    this.delegateViewType = delegateViewType;
    this.stableId = stableId;
  }

  @Override
  public final int getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public final long getStableId() {
    return stableId;
  }

  @Override
  public String toString() {
    return "IdentifiableSimpleDelegateItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "stableId=" + stableId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdentifiableSimpleDelegateItem) {
      IdentifiableSimpleDelegateItem that = (IdentifiableSimpleDelegateItem) o;
      return (this.delegateViewType == that.getDelegateViewType())
           && (this.stableId == that.getStableId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.delegateViewType;
    h *= 1000003;
    // Folds the 64-bit id into the int hash by XOR-ing its high and low halves; for example, an id
    // of 1L<<32 contributes 1.
    h ^= (this.stableId >>> 32) ^ this.stableId;
    return h;
  }

}
