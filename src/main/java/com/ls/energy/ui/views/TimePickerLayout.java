/*
 * Lets the user pick a future day, hour and minute on three linked wheels. The constructor
 * inflates the layout, binds the wheels and the hour and minute string arrays, fills the wheels
 * starting from the current time, and then listens for selections. When the user picks today or
 * the first hour, the wheels drop hours and minutes that have already passed. Any other choice
 * restores the full lists. getDate and getDateStrWeek turn the three positions into a DateTime
 * built from the day offset and the numeric parts of the hour and minute labels.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ls.energy.R;
import com.ls.energy.ui.data.DateParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

public class TimePickerLayout extends LinearLayout implements WheelPicker.OnItemSelectedListener {
    @BindView(R.id.wheel_left)
    WheelPicker wheelLeft;
    @BindView(R.id.wheel_center)
    WheelPicker wheelCenter;
    @BindView(R.id.wheel_right)
    WheelPicker wheelRight;

    @BindArray(R.array.hour)
    String[] hourArr;

    @BindArray(R.array.minute)
    String[] minuteArr;

    /**
     * This is captured once at construction. Later date arithmetic counts day offsets from this
     * moment, not from when getDate is called.
     */
    private DateTime now;
    private List<String> days;
    private List<String> hours;
    private List<String> minutes;

    private static final String DEF = "yyyy-MM-dd";
    /**
     * Starts true. It is set false when the day wheel leaves "今天", or when no hour is left today.
     * setNowMinutes reads it to decide whether to drop past minutes.
     */
    private boolean isToday = true;

    public TimePickerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        inflate(getContext(), R.layout.view_time_picker, this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
        now = DateTime.now();
        days = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        // The order matters. setNowHours may select the second day, so it needs the day list
        // first. It may also clear isToday, which setNowMinutes then reads. A count of 8 gives 今天,
        // 明天 and the 6 dates after them.
        setNowDay(8);
        setNowHours();
        setNowMinutes();
        wheelLeft.setOnItemSelectedListener(this);
        wheelCenter.setOnItemSelectedListener(this);
        wheelRight.setOnItemSelectedListener(this);

    }

    private void format(int date) {
        // A day other than today offers every hour and every minute.
        setHours();
        setMinutes();
    }

    private void setNowHours() {
        hours.clear();
        // hourArr is indexed by hour of day, so hour 14 starts the list at hourArr[14].
        int hourOfDay = DateTime.now().getHourOfDay();
        // past :49 no minute slot is left in the current hour
        if (DateTime.now().getMinuteOfHour()>49)
        {
            hourOfDay=hourOfDay+1;
        }
        if (hourOfDay >= hourArr.length) {
            // 23:50 or later: no slot is left today, so tomorrow is offered
            wheelLeft.setSelectedItemPosition(1);
            isToday = false;
            // hours was just cleared, so setHours does not take its early return and fills all
            // hours.
            setHours();
            return;
        }
        for (int i = hourOfDay; i < hourArr.length; i++) {
            hours.add(hourArr[i]);
        }
        wheelCenter.setData(hours);
    }

    private void setNowMinutes() {
        minutes.clear();
        // When the current hour has been skipped, every minute of the next hour is available. Any
        // day but today also gets every slot.
        if (DateTime.now().getMinuteOfHour()>49 || !isToday) {
            minutes.addAll(Arrays.asList(minuteArr));
        } else {
            for (int i = 0; i < minuteArr.length; i++) {
                // The last character of each minute label is cut off and the rest parsed as a
                // number. Only slots strictly later than now are kept: at minute 20, a slot of 30
                // stays and a slot of 20 is dropped.
                String min = minuteArr[i].substring(0, minuteArr[i].length()-1);
                if (DateTime.now().getMinuteOfHour() < Integer.valueOf(min)) {
                    minutes.add(minuteArr[i]);
                }
            }
        }
        wheelRight.setData(minutes);
    }


    public void setNowDay(int countDay) {
        days.clear();
        days.add("今天");
        days.add("明天");
        DateTime dateTime = DateTime.now();
        // A count below 1 becomes 7. A count of 1 or 2 leaves only today and tomorrow, because the
        // loop starts at 2.
        if (countDay<1)
        {
            countDay=7;
        }
        for (int i = 2; i < countDay; i++) {
            // Index i in the list equals a day offset of i, which getDate relies on when adding
            // the wheel position as days.
            days.add(dateTime.plusDays(i).toString(DEF));
        }
        wheelLeft.setData(days);
    }

    private void setHours() {
        // A full list means nothing was filtered, so the wheel data and position are left alone.
        if (hours.size() == hourArr.length) {
            return;
        }
        hours.clear();
        hours.addAll(Arrays.asList(hourArr));
        wheelCenter.setData(hours);
    }

    public void setMinutes() {
        if (minutes.size() == minuteArr.length) {
            return;
        }
        minutes.clear();
        minutes.addAll(Arrays.asList(minuteArr));
        wheelRight.setData(minutes);
    }

    public DateParams getDate() {
        // The three lists must still match the wheels' current data, because positions are read
        // straight into them.
        String day = days.get(wheelLeft.getCurrentItemPosition());
        String hour = hours.get(wheelCenter.getCurrentItemPosition());
        String minute = minutes.get(wheelRight.getCurrentItemPosition());
        // The suffix character is dropped from the hour and minute labels. Integer.parseInt below
        // throws NumberFormatException if what remains is not a number.
        hour = hour.subSequence(0, hour.length() - 1).toString();
        minute = minute.subSequence(0, minute.length() - 1).toString();
        // Position 0 is today and position 1 is tomorrow, counted from the construction time. The
        // hour and minute come from the wheels, and seconds default to 0.
        DateTime plus = now.plusDays(wheelLeft.getCurrentItemPosition());
        DateTime aNew = new DateTime(plus.getYear(), plus.getMonthOfYear(), plus.getDayOfMonth(), Integer.parseInt(hour), Integer.parseInt(minute));
        return DateParams.builder().dateTime(aNew).day(day).hour(hour).minute(minute).build();
    }

    public String getDateStrWeek() {
        String hour = hours.get(wheelCenter.getCurrentItemPosition());
        String minute = minutes.get(wheelRight.getCurrentItemPosition());
        hour = hour.subSequence(0, hour.length() - 1).toString();
        minute = minute.subSequence(0, minute.length() - 1).toString();
        DateTime plus = now.plusDays(wheelLeft.getCurrentItemPosition());
        DateTime aNew = new DateTime(plus.getYear(), plus.getMonthOfYear(), plus.getDayOfMonth(), Integer.valueOf(hour), Integer.valueOf(minute));
        LocalDateTime localDateTime = aNew.toLocalDateTime();
        // The EE pattern adds the short weekday name in the default locale, and seconds always
        // print as 00.
        return localDateTime.toString("yyyy-MM-dd HH:mm:ss EE");
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        switch (picker.getId()) {
            case R.id.wheel_left:
                // isToday is updated before the lists are rebuilt, because setNowMinutes reads it.
                isToday = data.equals("今天");
                if (position > 0) {
                    format(position);
                } else {
                    setNowHours();
                    setNowMinutes();
                }
                break;
            case R.id.wheel_center:
                // Any hour after the first in the list has no minutes in the past. Position 0 is
                // filtered again, and it is left unfiltered only when the day is not today.
                if (position > 0) {
                    setMinutes();
                } else {
                    setNowMinutes();
                }
                break;
            case R.id.wheel_right:
                break;

        }
    }


}
