/*
 * Holds one immutable set of six required string fields and makes it Parcelable so it can be
 * passed between Android components. The constructor null-checks every argument, which lets equals
 * and hashCode use the fields directly. writeToParcel emits the six fields in declaration order,
 * and the Parcel constructor reads them back in that order into the checking constructor, so these
 * three orders must match.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_Pay_WebChat extends Pay.WebChat {

  private final String appid;

  private final String noncestr;

  private final String partnerid;

  private final String prepayid;

  private final String sign;

  private final String timestamp;

  AutoParcel_Pay_WebChat(
      String appid,
      String noncestr,
      String partnerid,
      String prepayid,
      String sign,
      String timestamp) {
    // Rejects nulls one at a time in parameter order, so the message names only the first null
    // field.
    if (appid == null) {
      throw new NullPointerException("Null appid");
    }
    this.appid = appid;
    if (noncestr == null) {
      throw new NullPointerException("Null noncestr");
    }
    this.noncestr = noncestr;
    if (partnerid == null) {
      throw new NullPointerException("Null partnerid");
    }
    this.partnerid = partnerid;
    if (prepayid == null) {
      throw new NullPointerException("Null prepayid");
    }
    this.prepayid = prepayid;
    if (sign == null) {
      throw new NullPointerException("Null sign");
    }
    this.sign = sign;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
  }

  @Override
  public String appid() {
    return appid;
  }

  @Override
  public String noncestr() {
    return noncestr;
  }

  @Override
  public String partnerid() {
    return partnerid;
  }

  @Override
  public String prepayid() {
    return prepayid;
  }

  @Override
  public String sign() {
    return sign;
  }

  @Override
  public String timestamp() {
    return timestamp;
  }

  @Override
  public String toString() {
    return "WebChat{"
        + "appid=" + appid
        + ", noncestr=" + noncestr
        + ", partnerid=" + partnerid
        + ", prepayid=" + prepayid
        + ", sign=" + sign
        + ", timestamp=" + timestamp
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Pay.WebChat counts; fields are compared in declaration order and the chain ends at the
    // first mismatch.
    if (o instanceof Pay.WebChat) {
      Pay.WebChat that = (Pay.WebChat) o;
      return (this.appid.equals(that.appid()))
          && (this.noncestr.equals(that.noncestr()))
          && (this.partnerid.equals(that.partnerid()))
          && (this.prepayid.equals(that.prepayid()))
          && (this.sign.equals(that.sign()))
          && (this.timestamp.equals(that.timestamp()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the six field hashes in the order equals compares them, multiplying by 1000003
    // before each xor; equal objects therefore always produce equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.appid.hashCode();
    h *= 1000003;
    h ^= this.noncestr.hashCode();
    h *= 1000003;
    h ^= this.partnerid.hashCode();
    h *= 1000003;
    h ^= this.prepayid.hashCode();
    h *= 1000003;
    h ^= this.sign.hashCode();
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    return h;
  }

  /**
   * Android calls this to rebuild instances from a Parcel; newArray only allocates an array of
   * nulls of the given size.
   */
  public static final Parcelable.Creator<AutoParcel_Pay_WebChat> CREATOR = new Parcelable.Creator<AutoParcel_Pay_WebChat>() {
    @Override
    public AutoParcel_Pay_WebChat createFromParcel(Parcel in) {
      return new AutoParcel_Pay_WebChat(
        in);
    }

    @Override
    public AutoParcel_Pay_WebChat[] newArray(int size) {
      return new AutoParcel_Pay_WebChat[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads six values in the order writeToParcel wrote them; if any comes back null, the delegated
   * constructor throws NullPointerException.
   */
  private AutoParcel_Pay_WebChat(Parcel in) {
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL));
  }

  /**
   * This order must match the reads in the Parcel constructor; because every field is a string, a
   * mismatch puts values in the wrong fields without any error.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(appid);
    dest.writeValue(noncestr);
    dest.writeValue(partnerid);
    dest.writeValue(prepayid);
    dest.writeValue(sign);
    dest.writeValue(timestamp);
  }

  private static final ClassLoader CL = AutoParcel_Pay_WebChat.class.getClassLoader();
}
