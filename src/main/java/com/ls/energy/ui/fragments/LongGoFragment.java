/*
 * Shows a long-term rental screen: a refreshable list of car models for the chosen station, plus a
 * bottom popup of wheel pickers for the pick-up and return date, hour and minute. On view creation
 * it subscribes to the view model's outputs and calls fetchOrderModel. The order parameters
 * (booking lead time in hours and minimum rental days) arrive in paramesSuccess, which builds the
 * popup and then requests stations. stationSuccess takes the first station and asks for prices,
 * and model lists arrive in modelsSuccess. Pick-up and return choices live in six string fields
 * shared by the wheel listeners, setTakeTime/setReturnTime and checkDayOfSelect, which turns them
 * into a whole-day count sent with prices and car details.
 */
package com.ls.energy.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ls.android.contract.LongGoViewModelType;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.LongOrderParames;
import com.ls.energy.models.LongRentalStation;
import com.ls.energy.models.LongStationModels;
import com.ls.energy.models.LongStationParames;
import com.ls.energy.ui.activities.LongDateActivity;
import com.ls.energy.ui.activities.LongDetailActivity;
import com.ls.energy.ui.activities.LongPointActivity;
import com.ls.energy.ui.data.DateParams;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import es.dmoral.toasty.Toasty;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

/**
 * The annotation names the view model class matching the generic type of the inherited viewModel
 * field. The fragment is also the pull-to-refresh listener for the list.
 */
@RequiresFragmentViewModel(LongGoViewModelType.LongGoViewModel.class)
public class LongGoFragment extends BaseFragment<LongGoViewModelType.LongGoViewModel> implements HTRefreshListener {

    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView mRecyclerView;
    @BindView(R.id.empty_car_view)
    FrameLayout mEmptyCarView;
    @BindView(R.id.empty_station_view)
    FrameLayout mEmptyStationView;
    @BindView(R.id.long_station)
    TextView mLongStation;
    @BindView(R.id.day1)
    TextView day1;
    @BindView(R.id.day2)
    TextView day2;
    @BindView(R.id.num_days)
    TextView num_days;
    private Activity mActivity;
    /**
     * Created with no rows in onCreateView; modelsSuccess swaps in each new list with replaceAll.
     */
    private QuickAdapter<LongStationModels.DataBean.RecordBean> mAdapter;
    /**
     * Inflated only once, so the wheel views and listeners wired by showPopwindow survive later
     * onCreateView calls on the same instance.
     */
    private View contentView;//时间对应滚轮容器和功能条布局
    private TextView day;
    WheelPicker wheelLeft;//滚轮左
    WheelPicker wheelLeft2;//滚轮左
    WheelPicker wheelCenter;//滚轮中
    WheelPicker wheelCenter2;//滚轮中
    WheelPicker wheelRight;//滚轮右
    WheelPicker wheelRight2;//滚轮右
    private PopupWindow popupWindow;

    /**
     * Reset each time showPopwindow runs; setAfterNowDay and getDate measure their day offsets
     * from it, not from the current clock.
     */
    private DateTime now;
    /**
     * True while the pick-up date wheel is on its first entry; only then does setNowMinutes drop
     * minutes that are already too early.
     */
    private boolean isToday = true;

    /**
     * Pick-up dates as yyyy-MM-dd for wheelLeft; days2 holds return dates for wheelLeft2.
     */
    private List<String> days;
    private List<String> days2;
    /**
     * Backing lists shared by both hour wheels and both minute wheels, so refilling one list
     * changes both wheels of a pair.
     */
    private List<String> hours;
    private List<String> minutes;

