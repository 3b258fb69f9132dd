/*
 * Carries four image-reference strings that may each be null, can travel through an Android
 * Parcel, and can be copied or rebuilt through a nested Builder. writeToParcel writes the four
 * values in field order, and the Parcel constructor, reached through CREATOR, reads them back in
 * that same order, so the two lists must stay aligned. toBuilder hands out a Builder seeded from
 * this instance. equals and hashCode treat null as an ordinary value.
 */
package com.ls.energy.services;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_CertificatesParams extends CertificatesParams {
  private final String idPositive;
  private final String idNegative;
  private final String driverPositive;
  private final String driverNegative;

  /**
   * Stores the values as given with no null checks, consistent with every accessor being marked
   * nullable.
   */
  private AutoParcel_CertificatesParams(
      String idPositive,
      String idNegative,
      String driverPositive,
      String driverNegative) {
    this.idPositive = idPositive;
    this.idNegative = idNegative;
    this.driverPositive = driverPositive;
    this.driverNegative = driverNegative;
  }

  @Nullable
  @Override
  public String idPositive() {
    return idPositive;
  }

  @Nullable
  @Override
  public String idNegative() {
    return idNegative;
  }

  @Nullable
  @Override
  public String driverPositive() {
    return driverPositive;
  }

  @Nullable
  @Override
  public String driverNegative() {
    return driverNegative;
  }

  @Override
  public String toString() {
    return "CertificatesParams{"
        + "idPositive=" + idPositive + ", "
        + "idNegative=" + idNegative + ", "
        + "driverPositive=" + driverPositive + ", "
        + "driverNegative=" + driverNegative
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CertificatesParams) {
      CertificatesParams that = (CertificatesParams) o;
      // Each field pair is equal when both are null or when equals holds, so a null field is never
      // dereferenced. The other object is read through its accessors, so any CertificatesParams
      // implementation can match.
      return ((this.idPositive == null) ? (that.idPositive() == null) : this.idPositive.equals(that.idPositive()))
           && ((this.idNegative == null) ? (that.idNegative() == null) : this.idNegative.equals(that.idNegative()))
           && ((this.driverPositive == null) ? (that.driverPositive() == null) : this.driverPositive.equals(that.driverPositive()))
           && ((this.driverNegative == null) ? (that.driverNegative() == null) : this.driverNegative.equals(that.driverNegative()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null field contributes 0 to the XOR, so at that step h keeps the value from the preceding
    // multiply.
    h ^= (idPositive == null) ? 0 : this.idPositive.hashCode();
    h *= 1000003;
    h ^= (idNegative == null) ? 0 : this.idNegative.hashCode();
    h *= 1000003;
    h ^= (driverPositive == null) ? 0 : this.driverPositive.hashCode();
    h *= 1000003;
    h ^= (driverNegative == null) ? 0 : this.driverNegative.hashCode();
    return h;
  }

  /**
   * Android looks up this public static field by the name CREATOR to rebuild instances from a
   * Parcel. newArray only allocates an array of the requested size with null slots.
   */
  public static final Parcelable.Creator<AutoParcel_CertificatesParams> CREATOR = new Parcelable.Creator<AutoParcel_CertificatesParams>() {
    @Override
    public AutoParcel_CertificatesParams createFromParcel(Parcel in) {
      return new AutoParcel_CertificatesParams(in);
    }

    @Override
    public AutoParcel_CertificatesParams[] newArray(int size) {
      return new AutoParcel_CertificatesParams[size];
    }
  };

  /**
   * Passed to readValue so the Parcel resolves the values with this class's loader.
   */
  private static final ClassLoader CL = AutoParcel_CertificatesParams.class.getClassLoader();

  /**
   * Reads the values in the order writeToParcel wrote them: idPositive, idNegative,
   * driverPositive, driverNegative. writeValue tags each value with its type, including null, so a
   * null field reads back as null.
   */
  private AutoParcel_CertificatesParams(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(idPositive);
    dest.writeValue(idNegative);
    dest.writeValue(driverPositive);
    dest.writeValue(driverNegative);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public CertificatesParams.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends CertificatesParams.Builder {
    private String idPositive;
    private String idNegative;
    private String driverPositive;
    private String driverNegative;
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies each value, nulls included, through the setters.
     */
    Builder(CertificatesParams source) {
      this.idPositive(source.idPositive());
      this.idNegative(source.idNegative());
      this.driverPositive(source.driverPositive());
      this.driverNegative(source.driverNegative());
    }

    @Override
    public CertificatesParams.Builder idPositive(String idPositive) {
      this.idPositive = idPositive;
      return this;
    }

    @Override
    public CertificatesParams.Builder idNegative(String idNegative) {
      this.idNegative = idNegative;
      return this;
    }

    @Override
    public CertificatesParams.Builder driverPositive(String driverPositive) {
      this.driverPositive = driverPositive;
      return this;
    }

    @Override
    public CertificatesParams.Builder driverNegative(String driverNegative) {
      this.driverNegative = driverNegative;
      return this;
    }

    @Override
    public CertificatesParams build() {
      if (set$.cardinality() < 0) {
        StringBuilder missing = new StringBuilder();
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_CertificatesParams(
          this.idPositive,
          this.idNegative,
          this.driverPositive,
          this.driverNegative);
    }
  }

}
