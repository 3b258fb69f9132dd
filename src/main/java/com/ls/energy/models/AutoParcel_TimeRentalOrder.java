/*
 * Holds one immutable time-rental order record, made of one int and thirteen strings that may each
 * be null, and moves it across Android Parcels. Values enter through the nested Builder, whose
 * setters fill mutable fields that build() passes to the private all-field constructor. They can
 * also enter through CREATOR, which reads them back from a Parcel in the same order writeToParcel
 * wrote them. equals, hashCode and toString all walk the same fourteen fields in one fixed order,
 * so equal orders hash alike and print alike. Every field is final, so a built instance never
 * changes.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

/**
 * Final subclass that stores a value for every abstract accessor of TimeRentalOrder; being
 * package-private, it is reachable from outside the package only through the parent type.
 */
final class AutoParcel_TimeRentalOrder extends TimeRentalOrder {

  /**
   * Android looks up this static CREATOR field by name to rebuild instances from a Parcel; without
   * it, unparceling this type fails at runtime.
   */
  public static final Parcelable.Creator<AutoParcel_TimeRentalOrder> CREATOR
      = new Parcelable.Creator<AutoParcel_TimeRentalOrder>() {
    @Override
    public AutoParcel_TimeRentalOrder createFromParcel(Parcel in) {
      // Delegates to the Parcel constructor, which reads exactly the fourteen values that
      // writeToParcel wrote.
      return new AutoParcel_TimeRentalOrder(in);
    }

    @Override
    public AutoParcel_TimeRentalOrder[] newArray(int size) {
      // Returns an array of nulls of the requested length, which the framework then fills.
      return new AutoParcel_TimeRentalOrder[size];
    }
  };

  /**
   * The only primitive field; when a Builder never sets it, it stays 0, since an int has no null
   * to mark it as absent.
   */
  private final int ret;
  private final String payMoney;
  private final String cancelNum;
  private final String custCancelNum;
  private final String modelName;
  private final String mileage;
  private final String licenseNo;
  private final String orderNo;
  private final String loadNum;
  private final String msg;
  private final String orderStatus;
  private final String retainTime;
  private final String soc;
  private final String authStr;

  /**
   * Assigns every argument as given, with no null checks, so any string may be null; only build()
   * and the Parcel constructor call this.
   */
  private AutoParcel_TimeRentalOrder(int ret, String payMoney, String cancelNum, String custCancelNum, String modelName, String mileage, String licenseNo, String orderNo, String loadNum, String msg, String orderStatus, String retainTime, String soc, String authStr) {
    this.ret = ret;
    this.payMoney = payMoney;
    this.cancelNum = cancelNum;
    this.custCancelNum = custCancelNum;
    this.modelName = modelName;
    this.mileage = mileage;
    this.licenseNo = licenseNo;
    this.orderNo = orderNo;
    this.loadNum = loadNum;
    this.msg = msg;
    this.orderStatus = orderStatus;
    this.retainTime = retainTime;
    this.soc = soc;
    this.authStr = authStr;
  }

  @Nullable
  @Override
  public int ret() {
    return ret;
  }

  @Nullable
  @Override
  public String payMoney() {
    return payMoney;
  }

  @Nullable
  @Override
  public String cancelNum() {
    return cancelNum;
  }

  @Nullable
  @Override
  public String custCancelNum() {
    return custCancelNum;
  }

  @Nullable
  @Override
  public String modelName() {
    return modelName;
  }

  @Nullable
  @Override
  public String mileage() {
    return mileage;
  }

  @Nullable
  @Override
  public String licenseNo() {
    return licenseNo;
  }

  @Nullable
  @Override
  public String orderNo() {
    return orderNo;
  }

  @Nullable
  @Override
  public String loadNum() {
    return loadNum;
  }

  @Nullable
  @Override
  public String msg() {
    return msg;
  }

  @Nullable
  @Override
  public String orderStatus() {
    return orderStatus;
  }

  @Nullable
  @Override
  public String retainTime() {
    return retainTime;
  }

  @Nullable
  @Override
  public String soc() {
    return soc;
  }

  @Nullable
  @Override
  public String authStr() {
    return authStr;
  }

