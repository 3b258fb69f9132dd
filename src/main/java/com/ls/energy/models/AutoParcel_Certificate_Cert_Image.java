/*
 * Immutable Certificate.Cert.Image value whose three strings are all optional, and the constructor
 * stores them unchecked. equals compares each field null-safely against any
 * Certificate.Cert.Image, and hashCode uses 0 for each null field. As a result, an Image with all
 * three fields null compares equal to any other such Image and hashes the same.
 */
package com.ls.energy.models;

import org.jetbrains.annotations.Nullable;

final class AutoParcel_Certificate_Cert_Image extends Certificate.Cert.Image {

  private final String certSubTypeCode;
  private final String imageId;
  private final String imageUrl;

  AutoParcel_Certificate_Cert_Image(
      String certSubTypeCode,
      String imageId,
      String imageUrl) {
    // No null checks are made, so any combination of null arguments is accepted and kept.
    this.certSubTypeCode = certSubTypeCode;
    this.imageId = imageId;
    this.imageUrl = imageUrl;
  }

  @Nullable
  @Override
  public String certSubTypeCode() {
    return certSubTypeCode;
  }

  @Nullable
  @Override
  public String imageId() {
    return imageId;
  }

  @Nullable
  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "Image{"
        + "certSubTypeCode=" + certSubTypeCode + ", "
        + "imageId=" + imageId + ", "
        + "imageUrl=" + imageUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Certificate.Cert.Image) {
      Certificate.Cert.Image that = (Certificate.Cert.Image) o;
      // A null field matches only a null field on the other side, and a non-null field is compared
      // with String.equals.
      return ((this.certSubTypeCode == null) ? (that.certSubTypeCode() == null) : this.certSubTypeCode.equals(that.certSubTypeCode()))
           && ((this.imageId == null) ? (that.imageId() == null) : this.imageId.equals(that.imageId()))
           && ((this.imageUrl == null) ? (that.imageUrl() == null) : this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each null field XORs in 0 at its own step, which keeps the hash consistent with the
    // null-safe equals.
    h ^= (certSubTypeCode == null) ? 0 : certSubTypeCode.hashCode();
    h *= 1000003;
    h ^= (imageId == null) ? 0 : imageId.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    return h;
  }

}
