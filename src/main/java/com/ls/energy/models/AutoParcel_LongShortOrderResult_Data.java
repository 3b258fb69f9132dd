/*
 * Holds one page of order records: the record list plus the integers page and pages. Only the list
 * is null-checked, and equality covers the list contents and both integers.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_LongShortOrderResult_Data extends LongShortOrderResult.Data {
  /**
   * The caller's list is kept by reference, not copied; an empty list is accepted.
   */
  private final List<LongShortOrderResult.Record> record;
  private final int page;
  private final int pages;

  AutoParcel_LongShortOrderResult_Data(
      List<LongShortOrderResult.Record> record,
      int page,
      int pages) {
    if (record == null) {
      throw new NullPointerException("Null record");
    }
    this.record = record;
    // page and pages are stored unchecked, so negative values or a page greater than pages are
    // accepted as given.
    this.page = page;
    this.pages = pages;
  }

  @Override
  public List<LongShortOrderResult.Record> record() {
    return record;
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
  public String toString() {
    return "Data{"
        + "record=" + record
        + ", page=" + page
        + ", pages=" + pages
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongShortOrderResult.Data) {
      LongShortOrderResult.Data that = (LongShortOrderResult.Data) o;
      // Lists compare element by element in order, so the same records in a different order make
      // two pages unequal.
      return (this.record.equals(that.record()))
           && (this.page == that.page())
           && (this.pages == that.pages());
    }
    return false;
  }

  /**
   * The two ints are xored in directly; with an empty record list, whose hash is 1, page 0 and
   * pages 0 give ((1000003 ^ 1) * 1000003) * 1000003, wrapped to int.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= record.hashCode();
    h *= 1000003;
    h ^= page;
    h *= 1000003;
    h ^= pages;
    return h;
  }

}