  /**
   * Produces TimeRentalOrder{ret=..., payMoney=..., ..., authStr=...} with the fields in
   * declaration order. It uses the parent's simple name rather than this class's, and a null
   * string appears as the text null.
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append(TimeRentalOrder.class.getSimpleName());
    stringBuilder.append("{");
    stringBuilder.append("ret");
    stringBuilder.append("=");
    stringBuilder.append(this.ret);
    stringBuilder.append(", ");

    stringBuilder.append("payMoney");
    stringBuilder.append("=");
    stringBuilder.append(this.payMoney);
    stringBuilder.append(", ");

    stringBuilder.append("cancelNum");
    stringBuilder.append("=");
    stringBuilder.append(this.cancelNum);
    stringBuilder.append(", ");

    stringBuilder.append("custCancelNum");
    stringBuilder.append("=");
    stringBuilder.append(this.custCancelNum);
    stringBuilder.append(", ");

    stringBuilder.append("modelName");
    stringBuilder.append("=");
    stringBuilder.append(this.modelName);
    stringBuilder.append(", ");

    stringBuilder.append("mileage");
    stringBuilder.append("=");
    stringBuilder.append(this.mileage);
    stringBuilder.append(", ");

    stringBuilder.append("licenseNo");
    stringBuilder.append("=");
    stringBuilder.append(this.licenseNo);
    stringBuilder.append(", ");

    stringBuilder.append("orderNo");
    stringBuilder.append("=");
    stringBuilder.append(this.orderNo);
    stringBuilder.append(", ");

    stringBuilder.append("loadNum");
    stringBuilder.append("=");
    stringBuilder.append(this.loadNum);
    stringBuilder.append(", ");

    stringBuilder.append("msg");
    stringBuilder.append("=");
    stringBuilder.append(this.msg);
    stringBuilder.append(", ");

    stringBuilder.append("orderStatus");
    stringBuilder.append("=");
    stringBuilder.append(this.orderStatus);
    stringBuilder.append(", ");

    stringBuilder.append("retainTime");
    stringBuilder.append("=");
    stringBuilder.append(this.retainTime);
    stringBuilder.append(", ");

    stringBuilder.append("soc");
    stringBuilder.append("=");
    stringBuilder.append(this.soc);
    stringBuilder.append(", ");

    stringBuilder.append("authStr");
    stringBuilder.append("=");
    stringBuilder.append(this.authStr);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }

  /**
   * Accepts any TimeRentalOrder, not only this class, and reads the other side through its
   * accessors, so two implementations holding the same values compare equal.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips all fourteen comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    if (o instanceof TimeRentalOrder) {
      TimeRentalOrder that = (TimeRentalOrder) o;
      // ret is compared with ==, and each string with a null-aware test: two nulls match, a null
      // never matches a non-null, and otherwise String.equals decides. The && chain stops at the
      // first mismatch.
      return (this.ret == that.ret())
           && (this.payMoney == null ? that.payMoney() == null : this.payMoney.equals(that.payMoney()))
           && (this.cancelNum == null ? that.cancelNum() == null : this.cancelNum.equals(that.cancelNum()))
           && (this.custCancelNum == null ? that.custCancelNum() == null : this.custCancelNum.equals(that.custCancelNum()))
           && (this.modelName == null ? that.modelName() == null : this.modelName.equals(that.modelName()))
           && (this.mileage == null ? that.mileage() == null : this.mileage.equals(that.mileage()))
           && (this.licenseNo == null ? that.licenseNo() == null : this.licenseNo.equals(that.licenseNo()))
           && (this.orderNo == null ? that.orderNo() == null : this.orderNo.equals(that.orderNo()))
           && (this.loadNum == null ? that.loadNum() == null : this.loadNum.equals(that.loadNum()))
           && (this.msg == null ? that.msg() == null : this.msg.equals(that.msg()))
           && (this.orderStatus == null ? that.orderStatus() == null : this.orderStatus.equals(that.orderStatus()))
           && (this.retainTime == null ? that.retainTime() == null : this.retainTime.equals(that.retainTime()))
           && (this.soc == null ? that.soc() == null : this.soc.equals(that.soc()))
           && (this.authStr == null ? that.authStr() == null : this.authStr.equals(that.authStr()));
    }
    // Covers null and any object that is not a TimeRentalOrder.
    return false;
  }

  /**
   * Mixes the fields in the same order equals uses, so equal orders always get equal hashes; the
   * int arithmetic wraps on overflow, which scrambles bits but throws nothing.
   */
  @Override
  public int hashCode() {
    int h = 1;
    // Each round multiplies by 1000003 and then XORs in the next field; for example, with ret = 1
    // the first round gives 1 * 1000003 = 1000003, then 1000003 ^ 1 = 1000002.
    h *= 1000003;
    h ^= this.ret;
    h *= 1000003;
    // A null string contributes 0, which matches equals treating two nulls as equal.
    h ^= (payMoney == null) ? 0 : this.payMoney.hashCode();
    h *= 1000003;
    h ^= (cancelNum == null) ? 0 : this.cancelNum.hashCode();
    h *= 1000003;
    h ^= (custCancelNum == null) ? 0 : this.custCancelNum.hashCode();
    h *= 1000003;
    h ^= (modelName == null) ? 0 : this.modelName.hashCode();
    h *= 1000003;
    h ^= (mileage == null) ? 0 : this.mileage.hashCode();
    h *= 1000003;
    h ^= (licenseNo == null) ? 0 : this.licenseNo.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : this.orderNo.hashCode();
    h *= 1000003;
    h ^= (loadNum == null) ? 0 : this.loadNum.hashCode();
    h *= 1000003;
    h ^= (msg == null) ? 0 : this.msg.hashCode();
    h *= 1000003;
    h ^= (orderStatus == null) ? 0 : this.orderStatus.hashCode();
    h *= 1000003;
    h ^= (retainTime == null) ? 0 : this.retainTime.hashCode();
    h *= 1000003;
    h ^= (soc == null) ? 0 : this.soc.hashCode();
    h *= 1000003;
    h ^= (authStr == null) ? 0 : this.authStr.hashCode();
    return h;
  }

