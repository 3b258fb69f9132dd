/*
 * Holds an immutable set of two strings and four multipart parts for a certificate upload body,
 * and it can only be built through the nested Builder because the constructor is private. The
 * Builder records each setter call as a bit in a BitSet. build checks that all six bits are set,
 * and then the constructor rejects any null value with a NullPointerException that names the
 * field. Equality and hashing cover all six values, so two instances with equal values act as the
 * same map key.
 */
package com.ls.energy.services;

import java.util.BitSet;

import okhttp3.MultipartBody;

final class AutoParcel_CertificateBodyParams extends CertificateBodyParams {
  private final String name;
  private final String no;
  private final MultipartBody.Part IDFrontPart;
  private final MultipartBody.Part IDReversePart;
  private final MultipartBody.Part driverPart;
  private final MultipartBody.Part garbagePart;

  /**
   * Null checks run in field order, so when several arguments are null the exception names the
   * first one in the order name, no, then the four parts.
   */
  private AutoParcel_CertificateBodyParams(
      String name,
      String no,
      MultipartBody.Part IDFrontPart,
      MultipartBody.Part IDReversePart,
      MultipartBody.Part driverPart,
      MultipartBody.Part garbagePart) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (no == null) {
      throw new NullPointerException("Null no");
    }
    this.no = no;
    if (IDFrontPart == null) {
      throw new NullPointerException("Null IDFrontPart");
    }
    this.IDFrontPart = IDFrontPart;
    if (IDReversePart == null) {
      throw new NullPointerException("Null IDReversePart");
    }
    this.IDReversePart = IDReversePart;
    if (driverPart == null) {
      throw new NullPointerException("Null driverPart");
    }
    this.driverPart = driverPart;
    if (garbagePart == null) {
      throw new NullPointerException("Null garbagePart");
    }
    this.garbagePart = garbagePart;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String no() {
    return no;
  }

  @Override
  public MultipartBody.Part IDFrontPart() {
    return IDFrontPart;
  }

  @Override
  public MultipartBody.Part IDReversePart() {
    return IDReversePart;
  }

  @Override
  public MultipartBody.Part driverPart() {
    return driverPart;
  }

  @Override
  public MultipartBody.Part garbagePart() {
    return garbagePart;
  }

  @Override
  public String toString() {
    return "CertificateBodyParams{"
        + "name=" + name + ", "
        + "no=" + no + ", "
        + "IDFrontPart=" + IDFrontPart + ", "
        + "IDReversePart=" + IDReversePart + ", "
        + "driverPart=" + driverPart + ", "
        + "garbagePart=" + garbagePart
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any CertificateBodyParams, not just this class, by reading the other object through
    // its accessors. Each part is compared with its own equals, so the result depends on how
    // MultipartBody.Part defines equality.
    if (o instanceof CertificateBodyParams) {
      CertificateBodyParams that = (CertificateBodyParams) o;
      return (this.name.equals(that.name()))
           && (this.no.equals(that.no()))
           && (this.IDFrontPart.equals(that.IDFrontPart()))
           && (this.IDReversePart.equals(that.IDReversePart()))
           && (this.driverPart.equals(that.driverPart()))
           && (this.garbagePart.equals(that.garbagePart()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the fields by multiplying by 1000003 and then XOR-ing each hash, so field order
    // matters and int overflow wraps silently. If name hashes to 97, the first step gives 1000003
    // ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.no.hashCode();
    h *= 1000003;
    h ^= this.IDFrontPart.hashCode();
    h *= 1000003;
    h ^= this.IDReversePart.hashCode();
    h *= 1000003;
    h ^= this.driverPart.hashCode();
    h *= 1000003;
    h ^= this.garbagePart.hashCode();
    return h;
  }

  static final class Builder extends CertificateBodyParams.Builder {
    private MultipartBody.Part IDFrontPart;
    private MultipartBody.Part IDReversePart;
    private MultipartBody.Part driverPart;
    private String name;
    private String no;
    private MultipartBody.Part garbagePart;
    /**
     * Bit i is set when setter i is called. Indexes 0 to 5 follow the order name, no, IDFrontPart,
     * IDReversePart, driverPart, garbagePart, which is the same order as propertyNames in build.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies through the setters so all six bits end up set, and build succeeds at once if the
     * source values are non-null.
     */
    Builder(CertificateBodyParams source) {
      this.name(source.name());
      this.no(source.no());
      this.IDFrontPart(source.IDFrontPart());
      this.IDReversePart(source.IDReversePart());
      this.driverPart(source.driverPart());
      this.garbagePart(source.garbagePart());
    }

    @Override
    public CertificateBodyParams.Builder name(String name) {
      // Setting null still marks the bit, so build passes its count check and the null is caught
      // by the constructor instead.
      this.name = name;
      set$.set(0);
      return this;
    }

    @Override
    public CertificateBodyParams.Builder no(String no) {
      this.no = no;
      set$.set(1);
      return this;
    }

    @Override
    public CertificateBodyParams.Builder IDFrontPart(MultipartBody.Part IDFrontPart) {
      this.IDFrontPart = IDFrontPart;
      set$.set(2);
      return this;
    }

    @Override
    public CertificateBodyParams.Builder IDReversePart(MultipartBody.Part IDReversePart) {
      this.IDReversePart = IDReversePart;
      set$.set(3);
      return this;
    }

    @Override
    public CertificateBodyParams.Builder driverPart(MultipartBody.Part driverPart) {
      this.driverPart = driverPart;
      set$.set(4);
      return this;
    }

    @Override
    public CertificateBodyParams.Builder garbagePart(MultipartBody.Part garbagePart) {
      this.garbagePart = garbagePart;
      set$.set(5);
      return this;
    }

    @Override
    public CertificateBodyParams build() {
      // The message is built only when some bit is clear. For example, with just name and no set,
      // the loop skips indexes 0 and 1 and reports "Missing required properties: IDFrontPart
      // IDReversePart driverPart garbagePart".
      if (set$.cardinality() < 6) {
        String[] propertyNames = {
          "name",
          "no",
          "IDFrontPart",
          "IDReversePart",
          "driverPart",
          "garbagePart",
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 6; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_CertificateBodyParams(
          this.name,
          this.no,
          this.IDFrontPart,
          this.IDReversePart,
          this.driverPart,
          this.garbagePart);
    }
  }

}
