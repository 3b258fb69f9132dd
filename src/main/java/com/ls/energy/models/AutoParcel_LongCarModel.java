/*
 * Holds an immutable car-model list response (ret code, message and a list of LongCarModel.Model)
 * and lets it cross Android Parcel boundaries. writeToParcel writes the three values in a fixed
 * order. The CREATOR's createFromParcel reads them back in that same order through the private
 * Parcel constructor, which then reruns the public constructor's null checks.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_LongCarModel extends LongCarModel {

  private final int ret;
  private final String msg;
  private final List<LongCarModel.Model> carModelList;

  AutoParcel_LongCarModel(
      int ret,
      String msg,
      List<LongCarModel.Model> carModelList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (carModelList == null) {
      throw new NullPointerException("Null carModelList");
    }
    this.carModelList = carModelList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<LongCarModel.Model> carModelList() {
    return carModelList;
  }

  @Override
  public String toString() {
    return "LongCarModel{"
        + "ret=" + ret
        + ", msg=" + msg
        + ", carModelList=" + carModelList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongCarModel) {
      LongCarModel that = (LongCarModel) o;
      return (this.ret == that.ret())
          && (this.msg.equals(that.msg()))
          && (this.carModelList.equals(that.carModelList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= ret;
    h *= 1000003;
    h ^= msg.hashCode();
    h *= 1000003;
    h ^= carModelList.hashCode();
    return h;
  }


  /**
   * Android looks up this static field to rebuild instances from a Parcel. newArray only allocates
   * an array of nulls.
   */
  public static final Parcelable.Creator<AutoParcel_LongCarModel> CREATOR
      = new Parcelable.Creator<AutoParcel_LongCarModel>() {
    @Override
    public AutoParcel_LongCarModel createFromParcel(Parcel in) {
      return new AutoParcel_LongCarModel(in);
    }

    @Override
    public AutoParcel_LongCarModel[] newArray(int size) {
      return new AutoParcel_LongCarModel[size];
    }
  };

  /**
   * Reads must match the write order in writeToParcel exactly. ret arrives as a boxed Integer and
   * is unboxed. The list cast is unchecked, so element types are not verified here.
   */
  private AutoParcel_LongCarModel(Parcel in) {
    this(
        (Integer) in.readValue(CL),
        (String) in.readValue(CL),
        (List<LongCarModel.Model>) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(ret);
    dest.writeValue(msg);
    dest.writeValue(carModelList);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Passed to readValue so that classes inside the parcel, such as the list elements, resolve
   * through this class's loader. It is read only during createFromParcel, which runs after class
   * initialization, so declaring it after CREATOR does not leave it null.
   */
  private static final ClassLoader CL = AutoParcel_LongCarModel.class.getClassLoader();
}
