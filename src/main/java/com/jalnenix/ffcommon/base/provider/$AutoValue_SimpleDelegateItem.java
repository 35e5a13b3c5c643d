/*
 * Holds one immutable view type and treats items with the same view type as equal, including
 * instances of any other SimpleDelegateItem subclass.
 */
package com.jalnenix.ffcommon.base.provider;

abstract class $AutoValue_SimpleDelegateItem extends SimpleDelegateItem {

  final int delegateViewType;

  $AutoValue_SimpleDelegateItem(
      int delegateViewType) {
    this.delegateViewType = delegateViewType;
  }

  @Override
  public final int getDelegateViewType() {
    return delegateViewType;
  }

  @Override
  public String toString() {
    return "SimpleDelegateItem{"
        + "delegateViewType=" + delegateViewType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SimpleDelegateItem) {
      SimpleDelegateItem that = (SimpleDelegateItem) o;
      return (this.delegateViewType == that.getDelegateViewType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With a single field the hash is 1000003 XOR the view type; for example, view type 0 gives
    // 1000003.
    h *= 1000003;
    h ^= this.delegateViewType;
    return h;
  }

}