    /**
     * setNowHours and setHours index this array by hour of day, so entry j is treated as hour j.
     */
    @BindArray(R.array.hourLong)
    String[] hourArr;
    /**
     * Filled in onCreateView with "00" to "59", so a minute's value equals its position in the
     * array.
     */
    String[] minuteArr = new String[60];
    /**
     * True while the pick-up panel is shown; wheelRight2 uses it to decide whether its minute goes
     * to pick-up or return.
     */
    private boolean isTake = true;
    /**
     * Pick-up and return times as "date hour:minute:00", sent to the detail and date screens and
     * to price requests.
     */
    private String takeTimeStr = "";
    private String returnTimeStr = "";
    private LongRentalStation.CustInfo mCustInfo;
    private static final String DEF = "yyyy-MM-dd";
    /**
     * Despite the names, takehour holds the pick-up date string, takemin the hour and takesecond
     * the minute; the return fields follow the same pattern.
     */
    private String takehour = "";
    private String takemin = "";
    private String takesecond = "";
    private String returnhour = "";
    private String returnmin = "";
    private String returnsecond = "";
    TextView takeTime;
    TextView returnTime;
    TextView title_take;
    TextView title_return;
    /**
     * Stays true until any wheel is moved. While it is true, setTakeTime and setReturnTime also
     * write the summary labels day1 and day2 without waiting for the OK button.
     */
    boolean first = true;
    /**
     * Both come from the order parameters: appointmentTime is the lead time in hours added, plus
     * 10 minutes, to get the earliest pick-up; leastUseCar is the minimum rental length in days.
     */
    int appointmentTime;
    int leastUseCar;
    /**
     * Station id sent with every price request; set from the first station loaded or from the
     * station picker's result.
     */
    String longStationId = "";
    private LongRentalStation.Station mStation;

