/*
 * Immutable pair of two optional strings, parkNum and dispatchAmt, that can also travel through an
 * Android Parcel. Because either may be null, equals, hashCode and toString each handle null
 * explicitly. The Parcel round trip writes and reads the two values in the same order, parkNum
 * first.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_ReturnStationResult_StationDate extends ReturnStationResult.StationDate {

  private final String parkNum;

  private final String dispatchAmt;

  /**
   * No null checks: both values are optional and are stored as given.
   */
  AutoParcel_ReturnStationResult_StationDate(
      @Nullable String parkNum,
      @Nullable String dispatchAmt) {
    this.parkNum = parkNum;
    this.dispatchAmt = dispatchAmt;
  }

  @Nullable
  @Override
  public String parkNum() {
    return parkNum;
  }

  @Nullable
  @Override
  public String dispatchAmt() {
    return dispatchAmt;
  }

  @Override
  public String toString() {
    return "StationDate{"
        + "parkNum=" + parkNum + ", "
        + "dispatchAmt=" + dispatchAmt
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReturnStationResult.StationDate) {
      ReturnStationResult.StationDate that = (ReturnStationResult.StationDate) o;
      // Null matches only null. A non-null value is compared with String.equals against the other
      // side's accessor.
      return ((this.parkNum == null) ? (that.parkNum() == null) : this.parkNum.equals(that.parkNum()))
           && ((this.dispatchAmt == null) ? (that.dispatchAmt() == null) : this.dispatchAmt.equals(that.dispatchAmt()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0. An instance with both fields null therefore hashes to 1000003 *
    // 1000003 after int overflow, which is -721379959.
    h ^= (this.parkNum == null) ? 0 : this.parkNum.hashCode();
    h *= 1000003;
    h ^= (this.dispatchAmt == null) ? 0 : this.dispatchAmt.hashCode();
    return h;
  }

  /**
   * Android uses this static factory to recreate instances; createFromParcel delegates to the
   * private Parcel constructor.
   */
  public static final Parcelable.Creator<AutoParcel_ReturnStationResult_StationDate> CREATOR =
      new Parcelable.Creator<AutoParcel_ReturnStationResult_StationDate>() {
    @Override
    public AutoParcel_ReturnStationResult_StationDate createFromParcel(Parcel in) {
      return new AutoParcel_ReturnStationResult_StationDate(in);
    }
    @Override
    public AutoParcel_ReturnStationResult_StationDate[] newArray(int size) {
      return new AutoParcel_ReturnStationResult_StationDate[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_ReturnStationResult_StationDate.class.getClassLoader();

  @SuppressWarnings("unchecked")
  private AutoParcel_ReturnStationResult_StationDate(Parcel in) {
    // readValue returns null for a value that was written as null, so either field can come back
    // null, and the nullable constructor accepts that.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL)
        );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order must match the reads above: parkNum, then dispatchAmt.
    dest.writeValue(parkNum);
    dest.writeValue(dispatchAmt);
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
