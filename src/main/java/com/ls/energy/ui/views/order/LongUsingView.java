/*
 * Shows a long-term rental order that is in use: car details, the pickup station and time, the
 * reserved return time, a live overdue counter, and a return-station entry that opens navigation.
 * setUsingStateView fills the car fields and starts a one-second Timer. The Timer task measures
 * how far the current time is past the reserved return time and updates the overdue row on the UI
 * thread. A one-shot AMap location request started in init supplies mCurrLoc. The map button needs
 * both that fix and the station set by setHcPoint before it can open the navigation dialog.
 * Attaching restarts the timer; detaching stops it and destroys the location client.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.libs.pay.PayOrderActivity;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.ComputeResult;
import com.ls.energy.models.ReturnLongCar;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.EvaluateActivity;
import com.ls.energy.ui.activities.PriceDetailActivity;
import com.ls.energy.ui.activities.PriceRuleActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.data.EvaluateData;
import com.ls.energy.ui.views.NavBottomDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.subjects.PublishSubject;

public class LongUsingView extends FrameLayout implements AMapLocationListener{
    @BindView(R.id.car_icon)
    SimpleDraweeView icon;

    @BindView(R.id.car_mileage)
    TextView carMileage;
    @BindView(R.id.car_no) TextView car_no;
    @BindView(R.id.car_power) TextView carType;
    @BindView(R.id.car_seat) TextView carSeat;
    @BindView(R.id.hcTime) TextView hcTime;
    @BindView(R.id.time_quche) TextView time_quche;
    @BindView(R.id.qcLocation) TextView qcLocation;

    @BindView(R.id.over_day) TextView over_day;
    @BindView(R.id.over_hour) TextView over_hour;
    @BindView(R.id.over_minute) TextView over_minute;
    @BindView(R.id.over_second) TextView over_second;

    @BindView(R.id.map) TextView map;
    @BindView(R.id.outTimeLL) LinearLayout outTimeLL;
    @BindView(R.id.returnCarPoint) TextView returnCarPoint;

    private Context mContext;

    @Inject Environment mEnvironment;

    /**
     * Errors pushed here close the loading dialog and are shown as toasts; the subscription is set
     * up in init.
     */
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    public LongUsingView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public LongUsingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Opens the navigation dialog in drive mode, from the current fix to the given point. With no
     * fix yet, it shows a wait toast and restarts the one-shot locating so a later tap can
     * succeed. After detach the client is null, so only the toast appears.
     */
    public void startActivityGPSNaviActivity(final double latitude, final double longitude,
                                             final String stationName){
        if (mCurrLoc == null) {
            Toast.makeText(getContext(), "正在定位，请稍后再试", Toast.LENGTH_SHORT).show();
            if (locationClient != null) {
                locationClient.startLocation();
            }
            return;
        }
        new NavBottomDialog(getContext(), new LatLng(mCurrLoc.getLatitude(), mCurrLoc.getLongitude()),
                new LatLng(latitude, longitude), "drive", stationName).show();
    }

    private AMapLocationClient locationClient;
    private AMapLocation mLocation;
    /**
     * Last accepted fix; it stays null until the first successful update, and while it is null
     * navigation cannot start.
     */
    private AMapLocation mCurrLoc;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if(aMapLocation ==null)
            return;
        // A non-zero error code means the fix failed; the message is shown and the previous
        // position is kept.
        if (aMapLocation.getErrorCode() != 0) {     // 0 means successfully
            Toasty.error(getContext(), aMapLocation.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Replaces the stored fix only when latitude or longitude moved by at least mIgnoreLLDiff
        // degrees. For example, 30.0000 to 30.0005 is ignored, while 30.000 to 30.002 is accepted.
        if(mCurrLoc ==null || Math.abs(mCurrLoc.getLatitude() - aMapLocation.getLatitude()) >= mIgnoreLLDiff
                || Math.abs(mCurrLoc.getLongitude() - aMapLocation.getLongitude()) >= mIgnoreLLDiff){
            mCurrLoc = aMapLocation;
        }

    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating must come before ButterKnife.bind so the bound ids exist in this view.
        inflate(getContext(), R.layout.view_long_order_using, this);
        ButterKnife.bind(this);
        mContext = context;
        ((LSApplication) context.getApplicationContext()).component().inject(this);
        locationClient = new AMapLocationClient(getContext());
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        // Once-location mode delivers one fix per startLocation call, and cached results are
        // disabled. Any later fix needs startLocation again, as startActivityGPSNaviActivity does.
        clientOption.setOnceLocation(true);
        clientOption.setNeedAddress(true);
        clientOption.setLocationCacheEnable(false);
        locationClient.setLocationOption(clientOption);
        locationClient.setLocationListener(this);
        locationClient.startLocation();
        // The loading dialog cannot be cancelled by the user; the error subscription below
        // dismisses it.
        mLoadingDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载")
                .create();
        mLoadingDialog.setCancelable(false);
        // Each error is mapped to its message and passed through observeForUI before it dismisses
        // the dialog and shows the message as a toast.
        this.error
                .map(ErrorEnvelope::errorMessage)
                .compose(Transformers.observeForUI())
                .subscribe(errorMessage -> {
                    mLoadingDialog.dismiss();
                    Toast.makeText(mContext, errorMessage, Toast.LENGTH_SHORT).show();
                });
        map.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // station stays null until setHcPoint accepts a station with a non-empty name.
                if (station==null){
                    Toast.makeText(getContext(), "暂无还车地点", Toast.LENGTH_SHORT).show();
                }else {
                    startActivityGPSNaviActivity(station.getLat(), station.getLon(), station.getStationName());
                }
            }
        });
    }
    /**
     * 长租
     */
    private void setSameView(final CarLongOrderDetail.DataBean detail){
        icon.setImageURI(FrescoUtil.createNetUri(detail.getCarImageUrl()));
        // Fuel code 02 gets the fuel-car label and 01 the pure-electric label; any other code gets
        // the hybrid label. A null code throws here.
        carType.setText(detail.getFuelType().equals("02")?"燃油汽车":(detail.getFuelType().equals("01")?"纯电动汽车":"油电混合汽车"));
        carSeat.setText(mContext.getString(R.string.main_station_car_seat, ""+detail.getLoadNum()));
        carMileage.setText("续航约"+detail.getMileage()+"km");

        hcTime.setText(detail.getReservedHcTime());
        car_no.setText(detail.getLicenseNo());
        time_quche.setText(detail.getQcStationTime());
        qcLocation.setText(detail.getQcStationName());
        // The reserved return time also drives the overdue counter, so it must match yyyy-MM-dd
        // HH:mm:ss or setTime treats it as not overdue.
        startTimer(detail.getReservedHcTime());
    }

    private Timer mTimer;
    /**
     * Kept so onAttachedToWindow can restart the counter after a detach cancelled it.
     */
    private String mReservedHcTime;

    private void startTimer(final String reservedHcTime) {
        // Cancelling first keeps only one counter running when the order is shown again.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mReservedHcTime = reservedHcTime;
        mTimer = new Timer();
        // The first run is immediate, then the task repeats every 1000 ms on the Timer's
        // background thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                setTime(reservedHcTime);
            }
        },0,1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when a return time was set and no timer is running.
        if (mTimer == null && mReservedHcTime != null) {
            startTimer(mReservedHcTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the counter so it no longer posts updates for a detached view. The location client
        // is released and nulled, and a later attach does not recreate it.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Runs on the Timer thread. It measures how far now is past orderTime and shows the day, hour,
     * minute and second parts, or hides the row when now is not past it.
     */
    private void setTime(String orderTime){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateTime now = DateTime.now();
        // Rebuilds now as an unpadded date string so both values go through the same pattern at
        // whole-second precision; the lenient parse accepts single-digit fields.
        String today = now.getYear()+"-"+now.getMonthOfYear()+"-"+now.getDayOfMonth();
        int hour = now.getHourOfDay();
        int minute = now.getMinuteOfHour();
        int second = now.getSecondOfMinute();
        // Stays 0 if either parse fails, which leads into the branch that hides the row.
        long time = 0;
        try {
            Date nowDate = simpleDateFormat.parse(today+" "+hour+":"+minute+":"+second);
            Date orDate = simpleDateFormat.parse(orderTime);
            time = nowDate.getTime()-orDate.getTime();
        }catch (Exception e){

        }
        if (time>0){
            // Example: 90061000 ms gives day 1, hour 1, min 1 and sec 1, since each smaller part
            // subtracts the larger units already taken.
            long day = time/(24*60*60*1000);
            long hour1 = (time/(60*60*1000)-day*24);
            long min = ((time/(60*1000))-day*24*60-hour1*60);
            long sec = (time/1000-day*24*60*60-hour1*60*60-min*60);
            final long finalHour = hour1;
            final long finalMin = min;
            final long finalSec = sec;
            final long finalDay = day;
            ((BaseActivity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    outTimeLL.setVisibility(VISIBLE);
                    // Only the day is padded to two digits, so 3 becomes 03; the hour, minute and
                    // second are not padded.
                    over_day.setText(finalDay >=10?finalDay+"":"0"+finalDay);
                    over_hour.setText(""+ finalHour);
                    over_minute.setText(""+finalMin);
                    over_second.setText(""+finalSec);
                }
            });
        }else {
            ((BaseActivity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    outTimeLL.setVisibility(GONE);
                }
            });
        }
    }

    private void setBtn(final CarOrderDetail detail) {

    }

    private void setPackageView(String packages) {

    }

    public void setCompleteView(final CarOrderDetail detail) {

    }

    /**
     * Public entry for an in-use order: it fills the fields and starts the overdue counter.
     */
    public void setUsingStateView(CarLongOrderDetail.DataBean carOrderDetail) {
        setSameView(carOrderDetail);
    }

    public void setRealTimeView(ComputeResult result) {
        String price = result.content().totalPrice()+"元";
    }
    /**
     * 跳转网页
     * @param url
     */
    private void startActivityWebActivity(String url, String title){
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        mContext.startActivity(intent);
    }

    /**
     * A null listener leaves any existing listener in place.
     */
    public void setReturnClickListener(OnClickListener listener){
        if(listener !=null){
            returnCarPoint.setOnClickListener(listener);
        }
    }
    ReturnLongCar.Station station;
    private LatLng mLatLng;
    /**
     * data must be non-null. A null or empty station name leaves the previous station and label
     * unchanged.
     */
    public void setHcPoint(ReturnLongCar.Station data) {
        if(data.getStationName()==null || data.getStationName().equals("")){
            return;
        }
        station = data;

        mLatLng = data.latLng();
        returnCarPoint.setText(data.getStationName());
    }

    public void setCurLocation(AMapLocation data){
        mLocation = data;
    }
    /**
     * 跳転支付页面
     * @param no
     */
    private void startActivityPayOrderActivity(String no, String type){
        Intent intent = new Intent(mContext, PayOrderActivity.class)
                .putExtra("orderNo", no)
                .putExtra("type", type);
        mContext.startActivity(intent);
        TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
    }
    /**
     * 跳转评价页面
     * @param evaluate
     */
    private void startActivityEvaluateActivity(String evaluate){
        Intent intent = new Intent(mContext, EvaluateActivity.class)
                .putExtra("com.longshine.evaluate", evaluate);
        mContext.startActivity(intent);
        TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
    }

    private QMUITipDialog mLoadingDialog;

    private void startPriceRuleActivity(CarOrderDetail detail){
        MobclickAgentUtil.click_app_zyoocar06_Valuation_rules(mContext);
        Intent intent = new Intent(mContext, PriceRuleActivity.class)
                .putExtra("com.longshine.equip_id", detail.getEquipId())
                .putExtra("com.longshine.order_no", detail.getOrderNo())
                .putExtra("com.longshine.mode_id", detail.getRentType());
        mContext.startActivity(intent);
        TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
    }
    private void startPriceDetailActivity(CarOrderDetail detail){
        // Statuses 05, 06 and 07 each log a different click event; any other status logs none
        // before the detail screen opens.
        switch (detail.getOrderStatus()) {
            case "05":
                MobclickAgentUtil.click_app_zyoocar08_Cost_detail(mContext);
                break;
            case "06":
                MobclickAgentUtil.click_app_zyoocar10_Cost_detail(mContext);
                break;
            case "07":
                MobclickAgentUtil.click_app_zyoocar09_Cost_detail(mContext);
                break;
        }
        Intent intent = new Intent(mContext, PriceDetailActivity.class);
        intent.putExtra("com.longshine.order", detail);
        mContext.startActivity(intent);
        TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
    }
    /**
     * 配置结果页面评价组装数据
     * @return
     */
    private String getEvaluate(CarOrderDetail detail){
        String toCarTimeText = "";
        String totalTimeText = "";
        // Both times must be present and in yyyy-MM-dd HH:mm:ss, or parseDateTime throws. If
        // either is empty, both duration texts stay empty.
        if(!TextUtils.isEmpty(detail.getPttrcTime())
                && !TextUtils.isEmpty(detail.getPrtrcTime())){
            DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime pttrcTime = format.parseDateTime(detail.getPttrcTime());
            DateTime prtrcTime = format.parseDateTime(detail.getPrtrcTime());
            // Example: 3725 s gives minute 62 and second 5, then hour 1 and minute 2, then day 0,
            // so the texts are 0天1小时 and 2分5秒.
            Period p = new Period(pttrcTime, prtrcTime, PeriodType.seconds());
            int toCarSecond = p.getSeconds();
            int toCarMinute = toCarSecond/60;
            if(toCarSecond > 60){
                toCarSecond = toCarSecond%60;
            }
            int toCarHour = toCarMinute/60;
            if(toCarMinute > 60){
                toCarMinute = toCarMinute%60;
            }
            int toCarDay = 0;
            if(toCarHour > 24){
                toCarDay = toCarHour/24;
                toCarHour = toCarHour%24;
            }
            toCarTimeText = toCarDay+"天"+toCarHour+"小时";
            totalTimeText = toCarMinute+"分"+toCarSecond+"秒";
        }
        EvaluateData changeData = EvaluateData
                .create(0,detail.getOrderNo(), detail.getModelHeadImgUrl(),
                        detail.getOrderStatus(), detail.getOrderStatusName(), detail.getLicenseNo(),
                        detail.getModelName(), detail.getPttrcTime(), " 租车时间", detail.getPrtrcTime(),
                        "还车时间", toCarTimeText+","+totalTimeText, 0f, 0f, 0f, 0f);
        // Serialized with the injected Gson so it can travel as a string extra, in the form
        // startActivityEvaluateActivity takes.
        return this.mEnvironment.gson().toJson(changeData);
    }

    /**
     * 放大加粗前 index 个字符
     * @param price
     * @param index
     * @return
     */
    private SpannableString changeSize(String price, int index){
        // index must lie between 0 and the string length or setSpan throws. For example,
        // changeSize("12.5元", 4) enlarges and bolds only 12.5.
        SpannableString sp = new SpannableString(price);
        sp.setSpan(new RelativeSizeSpan(1.5f), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Degree threshold for accepting a new fix in onLocationChanged; 0.001 degrees of latitude is
     * about 111 metres.
     */
    private double mIgnoreLLDiff = 0.001;//经纬度
}
