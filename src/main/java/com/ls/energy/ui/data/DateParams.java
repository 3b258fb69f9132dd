/*
 * Immutable, parcelable time selection that pairs a Joda DateTime with pre-formatted day, hour and
 * minute strings, built through an AutoParcel-generated builder. The factories now(), tomorrow()
 * and time() floor a moment to its 10-minute mark, drop the seconds, and derive the strings from
 * that rounded value. create() stores whatever it is given, so the helpers that read the DateTime
 * and those that read the strings can disagree.
 */
package com.ls.energy.ui.data;

import org.joda.time.DateTime;

import auto.parcel.AutoParcel;

@AutoParcel
public abstract class DateParams {
    public abstract DateTime dateTime();
    public abstract String day();
    public abstract String hour();
    public abstract String minute();

    public static DateParams create(DateTime dateTime, String day, String hour, String minute) {
        return builder().dateTime(dateTime).day(day).hour(hour).minute(minute).build();
    }
    public static Builder builder() {
        return new AutoParcel_DateParams.Builder();
    }

    public static DateParams now() {
        // Shifts ten minutes ahead before flooring, and the shift may carry into the next hour or
        // day. Example: 14:37 becomes 14:47 and floors to 14:40 with min "40"; 09:55 becomes 10:05
        // and floors to 10:00 with min "00".
        DateTime now = DateTime.now().plusMinutes(10);
        int minuteOfHour = now.getMinuteOfHour() - now.getMinuteOfHour() % 10;
        // Pads single-digit minutes so the string is two characters; after flooring, only 0 gets
        // padded.
        String min = minuteOfHour < 10 ? "0" + minuteOfHour : minuteOfHour + "";
        DateTime dateTime = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(),
                now.getHourOfDay(), minuteOfHour, 0);
        if (dateTime.getMinuteOfHour() > 50) {
            return create(dateTime, dateTime.toString("yyyy-MM-dd"), dateTime.plusHours(1).toString("HH"), "10");
        } else {
            return create(dateTime, dateTime.toString("yyyy-MM-dd"), dateTime.toString("HH"), min);
        }
    }

    public static DateParams tomorrow() {
        // Same flooring as now(), applied to this moment one day ahead plus ten minutes.
        DateTime now = DateTime.now().plusDays(1).plusMinutes(10);
        int minuteOfHour = now.getMinuteOfHour() - now.getMinuteOfHour() % 10;
        String min = minuteOfHour < 10 ? "0" + minuteOfHour : minuteOfHour + "";
        DateTime dateTime = new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(),
                now.getHourOfDay(), minuteOfHour, 0);
        if (dateTime.getMinuteOfHour() > 50) {
            return create(dateTime, dateTime.toString("yyyy-MM-dd"), dateTime.plusHours(1).toString("HH"), "10");
        } else {
            return create(dateTime, dateTime.toString("yyyy-MM-dd"), dateTime.toString("HH"), min);
        }
    }

    public String dayNotYear() {
        return dateTime().toString("MM-dd");
    }

    /**
     * Joins the stored strings; now() called at 14:37 yields "14:40".
     */
    public String hourAndMinute() {
        return hour() + ":" + minute();
    }

    /**
     * Reads the DateTime, not the strings; values from the factories show seconds as "00" because
     * they rebuild with second zero.
     */
    public String formatTime() {
        return dateTime().toString("yyyy-MM-dd HH:mm:ss");
    }

    public static DateParams time(DateTime dateTime) {
        // Floors without any forward shift: 08:09:45 gives 08:00:00 and min "00".
        int minuteOfHour = dateTime.getMinuteOfHour() - dateTime.getMinuteOfHour() % 10;
        String min = minuteOfHour < 10 ? "0" + minuteOfHour : minuteOfHour + "";
        DateTime dateTime1 = new DateTime(dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth(),
                dateTime.getHourOfDay(), minuteOfHour, 0);
        if (dateTime1.getMinuteOfHour() > 50) {
            return create(dateTime1, dateTime1.toString("yyyy-MM-dd"), dateTime1.plusHours(1).toString("HH"), "10");
        } else {
            return create(dateTime1, dateTime1.toString("yyyy-MM-dd"), dateTime1.toString("HH"), min);
        }
    }

    /**
     * Builds the date part from dateTime by manual zero-padding, so month 3 and day 5 become "03"
     * and "05", then appends the stored hour and minute strings rather than the DateTime's own
     * time.
     */
    public String fomat() {
        String m;
        String d;
        if (dateTime().getMonthOfYear() < 10) {
            m = "0" + dateTime().getMonthOfYear();
        } else {
            m = dateTime().getMonthOfYear() + "";
        }

        if (dateTime().getDayOfMonth() < 10) {
            d = "0" + dateTime().getDayOfMonth();
        } else {
            d = dateTime().getDayOfMonth() + "";
        }

        return dateTime().getYear() + "-" + m + "-" + d + " " + hour() + ":" + minute();
    }


    @AutoParcel.Builder
    public abstract static class Builder {
        public abstract Builder dateTime(DateTime dateTime);
        public abstract Builder day(String day);
        public abstract Builder hour(String hour);
        public abstract Builder minute(String minute);
        public abstract DateParams build();
    }
}
