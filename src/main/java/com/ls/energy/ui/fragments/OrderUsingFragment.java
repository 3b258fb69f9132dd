/*
 * Screen for an order while the car is in use: it shows the order, sends car-control commands and
 * location updates to its view model, and reacts to the view model's results. onCreateView binds
 * views, subscribes to the error, real-time and control outputs, and reads the order passed in by
 * newInstance. onResume then starts location updates and requests real-time data for the order
 * number and return station id. Each control click stores a status code, shows the loading dialog
 * and sends that code. onControlSuccess reads the same stored code to choose the whistle vibration
 * or the unlock tip.
 */
package com.ls.energy.ui.fragments;

import android.Manifest;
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
import es.dmoral.toasty.Toasty;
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
import com.ls.energy.models.ReturnCar;
import com.ls.energy.ui.activities.ReturnCarActivity;
import com.ls.energy.ui.activities.ReturnCarMapActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.views.order.UsingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@RequiresFragmentViewModel(OrderUsingViewModelType.OrderUsingViewModel.class)
public class OrderUsingFragment
        extends BaseOrderFragment<OrderUsingViewModelType.OrderUsingViewModel>
        implements AMapLocationListener {

    private Activity mActivity;

    /**
     * Minimum change in latitude or longitude, in degrees, before a new fix replaces the stored
     * one; see onLocationChanged.
     */
    private static final double IGNORE_DIFF = 0.001;

    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;

    @BindView(R.id.using_view)
    UsingView mUsingView;

    private Vibrator mVibrator;

    private CarOrderDetail mDetail;

    private AMapLocation mCurrLoc;
    private AMapLocationClient mLocationClient;

    /**
     * Code of the last command sent; onControlSuccess uses it to choose the feedback, so it must
     * be set before carControl is called.
     */
    private String status;

    @NonNull
    public static OrderUsingFragment newInstance(CarOrderDetail order) {
        OrderUsingFragment fragment = new OrderUsingFragment();
        Bundle bundle = new Bundle();
        // The same key is read back in onCreateView to restore the order, and fragment arguments
        // survive re-creation of the fragment.
        bundle.putParcelable("com.longshine.order", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_order_using, container, false);
        ButterKnife.bind(this, rootView);

        mActivity = getActivity();

        topBarLayout.setTitle("使用中");
        topBarLayout.addLeftBackImageButton()
                    .setOnClickListener(v -> {
                        mActivity.finish();
                    });

        // 初始化定位客户端
        mLocationClient = new AMapLocationClient(mActivity);
        // Only the listener is set here; updates start in onResume and stop in onPause, so no
        // fixes arrive while the screen is hidden.
        mLocationClient.setLocationListener(this);

        // Errors also close the loading dialog opened by the control clicks, so a failed command
        // does not leave it showing.
        viewModel.errors
                .error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> {
                    loadDialog.dismiss();
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                });

        viewModel.outputs
                .realTimeSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(rt -> {
                    // 加载实时监控数据
                    mUsingView.setRealTimeView(rt);
                });

        viewModel.outputs
                .carControlSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(controller -> {
                    // 处理车辆控制
                    onControlSuccess(controller);
                });

        if (getArguments() != null) {
            mDetail = getArguments().getParcelable("com.longshine.order");

            if (null != mDetail) {

                // The help button is added only when the order carries a guide link; its click
                // opens that link in the in-app web screen.
                if (!TextUtils.isEmpty(mDetail.getCarGuideUrl())) {
                    topBarLayout.addRightTextButton(R.string.main_station_car_help, R.id.toolbar_right_help_button)
                       .setOnClickListener(
                          v -> startCustomWebActivity(mDetail.getCarGuideUrl()));
                }

                mUsingView.setUsingStateView(mDetail);

                mUsingView.setReturnClickListener(v -> {

                    Intent toCarMapIntent = new Intent(mActivity, ReturnCarMapActivity.class).putExtra
                            ("com.longshine.order_no", mDetail.getOrderNo());
                    // Request code 4 is the one onActivityResult checks for the chosen return
                    // station.
                    mActivity.startActivityForResult(toCarMapIntent, 4);

                    TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
                });

            }
        }

        // Fetched once here and reused by onControlSuccess; onStop cancels any pattern still
        // running.
        mVibrator = (Vibrator) mActivity.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mLocationClient.startLocation();
        // Runs on every resume, so real-time data is requested again each time the screen comes
        // back.
        viewModel.inputs.realTime(mDetail.getOrderNo(), mDetail.getHcRtId());
    }

    @Override
    public void onPause() {
        super.onPause();
        mLocationClient.stopLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        //关闭鸣笛震动
        if (mVibrator != null) {
            mVibrator.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.onDestroy();
    }

    @Override
    public void refreshData(CarOrderDetail orderDetail) {
        if (null != orderDetail) {
            this.mDetail = orderDetail;
            mUsingView.setUsingStateView(this.mDetail);
        }
    }

    @Override
    public void refreshData(CarLongOrderDetail.DataBean orderDetail) {
    }

    /**
     * 成功处理控车
     */
    private void onControlSuccess(CarController carController) {

        // Dismissed first, so the dialog closes whatever feedback follows.
        loadDialog.dismiss();

        //鸣笛
        if (TextUtils.equals(status, "03")) {
            RxPermissions permissions = new RxPermissions(mActivity);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                permissions.requestEach(Manifest.permission.VIBRATE)
                        .subscribe(permission -> {
                            if (permission.granted && TextUtils.equals(permission.name, Manifest.permission.VIBRATE)) {
                                // The pattern waits 1000 ms, then vibrates for 3000 ms; repeat
                                // index -1 plays it once.
                                mVibrator.vibrate(new long[]{1000, 3000}, -1);
                            } else if (!permission.granted) {
                                TextUtils.equals(permission.name, Manifest.permission.VIBRATE);
                            }
                        });
            } else {
                mVibrator.vibrate(new long[]{1000, 3000}, -1);
            }

        }

        //解锁后提示
        if (TextUtils.equals(status, "01")) {

            new MaterialDialog.Builder(mActivity)
                    .title("温馨提示")
                    .content(" 具体操作请参照车内操作说明，祝旅途愉快")
                    .positiveText(R.string.ok)
                    .cancelable(false)
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .show();

        }

        // Every successful command, including lock and power, ends with a toast of the
        // controller's message.
        Toasty
                .success(mActivity, carController.msg())
                .show();
    }


    /**
     * 解锁车辆
     */
    @OnClick(R.id.unlock)
    public void onUnLockClick() {
        loadDialog.show();
        status = "01";
        viewModel.inputs.carControl(status);
    }

    /**
     * 加锁车辆
     */
    @OnClick(R.id.lock)
    public void onLockClick() {
        loadDialog.show();
        status = "02";
        viewModel.inputs.carControl(status);
    }

    /**
     * 加电
     */
    @OnClick(R.id.power_supply)
    public void onPowerSupplyClick() {
        loadDialog.show();
        status = "04";
        viewModel.inputs.carControl(status);
    }

    /**
     * 鸣笛
     */
    @OnClick(R.id.whistle)
    public void onWhistleClick() {
        loadDialog.show();
        status = "03";
        viewModel.inputs.carControl(status);
    }

    /**
     * 还车
     */
    @OnClick(R.id.return_car)
    public void onReturnClick() {
        // For rent type "03" the dialog tells the user to return the car offline at the order's
        // return station; any other type opens the return screen.
        if (mDetail.getRentType().equals("03")) {
            new MaterialDialog.Builder(mActivity)
                    .title("温馨提示")
                    .content("请到" + mDetail.getHcRtName() + "网点进行线下还车。")
                    .positiveText("确定")
                    .onPositive((dialog, which) -> dialog.dismiss())
                    .build()
                    .show();
        } else {
            startActivityReturnCarActivity();
        }
    }

    /**
     * 启动到还车页面
     */
    private void startActivityReturnCarActivity() {
        startActivity(
                new Intent(mActivity, ReturnCarActivity.class).putExtra("com.longshine.order_no", mDetail.getOrderNo()));
        TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
    }

    private void startCustomWebActivity(String url) {

        MobclickAgentUtil.click_app_zyoocar06_car_guide(mActivity);

        Intent intent = new Intent(mActivity, WebViewActivity.class);

        intent
                .putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", "用车指南");

        startActivity(intent);
    }

    /**
     * 还车网点选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 4 matches the return-map launch; results without data, extras or a station are
        // ignored.
        if (requestCode == 4 && null != data) {
            Bundle extras = data.getExtras();
            if (null != extras) {

                ReturnCar.Station station = extras.getParcelable("com.longshine.station");
                if (null != station) {
                    //刷新数据视图
                    mUsingView.setHcPoint(station);
                    // Storing the station id in the order means the next realTime request made in
                    // onResume uses the chosen station.
                    mDetail.setHcRtId(station.stationId());
                }

            }
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {

        // A nonzero error code means there is no fix, so the SDK's error text is shown instead.
        if (location.getErrorCode() == 0) {

            // 移动距离
            if (mCurrLoc == null ||
                    Math.abs(mCurrLoc.getLatitude() - location.getLatitude()) >= IGNORE_DIFF ||
                    Math.abs(mCurrLoc.getLongitude() - location.getLongitude()) >= IGNORE_DIFF) {
                mCurrLoc = location;

                mUsingView.setCurLocation(mCurrLoc);
                viewModel.inputs.currentLocation(mCurrLoc);
            }

        } else {
            Toasty.error(mActivity, location.getErrorInfo(), Toast.LENGTH_SHORT).show();
        }

    }
}
