/*
 * Holds one immutable product option for a Mode and can be written to and read from an Android
 * Parcel. check is the only field allowed to be null. The other five are null-checked in the
 * constructor, and equals and hashCode treat a null check as equal only to another null and hash
 * it as 0. writeToParcel writes the six fields with writeValue in declaration order, and the
 * Parcel constructor reads them back with readValue in that same order. It then delegates to the
 * main constructor, so values read from a Parcel get the same null checks.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

final class AutoParcel_RentModelsResult_Mode_Option extends RentModelsResult.Mode.Option {

  /**
   * Boxed and nullable, unlike the other fields, and the only one the constructor accepts as null.
   */
  private final Boolean check;
  private final String prodComments;
  private final String prodName;
  private final String pcInstName;
  /**
   * A boxed Integer rather than an int, so it is null-checked and compared with equals, not ==.
   */
  private final Integer prodId;
  private final String prodOptionGroup;

  AutoParcel_RentModelsResult_Mode_Option(
      Boolean check,
      String prodComments,
      String prodName,
      String pcInstName,
      Integer prodId,
      String prodOptionGroup) {
    this.check = check;
    if (prodComments == null) {
      throw new NullPointerException("Null prodComments");
    }
    this.prodComments = prodComments;
    if (prodName == null) {
      throw new NullPointerException("Null prodName");
    }
    this.prodName = prodName;
    if (pcInstName == null) {
      throw new NullPointerException("Null pcInstName");
    }
    this.pcInstName = pcInstName;
    if (prodId == null) {
      throw new NullPointerException("Null prodId");
    }
    this.prodId = prodId;
    if (prodOptionGroup == null) {
      throw new NullPointerException("Null prodOptionGroup");
    }
    this.prodOptionGroup = prodOptionGroup;
  }

  @Nullable
  @Override
  public Boolean check() {
    return check;
  }

  @Override
  public String prodComments() {
    return prodComments;
  }

  @Override
  public String prodName() {
    return prodName;
  }

  @Override
  public String pcInstName() {
    return pcInstName;
  }

  @Override
  public Integer prodId() {
    return prodId;
  }

  @Override
  public String prodOptionGroup() {
    return prodOptionGroup;
  }

  @Override
  public String toString() {
    return "Option{"
        + "check=" + check + ", "
        + "prodComments=" + prodComments + ", "
        + "prodName=" + prodName + ", "
        + "pcInstName=" + pcInstName + ", "
        + "prodId=" + prodId + ", "
        + "prodOptionGroup=" + prodOptionGroup
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RentModelsResult.Mode.Option) {
      RentModelsResult.Mode.Option that = (RentModelsResult.Mode.Option) o;
      // A null check equals only a null check. Otherwise Boolean.equals decides, and it returns
      // false when that.check() is null.
      return ((this.check == null) ? (that.check() == null) : this.check.equals(that.check()))
           && (this.prodComments.equals(that.prodComments()))
           && (this.prodName.equals(that.prodName()))
           && (this.pcInstName.equals(that.pcInstName()))
           && (this.prodId.equals(that.prodId()))
           && (this.prodOptionGroup.equals(that.prodOptionGroup()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null check contributes 0 here, before the next multiply.
    h ^= (check == null) ? 0 : check.hashCode();
    h *= 1000003;
    h ^= prodComments.hashCode();
    h *= 1000003;
    h ^= prodName.hashCode();
    h *= 1000003;
    h ^= pcInstName.hashCode();
    h *= 1000003;
    h ^= prodId.hashCode();
    h *= 1000003;
    h ^= prodOptionGroup.hashCode();
    return h;
  }

  /**
   * Android finds this static field by name to rebuild instances from a Parcel. newArray only
   * allocates an array of nulls of the requested size.
   */
  public static final Parcelable.Creator<AutoParcel_RentModelsResult_Mode_Option> CREATOR
      = new Parcelable.Creator<AutoParcel_RentModelsResult_Mode_Option>() {
    @Override
    public AutoParcel_RentModelsResult_Mode_Option createFromParcel(Parcel in) {
      return new AutoParcel_RentModelsResult_Mode_Option(in);
    }

    @Override
    public AutoParcel_RentModelsResult_Mode_Option[] newArray(int size) {
      return new AutoParcel_RentModelsResult_Mode_Option[size];
    }
  };

  private AutoParcel_RentModelsResult_Mode_Option(Parcel in) {
    // The reads must match writeToParcel's order exactly. Swapping two would cast a value to the
    // wrong type and throw ClassCastException, or put strings into the wrong fields. A Parcel
    // holding null for any field except check throws NullPointerException in the delegated
    // constructor.
    this(
        (Boolean) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Integer) in.readValue(CL),
        (String) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, which lets readValue hand back null for check when
    // null was written.
    dest.writeValue(check);
    dest.writeValue(prodComments);
    dest.writeValue(prodName);
    dest.writeValue(pcInstName);
    dest.writeValue(prodId);
    dest.writeValue(prodOptionGroup);
  }

  @Override
  public int describeContents() {
    // Returns 0 because only plain values, no file descriptors, are written.
    return 0;
  }

  /**
   * Declared after CREATOR but read only when createFromParcel runs, and class initialisation has
   * set it by then.
   */
  private static final ClassLoader CL = AutoParcel_RentModelsResult_Mode_Option.class.getClassLoader();

}
