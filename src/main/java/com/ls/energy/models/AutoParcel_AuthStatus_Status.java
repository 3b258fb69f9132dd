/*
 * Concrete immutable Status with required certStatus and certNo and an optional custName. It is
 * parceled through writeValue and rebuilt through the checking constructor.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_AuthStatus_Status extends AuthStatus.Status {

  private final String certStatus;
  private final String certNo;
  private final String custName;

  AutoParcel_AuthStatus_Status(
      String certStatus,
      String certNo,
      String custName) {
    // The parameter order is certStatus, certNo, custName. It is also the parcel order, and it
    // differs from the accessor order in AuthStatus.Status, so callers must pass arguments in this
    // order.
    if (certStatus == null) {
      throw new NullPointerException("Null certStatus");
    }
    this.certStatus = certStatus;
    if (certNo == null) {
      throw new NullPointerException("Null certNo");
    }
    this.certNo = certNo;
    // custName is @Nullable and is stored unchecked; the equals and hashCode methods below handle
    // its null case.
    this.custName = custName;
  }

  @Override
  public String certStatus() {
    return certStatus;
  }

  @Override
  public String certNo() {
    return certNo;
  }

  @Override
  @Nullable
  public String custName() {
    return custName;
  }

  @Override
  public String toString() {
    return "Status{"
        + "certStatus=" + certStatus + ", "
        + "certNo=" + certNo + ", "
        + "custName=" + custName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthStatus.Status) {
      AuthStatus.Status that = (AuthStatus.Status) o;
      // certStatus and certNo use equals directly; custName matches only when both sides are null
      // or equal.
      return (this.certStatus.equals(that.certStatus()))
           && (this.certNo.equals(that.certNo()))
           && ((this.custName == null) ? (that.custName()) == null : this.custName.equals(that.custName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.certStatus.hashCode();
    h *= 1000003;
    h ^= this.certNo.hashCode();
    h *= 1000003;
    h ^= (this.custName == null) ? 0 : this.custName.hashCode();
    return h;
  }
  
  public static final Parcelable.Creator<AutoParcel_AuthStatus_Status> CREATOR
      = new Parcelable.Creator<AutoParcel_AuthStatus_Status>() {
    @Override
    public AutoParcel_AuthStatus_Status createFromParcel(Parcel in) {
      return new AutoParcel_AuthStatus_Status(in);
    }

    @Override
    public AutoParcel_AuthStatus_Status[] newArray(int size) {
      return new AutoParcel_AuthStatus_Status[size];
    }
  };

  private AutoParcel_AuthStatus_Status(Parcel in) {
    // Reads in the same order that writeToParcel writes. A null certStatus or certNo in the parcel
    // throws NullPointerException inside the delegated constructor.
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(certStatus);
    dest.writeValue(certNo);
    dest.writeValue(custName);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Passed to each readValue call so values are resolved with this class's loader.
   */
  private static final ClassLoader CL = AutoParcel_AuthStatus_Status.class.getClassLoader();

}
