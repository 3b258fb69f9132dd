/*
 * Immutable, Parcelable rental-car record of four required strings. The regular constructor and
 * the Parcel constructor go through the same null checks, so a parcel holding a null in any field
 * fails with NullPointerException on read. writeToParcel and the Parcel constructor must keep the
 * same field order: hcId, id, qcName, type.
 */
package com.ls.energy.ui.data;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_RentalCarData extends RentalCarData {
  /**
   * Android uses the public static CREATOR to rebuild this type from a Parcel. newArray only
   * allocates a typed array.
   */
  public static final Parcelable.Creator<AutoParcel_RentalCarData> CREATOR = new Parcelable.Creator<AutoParcel_RentalCarData>() {
    @Override
    public AutoParcel_RentalCarData createFromParcel(Parcel in) {
      return new AutoParcel_RentalCarData(in);
    }

    @Override
    public AutoParcel_RentalCarData[] newArray(int size) {
      return new AutoParcel_RentalCarData[size];
    }
  };
  /**
   * Passed to readValue, which takes a class loader for resolving non-platform types; here every
   * value is a String.
   */
  private static final ClassLoader CL = AutoParcel_RentalCarData.class.getClassLoader();

  private final String hcId;
  private final String id;
  private final String qcName;
  private final String type;

  AutoParcel_RentalCarData(
      String hcId,
      String id,
      String qcName,
      String type) {
    if (hcId == null) {
      throw new NullPointerException("Null hcId");
    }
    this.hcId = hcId;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (qcName == null) {
      throw new NullPointerException("Null qcName");
    }
    this.qcName = qcName;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
  }

  @Override
  public String hcId() {
    return hcId;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String qcName() {
    return qcName;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String toString() {
    return "RentalCarData{"
        + "hcId=" + hcId + ", "
        + "id=" + id + ", "
        + "qcName=" + qcName + ", "
        + "type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentalCarData) {
      RentalCarData that = (RentalCarData) o;
      // All four strings must match, and any RentalCarData implementation is compared through its
      // accessors.
      return (this.hcId.equals(that.hcId()))
          && (this.id.equals(that.id()))
          && (this.qcName.equals(that.qcName()))
          && (this.type.equals(that.type()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= hcId.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= qcName.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    return h;
  }

  private AutoParcel_RentalCarData(Parcel in) {
    // Values come back by position: the first String read becomes hcId, the second becomes id, and
    // so on. A cast throws ClassCastException if a non-String was written.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(hcId);
    dest.writeValue(id);
    dest.writeValue(qcName);
    dest.writeValue(type);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
