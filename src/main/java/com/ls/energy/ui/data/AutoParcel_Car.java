/*
 * Immutable, parcelable implementation of Car holding eight strings. The package-private
 * constructor requires mileage, licenseNo, soc, id and name, while orderNo, rental and url may be
 * null. The Parcel constructor feeds the same constructor, so unparcelled values pass the same
 * checks. equals, hashCode and toString cover all eight fields, handling the three optional ones
 * null-aware.
 */
package com.ls.energy.ui.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_Car extends Car {
  /**
   * Static CREATOR that Android uses to rebuild a Car from a Parcel through the private Parcel
   * constructor.
   */
  public static final Parcelable.Creator<AutoParcel_Car> CREATOR = new Parcelable.Creator<AutoParcel_Car>() {
    @Override
    public AutoParcel_Car createFromParcel(Parcel in) {
      return new AutoParcel_Car(in);
    }

    @Override
    public AutoParcel_Car[] newArray(int size) {
      return new AutoParcel_Car[size];
    }
  };
  private static final ClassLoader CL = AutoParcel_Car.class.getClassLoader();

  private final String mileage;
  private final String licenseNo;
  private final String soc;
  private final String id;
  private final String name;
  private final String orderNo;
  private final String rental;
  private final String url;

  /**
   * Required fields are checked one by one in parameter order, and the first null throws
   * NullPointerException with its name; the last three are stored without checks.
   */
  AutoParcel_Car(String mileage, String licenseNo, String soc, String id, String name, String orderNo,
                 String rental, String url) {
    if (mileage == null) {
      throw new NullPointerException("Null mileage");
    }
    this.mileage = mileage;
    if (licenseNo == null) {
      throw new NullPointerException("Null licenseNo");
    }
    this.licenseNo = licenseNo;
    if (soc == null) {
      throw new NullPointerException("Null soc");
    }
    this.soc = soc;
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.orderNo = orderNo;
    this.rental = rental;
    this.url = url;
  }

  @Override
  public String mileage() {
    return mileage;
  }

  @Override
  public String licenseNo() {
    return licenseNo;
  }

  @Override
  public String soc() {
    return soc;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  @Nullable
  public String orderNo() {
    return orderNo;
  }

  @Override
  @Nullable
  public String rental() {
    return rental;
  }

  @Override
  @Nullable
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Car{"
        + "mileage=" + mileage + ", "
        + "licenseNo=" + licenseNo + ", "
        + "soc=" + soc + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "orderNo=" + orderNo + ", "
        + "rental=" + rental + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Car through its accessors. Required fields are dereferenced directly,
    // while for the optional ones null equals only null.
    if (o instanceof Car) {
      Car that = (Car) o;
      return (this.mileage.equals(that.mileage()))
          && (this.licenseNo.equals(that.licenseNo()))
          && (this.soc.equals(that.soc()))
          && (this.id.equals(that.id()))
          && (this.name.equals(that.name()))
          && ((this.orderNo == null) ? (that.orderNo() == null) : this.orderNo.equals(that.orderNo()))
          && ((this.rental == null) ? (that.rental() == null) : this.rental.equals(that.rental()))
          && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR pattern over all eight fields in declaration order; a null
    // optional field contributes 0, matching the null-aware equals.
    int h = 1;
    h *= 1000003;
    h ^= mileage.hashCode();
    h *= 1000003;
    h ^= licenseNo.hashCode();
    h *= 1000003;
    h ^= soc.hashCode();
    h *= 1000003;
    h ^= id.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= (orderNo == null) ? 0 : orderNo.hashCode();
    h *= 1000003;
    h ^= (rental == null) ? 0 : rental.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    return h;
  }

  /**
   * Reads eight values by position, so this order must stay identical to writeToParcel: mileage,
   * licenseNo, soc, id, name, orderNo, rental, url.
   */
  private AutoParcel_Car(Parcel in) {
    this((String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL),
            (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL), (String) in.readValue(CL));
  }

  /**
   * writeValue records each value with its type, which lets readValue give back null for the
   * optional fields.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(mileage);
    dest.writeValue(licenseNo);
    dest.writeValue(soc);
    dest.writeValue(id);
    dest.writeValue(name);
    dest.writeValue(orderNo);
    dest.writeValue(rental);
    dest.writeValue(url);
  }

  /**
   * Returns 0 because the parcel holds only plain strings.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
