/*
 * Immutable, Parcelable order payment record with six required strings and an optional Car. The
 * package-private constructor rejects null strings but lets car be null, and equals, hashCode and
 * the parcel code all handle that null. CREATOR rebuilds an instance by reading values in exactly
 * the order writeToParcel wrote them, then passes them through the same checking constructor.
 */
package com.ls.energy.ui.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_OrderPayData extends OrderPayData {
  /**
   * Android looks up this public static field by name to unparcel the class. newArray only
   * allocates a typed array of the given size.
   */
  public static final Parcelable.Creator<AutoParcel_OrderPayData> CREATOR = new Parcelable.Creator<AutoParcel_OrderPayData>() {
    @Override
    public AutoParcel_OrderPayData createFromParcel(Parcel in) {
      return new AutoParcel_OrderPayData(in);
    }

    @Override
    public AutoParcel_OrderPayData[] newArray(int size) {
      return new AutoParcel_OrderPayData[size];
    }
  };
  /**
   * Class loader given to readValue so that the Car value, written as a Parcelable, can be
   * resolved to its class on read.
   */
  private static final ClassLoader CL = AutoParcel_OrderPayData.class.getClassLoader();

  private final String className;
  private final String no;
  private final String rental;
  private final String payment;
  private final String status;
  private final String type;
  private final Car car;

  AutoParcel_OrderPayData(
      String className,
      String no,
      String rental,
      String payment,
      String status,
      String type,
      Car car) {
    if (className == null) {
      throw new NullPointerException("Null className");
    }
    this.className = className;
    if (no == null) {
      throw new NullPointerException("Null no");
    }
    this.no = no;
    if (rental == null) {
      throw new NullPointerException("Null rental");
    }
    this.rental = rental;
    if (payment == null) {
      throw new NullPointerException("Null payment");
    }
    this.payment = payment;
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    // car is stored without a null check, so car() is @Nullable.
    this.car = car;
  }

  @Override
  public String className() {
    return className;
  }

  @Override
  public String no() {
    return no;
  }

  @Override
  public String rental() {
    return rental;
  }

  @Override
  public String payment() {
    return payment;
  }

  @Override
  public String status() {
    return status;
  }

  @Override
  public String type() {
    return type;
  }

  @Nullable
  @Override
  public Car car() {
    return car;
  }

  @Override
  public String toString() {
    return "OrderPayData{"
        + "className=" + className + ", "
        + "no=" + no + ", "
        + "rental=" + rental + ", "
        + "payment=" + payment + ", "
        + "status=" + status + ", "
        + "type=" + type + ", "
        + "car=" + car
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OrderPayData) {
      OrderPayData that = (OrderPayData) o;
      // The Car comparison is null-aware: two records without a Car are equal on that field, and
      // otherwise the Car's own equals decides.
      return (this.className.equals(that.className()))
          && (this.no.equals(that.no()))
          && (this.rental.equals(that.rental()))
          && (this.payment.equals(that.payment()))
          && (this.status.equals(that.status()))
          && (this.type.equals(that.type()))
          && ((this.car == null) ? (that.car() == null) : this.car.equals(that.car()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= className.hashCode();
    h *= 1000003;
    h ^= no.hashCode();
    h *= 1000003;
    h ^= rental.hashCode();
    h *= 1000003;
    h ^= payment.hashCode();
    h *= 1000003;
    h ^= status.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    // A null car adds 0 to the hash, which matches the null case in equals.
    h ^= (car == null) ? 0 : car.hashCode();
    return h;
  }

  private AutoParcel_OrderPayData(Parcel in) {
    // Reads seven values by position: className, no, rental, payment, status, type, car.
    // Reordering this list or writeToParcel without changing the other puts values in the wrong
    // fields or fails the casts.
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Car) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so a null car is written and read back as null.
    dest.writeValue(className);
    dest.writeValue(no);
    dest.writeValue(rental);
    dest.writeValue(payment);
    dest.writeValue(status);
    dest.writeValue(type);
    dest.writeValue(car);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }
}
