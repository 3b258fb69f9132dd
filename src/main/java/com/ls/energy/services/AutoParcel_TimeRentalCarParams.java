/*
 * Immutable value object holding a city, a map point and a page number, plus a builder that
 * records which properties have been set. Callers fill the Builder through its chained setters,
 * and build() only constructs an instance once all three setters have run. The private constructor
 * then rejects null values. equals and hashCode use all three fields, so two instances with equal
 * parts are interchangeable as map keys.
 */
package com.ls.energy.services;

import com.amap.api.maps.model.LatLng;
import com.ls.energy.libs.gaode.utils.CityModel;

import java.util.BitSet;

final class AutoParcel_TimeRentalCarParams extends TimeRentalCarParams {

  private final CityModel city;

  private final LatLng point;

  private final Integer page;

  /**
   * Only Builder.build() reaches this constructor. Setting a property to null still sets its bit,
   * so that case gets past build's check and fails here with a NullPointerException naming the
   * field.
   */
  private AutoParcel_TimeRentalCarParams(
      CityModel city,
      LatLng point,
      Integer page) {
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (point == null) {
      throw new NullPointerException("Null point");
    }
    this.point = point;
    if (page == null) {
      throw new NullPointerException("Null page");
    }
    this.page = page;
  }

  @Override
  public CityModel city() {
    return city;
  }

  @Override
  public LatLng point() {
    return point;
  }

  @Override
  public Integer page() {
    return page;
  }

  @Override
  public String toString() {
    return "TimeRentalCarParams{"
        + "city=" + city
        + ", point=" + point
        + ", page=" + page
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any TimeRentalCarParams, not only this class, and compares through the accessors, so
    // equality is symmetric with other implementations that compare the same three values.
    if (o instanceof TimeRentalCarParams) {
      TimeRentalCarParams that = (TimeRentalCarParams) o;
      return (this.city.equals(that.city()))
          && (this.point.equals(that.point()))
          && (this.page.equals(that.page()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starts from 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
    // declaration order, letting int overflow wrap. Reordering the steps changes the result, and
    // it must stay consistent with equals.
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.point.hashCode();
    h *= 1000003;
    h ^= this.page.hashCode();
    return h;
  }

  static final class Builder extends TimeRentalCarParams.Builder {
    private CityModel city;
    private LatLng point;
    private Integer page;
    /**
     * Bit 0 marks city, bit 1 point and bit 2 page; build() relies on this index order to name
     * what is missing.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Goes through the setters rather than the fields so all three bits are set, which lets a copy
     * be rebuilt straight away.
     */
    Builder(TimeRentalCarParams source) {
      city(source.city());
      point(source.point());
      page(source.page());
    }

    @Override
    public TimeRentalCarParams.Builder city(CityModel city) {
      this.city = city;
      set$.set(0);
      return this;
    }

    @Override
    public TimeRentalCarParams.Builder point(LatLng point) {
      this.point = point;
      set$.set(1);
      return this;
    }

    @Override
    public TimeRentalCarParams.Builder page(Integer page) {
      this.page = page;
      set$.set(2);
      return this;
    }

    @Override
    public TimeRentalCarParams build() {
      // Example: if only city and page were called, cardinality is 2 and the exception reads
      // "Missing required properties: point".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"city", "point", "page"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 3; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_TimeRentalCarParams(
          this.city,
          this.point,
          this.page);
    }
  }

}
