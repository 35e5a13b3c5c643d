/*
 * Holds an immutable view type and a non-null string value, compares and hashes both, and accepts
 * any StringDelegateItem as a possible equal.
 */
package com.jalnenix.ffcommon.base.provider;

abstract class $AutoValue_StringDelegateItem extends StringDelegateItem {

  final int delegateViewType;
  final String value;

  $AutoValue_StringDelegateItem(
      int delegateViewType,
      String value) {
    this.delegateViewType = delegateViewType;
    // A null value fails here at construction, which lets equals and hashCode dereference value
    // directly.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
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
  public String toString() {
    return "StringDelegateItem{"
        + "delegateViewType=" + delegateViewType + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StringDelegateItem) {
      StringDelegateItem that = (StringDelegateItem) o;
      // Items with the same view type but strings that differ only in case are unequal, because
      // String.equals is case-sensitive.
      return (this.delegateViewType == that.getDelegateViewType())
           && (this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.delegateViewType;
    h *= 1000003;
    h ^= this.value.hashCode();
    return h;
  }

}
