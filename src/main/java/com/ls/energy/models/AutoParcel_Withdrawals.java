/*
 * Holds one immutable withdrawal result and moves it across Android Parcels: a status code, a
 * message, a chgNo string, and optional time, bank and money strings. Instances come from the
 * Builder or from CREATOR. The Builder tracks which required values were set, and build() fails
 * before the constructor runs if any are missing. writeToParcel and the Parcel constructor handle
 * the six values in the same order, which is what lets a written object be read back.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_Withdrawals extends Withdrawals {
  private final int ret;
  private final String msg;
  private final String chgNo;
  private final String time;
  private final String bank;
  private final String money;

  /**
   * msg and chgNo must be non-null, while time, bank and money may be null; equals and hashCode
   * use null-tolerant branches for exactly those three.
   */
  private AutoParcel_Withdrawals(
      int ret,
      String msg,
      String chgNo,
      String time,
      String bank,
      String money) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (chgNo == null) {
      throw new NullPointerException("Null chgNo");
    }
    this.chgNo = chgNo;
    this.time = time;
    this.bank = bank;
    this.money = money;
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
  public String chgNo() {
    return chgNo;
  }

  @Override
  @Nullable
  public String time() {
    return time;
  }

  @Override
  @Nullable
  public String bank() {
    return bank;
  }

  @Override
  @Nullable
  public String money() {
    return money;
  }

  @Override
  public String toString() {
    return "Withdrawals{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "chgNo=" + chgNo + ", "
        + "time=" + time + ", "
        + "bank=" + bank + ", "
        + "money=" + money
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Withdrawals) {
      Withdrawals that = (Withdrawals) o;
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.chgNo.equals(that.chgNo()))
           && ((this.time == null) ? (that.time() == null) : this.time.equals(that.time()))
           && ((this.bank == null) ? (that.bank() == null) : this.bank.equals(that.bank()))
           && ((this.money == null) ? (that.money() == null) : this.money.equals(that.money()));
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
    h ^= chgNo.hashCode();
    h *= 1000003;
    // A null optional field contributes 0, the same as a string whose hash is 0.
    h ^= (time == null) ? 0 : time.hashCode();
    h *= 1000003;
    h ^= (bank == null) ? 0 : bank.hashCode();
    h *= 1000003;
    h ^= (money == null) ? 0 : money.hashCode();
    return h;
  }

  public static final Parcelable.Creator<AutoParcel_Withdrawals> CREATOR = new Parcelable.Creator<AutoParcel_Withdrawals>() {
    @Override
    public AutoParcel_Withdrawals createFromParcel(Parcel source) {
      return new AutoParcel_Withdrawals(source);
    }

    @Override
    public AutoParcel_Withdrawals[] newArray(int size) {
      return new AutoParcel_Withdrawals[size];
    }
  };

  private static final ClassLoader CL = AutoParcel_Withdrawals.class.getClassLoader();

  /**
   * Reads values back in writeToParcel's order; readValue returns boxed objects, so ret is unboxed
   * from Integer and the strings are cast, and a null optional value comes back as null.
   */
  private AutoParcel_Withdrawals(Parcel in) {
    this(
      ((Integer) in.readValue(CL)).intValue(),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag with each value, which lets nulls in time, bank or money
    // round-trip; any change to this order needs the same change in the Parcel constructor.
    dest.writeValue(ret);
    dest.writeValue(msg);
    dest.writeValue(chgNo);
    dest.writeValue(time);
    dest.writeValue(bank);
    dest.writeValue(money);
  }

  static final class Builder extends Withdrawals.Builder {
    private int ret;
    private String msg;
    private String chgNo;
    private String time;
    private String bank;
    private String money;
    /**
     * Bits 0, 1 and 2 mark ret, msg and chgNo as set; the optional setters leave it untouched.
     */
    private final BitSet propertiesSet = new BitSet(3);

    Builder() {
    }

    /**
     * Copies every value through the setters, so all three required bits end up set.
     */
    Builder(Withdrawals source) {
      ret(source.ret());
      msg(source.msg());
      chgNo(source.chgNo());
      time(source.time());
      bank(source.bank());
      money(source.money());
    }

    @Override
    public Withdrawals.Builder ret(int ret) {
      this.ret = ret;
      this.propertiesSet.set(0);
      return this;
    }

    @Override
    public Withdrawals.Builder msg(String msg) {
      this.msg = msg;
      // The bit is set even when msg is null, so build() passes its check and the constructor then
      // throws a NullPointerException.
      this.propertiesSet.set(1);
      return this;
    }

    @Override
    public Withdrawals.Builder chgNo(String chgNo) {
      this.chgNo = chgNo;
      this.propertiesSet.set(2);
      return this;
    }

    @Override
    public Withdrawals.Builder time(String time) {
      this.time = time;
      return this;
    }

    @Override
    public Withdrawals.Builder bank(String bank) {
      this.bank = bank;
      return this;
    }

    @Override
    public Withdrawals.Builder money(String money) {
      this.money = money;
      return this;
    }

    @Override
    public Withdrawals build() {
      // Example: with only ret set, cardinality is 1, the loop skips index 0, and the message
      // reads "Missing required properties: msg chgNo".
      if (this.propertiesSet.cardinality() < 3) {
        String[] propertyNames = {"ret","msg","chgNo",};
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!this.propertiesSet.get(i)) {
            builder.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      return new AutoParcel_Withdrawals(
          this.ret,
          this.msg,
          this.chgNo,
          this.time,
          this.bank,
          this.money);
    }
  }

}
