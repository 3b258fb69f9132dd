/*
 * Pairs two required image identifier strings, one for each side, into an immutable value. The
 * constructor rejects a null in either, naming the first one it finds, and equality and hashing
 * use both strings in order.
 */
package com.ls.energy.services;

final class AutoParcel_CertsParams extends CertsParams {
  private final String correctSideImgId;
  private final String oppositeSideImgId;

  AutoParcel_CertsParams(
      String correctSideImgId,
      String oppositeSideImgId) {
    if (correctSideImgId == null) {
      throw new NullPointerException("Null correctSideImgId");
    }
    this.correctSideImgId = correctSideImgId;
    if (oppositeSideImgId == null) {
      throw new NullPointerException("Null oppositeSideImgId");
    }
    this.oppositeSideImgId = oppositeSideImgId;
  }

  @Override
  public String correctSideImgId() {
    return correctSideImgId;
  }

  @Override
  public String oppositeSideImgId() {
    return oppositeSideImgId;
  }

  @Override
  public String toString() {
    return "CertsParams{"
        + "correctSideImgId=" + correctSideImgId + ", "
        + "oppositeSideImgId=" + oppositeSideImgId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CertsParams) {
      CertsParams that = (CertsParams) o;
      return (this.correctSideImgId.equals(that.correctSideImgId()))
           && (this.oppositeSideImgId.equals(that.oppositeSideImgId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The first hash is multiplied by 1000003 before the second is mixed in, so instances with the
    // two ids swapped generally hash differently. This matches equals, which compares the ids side
    // by side.
    h ^= this.correctSideImgId.hashCode();
    h *= 1000003;
    h ^= this.oppositeSideImgId.hashCode();
    return h;
  }

}
