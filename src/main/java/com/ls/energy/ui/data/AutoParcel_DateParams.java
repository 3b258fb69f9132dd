/*
 * Immutable date value that pairs a Joda DateTime with day, hour and minute strings, all four
 * required. The nested Builder records each setter call as a bit in a BitSet, and build() stops
 * with IllegalStateException until all four bits are set. The private constructor then rejects any
 * null that was set explicitly. equals and hashCode compare every field by value.
 */
package com.ls.energy.ui.data;

import java.util.BitSet;

import org.joda.time.DateTime;

final class AutoParcel_DateParams extends DateParams {
  private final DateTime dateTime;

  private final String day;

  private final String hour;

  private final String minute;

  private AutoParcel_DateParams(
      DateTime dateTime,
      String day,
      String hour,
      String minute) {
    // Nulls are reported in parameter order, so the first null field names the exception.
    if (dateTime == null) {
      throw new NullPointerException("Null dateTime");
    }
    this.dateTime = dateTime;
    if (day == null) {
      throw new NullPointerException("Null day");
    }
    this.day = day;
    if (hour == null) {
      throw new NullPointerException("Null hour");
    }
    this.hour = hour;
    if (minute == null) {
      throw new NullPointerException("Null minute");
    }
    this.minute = minute;
  }

  @Override
  public DateTime dateTime() {
    return dateTime;
  }

  @Override
  public String day() {
    return day;
  }

  @Override
  public String hour() {
    return hour;
  }

  @Override
  public String minute() {
    return minute;
  }

  @Override
  public String toString() {
    return "DateParams{"
         + "dateTime=" + dateTime + ", "
         + "day=" + day + ", "
         + "hour=" + hour + ", "
         + "minute=" + minute
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DateParams) {
      DateParams that = (DateParams) o;
      // DateTime.equals compares both the instant and the chronology, so the same instant in two
      // different zones is not equal.
      return (this.dateTime.equals(that.dateTime()))
           && (this.day.equals(that.day()))
           && (this.hour.equals(that.hour()))
           && (this.minute.equals(that.minute()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field multiplies the running value by 1000003 and then xors in its hash; int overflow
    // wraps and only mixes the bits further.
    int h = 1;
    h *= 1000003;
    h ^= this.dateTime.hashCode();
    h *= 1000003;
    h ^= this.day.hashCode();
    h *= 1000003;
    h ^= this.hour.hashCode();
    h *= 1000003;
    h ^= this.minute.hashCode();
    return h;
  }

  static final class Builder extends DateParams.Builder {
    private DateTime dateTime;
    private String day;
    private String hour;
    private String minute;
    /**
     * Bits 0 to 3 stand for dateTime, day, hour and minute, in the same order as propertyNames in
     * build().
     */
    private final BitSet propertiesSet = new BitSet();

    Builder() {
    }

    /**
     * Goes through the setters, so all four bits are set and the copy builds without further
     * calls.
     */
    Builder(DateParams source) {
      dateTime(source.dateTime());
      day(source.day());
      hour(source.hour());
      minute(source.minute());
    }

    @Override
    public DateParams.Builder dateTime(DateTime dateTime) {
      this.dateTime = dateTime;
      // Setting null still marks the bit, so the failure moves from build() to the constructor's
      // NullPointerException.
      propertiesSet.set(0);
      return this;
    }

    @Override
    public DateParams.Builder day(String day) {
      this.day = day;
      propertiesSet.set(1);
      return this;
    }

    @Override
    public DateParams.Builder hour(String hour) {
      this.hour = hour;
      propertiesSet.set(2);
      return this;
    }

    @Override
    public DateParams.Builder minute(String minute) {
      this.minute = minute;
      propertiesSet.set(3);
      return this;
    }

    @Override
    public DateParams build() {
      // Example: with only dateTime and hour set, bits 0 and 2 give a cardinality of 2, and the
      // loop reports "Missing required properties: day minute".
      if (propertiesSet.cardinality() < 4) {
        String[] propertyNames = {"dateTime", "day", "hour", "minute"};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 4; i += 1) {
          if (!propertiesSet.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_DateParams(
          this.dateTime,
          this.day,
          this.hour,
          this.minute);
    }
  }
}
