/*
 * Immutable result record with an int code, an order number, a message and three optional order
 * results: one string and two nested record types. It supports equality, hashing and Android
 * Parcel round trips. orderNo and msg must be non-null, while the three order-result fields may be
 * null, and equals, hashCode and toString each handle that case. Parcel writing and reading use
 * the same field order, so the two methods must change together.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Recharge extends Recharge {
  private final int ret;

  private final String orderNo;

  private final @Nullable String orderResultAlipay;

  private final String msg;

  private final @Nullable Recharge.WebChat orderResultWeixin;

  private final @Nullable Recharge.Union orderResultUnion;

  /**
   * ret is stored unchecked, orderNo and msg throw NullPointerException when null, and the three
   * order results are stored as given, null included.
   */
  AutoParcel_Recharge(
      int ret,
      String orderNo,
      @Nullable String orderResultAlipay,
      String msg,
      @Nullable Recharge.WebChat orderResultWeixin,
      @Nullable Recharge.Union orderResultUnion) {
    this.ret = ret;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    this.orderResultAlipay = orderResultAlipay;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    this.orderResultWeixin = orderResultWeixin;
    this.orderResultUnion = orderResultUnion;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Nullable
  @Override
  public String orderResultAlipay() {
    return orderResultAlipay;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Nullable
  @Override
  public Recharge.WebChat orderResultWeixin() {
    return orderResultWeixin;
  }

  @Nullable
  @Override
  public Recharge.Union orderResultUnion() {
    return orderResultUnion;
  }

  @Override
  public String toString() {
    return "Recharge{"
        + "ret=" + ret
        + ", orderNo=" + orderNo
        + ", orderResultAlipay=" + orderResultAlipay
        + ", msg=" + msg
        + ", orderResultWeixin=" + orderResultWeixin
        + ", orderResultUnion=" + orderResultUnion
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Recharge) {
      Recharge that = (Recharge) o;
      // The null-aware comparisons treat two null order results as equal and a null versus
      // non-null pair as unequal.
      return (this.ret == that.ret())
           && (this.orderNo.equals(that.orderNo()))
           && ((this.orderResultAlipay == null) ? (that.orderResultAlipay() == null) : this.orderResultAlipay.equals(that.orderResultAlipay()))
           && (this.msg.equals(that.msg()))
           && ((this.orderResultWeixin == null) ? (that.orderResultWeixin() == null) : this.orderResultWeixin.equals(that.orderResultWeixin()))
           && ((this.orderResultUnion == null) ? (that.orderResultUnion() == null) : this.orderResultUnion.equals(that.orderResultUnion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    // A null order result contributes 0, so a null field and one whose hashCode is 0 fold in
    // identically.
    h ^= (this.orderResultAlipay == null) ? 0 : this.orderResultAlipay.hashCode();
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= (this.orderResultWeixin == null) ? 0 : this.orderResultWeixin.hashCode();
    h *= 1000003;
    h ^= (this.orderResultUnion == null) ? 0 : this.orderResultUnion.hashCode();
    return h;
  }

  private static final ClassLoader CL = AutoParcel_Recharge.class.getClassLoader();

  public static final Parcelable.Creator<AutoParcel_Recharge> CREATOR = new Parcelable.Creator<AutoParcel_Recharge>() {
    @Override
    public AutoParcel_Recharge createFromParcel(Parcel p1) {
      return new AutoParcel_Recharge(p1);
    }

    @Override
    public AutoParcel_Recharge[] newArray(int size) {
      return new AutoParcel_Recharge[size];
    }
  };

  /**
   * Reads the six values in the order writeToParcel writes them. ret is unboxed from Integer, and
   * the nested order results are resolved through CL, the class loader of this class.
   */
  private AutoParcel_Recharge(Parcel in) {
    this(
        (int) (Integer) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Recharge.WebChat) in.readValue(CL),
        (Recharge.Union) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // ret goes through writeValue as a boxed Integer, matching the Integer cast on the read side.
    dest.writeValue(this.ret);
    dest.writeValue(this.orderNo);
    dest.writeValue(this.orderResultAlipay);
    dest.writeValue(this.msg);
    dest.writeValue(this.orderResultWeixin);
    dest.writeValue(this.orderResultUnion);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