    @NonNull
    public static LongGoFragment newInstance() {
        final LongGoFragment mainFragment = new LongGoFragment();
        final Bundle args = new Bundle();
        mainFragment.setArguments(args);
        return mainFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        final View view = inflater.inflate(R.layout.fragment_long_go, container, false);
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        // Starts with a null list; rows appear only once modelsSuccess calls replaceAll.
        mAdapter = adapter(null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnRefreshListener(this);
        // The null checks keep the popup and content view that were already built if the view is
        // recreated for the same fragment instance.
        if (contentView == null)
            contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_time_choose, null);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<LongStationModels.DataBean.RecordBean>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, LongStationModels.DataBean.RecordBean model, int position) {
                Intent intent = new Intent(mActivity, LongDetailActivity.class);
                intent.putExtra("com.longshine.car_model", model);
                intent.putExtra("com.longshine.cust_info", mCustInfo);
                intent.putExtra("com.longshine.station", mStation);
                // Sends the selected span when it is positive, else leastUseCar. Example: pick-up
                // on the 3rd at 10:00 and return on the 5th at 09:00 is 47 hours, which
                // checkDayOfSelect truncates to 1, so "1" is sent; a span of 0 would send
                // leastUseCar.
                long dayCount = checkDayOfSelect();
                intent.putExtra("DAYS", dayCount > 0 ? dayCount + "" : leastUseCar + "");
                intent.putExtra("startDay", takeTimeStr);
                intent.putExtra("endDay", returnTimeStr);
                intent.putExtra("leastUseCar", leastUseCar);
                intent.putExtra("appointmentTime", appointmentTime);
                intent.putExtra("com.longshine.station", mStation);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, LongStationModels.DataBean.RecordBean model, int position) {
                return false;
            }
        });
        // Each stream is tied to the fragment lifecycle and delivered on the UI thread. The chain
        // runs fetchOrderModel, then orderParams, paramesSuccess, requestStation, stationParams,
        // stationSuccess and fetchPriceModel, and model lists arrive through stationModels.
        viewModel.stationOutput.stationParams().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(params -> stationSuccess(params));

        viewModel.stationOutput.orderParams().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(params -> paramesSuccess(params));

        viewModel.stationOutput.stationModels().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(models -> modelsSuccess(models));

        // Any error also ends the refresh spinner so the user can pull again; the null check
        // covers the bound view being absent.
        viewModel.errorOutput.errorMessages().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> {
                    Toasty.error(mActivity, message).show();
                    if (mRecyclerView != null) mRecyclerView.setRefreshCompleted(true);
                });

        // Zero-pads single digits so setMinutes can select a minute by parsing takesecond as a
        // position.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteArr[i] = "0" + i;
            } else {
                minuteArr[i] = "" + i;
            }
        }
        // Starts the request chain; the popup cannot be shown until the order parameters from this
        // call have arrived.
        viewModel.fetchOrderModel();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Runs each time order parameters arrive, including after a refresh. It re-reads the popup
     * views, reattaches every listener and resets both selections to the earliest allowed time, so
     * appointmentTime and leastUseCar must already be set.
     */
    private void showPopwindow() {
        popupWindow.setFocusable(true);
        // A background drawable together with outside-touchable lets a touch outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_style);

        wheelLeft = (WheelPicker) contentView.findViewById(R.id.wheel_left);
        wheelLeft2 = (WheelPicker) contentView.findViewById(R.id.wheel_left2);
        wheelCenter = (WheelPicker) contentView.findViewById(R.id.wheel_center);
        wheelCenter2 = (WheelPicker) contentView.findViewById(R.id.wheel_center2);
        wheelRight = (WheelPicker) contentView.findViewById(R.id.wheel_right);
        wheelRight2 = (WheelPicker) contentView.findViewById(R.id.wheel_right2);
        takeTime = contentView.findViewById(R.id.takeTime);
        returnTime = contentView.findViewById(R.id.returnTime);
        title_return = contentView.findViewById(R.id.title_return);
        title_take = contentView.findViewById(R.id.title_take);
        LinearLayout takeLl = contentView.findViewById(R.id.takeLl);
        LinearLayout returnLl = contentView.findViewById(R.id.returnLl);
        LinearLayout pick2 = contentView.findViewById(R.id.pick2);
        LinearLayout pick1 = contentView.findViewById(R.id.pick1);
        day = contentView.findViewById(R.id.day);
        day.setText("共" + leastUseCar + "天");

        //取消弹窗
        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Switches to the pick-up panel (pick1) and swaps the highlight colours onto the pick-up
        // row.
        takeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTake = true;
                returnLl.setBackgroundColor(Color.parseColor("#F5F5F5"));
                takeLl.setBackgroundColor(Color.parseColor("#28A55D"));
                takeTime.setTextColor(Color.parseColor("#ffffff"));
                title_take.setTextColor(Color.parseColor("#ffffff"));
                returnTime.setTextColor(Color.parseColor("#666666"));
                title_return.setTextColor(Color.parseColor("#666666"));
                pick1.setVisibility(View.VISIBLE);
                pick2.setVisibility(View.GONE);
            }
        });
        // Shows the return panel. It pins wheelCenter2 and wheelRight2 to a single entry each, the
        // pick-up hour and minute, so on this panel the return time keeps the pick-up clock time
        // and only the date wheel offers a choice.
        returnLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTake = false;
                returnLl.setBackgroundColor(Color.parseColor("#28A55D"));
                takeLl.setBackgroundColor(Color.parseColor("#F5F5F5"));
                takeTime.setTextColor(Color.parseColor("#666666"));
                title_take.setTextColor(Color.parseColor("#666666"));
                returnTime.setTextColor(Color.parseColor("#ffffff"));
                title_return.setTextColor(Color.parseColor("#ffffff"));
                pick2.setVisibility(View.VISIBLE);
                pick1.setVisibility(View.GONE);

                List<String> minutes1 = new ArrayList<>();
                minutes1.add(takemin);
                wheelCenter2.setData(minutes1);
                List<String> second2 = new ArrayList<>();
                second2.add(takesecond);
                wheelRight2.setData(second2);
            }
        });


        // The order matters: setNowDay fills the date list and default take/return dates;
        // setAfterNowDay builds return dates from leastUseCar days ahead; setNowHours and
        // setNowMinutes then overwrite the hour and minute fields with the first allowed entries;
        // last, the labels are refreshed.
        now = DateTime.now();
        days = new ArrayList<>();
        days2 = new ArrayList<>();
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        setNowDay(365);
        // Uses position 0, so the return list starts leastUseCar days after the first pick-up
        // date.
        setAfterNowDay(leastUseCar + 366, 0);
        setNowHours();
        setNowMinutes();
        setTakeTime();
        setReturnTime();


        //左边日期滚轮的监听
        wheelLeft.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                first = false;
                isToday = position == 0;
                if (position > 0) {
                    setHours();
                    setMinutes();
                } else {
                    setNowHours();
                    setNowMinutes();
                    wheelCenter.setSelectedItemPosition(0);
                    wheelRight.setSelectedItemPosition(0);
                }
                // data is the picked yyyy-MM-dd entry, so this stores the pick-up date.
                takehour = data.toString();
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat(DEF);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(sdf.parse(days.get(position).toString()));
                    calendar.add(Calendar.DATE, leastUseCar);
                    returnhour = sdf.format(calendar.getTime());
                } catch (Exception e) {
                    returnhour = days.get(position).toString();
                }


                setTakeTime();
                setReturnTime();
                // Rebuilds the return wheel so its first entry is position plus leastUseCar days
                // from now.
                setAfterNowDay(365, position);
            }
        });
        // Changes only the return date; the pick-up fields are untouched.
        wheelLeft2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                first = false;
                returnhour = data.toString();
                setReturnTime();
            }
        });
        //中间小时滚轮的监听
        wheelCenter.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                takemin = data.toString();
                first = false;
                returnmin = data.toString();
                if (position > 0) {
                    setMinutes();
                } else {
                    setNowMinutes();
                }
                wheelRight.setSelectedItemPosition(0);
                setTakeTime();
                setReturnTime();
            }
        });
        // Sets only the return hour, then refreshes the shared minute lists the same way as the
        // pick-up hour wheel.
        wheelCenter2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                first = false;
                returnmin = data.toString();
                setReturnTime();
                if (position > 0) {
                    setMinutes();
                } else {
                    setNowMinutes();
                }
            }
        });
        //右边分钟滚轮的监听
        wheelRight.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                first = false;
                takesecond = data.toString();
                setTakeTime();

                returnsecond = data.toString();
                setReturnTime();
            }
        });
        // Writes to the pick-up or the return minute depending on which panel was selected last.
        wheelRight2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                first = false;
                if (isTake) {
                    takesecond = data.toString();
                    setTakeTime();
                } else {
                    returnsecond = data.toString();
                    setReturnTime();
                }
            }
        });


        //确定事件
        contentView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long a = checkDayOfSelect();
                if (a < leastUseCar) {
                    Toast.makeText(getContext(), "至少选择" + leastUseCar + "天", Toast.LENGTH_SHORT).show();
                    return;
                }

                day1.setText(takehour.substring(5).replace("-", "月") + "日 " + takemin + ":" + takesecond);
                day2.setText(returnhour.substring(5).replace("-", "月") + "日 " + returnmin + ":" + returnsecond);
                num_days.setText(a + "天");
                popupWindow.dismiss();
                takeTimeStr = takehour + " " + takemin + ":" + takesecond + ":00";
                returnTimeStr = returnhour + " " + returnmin + ":" + returnsecond + ":00";

                viewModel.fetchPriceModel(longStationId, takehour + " " + takemin + ":" + takesecond + ":00", a + "", returnhour + " " + returnmin + ":" + returnsecond + ":00");

            }
        });
    }

    /**
     * Refreshes the popup's pick-up label and the day counter, showing negative spans as 0, and
     * rebuilds takeTimeStr from the current fields.
     */
    private void setTakeTime() {
        takeTime.setText(takehour + " " + takemin + ":" + takesecond);
        day.setText("共" + (checkDayOfSelect() < 0 ? "0" : checkDayOfSelect()) + "天");
        if (first) {
            day1.setText(takehour.substring(5).replace("-", "月") + "日 " + takemin + ":" + takesecond);
        }
        takeTimeStr = takehour + " " + takemin + ":" + takesecond + ":00";

    }

    /**
     * Mirror of setTakeTime for the return fields; the day counter is shared, so either call
     * updates it.
     */
    private void setReturnTime() {
        returnTime.setText(returnhour + " " + returnmin + ":" + returnsecond);
        day.setText("共" + (checkDayOfSelect() < 0 ? "0" : checkDayOfSelect()) + "天");
        if (first) {
            day2.setText(returnhour.substring(5).replace("-", "月") + "日 " + returnmin + ":" + returnsecond);
        }
        returnTimeStr = returnhour + " " + returnmin + ":" + returnsecond + ":00";

    }


    /**
     * 获取滚轮所选日期
     */
    public DateParams getDate() {
        // Reads the pick-up wheels' current positions. The date is built from now plus the date
        // wheel's offset, with the picked hour and minute parsed as integers. Example: position 2
        // with "15" and "30" gives the date two days after now at 15:30.
        String day = days.get(wheelLeft.getCurrentItemPosition());
        String hour = hours.get(wheelCenter.getCurrentItemPosition());
        String minute = minutes.get(wheelRight.getCurrentItemPosition());

        //转换日期格式
        hour = hour.subSequence(0, hour.length()).toString();
        minute = minute.subSequence(0, minute.length()).toString();

        DateTime appointTime = now.plusDays(wheelLeft.getCurrentItemPosition());
        DateTime dateTime = new DateTime(appointTime.getYear(), appointTime.getMonthOfYear(), appointTime.getDayOfMonth(),
                Integer.parseInt(hour), Integer.parseInt(minute));
        return DateParams.builder().dateTime(dateTime)
                .day(day)
                .hour(hour)
                .minute(minute)
                .build();


    }

    /**
     * 计算取车与还车之间相隔的天数
     */
    private long checkDayOfSelect() {
        // Parses both "date hour:minute:00" strings and divides the millisecond difference by one
        // day, truncating toward zero: 25 hours gives 1 and 23 hours gives 0. A return before
        // pick-up gives a negative count, which callers clamp. Any parse failure returns 0.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long days = 0;
        try {
            Date startDate = formatter.parse(takehour + " " + takemin + ":" + takesecond + ":00");
            Date endDate = formatter.parse(returnhour + " " + returnmin + ":" + returnsecond + ":00");
            long between = (endDate.getTime() - startDate.getTime());
            days = between / (24 * 3600 * 1000);


        } catch (Exception e) {
            return 0;
        }
        return days;
    }


    /**
     * 初始化从现在起的近几日(默认为7天)
     */
    public void setNowDay(int day) {
        // The earliest pick-up is now plus appointmentTime hours plus 10 minutes. If that lands on
        // a later calendar date, the list and default pick-up date start there; otherwise they
        // start today at the current hour. Example: at 22:30 with a 2-hour lead the earliest is
        // 00:40, so the first entry is tomorrow. Return dates default to leastUseCar days later,
        // and a day count below 1 becomes 7.
        days.clear();
        DateTime time = DateTime.now();
        if (!time.plusHours(appointmentTime).plusMinutes(10).toLocalDate().equals(time.toLocalDate())) {
            takehour = time.plusHours(appointmentTime).plusMinutes(10).getYear() + "-" + time.plusHours(appointmentTime).plusMinutes(10).getMonthOfYear() + "-" + time.plusHours(appointmentTime).plusMinutes(10).getDayOfMonth();
            takemin = "" + time.plusHours(appointmentTime).plusMinutes(10).getHourOfDay();
            returnhour = time.plusDays(leastUseCar).plusHours(appointmentTime).plusMinutes(10).getYear() + "-" + time.plusDays(leastUseCar).plusHours(appointmentTime).plusMinutes(10).getMonthOfYear() + "-" + time.plusDays(leastUseCar).plusHours(appointmentTime).plusMinutes(10).getDayOfMonth();
            returnmin = time.getHourOfDay() + "";
            if (day < 1) day = 7;
            for (int i = 0; i < day; i++) {
                days.add(DateTime.now().plusDays(i).plusHours(appointmentTime).plusMinutes(10).toString("yyyy-MM-dd"));
            }
            wheelLeft.setData(days);

        } else {
            takehour = time.getYear() + "-" + time.getMonthOfYear() + "-" + time.getDayOfMonth();
            takemin = time.getHourOfDay() + "";
            returnhour = time.plusDays(leastUseCar).getYear() + "-" + time.plusDays(leastUseCar).getMonthOfYear() + "-" + time.plusDays(leastUseCar).getDayOfMonth();
            returnmin = time.getHourOfDay() + "";
            if (day < 1) day = 7;
            for (int i = 0; i < day; i++) {
                days.add(DateTime.now().plusDays(i).toString("yyyy-MM-dd"));
            }
            wheelLeft.setData(days);
        }

        //设置小时，分钟初始值
        int minute = time.getMinuteOfHour();
        if (minute < 10) takesecond = "0" + minute;
        returnsecond = "" + minute;
        takeTimeStr = takehour + " " + takemin + ":" + takesecond + "";
        returnTimeStr = takehour + " " + takemin + ":" + takesecond + "";

    }

    /**
     * Builds return dates starting position plus leastUseCar days after today, shifted like
     * setNowDay when the lead time crosses midnight. Example: leastUseCar 3 and position 2 give a
     * first entry 5 days out.
     */
    public void setAfterNowDay(int day, int position) {
        days2.clear();
        if (day < 1) day = 7;
        if (!now.plusHours(appointmentTime).plusMinutes(10).toLocalDate().equals(now.toLocalDate())) {
            for (int i = 0; i < day; i++) {
                days2.add(DateTime.now().plusDays(i + position + leastUseCar).plusHours(appointmentTime).plusMinutes(10).toString("yyyy-MM-dd"));
            }
        } else {
            for (int i = 0; i < day; i++) {
                days2.add(DateTime.now().plusDays(i + position + leastUseCar).toString("yyyy-MM-dd"));
            }
        }
        wheelLeft2.setData(days2);

    }


    /**
     * 增加全天小时
     */
    private void setHours() {
        // Loads every hour once. It selects the current pick-up hour by parsing takemin as a
        // position, which relies on entry j being hour j, and copies that hour to the return.
        if (hours.size() == hourArr.length) return;//已是全天小时，无需重复添加
        hours.clear();
        hours.addAll(Arrays.asList(hourArr));
        wheelCenter.setData(hours);
        wheelCenter2.setData(hours);
        wheelCenter.setSelectedItemPosition(Integer.parseInt(takemin));
        returnmin = takemin;
    }

    public void setMinutes() {
        // Same pattern as setHours for minutes: it selects takesecond by position and copies it to
        // the return minute.
        if (minutes.size() == minuteArr.length) return; //已是全部分钟，无需重复添加
        minutes.clear();
        minutes.addAll(Arrays.asList(minuteArr));
        wheelRight.setData(minutes);
        wheelRight2.setData(minutes);
        wheelRight.setSelectedItemPosition(Integer.parseInt(takesecond));
        returnsecond = takesecond;

    }

    /**
     * 设置从现在起(加上预约时长和10分钟)当天可选的小时
     */
    private void setNowHours() {
        // The list starts at the hour of now plus lead time plus 10 minutes, and one hour later
        // when that minute is 59. Example: 13:50 with a 2-hour lead gives 16:00, so hours start at
        // index 16. The first entry becomes the default pick-up and return hour.
        hours.clear();
        int i;
        if (DateTime.now().plusHours(appointmentTime).plusMinutes(10).getHourOfDay() > 0) {
            i = DateTime.now().plusHours(appointmentTime).plusMinutes(10).getHourOfDay();
        } else {
            i = 0;
        }
        if (DateTime.now().plusHours(appointmentTime).plusMinutes(10).getMinuteOfHour() >= 59) {
            i = DateTime.now().plusHours(appointmentTime + 1).plusMinutes(10).hourOfDay().get();
        }

        for (int j = i; j < hourArr.length; j++) {
            hours.add(hourArr[j]);
        }
        wheelCenter.setData(hours);
        wheelCenter2.setData(hours);
        takemin = hours.get(0);
        returnmin = hours.get(0);
    }


    /**
     * 设置从现在起10分钟之后可选的分钟
     */
    private void setNowMinutes() {
        // Keeps only minutes strictly after the minute of now plus 10, e.g. at 14:27 that is "38"
        // to "59". The full list is used when that minute is 59 or a later date is picked, and the
        // first entry becomes the default minute.
        minutes.clear();
        if (DateTime.now().plusMinutes(10).getMinuteOfHour() >= 59 || !isToday) {
            minutes.addAll(Arrays.asList(minuteArr));
        } else {
            for (int i = 0; i < minuteArr.length; i++) {
                String minute = minuteArr[i].substring(0, minuteArr[i].length());
                if (DateTime.now().plusMinutes(10).getMinuteOfHour() < Integer.valueOf(minute))
                    minutes.add(minuteArr[i]);
            }
        }
        wheelRight.setData(minutes);
        wheelRight2.setData(minutes);
        takesecond = "" + minutes.get(0);
        returnsecond = "" + minutes.get(0);
    }


    /**
     * 选择预约时间
     */
    @OnClick(R.id.day_press)
    public void selectTimeUnit(View view) {
        // The popup exists only after the first order parameters arrive, so taps before that do
        // nothing.
        if (popupWindow != null) popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the empty-car view when the record list is empty; the list is replaced either way.
     */
    private void modelsSuccess(LongStationModels model) {
        mEmptyCarView.setVisibility(ListUtils.isEmpty(model.getData().getRecord()) ? View.VISIBLE : View.GONE);
        mAdapter.replaceAll(model.getData().getRecord());
    }

    /**
     * Stops the refresh spinner, stores the lead time and minimum days, builds the popup with
     * those values, and only then requests stations (with an empty id) so later steps see the new
     * limits.
     */
    private void paramesSuccess(LongOrderParames parames) {
        mRecyclerView.setRefreshCompleted(true);
        this.appointmentTime = parames.getData().getAppointmentTime();
        this.leastUseCar = parames.getData().getLeastUseCar();
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPopwindow();
            }
        });
        viewModel.requestStation("");
    }

    /**
     * Null or empty station data leaves the screen unchanged. Otherwise the first station becomes
     * current and is wrapped in a Station object for the detail screen. Prices are then requested
     * with the current time strings and leastUseCar days.
     */
    private void stationSuccess(LongStationParames parames) {
        if (parames.getData() == null || parames.getData().size() == 0) return;
        String name = parames.getData().get(0).getName();
        longStationId = parames.getData().get(0).getId();
        mStation = new LongRentalStation.Station();
        mStation.setStationId(longStationId);
        mStation.setStationName(name);
        mStation.setLat(parames.getData().get(0).getLat());
        mStation.setLon(parames.getData().get(0).getLon());
        mLongStation.setText(name);
        DateTime takeTime = DateTime.now();
        double takeTimeNo = Math.ceil(takeTime.getMinuteOfHour() / 10);
        double returnTimeNo = Math.ceil(takeTime.plusDays(leastUseCar).getMinuteOfHour() / 10);
        num_days.setText(leastUseCar + "天");
        viewModel.fetchPriceModel(longStationId, takeTimeStr, leastUseCar + "", returnTimeStr);
    }

    @OnClick(R.id.station_press)
    public void onStationClick() {
        // Request code 4 is matched in onActivityResult.
        startActivityForResult(new Intent(mActivity, LongPointActivity.class), 4);
    }

    private QuickAdapter<LongStationModels.DataBean.RecordBean> adapter(List<LongStationModels.DataBean.RecordBean> models) {
        // Fuel type "01" gets green styling and the pure-electric label, "02" the fuel label, and
        // any other value the hybrid label with orange styling.
        return new QuickAdapter<LongStationModels.DataBean.RecordBean>(mActivity, R.layout.item_long_go, models) {
            @Override
            protected void convert(RecyclerHolder helper, LongStationModels.DataBean.RecordBean model, int position) {
                TextView mile = helper.getView(R.id.item_mileage);
                TextView type = helper.getView(R.id.item_car_type);
                boolean isGreen = "01".equals(model.getFuelType());
                mile.setBackgroundResource(isGreen ? R.mipmap.pic_go_bg_green : R.mipmap.pic_go_bg_orange);
                mile.setText(getString(R.string.long_mileage, model.getMileage() + ""));
                type.setText(getString(R.string.long_car_type, model.getFuelType().equals("02") ? "燃油" :
                        model.getFuelType().equals("01") ? "纯电动" : "油电混合"));
                type.setTextColor(ContextCompat.getColor(mActivity, isGreen ? R.color.colorAccent : R.color.main_bottom_orange));
                helper.setText(R.id.item_seat, getString(R.string.main_station_car_seat, model.getLoadNum() + ""));
                helper.setText(R.id.item_name, model.getBrandName() + model.getName() + " · " + model.getLoadNum() + "座");
                helper.setFrescoNet(R.id.item_icon, model.getModelPicUrl());
                helper.setText(R.id.price, model.getAvgPrice() + "");
                // Opens the date screen for this car with the current pick-up time.
                helper.setOnClickListener(R.id.price_date, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), LongDateActivity.class);
                        intent.putExtra("com.longshine.car_model", model);
                        intent.putExtra("takeTimeStr", takeTimeStr);
                        startActivity(intent);

                    }
                });
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 4 with a result. mStation stays null until a station has
        // loaded, and then only the label and view model are updated. Prices use the current span,
        // with leastUseCar substituted only when the span is negative.
        if (4 == requestCode && data != null) {
            mLongStation.setText(data.getStringExtra("com.longshine.station_name"));
            if (mStation != null) {
                longStationId = data.getStringExtra("com.longshine.station_id");
                mStation.setStationId(longStationId);
                mStation.setLon(data.getDoubleExtra("com.longshine.lng", 0f));
                mStation.setLat(data.getDoubleExtra("com.longshine.lat", 0f));
                mStation.setStationName(data.getStringExtra("com.longshine.station_name"));
            }
            viewModel.requestStation(data.getStringExtra("com.longshine.station_id"));
            viewModel.fetchPriceModel(longStationId, takeTimeStr, (checkDayOfSelect() < 0 ? leastUseCar : checkDayOfSelect()) + "", returnTimeStr);
        }
    }

    @Override
    public void onRefresh() {
        // Restarts the chain from the order parameters; since paramesSuccess rebuilds the popup, a
        // refresh also resets the time selections.
        viewModel.fetchOrderModel();
    }
}
