/*
 * Immutable pair of a boxed select flag and a title, built only through the nested Builder because
 * the constructor is private. The Builder tracks which properties were set in a BitSet. build
 * reports any that were never set before the constructor null-checks the values.
 */
package com.ls.energy.ui.data;

import java.util.BitSet;

final class AutoParcel_TimeLine extends TimeLine {
  private final Boolean select;
  private final String title;

  private AutoParcel_TimeLine(
      Boolean select,
      String title) {
    // select is a boxed Boolean, so unlike a primitive flag it can arrive as null, and it is
    // rejected here.
    if (select == null) {
      throw new NullPointerException("Null select");
    }
    this.select = select;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public Boolean select() {
    return select;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "TimeLine{"
        + "select=" + select + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeLine) {
      TimeLine that = (TimeLine) o;
      // select is compared with Boolean.equals, so two separately boxed true values still match.
      return (this.select.equals(that.select()))
          && (this.title.equals(that.title()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= select.hashCode();
    h *= 1000003;
    h ^= title.hashCode();
    return h;
  }

  static final class Builder extends TimeLine.Builder {
    private Boolean select;
    private String title;
    private final BitSet propertiesSet = new BitSet();

    Builder() {
    }

    Builder(TimeLine source) {
      select(source.select());
      title(source.title());
    }

    @Override
    public TimeLine.Builder select(Boolean select) {
      // select(null) still sets bit 0, so build passes its check and the constructor throws "Null
      // select" instead.
      this.select = select;
      propertiesSet.set(0);
      return this;
    }

    @Override
    public TimeLine.Builder title(String title) {
      this.title = title;
      propertiesSet.set(1);
      return this;
    }

    @Override
    public TimeLine build() {
      // Setting only title leaves bit 0 clear and produces "Missing required properties: select".
      // With neither property set, the message is "Missing required properties: select title".
      if (propertiesSet.cardinality() < 2) {
        String[] propertyNames = {"select", "title"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 2; i += 1) {
          if (!propertiesSet.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_TimeLine(
          this.select,
          this.title);
    }
  }
}
