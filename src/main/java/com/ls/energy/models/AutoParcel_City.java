/*
 * Wraps a city list result of ret, msg and queryCityList, created only through the nested Builder
 * because the constructor is private. The Builder records in a BitSet which of the three setters
 * ran, and build refuses to create a City until all three have. toBuilder goes the other way,
 * seeding a new Builder from an existing City so single values can be replaced.
 */
package com.ls.energy.models;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_City extends City {
  private final int ret;
  private final String msg;
  private final List<QueryCityListBean> queryCityList;

  /**
   * Reached only from Builder.build. msg and queryCityList must be non-null, while ret, an int,
   * needs no check. The list is stored as the caller passed it.
   */
  private AutoParcel_City(
      int ret,
      String msg,
      List<QueryCityListBean> queryCityList) {
    this.ret = ret;
    if (msg == null) {
      throw new NullPointerException("Null msg");
    }
    this.msg = msg;
    if (queryCityList == null) {
      throw new NullPointerException("Null queryCityList");
    }
    this.queryCityList = queryCityList;
  }

  @Override
  public int ret() {
    return ret;
  }

  @Override
  public String msg() {
    return msg;
  }

  @Override
  public List<QueryCityListBean> queryCityList() {
    return queryCityList;
  }

  @Override
  public String toString() {
    return "City{"
        + "ret=" + ret + ", "
        + "msg=" + msg + ", "
        + "queryCityList=" + queryCityList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof City) {
      City that = (City) o;
      // Compares against any City through its accessors, with ret by value and the other two by
      // equals.
      return (this.ret == that.ret())
           && (this.msg.equals(that.msg()))
           && (this.queryCityList.equals(that.queryCityList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // ret is XORed in as its own hash.
    h ^= this.ret;
    h *= 1000003;
    h ^= this.msg.hashCode();
    h *= 1000003;
    h ^= this.queryCityList.hashCode();
    return h;
  }

  @Override
  public City.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends City.Builder {
    /**
     * Bit 0 marks ret, bit 1 msg and bit 2 queryCityList; a bit is set whenever its setter runs,
     * even with null.
     */
    private final BitSet set$ = new BitSet();
    private int ret;
    private String msg;
    private List<QueryCityListBean> queryCityList;
    Builder() {
    }
    /**
     * Copying through the setters sets all three bits, so build on a copy passes the missing-value
     * check.
     */
    Builder(City source) {
      ret(source.ret());
      msg(source.msg());
      queryCityList(source.queryCityList());
    }
    @Override
    public City.Builder ret(int ret) {
      this.ret = ret;
      set$.set(0);
      return this;
    }
    @Override
    public City.Builder msg(String msg) {
      this.msg = msg;
      set$.set(1);
      return this;
    }
    @Override
    public City.Builder queryCityList(List<QueryCityListBean> queryCityList) {
      this.queryCityList = queryCityList;
      set$.set(2);
      return this;
    }
    @Override
    public City build() {
      // Example: with only ret set, cardinality is 1. nextClearBit yields 1 and then 2, and 3 ends
      // the loop, so the message reads "Missing required properties: msg queryCityList".
      if (set$.cardinality() < 3) {
        String[] propertyNames = {"ret","msg","queryCityList",};
        StringBuilder missing = new StringBuilder();
        for (int set = set$.nextClearBit(0); set < 3; set = set$.nextClearBit(set + 1)) {
          missing.append(' ').append(propertyNames[set]);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // A setter called with null still sets its bit, so a null msg or list fails here with
      // NullPointerException from the constructor.
      return new AutoParcel_City(
          this.ret,
          this.msg,
          this.queryCityList);
    }
  }

}
