/*
 * Runs the screen for a long-rental order in use. It reads the order detail from its arguments,
 * fills the using view and the default return station, and gives the order number and station id
 * to the view model on each resume. Location fixes arrive between resume and pause and are
 * forwarded only after a noticeable move. Four control buttons each store a status code, show the
 * loading dialog and send the code, and the controller result is read against the stored code.
 * Returning the car checks the hours left before the reserved time, may ask for confirmation, and
 * uses the station chosen on the return map if one came back.
 */
package com.ls.energy.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.ls.android.contract.OrderUsingViewModelType;
import com.ls.energy.R;
import com.ls.energy.libs.BaseOrderFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CarController;
import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.ReturnLongCar;
import com.ls.energy.ui.activities.LongReturnCarActivity;
import com.ls.energy.ui.activities.ReturnLongCarMapActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.views.order.LongUsingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.joda.time.DateTime;

@RequiresFragmentViewModel(OrderUsingViewModelType.OrderUsingViewModel.class)
public class LongOrderUsingFragment extends BaseOrderFragment<OrderUsingViewModelType.OrderUsingViewModel>
        implements AMapLocationListener {

    /**
     * The detail travels as a parcelable argument, so it is restored with the fragment; onResume
     * dereferences it, so a null detail here leads to a crash on resume.
     */
    @NonNull
    public static LongOrderUsingFragment newInstance(CarLongOrderDetail.DataBean detail) {
        LongOrderUsingFragment fragment = new LongOrderUsingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.longshine.order", detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_long_order_using, container, false);
        ButterKnife.bind(this, view);
        mActivity = getActivity();

        topBarLayout.setTitle("使用中");
        // The back button finishes the hosting activity instead of popping the fragment.
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> mActivity.finish());
        // The location client lives with the view: it starts in onResume, stops in onPause and is
        // released in onDestroy.
        mLocationClient = new AMapLocationClient(mActivity);
        mLocationClient.setLocationListener(this);

        viewModel.errorOutput
                .errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(toast -> {
                    // Any error dismisses the loading dialog shown by a control click, so it does
                    // not stay on screen after a failed command.
                    loadDialog.dismiss();
                    Toast.makeText(mActivity, toast, Toast.LENGTH_SHORT).show();
                });

        viewModel.output
                .computeResults()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> mUsingView.setRealTimeView(result));
        viewModel.output
                .controllers()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onControlSuccess);

        // The default return station is built from the order's reserved return point, with its
        // name used as both address and name; the return map is opened for a result with request
        // code 4, which onActivityResult matches.
        if (getArguments() != null) {
            mDetail = getArguments().getParcelable("com.longshine.order");
            if (mDetail != null) {
                // The guide button is added only when the order carries a non-empty guide URL.
                if (!TextUtils.isEmpty(mDetail.getRentGuide())) {
                    topBarLayout.addRightTextButton(R.string.main_station_car_help, R.id.toolbar_right_help_button)
                            .setOnClickListener(v -> startCustomWebActivity(mDetail.getRentGuide()));
                }
                mUsingView.setUsingStateView(mDetail);
                station = new ReturnLongCar.Station();
                station.setLat(mDetail.getLat());
                station.setLon(mDetail.getLon());
                station.setStationAddr(mDetail.getReservedHcRtName());
                station.setStationId(String.valueOf(mDetail.getReservedHcRtId()));
                station.setStationName(mDetail.getReservedHcRtName());
                mUsingView.setHcPoint(station);
                mUsingView.setReturnClickListener(v -> {
                    Intent intent = new Intent(mActivity, ReturnLongCarMapActivity.class).putExtra("com.longshine.order_no", mDetail.getOrderNo());
                    mActivity.startActivityForResult(intent, 4);
                    TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
                });
            }
        }
        mVibrator = (Vibrator) mActivity.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mLocationClient.startLocation();
        // Re-sends the order number and reserved station id on every resume; mDetail must already
        // be set from the arguments, otherwise this throws.
        viewModel.input.setOrder(mDetail.getOrderNo(), String.valueOf(mDetail.getReservedHcRtId()));
    }

    @Override
    public void onPause() {
        super.onPause();
        mLocationClient.stopLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any vibration still running is cancelled when the screen stops.
        if (mVibrator != null) mVibrator.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.onDestroy();
    }

    @Override
    public void refreshData(CarOrderDetail detail){

    }
    @Override
    public void refreshData(CarLongOrderDetail.DataBean detail) {
        if (detail != null) {
            mDetail = detail;
            mUsingView.setUsingStateView(mDetail);
            station = new ReturnLongCar.Station();
            station.setLat(mDetail.getLat());
            station.setLon(mDetail.getLon());
            station.setStationAddr(mDetail.getReservedHcRtName());
            station.setStationId(String.valueOf(mDetail.getReservedHcRtId()));
            station.setStationName(mDetail.getReservedHcRtName());
            mUsingView.setHcPoint(station);
        }
    }


    /**
     * Minimum change in degrees of latitude or longitude before a new fix is passed on; with
     * 0.001, moving from 30.0000 to 30.0008 is ignored while 30.0015 is forwarded.
     */
    private static final double IGNORE_DIFF = 0.001;
    private CarLongOrderDetail.DataBean mDetail;
    private Activity mActivity;
    private AMapLocationClient mLocationClient;
    private Vibrator mVibrator;

    @BindView(R.id.using_view)
    LongUsingView mUsingView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;


    /**
     * Code of the most recent control request; onControlSuccess reads it, so a result is handled
     * according to the last button pressed.
     */
    private String status;

    private void onControlSuccess(CarController controller) {
        loadDialog.dismiss();
        // For code 03 the phone vibrates, on Android 6.0 and later only after VIBRATE is confirmed
        // through RxPermissions; the pattern waits 1000 ms, vibrates 3000 ms, and -1 means no
        // repeat.
        if (TextUtils.equals(status, "03")) {
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rxPermissions.requestEach("android.permission.VIBRATE").subscribe(permission -> {
                    if (permission.granted && TextUtils.equals(permission.name, android.Manifest.permission.VIBRATE)) {
                        mVibrator.vibrate(new long[]{1000, 3000}, -1);
                    } else if (!permission.granted && TextUtils.equals(permission.name, android.Manifest.permission.VIBRATE)) {
                    }
                });
            } else {
                mVibrator.vibrate(new long[]{1000, 3000}, -1);
            }
        }
        // For code 01 a non-cancelable notice dialog appears; the success toast with the
        // controller's message follows for every code.
        if (TextUtils.equals(status, "01")) {
            new MaterialDialog.Builder(mActivity)
                    .title((CharSequence) "温馨提示")
                    .content(" 具体操作请参照车内操作说明，祝旅途愉快")
                    .positiveText(R.string.ok)
                    .cancelable(false)
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();
        }
        Toasty.success(mActivity, controller.msg()).show();
    }

    @OnClick(R.id.unlock_view)
    public void onUnLockClick() {
        // Each control shows the loading dialog before sending its code; onControlSuccess or the
        // error subscriber dismisses it.
        loadDialog.show();
        status = "01";
        viewModel.input.setStatus(status);
    }

    @OnClick(R.id.lock_view)
    public void onLockClick() {
        loadDialog.show();
        status = "02";
        viewModel.input.setStatus(status);
    }

    @OnClick(R.id.using_power_supply)
    public void onPowerSupplyClick() {
        loadDialog.show();
        status = "04";
        viewModel.input.setStatus(status);
    }

    @OnClick(R.id.using_whistle)
    public void onWhistleClick() {
        loadDialog.show();
        status = "03";
        viewModel.input.setStatus(status);
    }

    @OnClick(R.id.return_btn)
    public void onReturnClick() {
        // Example: 12 h 30 min left gives 12 after truncation, so the early-return confirmation
        // appears; 11 h 59 min gives 11 and goes straight to the return screen.
        long t = this.setTime(mDetail.getReservedHcTime());
        if (t >= 12) {
            new MaterialDialog.Builder(mActivity)
                    .title((CharSequence) "温馨提示")
                    .content("提前还车租金不退，请确认是否提前还车？")
                    .positiveText("确定").negativeText(R.string.cancel).negativeColorRes(R.color.gray_bfbfbf)
                    .onPositive((dialog, which) -> {
                        startActivityReturnCarActivity();
                    })
                    .build()
                    .show();
        } else {
            startActivityReturnCarActivity();
        }
    }

    /**
     * Return point handed to the return screen; it starts as the order's reserved point and is
     * replaced by the map picker's result or by refreshData.
     */
    ReturnLongCar.Station station;

    // Whole hours left until the reserved return time, 0 if already past or unparsable
    private long setTime(String reservedHcTime) {
        // The current time is rebuilt as text and parsed with the same formatter, so both dates
        // share one time zone and milliseconds drop out; month, day and time parts are not
        // zero-padded, which the numeric fields still accept when parsing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateTime time = DateTime.now();
        String date = time.getYear() + "-" + time.getMonthOfYear() + "-" + time.getDayOfMonth();
        int hour = time.getHourOfDay();
        int min = time.getMinuteOfHour();
        int sec = time.getSecondOfMinute();
        Date curDate = null;
        Date endDate = null;
        try {
            curDate = sdf.parse(date + " " + hour + ":" + min + ":" + sec);
            endDate = sdf.parse(reservedHcTime);
        } catch (Exception e) {

        }
        long l = 0;
        if (curDate != null && endDate != null) {
            l = endDate.getTime() - curDate.getTime();
        }
        if (l > 0) {
            // Integer division truncates to whole hours, e.g. 5,400,000 ms (1.5 h) becomes 1.
            return l / (60 * 60 * 1000);
        }
        return 0;
    }

    private void startActivityReturnCarActivity() {
        // Without a station name the return screen is not opened, and a toast asks for a return
        // point instead.
        if ((station == null) || (station.getStationName() == null) || station.getStationName().equals("")) {
            Toast.makeText(getContext(), "请选择还车点", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(mActivity, LongReturnCarActivity.class)
                .putExtra("station", station)
                .putExtra("com.longshine.order_no", mDetail.getOrderNo());
        startActivity(intent);
        TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
    }

    private void startCustomWebActivity(String url) {
        // The guide click is recorded through MobclickAgentUtil before the web view opens.
        MobclickAgentUtil.click_app_zyoocar06_car_guide(mActivity);

        Intent intent = new Intent(mActivity, WebViewActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", "用车指南");
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 4 matches the return-map launch; a returned station replaces the current
        // one and is drawn on the view, while a missing intent, extras or station keeps the
        // previous choice.
        if (requestCode == 4 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                station = bundle.getParcelable("com.longshine.station");
                if (station != null) {
                    mUsingView.setHcPoint(station);
                }
            }
        }
    }
    private AMapLocation mCurrLoc;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A non-zero error code shows the client's error text and drops that fix.
        if (aMapLocation.getErrorCode() != 0) {
            Toasty.error(mActivity, aMapLocation.getErrorInfo(), Toast.LENGTH_SHORT).show();
            return;
        }
        // The first valid fix is always forwarded; later fixes are forwarded only when latitude or
        // longitude moved by at least IGNORE_DIFF, and that fix becomes the new reference.
        if ((mCurrLoc == null)
                || (Math.abs(mCurrLoc.getLatitude() - aMapLocation.getLatitude()) >= IGNORE_DIFF)
                || (Math.abs(mCurrLoc.getLongitude() - aMapLocation.getLongitude()) >= IGNORE_DIFF)) {
            mCurrLoc = aMapLocation;
            mUsingView.setCurLocation(mCurrLoc);
            viewModel.input.setLocation(mCurrLoc);
        }
    }
}
