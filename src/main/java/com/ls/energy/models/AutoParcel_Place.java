/*
 * Immutable place record with a code, a name, a map coordinate, separate lat and lon doubles and
 * two spelling strings. It can be built step by step, copied back into a builder, and written to
 * or rebuilt from an Android Parcel. The Builder records each property it receives in a bit set
 * and calls the private constructor only once all seven are present; that constructor then rejects
 * null for every object field. The Parcel constructor reads fields back in the order writeToParcel
 * writes them.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;

import java.util.BitSet;

final class AutoParcel_Place extends Place {
  private final String code;
  private final String name;
  private final LatLng latLng;
  private final double lat;
  private final double lon;
  private final String jianpin;
  private final String pinyin;

  /**
   * Private, so instances come only from Builder.build or the Parcel constructor. lat and lon are
   * primitives and are stored unchecked, while the object arguments are checked in parameter order
   * and the first null one is named in the exception.
   */
  private AutoParcel_Place(
      String code,
      String name,
      LatLng latLng,
      double lat,
      double lon,
      String jianpin,
      String pinyin) {
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (latLng == null) {
      throw new NullPointerException("Null latLng");
    }
    this.latLng = latLng;
    this.lat = lat;
    this.lon = lon;
    if (jianpin == null) {
      throw new NullPointerException("Null jianpin");
    }
    this.jianpin = jianpin;
    if (pinyin == null) {
      throw new NullPointerException("Null pinyin");
    }
    this.pinyin = pinyin;
  }

  @Override
  public String code() {
    return code;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public LatLng latLng() {
    return latLng;
  }

  @Override
  public double lat() {
    return lat;
  }

  @Override
  public double lon() {
    return lon;
  }

  @Override
  public String jianpin() {
    return jianpin;
  }

  @Override
  public String pinyin() {
    return pinyin;
  }

  @Override
  public String toString() {
    return "Place{"
        + "code=" + code
        + ", name=" + name
        + ", latLng=" + latLng
        + ", lat=" + lat
        + ", lon=" + lon
        + ", jianpin=" + jianpin
        + ", pinyin=" + pinyin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Place implementation is accepted and compared through its accessors; doubles are
    // compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ.
    if (o instanceof Place) {
      Place that = (Place) o;
      return (this.code.equals(that.code()))
           && (this.name.equals(that.name()))
           && (this.latLng.equals(that.latLng()))
           && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
           && (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
           && (this.jianpin.equals(that.jianpin()))
           && (this.pinyin.equals(that.pinyin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.latLng.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern into an int by XOR-ing its high and low halves, as Double.hashCode
    // does; for 1.0 the high half is 0x3FF00000 and the low half is 0, so this step XORs in
    // 1072693248.
    h ^= (int) ((Double.doubleToLongBits(this.lat) >>> 32) ^ Double.doubleToLongBits(this.lat));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(this.lon) >>> 32) ^ Double.doubleToLongBits(this.lon));
    h *= 1000003;
    h ^= this.jianpin.hashCode();
    h *= 1000003;
    h ^= this.pinyin.hashCode();
    return h;
  }

  static final class Builder extends Place.Builder {
    private String code;
    private String name;
    private LatLng latLng;
    private double lat;
    private double lon;
    private String jianpin;
    private String pinyin;
    /**
     * Bit i is set when the i-th setter runs, code at 0 through pinyin at 6. A setter called with
     * null still sets its bit, so that value passes the build check and then fails in the
     * constructor's null check.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies every property through the setters, so all seven bits are set and build can be called
     * at once or after changing some fields; toBuilder relies on this.
     */
    Builder(Place source) {
      code(source.code());
      name(source.name());
      latLng(source.latLng());
      lat(source.lat());
      lon(source.lon());
      jianpin(source.jianpin());
      pinyin(source.pinyin());
    }

    @Override
    public Place.Builder code(String code) {
      this.code = code;
      set$.set(0);
      return this;
    }

    @Override
    public Place.Builder name(String name) {
      this.name = name;
      set$.set(1);
      return this;
    }

    @Override
    public Place.Builder latLng(LatLng latLng) {
      this.latLng = latLng;
      set$.set(2);
      return this;
    }

    @Override
    public Place.Builder lat(double lat) {
      this.lat = lat;
      set$.set(3);
      return this;
    }

    @Override
    public Place.Builder lon(double lon) {
      this.lon = lon;
      set$.set(4);
      return this;
    }

    @Override
    public Place.Builder jianpin(String jianpin) {
      this.jianpin = jianpin;
      set$.set(5);
      return this;
    }

    @Override
    public Place.Builder pinyin(String pinyin) {
      this.pinyin = pinyin;
      set$.set(6);
      return this;
    }

    @Override
    public Place build() {
      // Fewer than seven bits means some setter never ran, and the loop names each unset index.
      // For example, with only code and name set, the message is "Missing required properties:
      // latLng lat lon jianpin pinyin".
      if (set$.cardinality() < 7) {
        String[] propertyNames = {"code", "name", "latLng", "lat", "lon", "jianpin", "pinyin"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 7; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_Place(
          this.code,
          this.name,
          this.latLng,
          this.lat,
          this.lon,
          this.jianpin,
          this.pinyin);
    }
  }

  /**
   * Class loader passed to readValue so that Parcelable values such as the LatLng can be resolved
   * when unparcelling.
   */
  private static final ClassLoader CL = AutoParcel_Place.class.getClassLoader();

  public static final Parcelable.Creator<AutoParcel_Place> CREATOR = new Parcelable.Creator<AutoParcel_Place>() {
    @Override
    public AutoParcel_Place createFromParcel(Parcel p1) {
      return new AutoParcel_Place(p1);
    }

    @Override
    public AutoParcel_Place[] newArray(int size) {
      return new AutoParcel_Place[size];
    }
  };

  /**
   * Reads exactly the seven values writeToParcel writes, in the same order. The casts unbox lat
   * and lon from Double, and the result then passes through the main constructor's null checks.
   */
  private AutoParcel_Place(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (LatLng) in.readValue(CL),
        (double) (Double) in.readValue(CL),
        (double) (Double) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL)
    );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.code);
    dest.writeValue(this.name);
    dest.writeValue(this.latLng);
    dest.writeValue(this.lat);
    dest.writeValue(this.lon);
    dest.writeValue(this.jianpin);
    dest.writeValue(this.pinyin);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Place.Builder toBuilder() {
    return new AutoParcel_Place.Builder(this);
  }
}
