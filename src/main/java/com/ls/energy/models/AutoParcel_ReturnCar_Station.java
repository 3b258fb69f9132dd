/*
 * Represents one station as an immutable value with two double coordinates and six required
 * strings, created either through the nested Builder or from an Android Parcel via CREATOR. The
 * Builder records in a BitSet which of the eight properties were given, and build() throws
 * IllegalStateException listing any never set; the private constructor then throws
 * NullPointerException on any null string. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, lon first and lat last, because the parcel stores values by
 * position and carries no names.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;

final class AutoParcel_ReturnCar_Station extends ReturnCar.Station {

  private final double lon;

  private final String stationAddr;

  private final String busiStationType;

  private final String parkNum;

  private final String stationOffStatus;

  private final String stationId;

  private final String stationName;

  private final double lat;

  /**
   * Private, so instances come only from Builder.build() or the Parcel constructor below. lon and
   * lat are primitives and need no null check.
   */
  private AutoParcel_ReturnCar_Station(
      double lon,
      String stationAddr,
      String busiStationType,
      String parkNum,
      String stationOffStatus,
      String stationId,
      String stationName,
      double lat) {
    this.lon = lon;
    if (stationAddr == null) {
      throw new NullPointerException("Null stationAddr");
    }
    this.stationAddr = stationAddr;
    if (busiStationType == null) {
      throw new NullPointerException("Null busiStationType");
    }
    this.busiStationType = busiStationType;
    if (parkNum == null) {
      throw new NullPointerException("Null parkNum");
    }
    this.parkNum = parkNum;
    if (stationOffStatus == null) {
      throw new NullPointerException("Null stationOffStatus");
    }
    this.stationOffStatus = stationOffStatus;
    if (stationId == null) {
      throw new NullPointerException("Null stationId");
    }
    this.stationId = stationId;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    this.lat = lat;
  }

  @Override
  public double lon() {
    return lon;
  }

  @Override
  public String stationAddr() {
    return stationAddr;
  }

  @Override
  public String busiStationType() {
    return busiStationType;
  }

  @Override
  public String parkNum() {
    return parkNum;
  }

  @Override
  public String stationOffStatus() {
    return stationOffStatus;
  }

  @Override
  public String stationId() {
    return stationId;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public double lat() {
    return lat;
  }

  @Override
  public String toString() {
    return "Station{"
        + "lon=" + lon + ", "
        + "stationAddr=" + stationAddr + ", "
        + "busiStationType=" + busiStationType + ", "
        + "parkNum=" + parkNum + ", "
        + "stationOffStatus=" + stationOffStatus + ", "
        + "stationId=" + stationId + ", "
        + "stationName=" + stationName + ", "
        + "lat=" + lat
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReturnCar.Station) {
      ReturnCar.Station that = (ReturnCar.Station) o;
      // Doubles compare by bit pattern, so two NaN coordinates are equal while 0.0 and -0.0 are
      // not, unlike ==; hashCode hashes the same bits, which keeps the two methods consistent.
      return (Double.doubleToLongBits(this.lon) == Double.doubleToLongBits(that.lon()))
           && (this.stationAddr.equals(that.stationAddr()))
           && (this.busiStationType.equals(that.busiStationType()))
           && (this.parkNum.equals(that.parkNum()))
           && (this.stationOffStatus.equals(that.stationOffStatus()))
           && (this.stationId.equals(that.stationId()))
           && (this.stationName.equals(that.stationName()))
           && (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the 64-bit pattern of lon into an int by XORing its high and low halves, the same
    // folding Double.hashCode uses, before mixing it in like a string hash.
    h ^= (int) (Double.doubleToLongBits(this.lon) ^ (Double.doubleToLongBits(this.lon) >>> 32));
    h *= 1000003;
    h ^= this.stationAddr.hashCode();
    h *= 1000003;
    h ^= this.busiStationType.hashCode();
    h *= 1000003;
    h ^= this.parkNum.hashCode();
    h *= 1000003;
    h ^= this.stationOffStatus.hashCode();
    h *= 1000003;
    h ^= this.stationId.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= (int) (Double.doubleToLongBits(this.lat) ^ (Double.doubleToLongBits(this.lat) >>> 32));
    return h;
  }

  /**
   * Mutable, single-use collector of the eight properties. Setters may be called in any order and
   * repeatedly, and the last value wins.
   */
  static final class Builder extends ReturnCar.Station.Builder {
    /**
     * Bit i is set once property i has been given, with indices 0 to 7 in the propertyNames order
     * used in build(). This tells an unset double, which would silently default to 0.0, apart from
     * an explicit 0.0.
     */
    private final BitSet set$ = new BitSet();

    private double lon;
    private String stationAddr;
    private String busiStationType;
    private String parkNum;
    private String stationOffStatus;
    private String stationId;
    private String stationName;
    private double lat;

    Builder() {
    }

    /**
     * Copies all eight properties from an existing station, so build() succeeds at once and
     * callers can override a few setters to derive a modified copy.
     */
    Builder(ReturnCar.Station source) {
      lon(source.lon());
      stationAddr(source.stationAddr());
      busiStationType(source.busiStationType());
      parkNum(source.parkNum());
      stationOffStatus(source.stationOffStatus());
      stationId(source.stationId());
      stationName(source.stationName());
      lat(source.lat());
    }

    @Override
    public ReturnCar.Station.Builder lon(double lon) {
      this.lon = lon;
      set$.set(0);
      return this;
    }

    @Override
    public ReturnCar.Station.Builder stationAddr(String stationAddr) {
      // A null here still sets the bit, so build() passes its count check and the null is rejected
      // only by the constructor's NullPointerException.
      this.stationAddr = stationAddr;
      set$.set(1);
      return this;
    }

    @Override
    public ReturnCar.Station.Builder busiStationType(String busiStationType) {
      this.busiStationType = busiStationType;
      set$.set(2);
      return this;
    }

    @Override
    public ReturnCar.Station.Builder parkNum(String parkNum) {
      this.parkNum = parkNum;
      set$.set(3);
      return this;
    }

    @Override
    public ReturnCar.Station.Builder stationOffStatus(String stationOffStatus) {
      this.stationOffStatus = stationOffStatus;
      set$.set(4);
      return this;
    }

    @Override
    public ReturnCar.Station.Builder stationId(String stationId) {
      this.stationId = stationId;
      set$.set(5);
      return this;
    }

    @Override
    public ReturnCar.Station.Builder stationName(String stationName) {
      this.stationName = stationName;
      set$.set(6);
      return this;
    }

    @Override
    public ReturnCar.Station.Builder lat(double lat) {
      this.lat = lat;
      set$.set(7);
      return this;
    }

    @Override
    public ReturnCar.Station build() {
      // All eight bits set means every setter was called at least once; any fewer leads to the
      // error below.
      if (set$.cardinality() < 8) {
        String[] propertyNames = {
            "lon",
            "stationAddr",
            "busiStationType",
            "parkNum",
            "stationOffStatus",
            "stationId",
            "stationName",
            "lat"};
        StringBuilder missing = new StringBuilder();
        // Collects each unset name in index order, each preceded by a space. For example, with
        // only lon and lat set, the message is "Missing required properties: stationAddr
        // busiStationType parkNum stationOffStatus stationId stationName".
        for (int i = 0; i < propertyNames.length; i++) {
          if (!set$.get(i)) {
            missing.append(' ');
            missing.append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_ReturnCar_Station(
          this.lon,
          this.stationAddr,
          this.busiStationType,
          this.parkNum,
          this.stationOffStatus,
          this.stationId,
          this.stationName,
          this.lat);
    }
  }

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel; newArray only
   * allocates an empty array of the requested size.
   */
  public static final Parcelable.Creator<AutoParcel_ReturnCar_Station> CREATOR =
      new Parcelable.Creator<AutoParcel_ReturnCar_Station>() {
    @Override
    public AutoParcel_ReturnCar_Station createFromParcel(Parcel in) {
      return new AutoParcel_ReturnCar_Station(in);
    }
    @Override
    public AutoParcel_ReturnCar_Station[] newArray(int size) {
      return new AutoParcel_ReturnCar_Station[size];
    }
  };

  /**
   * Passed to every readValue call so that any class named in the parcel is resolved through this
   * class's loader.
   */
  private static final ClassLoader CL = AutoParcel_ReturnCar_Station.class.getClassLoader();

  @SuppressWarnings("unchecked")
  private AutoParcel_ReturnCar_Station(Parcel in) {
    // Reads the eight values in exactly the order writeToParcel wrote them. The boxed Doubles are
    // unboxed into the double parameters, and the strings pass through the constructor's null
    // checks.
    this(
        (Double) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (Double) in.readValue(CL)
        );
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag before each value, which is what lets readValue return it as an
    // Object for the casts in the Parcel constructor.
    dest.writeValue(lon);
    dest.writeValue(stationAddr);
    dest.writeValue(busiStationType);
    dest.writeValue(parkNum);
    dest.writeValue(stationOffStatus);
    dest.writeValue(stationId);
    dest.writeValue(stationName);
    dest.writeValue(lat);
  }

  @Override
  public int describeContents() {
    // Zero declares that the flattened form contains no file descriptors.
    return 0;
  }

}
