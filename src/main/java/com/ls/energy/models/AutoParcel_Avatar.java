/*
 * Concrete immutable Avatar with three nullable image strings: small, thumb and medium. None of
 * them is checked at construction, so any or all may be null.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_Avatar extends Avatar {

  private final String small;
  private final String thumb;
  private final String medium;

  AutoParcel_Avatar(
      String small,
      String thumb,
      String medium) {
    this.small = small;
    this.thumb = thumb;
    this.medium = medium;
  }

  @Override
  @Nullable
  public String small() {
    return small;
  }

  @Override
  @Nullable
  public String thumb() {
    return thumb;
  }

  @Override
  @Nullable
  public String medium() {
    return medium;
  }

  @Override
  public String toString() {
    return "Avatar{"
        + "small=" + small + ", "
        + "thumb=" + thumb + ", "
        + "medium=" + medium
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Avatar) {
      Avatar that = (Avatar) o;
      // Each field is compared null-safely: two nulls match, while a null and a non-null never do.
      // Any Avatar implementation is accepted through its accessors.
      return ((this.small == null) ? (that.small()) == null : this.small.equals(that.small()))
           && ((this.thumb == null) ? (that.thumb()) == null : this.thumb.equals(that.thumb()))
           && ((this.medium == null) ? (that.medium()) == null : this.medium.equals(that.medium()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 to the fold, so with all three fields null the result depends
    // only on the three multiplies by 1000003, with int overflow wrapping around.
    h ^= (this.small == null) ? 0 : this.small.hashCode();
    h *= 1000003;
    h ^= (this.thumb == null) ? 0 : this.thumb.hashCode();
    h *= 1000003;
    h ^= (this.medium == null) ? 0 : this.medium.hashCode();
    return h;
  }

}
