/*
 * Immutable reply carrying a ret code, a message and a required list of ScenicList.Point entries,
 * which can also be sent through an Android Parcel. The constructor rejects a null msg or list.
 * The Parcel constructor rebuilds the three values in the order writeToParcel writes them: ret,
 * msg, then the list.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ScenicList extends ScenicList {

  private final int ret;

  private final String msg;

  private final List<ScenicList.Point> billScenicSpots;

  AutoParcel_ScenicList(
      int ret,
      String msg,
      List<ScenicList.Point> billScenicSpots) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    // An empty list is allowed; only null is rejected. The list is kept by reference, not copied.
    if (billScenicSpots == null) {
      throw new NullPointerException("Null billScenicSpots");
    }
    this.billScenicSpots = billScenicSpots;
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
  public List<ScenicList.Point> billScenicSpots() {
    return billScenicSpots;
  }

  @Override
  public String toString() {
    return "ScenicList{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "billScenicSpots=" + billScenicSpots
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ScenicList) {
      ScenicList that = (ScenicList) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.billScenicSpots.equals(that.billScenicSpots()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.billScenicSpots.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_ScenicList> CREATOR =
      new Parcelable.Creator<AutoParcel_ScenicList>() {
    @Override
    public AutoParcel_ScenicList createFromParcel(Parcel in) {
      return new AutoParcel_ScenicList(in);
    }
    @Override
    public AutoParcel_ScenicList[] newArray(int size) {
      return new AutoParcel_ScenicList[size];
    }
  };

  /**
   * Used when reading the list back, because readValue creates each element through this class
   * loader.
   */
  private static final ClassLoader CL = AutoParcel_ScenicList.class.getClassLoader();

  @SuppressWarnings("unchecked")
  private AutoParcel_ScenicList(Parcel in) {
    this(
        (Integer) in.readValue(CL),
        (String) in.readValue(CL),
        (List<ScenicList.Point>) in.readValue(CL)
        );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(ret);
    dest.writeValue(msg);
    // writeValue writes each list element as a value of its own, so every element must be a type a
    // Parcel can hold.
    dest.writeValue(billScenicSpots);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
