/*
 * Concrete immutable AuthStatus that also implements Parcelable. msg, idCard and dCard may be
 * null, but isCheckPic, tip, certStatus and custId must not be. equals and hashCode guard the
 * nullable fields explicitly. Parceling writes all eight values with writeValue and reads them
 * back in the same order through the private Parcel constructor, which routes through the checking
 * constructor, so a parcel carrying a null required string fails just as direct construction
 * would.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_AuthStatus extends AuthStatus {

  private final int ret;
  private final String msg;
  private final String isCheckPic;
  private final String tip;
  private final String certStatus;
  private final String custId;
  private final Status idCard;
  private final Status dCard;

  AutoParcel_AuthStatus(
      int ret,
      String msg,
      String isCheckPic,
      String tip,
      String certStatus,
      String custId,
      Status idCard,
      Status dCard) {
    this.ret = ret;
    // msg is stored without a check because it is @Nullable; idCard and dCard below follow the
    // same rule.
    this.msg = msg;
    if (isCheckPic == null) {
      throw new NullPointerException("Null isCheckPic");
    }
    this.isCheckPic = isCheckPic;
    if (tip == null) {
      throw new NullPointerException("Null tip");
    }
    this.tip = tip;
    if (certStatus == null) {
      throw new NullPointerException("Null certStatus");
    }
    this.certStatus = certStatus;
    if (custId == null) {
      throw new NullPointerException("Null custId");
    }
    this.custId = custId;
    this.idCard = idCard;
    this.dCard = dCard;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  @Nullable
  public String msg() {
    return msg;
  }

  @Override
  public String isCheckPic() {
    return isCheckPic;
  }

  @Override
  public String tip() {
    return tip;
  }

  @Override
  public String certStatus() {
    return certStatus;
  }

  @Override
  public String custId() {
    return custId;
  }

  @Override
  @Nullable
  public Status idCard() {
    return idCard;
  }

  @Override
  @Nullable
  public Status dCard() {
    return dCard;
  }

  @Override
  public String toString() {
    return "AuthStatus{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "isCheckPic=" + isCheckPic + ", "
        + "tip=" + tip + ", "
        + "certStatus=" + certStatus + ", "
        + "custId=" + custId + ", "
        + "idCard=" + idCard + ", "
        + "dCard=" + dCard
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AuthStatus) {
      AuthStatus that = (AuthStatus) o;
      // Nullable fields match when both sides are null or equals holds. Required fields use equals
      // directly, since the constructor has already ruled out null.
      return (this.ret == that.ret())
           && ((this.msg == null) ? (that.msg()) == null : this.msg.equals(that.msg()))
           && (this.isCheckPic.equals(that.isCheckPic()))
           && (this.tip.equals(that.tip()))
           && (this.certStatus.equals(that.certStatus()))
           && (this.custId.equals(that.custId()))
           && ((this.idCard == null) ? (that.idCard()) == null : this.idCard.equals(that.idCard()))
           && ((this.dCard == null) ? (that.dCard()) == null : this.dCard.equals(that.dCard()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    // A null field contributes 0 to the fold, which matches equals, where two nulls count as
    // equal.
    h ^= (this.msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= this.isCheckPic.hashCode();
    h *= 1000003;
    h ^= this.tip.hashCode();
    h *= 1000003;
    h ^= this.certStatus.hashCode();
    h *= 1000003;
    h ^= this.custId.hashCode();
    h *= 1000003;
    h ^= (this.idCard == null) ? 0 : this.idCard.hashCode();
    h *= 1000003;
    h ^= (this.dCard == null) ? 0 : this.dCard.hashCode();
    return h;
  }
  
  /**
   * Typed to the concrete class. createFromParcel delegates to the private Parcel constructor
   * below, and newArray only allocates.
   */
  public static final Parcelable.Creator<AutoParcel_AuthStatus> CREATOR
      = new Parcelable.Creator<AutoParcel_AuthStatus>() {
    @Override
    public AutoParcel_AuthStatus createFromParcel(Parcel in) {
      return new AutoParcel_AuthStatus(in);
    }

    @Override
    public AutoParcel_AuthStatus[] newArray(int size) {
      return new AutoParcel_AuthStatus[size];
    }
  };

  private AutoParcel_AuthStatus(Parcel in) {
    // Reads must mirror the writeToParcel order exactly. writeToParcel always writes ret as an
    // Integer, so the cast and intValue succeed for parcels this class wrote. A null required
    // string throws NullPointerException from the delegated constructor.
    this(
      ((Integer) in.readValue(CL)).intValue(),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (Status) in.readValue(CL),
      (Status) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so the nullable msg, idCard and dCard can be
    // written as null and read back as null. idCard and dCard go through as Parcelable objects,
    // which is why the reads pass a class loader.
    dest.writeValue(Integer.valueOf(ret));
    dest.writeValue(msg);
    dest.writeValue(isCheckPic);
    dest.writeValue(tip);
    dest.writeValue(certStatus);
    dest.writeValue(custId);
    dest.writeValue(idCard);
    dest.writeValue(dCard);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * This class loader is passed to readValue so nested Status objects can be resolved when
   * unparceled. It is declared after CREATOR but only read when a parcel is unpacked, and class
   * initialization has set it by then.
   */
  private static final ClassLoader CL = AutoParcel_AuthStatus.class.getClassLoader();

}
