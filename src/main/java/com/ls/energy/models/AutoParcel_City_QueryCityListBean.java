/*
 * Holds one city entry with areaName and areaCode required and shortName, pinyin, latLng and
 * letter optional. Instances are built only through the nested Builder, since the constructor is
 * private. The Builder tracks the two required values in a BitSet and build checks them before
 * creating the bean; the four optional setters store without tracking. equals and hashCode cover
 * all six values, and a null optional value matches only another null. toBuilder copies a bean
 * into a new Builder.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.amap.api.maps.model.LatLng;

import java.util.BitSet;

final class AutoParcel_City_QueryCityListBean extends City.QueryCityListBean {
  private final String areaName;
  private final String areaCode;
  private final String shortName;
  private final String pinyin;
  /**
   * Coordinate of type LatLng from com.amap.api.maps.model; its own equals and hashCode decide how
   * two entries compare on it.
   */
  private final LatLng latLng;
  private final String letter;

  /**
   * Only areaName and areaCode are null-checked; the other four are stored as passed, nulls
   * included.
   */
  private AutoParcel_City_QueryCityListBean(
      String areaName,
      String areaCode,
      String shortName,
      String pinyin,
      LatLng latLng,
      String letter) {
    if (areaName == null) {
      throw new NullPointerException("Null areaName");
    }
    this.areaName = areaName;
    if (areaCode == null) {
      throw new NullPointerException("Null areaCode");
    }
    this.areaCode = areaCode;
    this.shortName = shortName;
    this.pinyin = pinyin;
    this.latLng = latLng;
    this.letter = letter;
  }

  @Override
  public String areaName() {
    return areaName;
  }

  @Override
  public String areaCode() {
    return areaCode;
  }

  @Nullable
  @Override
  public String shortName() {
    return shortName;
  }

  @Nullable
  @Override
  public String pinyin() {
    return pinyin;
  }

  @Nullable
  @Override
  public LatLng latLng() {
    return latLng;
  }

  @Nullable
  @Override
  public String letter() {
    return letter;
  }

  @Override
  public String toString() {
    return "QueryCityListBean{"
        + "areaName=" + areaName + ", "
        + "areaCode=" + areaCode + ", "
        + "shortName=" + shortName + ", "
        + "pinyin=" + pinyin + ", "
        + "latLng=" + latLng + ", "
        + "letter=" + letter
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof City.QueryCityListBean) {
      City.QueryCityListBean that = (City.QueryCityListBean) o;
      // The two required names are compared directly. Each optional value first checks for null,
      // so missing shortName, pinyin, latLng or letter on both sides still counts as equal.
      return (this.areaName.equals(that.areaName()))
           && (this.areaCode.equals(that.areaCode()))
           && ((this.shortName == null) ? (that.shortName() == null) : this.shortName.equals(that.shortName()))
           && ((this.pinyin == null) ? (that.pinyin() == null) : this.pinyin.equals(that.pinyin()))
           && ((this.latLng == null) ? (that.latLng() == null) : this.latLng.equals(that.latLng()))
           && ((this.letter == null) ? (that.letter() == null) : this.letter.equals(that.letter()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.areaName.hashCode();
    h *= 1000003;
    h ^= this.areaCode.hashCode();
    h *= 1000003;
    h ^= (shortName == null) ? 0 : this.shortName.hashCode();
    h *= 1000003;
    h ^= (pinyin == null) ? 0 : this.pinyin.hashCode();
    h *= 1000003;
    // A null latLng contributes 0, like the other optional values; otherwise LatLng's own hashCode
    // is mixed in.
    h ^= (latLng == null) ? 0 : this.latLng.hashCode();
    h *= 1000003;
    h ^= (letter == null) ? 0 : this.letter.hashCode();
    return h;
  }

  @Override
  public City.QueryCityListBean.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends City.QueryCityListBean.Builder {
    /**
     * Bit 0 marks areaName and bit 1 areaCode. The optional setters never touch it, so build never
     * reports them missing.
     */
    private final BitSet set$ = new BitSet();
    private String areaName;
    private String areaCode;
    private String shortName;
    private String pinyin;
    private LatLng latLng;
    private String letter;
    Builder() {
    }
    /**
     * Copies all six values. Because areaName and areaCode set their bits, a builder made from an
     * existing bean passes the required check.
     */
    Builder(City.QueryCityListBean source) {
      areaName(source.areaName());
      areaCode(source.areaCode());
      shortName(source.shortName());
      pinyin(source.pinyin());
      latLng(source.latLng());
      letter(source.letter());
    }
    @Override
    public City.QueryCityListBean.Builder areaName(String areaName) {
      this.areaName = areaName;
      set$.set(0);
      return this;
    }
    @Override
    public City.QueryCityListBean.Builder areaCode(String areaCode) {
      this.areaCode = areaCode;
      set$.set(1);
      return this;
    }
    /**
     * Optional: if this setter is never called, the built bean holds null here.
     */
    @Override
    public City.QueryCityListBean.Builder shortName(String shortName) {
      this.shortName = shortName;
      return this;
    }
    @Override
    public City.QueryCityListBean.Builder pinyin(String pinyin) {
      this.pinyin = pinyin;
      return this;
    }
    @Override
    public City.QueryCityListBean.Builder latLng(LatLng latLng) {
      this.latLng = latLng;
      return this;
    }
    @Override
    public City.QueryCityListBean.Builder letter(String letter) {
      this.letter = letter;
      return this;
    }
    @Override
    public City.QueryCityListBean build() {
      // Example: with only areaCode set, cardinality is 1 and nextClearBit(0) is 0, so the message
      // is "Missing required properties: areaName". nextClearBit(1) is then 2, which stops the
      // loop.
      if (set$.cardinality() < 2) {
        String[] propertyNames = {"areaName","areaCode",};
        StringBuilder missing = new StringBuilder();
        for (int set = set$.nextClearBit(0); set < 2; set = set$.nextClearBit(set + 1)) {
          missing.append(' ').append(propertyNames[set]);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // A null passed to areaName or areaCode still sets its bit, so that case fails in the
      // constructor with NullPointerException instead of the check above.
      return new AutoParcel_City_QueryCityListBean(
          this.areaName,
          this.areaCode,
          this.shortName,
          this.pinyin,
          this.latLng,
          this.letter);
    }
  }

}
