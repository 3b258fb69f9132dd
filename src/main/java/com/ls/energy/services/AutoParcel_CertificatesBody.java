/*
 * Wraps a single required certList string as an immutable value. The constructor rejects null, and
 * equality and hashing depend only on that string; equals accepts any CertificatesBody with an
 * equal certList.
 */
package com.ls.energy.services;

final class AutoParcel_CertificatesBody extends CertificatesBody {
  private final String certList;

  AutoParcel_CertificatesBody(
      String certList) {
    if (certList == null) {
      throw new NullPointerException("Null certList");
    }
    this.certList = certList;
  }

  @Override
  public String certList() {
    return certList;
  }

  @Override
  public String toString() {
    return "CertificatesBody{"
        + "certList=" + certList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CertificatesBody) {
      CertificatesBody that = (CertificatesBody) o;
      return (this.certList.equals(that.certList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For a certList of "a", which hashes to 97, this yields 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.certList.hashCode();
    return h;
  }

}
