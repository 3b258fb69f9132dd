/*
 * Holds one immutable value with five required string fields, and the constructor rejects null for
 * each, so the accessors, equals and hashCode can call methods on the fields without null checks.
 * equals compares field by field against any CarVideo.Item, not only this class. hashCode mixes
 * the same five fields in the same order, so equal values hash alike.
 */
package com.ls.energy.models;

final class AutoParcel_CarVideo_Item extends CarVideo.Item {

  private final String modelName;
  private final String modelHeadImgUrl;
  private final String modelId;
  private final String modeTypeName;
  private final String carGuideUrl;

  AutoParcel_CarVideo_Item(
      String modelName,
      String modelHeadImgUrl,
      String modelId,
      String modeTypeName,
      String carGuideUrl) {
    // Each null check runs before its field is assigned, and the first null argument throws with
    // its own name; for example, a null modeTypeName fails only after modelName, modelHeadImgUrl
    // and modelId have passed.
    if (modelName == null) {
      throw new NullPointerException("Null modelName");
    }
    this.modelName = modelName;
    if (modelHeadImgUrl == null) {
      throw new NullPointerException("Null modelHeadImgUrl");
    }
    this.modelHeadImgUrl = modelHeadImgUrl;
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (modeTypeName == null) {
      throw new NullPointerException("Null modeTypeName");
    }
    this.modeTypeName = modeTypeName;
    if (carGuideUrl == null) {
      throw new NullPointerException("Null carGuideUrl");
    }
    this.carGuideUrl = carGuideUrl;
  }

  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public String modelHeadImgUrl() {
    return modelHeadImgUrl;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public String modeTypeName() {
    return modeTypeName;
  }

  @Override
  public String carGuideUrl() {
    return carGuideUrl;
  }

  @Override
  public String toString() {
    return "Item{"
        + "modelName=" + modelName + ", "
        + "modelHeadImgUrl=" + modelHeadImgUrl + ", "
        + "modelId=" + modelId + ", "
        + "modeTypeName=" + modeTypeName + ", "
        + "carGuideUrl=" + carGuideUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because the test accepts any CarVideo.Item, a different implementation compares equal when
    // all five of its accessor values match.
    if (o instanceof CarVideo.Item) {
      CarVideo.Item that = (CarVideo.Item) o;
      return (this.modelName.equals(that.modelName()))
           && (this.modelHeadImgUrl.equals(that.modelHeadImgUrl()))
           && (this.modelId.equals(that.modelId()))
           && (this.modeTypeName.equals(that.modeTypeName()))
           && (this.carGuideUrl.equals(that.carGuideUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then before each field multiplies by 1000003 and XORs in the field's hash; the
    // multiplication overflow wraps under Java int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= modelName.hashCode();
    h *= 1000003;
    h ^= modelHeadImgUrl.hashCode();
    h *= 1000003;
    h ^= modelId.hashCode();
    h *= 1000003;
    h ^= modeTypeName.hashCode();
    h *= 1000003;
    h ^= carGuideUrl.hashCode();
    return h;
  }
}
