/*
 * Holds an immutable view type, a non-null string value and a stable id, and compares and hashes
 * all three; equality accepts any IdentifiableStringDelegateItem, so different subclasses with
 * equal fields compare equal.
 */
package com.jalnenix.ffcommon.base.provider;

abstract class $AutoValue_IdentifiableStringDelegateItem extends IdentifiableStringDelegateItem {

  final int delegateViewType;
  final String value;
  final long stableId;

  $AutoValue_IdentifiableStringDelegateItem(
      int delegateViewType,
      String value,
      long stableId) {
    this.delegateViewType = delegateViewType;
    // A null value is rejected here, so equals and hashCode can call methods on value without null
    // checks.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.stableId = stableId;
  }

  @Override
  public final int getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public final String getValue() {
    return value;
  }

  @Override
  public final long getStableId() {
    return stableId;
  }

  @Override
  public String toString() {
    return "IdentifiableStringDelegateItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "value=" + value + ", "
        + "stableId=" + stableId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IdentifiableStringDelegateItem) {
      IdentifiableStringDelegateItem that = (IdentifiableStringDelegateItem) o;
      return (this.delegateViewType == that.getDelegateViewType())
           && (this.value.equals(that.getValue()))
           && (this.stableId == that.getStableId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so the order of fields
    // matters, and swapping two field values usually changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.delegateViewType;
    h *= 1000003;
    h ^= this.value.hashCode();
    h *= 1000003;
    h ^= (this.stableId >>> 32) ^ this.stableId;
    return h;
  }

}
