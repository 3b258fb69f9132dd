/*
 * Immutable page of ViolateResult items with page and pages counters, which can also be sent
 * through an Android Parcel. writeToParcel writes page, pages and record in that order. The Parcel
 * constructor, reached through CREATOR, reads them back in the same order and passes them to the
 * normal constructor, which again rejects a null record.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_ViolateResult_Data extends ViolateResult.Data {

  /**
   * Android looks up this public static field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<AutoParcel_ViolateResult_Data> CREATOR
      = new Parcelable.Creator<AutoParcel_ViolateResult_Data>() {
    @Override
    public AutoParcel_ViolateResult_Data createFromParcel(Parcel in) {
      return new AutoParcel_ViolateResult_Data(in);
    }

    @Override
    public AutoParcel_ViolateResult_Data[] newArray(int size) {
      return new AutoParcel_ViolateResult_Data[size];
    }
  };

  /**
   * Passed to readValue so the classes of the record's elements can be resolved while reading.
   */
  private static final ClassLoader CL = AutoParcel_ViolateResult_Data.class.getClassLoader();
  private final int page;
  private final int pages;
  private final List<ViolateResult.Item> record;

  AutoParcel_ViolateResult_Data(
      int page,
      int pages,
      List<ViolateResult.Item> record) {
    this.page = page;
    this.pages = pages;
    if (record == null) {
      throw new NullPointerException("Null record");
    }
    this.record = record;
  }

  @Override
  public int page() {
    return page;
  }

  @Override
  public int pages() {
    return pages;
  }

  @Override
  public List<ViolateResult.Item> record() {
    return record;
  }

  @Override
  public String toString() {
    return "Data{"
        + "page=" + page + ", "
        + "pages=" + pages + ", "
        + "record=" + record
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViolateResult.Data) {
      ViolateResult.Data that = (ViolateResult.Data) o;
      return (this.page == that.page())
           && (this.pages == that.pages())
           && (this.record.equals(that.record()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= page;
    h *= 1000003;
    h ^= pages;
    h *= 1000003;
    h ^= record.hashCode();
    return h;
  }

  /**
   * Each int comes back boxed as an Integer, and the list cast is unchecked, so element types are
   * not verified here.
   */
  private AutoParcel_ViolateResult_Data(Parcel in) {
    this(
        ((Integer) in.readValue(CL)).intValue(),
        ((Integer) in.readValue(CL)).intValue(),
        (List<ViolateResult.Item>) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(page);
    dest.writeValue(pages);
    dest.writeValue(record);
  }

  /**
   * 0 means no file descriptors or other special objects are written.
   */
  @Override
  public int describeContents() {
    return 0;
  }

}
