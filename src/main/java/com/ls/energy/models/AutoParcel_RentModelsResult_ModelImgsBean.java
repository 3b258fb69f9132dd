/*
 * Wraps one non-null image URL string as an immutable value. equals matches any
 * RentModelsResult.ModelImgsBean with the same URL, and hashCode is derived from the URL alone.
 */
package com.ls.energy.models;

final class AutoParcel_RentModelsResult_ModelImgsBean extends RentModelsResult.ModelImgsBean {

  private final String modelImgUrl;

  AutoParcel_RentModelsResult_ModelImgsBean(
      String modelImgUrl) {
    // A null URL throws here, so equals and hashCode can call methods on the field directly.
    if (modelImgUrl == null) {
      throw new NullPointerException("Null modelImgUrl");
    }
    this.modelImgUrl = modelImgUrl;
  }

  @Override
  public String modelImgUrl() {
    return modelImgUrl;
  }

  @Override
  public String toString() {
    return "ModelImgsBean{"
        + "modelImgUrl=" + modelImgUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentModelsResult.ModelImgsBean) {
      RentModelsResult.ModelImgsBean that = (RentModelsResult.ModelImgsBean) o;
      return (this.modelImgUrl.equals(that.modelImgUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= modelImgUrl.hashCode();
    return h;
  }

}
