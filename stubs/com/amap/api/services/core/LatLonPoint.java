// Stand-in for AMap search SDK 6.9.2 (com.amap.api:search, whose web services can't be reached here):
// LatLonPoint, a latitude/longitude pair of the search and route results.
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

public class LatLonPoint implements Parcelable {
  private double latitude;
  private double longitude;

  public LatLonPoint(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LatLonPoint)) return false;
    LatLonPoint other = (LatLonPoint) o;
    return Double.compare(latitude, other.latitude) == 0 && Double.compare(longitude, other.longitude) == 0;
  }

  @Override
  public int hashCode() {
    long bits = Double.doubleToLongBits(latitude) * 31 + Double.doubleToLongBits(longitude);
    return (int) (bits ^ (bits >>> 32));
  }

  @Override
  public String toString() {
    return latitude + "," + longitude;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
  }

  public static final Parcelable.Creator<LatLonPoint> CREATOR = new Parcelable.Creator<LatLonPoint>() {
    @Override
    public LatLonPoint createFromParcel(Parcel in) {
      double lat = in.readDouble();
      return new LatLonPoint(lat, in.readDouble());
    }

    @Override
    public LatLonPoint[] newArray(int size) {
      return new LatLonPoint[size];
    }
  };
}
