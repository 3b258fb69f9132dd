/*
 * Holds one immutable car-model record of six strings and makes it Parcelable. The constructor
 * rejects null in any field, and toString, equals and hashCode use all six. The Parcel round trip
 * writes the fields in declaration order and reads them back in that order through the private
 * constructor. A record rebuilt from a parcel therefore passes the same null checks as one built
 * directly.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_LongCarModel_Model extends LongCarModel.Model {

  private final String modelId;
  private final String modelName;
  private final String loadNum;
  private final String modelIntr;
  private final String modelHeadImgUrl;
  private final String brandName;

  /**
   * Fields are checked one by one in parameter order, so if modelId and brandName are both null
   * the exception names modelId. Empty strings are accepted.
   */
  AutoParcel_LongCarModel_Model(
      String modelId,
      String modelName,
      String loadNum,
      String modelIntr,
      String modelHeadImgUrl,
      String brandName) {
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (modelName == null) {
      throw new NullPointerException("Null modelName");
    }
    this.modelName = modelName;
    if (loadNum == null) {
      throw new NullPointerException("Null loadNum");
    }
    this.loadNum = loadNum;
    if (modelIntr == null) {
      throw new NullPointerException("Null modelIntr");
    }
    this.modelIntr = modelIntr;
    if (modelHeadImgUrl == null) {
      throw new NullPointerException("Null modelHeadImgUrl");
    }
    this.modelHeadImgUrl = modelHeadImgUrl;
    if (brandName == null) {
      throw new NullPointerException("Null brandName");
    }
    this.brandName = brandName;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public String loadNum() {
    return loadNum;
  }

  @Override
  public String modelIntr() {
    return modelIntr;
  }

  @Override
  public String modelHeadImgUrl() {
    return modelHeadImgUrl;
  }

  @Override
  public String brandName() {
    return brandName;
  }

  @Override
  public String toString() {
    return "Model{"
        + "modelId=" + modelId
        + ", modelName=" + modelName
        + ", loadNum=" + loadNum
        + ", modelIntr=" + modelIntr
        + ", modelHeadImgUrl=" + modelHeadImgUrl
        + ", brandName=" + brandName
        + "}";
  }

  /**
   * Matches any LongCarModel.Model through its accessors, so an instance of another subclass with
   * the same six strings compares equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongCarModel.Model) {
      LongCarModel.Model that = (LongCarModel.Model) o;
      return (this.modelId.equals(that.modelId()))
          && (this.modelName.equals(that.modelName()))
          && (this.loadNum.equals(that.loadNum()))
          && (this.modelIntr.equals(that.modelIntr()))
          && (this.modelHeadImgUrl.equals(that.modelHeadImgUrl()))
          && (this.brandName.equals(that.brandName()));
    }
    return false;
  }

  /**
   * Each step multiplies the running value by 1000003 and XORs in one field's hash. Field order
   * matters: swapping the modelName and brandName values generally changes the result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= modelId.hashCode();
    h *= 1000003;
    h ^= modelName.hashCode();
    h *= 1000003;
    h ^= loadNum.hashCode();
    h *= 1000003;
    h ^= modelIntr.hashCode();
    h *= 1000003;
    h ^= modelHeadImgUrl.hashCode();
    h *= 1000003;
    h ^= brandName.hashCode();
    return h;
  }


  public static final Parcelable.Creator<AutoParcel_LongCarModel_Model> CREATOR
      = new Parcelable.Creator<AutoParcel_LongCarModel_Model>() {
    @Override
    public AutoParcel_LongCarModel_Model createFromParcel(Parcel in) {
      return new AutoParcel_LongCarModel_Model(in);
    }

    @Override
    public AutoParcel_LongCarModel_Model[] newArray(int size) {
      return new AutoParcel_LongCarModel_Model[size];
    }
  };

  /**
   * Six reads in the order writeToParcel wrote them. Adding or reordering a field needs the same
   * change in both places, or values land in the wrong fields. A null read is rejected by the
   * constructor this delegates to.
   */
  private AutoParcel_LongCarModel_Model(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(modelId);
    dest.writeValue(modelName);
    dest.writeValue(loadNum);
    dest.writeValue(modelIntr);
    dest.writeValue(modelHeadImgUrl);
    dest.writeValue(brandName);
  }

  /**
   * Zero declares that the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Class loader handed to readValue. It is used only during createFromParcel, after class
   * initialization, so it is set even though it is declared after CREATOR.
   */
  private static final ClassLoader CL = AutoParcel_LongCarModel_Model.class.getClassLoader();
}