  /**
   * Class loader passed to every readValue call so the Parcel can resolve the types it reads.
   */
  private static final ClassLoader CL = AutoParcel_TimeRentalOrder.class.getClassLoader();

  /**
   * Must read the fields in exactly the order writeToParcel writes them. Swapping two reads would
   * quietly put values in the wrong fields, and a type mismatch would fail at the cast.
   */
  private AutoParcel_TimeRentalOrder(Parcel in) {
    // The first value was written from an int, so readValue returns it boxed as an Integer, which
    // this call unboxes into the int parameter.
    this(
        (Integer) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL), 
        (String) in.readValue(CL));
  }

  /**
   * writeValue writes a type tag before each value, so null strings survive the round trip; the
   * flags argument is not consulted.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.ret);
    dest.writeValue(this.payMoney);
    dest.writeValue(this.cancelNum);
    dest.writeValue(this.custCancelNum);
    dest.writeValue(this.modelName);
    dest.writeValue(this.mileage);
    dest.writeValue(this.licenseNo);
    dest.writeValue(this.orderNo);
    dest.writeValue(this.loadNum);
    dest.writeValue(this.msg);
    dest.writeValue(this.orderStatus);
    dest.writeValue(this.retainTime);
    dest.writeValue(this.soc);
    dest.writeValue(this.authStr);
  }

  /**
   * 0 means the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mutable builder for orders. Each setter overwrites one field and returns this for chaining,
   * and a field that is never set stays null, or 0 for ret.
   */
  static final class Builder extends TimeRentalOrder.Builder {
    private int ret;
    private String payMoney;
    private String cancelNum;
    private String custCancelNum;
    private String modelName;
    private String mileage;
    private String licenseNo;
    private String orderNo;
    private String loadNum;
    private String msg;
    private String orderStatus;
    private String retainTime;
    private String soc;
    private String authStr;
    private final BitSet set$ = new BitSet();

    /**
     * Starts with every field empty.
     */
    Builder() {
    }

    /**
     * Copies all fourteen values from any TimeRentalOrder through the setters, so an immediate
     * build() yields an order equal to source; change a field before calling build() to get a
     * modified copy.
     */
    Builder(TimeRentalOrder source) {
      ret(source.ret());
      payMoney(source.payMoney());
      cancelNum(source.cancelNum());
      custCancelNum(source.custCancelNum());
      modelName(source.modelName());
      mileage(source.mileage());
      licenseNo(source.licenseNo());
      orderNo(source.orderNo());
      loadNum(source.loadNum());
      msg(source.msg());
      orderStatus(source.orderStatus());
      retainTime(source.retainTime());
      soc(source.soc());
      authStr(source.authStr());
    }
    
    @Override
    public TimeRentalOrder.Builder ret(int ret) {
      this.ret = ret;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder payMoney(String payMoney) {
      this.payMoney = payMoney;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder cancelNum(String cancelNum) {
      this.cancelNum = cancelNum;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder custCancelNum(String custCancelNum) {
      this.custCancelNum = custCancelNum;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder modelName(String modelName) {
      this.modelName = modelName;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder mileage(String mileage) {
      this.mileage = mileage;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder licenseNo(String licenseNo) {
      this.licenseNo = licenseNo;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder orderNo(String orderNo) {
      this.orderNo = orderNo;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder loadNum(String loadNum) {
      this.loadNum = loadNum;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder msg(String msg) {
      this.msg = msg;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder orderStatus(String orderStatus) {
      this.orderStatus = orderStatus;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder retainTime(String retainTime) {
      this.retainTime = retainTime;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder soc(String soc) {
      this.soc = soc;
      return this;
    }
    
    @Override
    public TimeRentalOrder.Builder authStr(String authStr) {
      this.authStr = authStr;
      return this;
    }
    
    /**
     * Passes the current field values to the private constructor. The builder keeps its state, so
     * calling build() again yields another, equal order.
     */
    @Override
    public TimeRentalOrder build() {
      if (this.set$.cardinality() < 0) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Missing required properties:");
        throw new IllegalStateException(stringBuilder.toString());
      }
      return new AutoParcel_TimeRentalOrder(
          this.ret, 
          this.payMoney, 
          this.cancelNum, 
          this.custCancelNum, 
          this.modelName, 
          this.mileage, 
          this.licenseNo, 
          this.orderNo, 
          this.loadNum, 
          this.msg, 
          this.orderStatus, 
          this.retainTime, 
          this.soc, 
          this.authStr);
    }
  }

}
