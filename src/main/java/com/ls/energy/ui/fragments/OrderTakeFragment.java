/*
 * Drives the car pickup screen for one order. It shows a map with the user's position, a marker on
 * the car and a walking route to it, falling back to a driving route and then to the bare
 * endpoints. Below the map is a draggable bottom sheet with car, package and service details. The
 * order comes in through the fragment arguments or refreshData and is handed to the view model,
 * whose event streams are rendered by the private handlers. Each successful location fix from
 * AMapManager redraws the map through onLocation. A countdown built from the order's retain time
 * drives the submit button text and hides the bottom bar when it ends, and the map view needs
 * every fragment lifecycle call forwarded to it.
 */
package com.ls.energy.ui.fragments;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.WalkPath;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.ls.android.contract.OrderContract;
import com.ls.android.libs.gaode.RouteOverLayUtil;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.R;
import com.ls.energy.libs.BaseOrderFragment;
import com.ls.energy.libs.LocationCallBack;
import com.ls.energy.libs.gaode.WalkRouteOverlay;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.DateHelper;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.RentProdsResult;
import com.ls.energy.ui.activities.CarTestingActivity;
import com.ls.energy.ui.activities.ConfirmInfoActivity;
import com.ls.energy.ui.activities.IdentityAuthActivity;
import com.ls.energy.ui.views.MarqueeTextView;
import com.ls.energy.ui.views.NavBottomDialog;
import com.ls.energy.ui.views.order.CarInfoView;
import com.ls.energy.ui.views.order.ComboView;
import com.ls.energy.ui.views.order.ServiceView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

@RequiresFragmentViewModel(OrderContract.OrderTakeViewModel.class)
public class OrderTakeFragment extends BaseOrderFragment<OrderContract.OrderTakeViewModel>
        implements LocationCallBack {

    @BindView(R.id.top_bar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    @BindView(R.id.arrow_top)
    ImageView mTopArrow;
    @BindView(R.id.arrow_bottom)
    ImageView mBottomArrow;
    @BindView(R.id.qc_layout)
    LinearLayout mQcLayout;
    @BindView(R.id.bottom_sheet_layout)
    RelativeLayout mSheetLayout;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.car_info)
    CarInfoView carInfoView;
    @BindView(R.id.combo_view)
    ComboView mComboView;
    @BindView(R.id.service_view)
    ServiceView serviceView;
    @BindView(R.id.sheet_scroll)
    NestedScrollView mSheetScroll;
    @BindView(R.id.start_point)
    MarqueeTextView startTv;
    @BindView(R.id.submit)
    Button submitBtn;

    private Activity mActivity;
    private AMap mAMap;
    /**
     * Order being shown; first read from the arguments, then replaced by refreshData, and read by
     * nearly every handler and click method.
     */
    private CarOrderDetail mDetail;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * At most one countdown runs at a time: startTimer cancels the previous one, and onDestroy
     * cancels it for good.
     */
    private CountDownTimer timer;

    /**
     * The driving and walking overlays are kept so the previous route can be removed from the map
     * before a new one is drawn.
     */
    private RouteOverLayUtil mRouteOverLayUtil;

    private WalkRouteOverlay mWalkRouteOverlay;

    /**
     * Last successful fix from onLocation; onNavClick falls back to the manager's last location
     * while this is still null.
     */
    private AMapLocation mCurLocation;

    /**
     * The detail is stored under the same key that onCreateView reads back, so the two strings
     * must stay identical.
     */
    @NonNull
    public static OrderTakeFragment newInstance(CarOrderDetail detail) {
        OrderTakeFragment fragment = new OrderTakeFragment();
        Bundle args = new Bundle();
        args.putParcelable("com.longshine.order", detail);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Injected in onCreateView, so it is null until component().inject(this) has run.
     */
    @Inject AMapManager mAMapManager;

    @Override
    public @Nullable View onCreateView(final @NonNull LayoutInflater inflater,
                                       final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_order_take, container, false);
        ButterKnife.bind(this, view);
        mActivity = getActivity();
        // Injection has to come before initMapView, because initMapView reads mAMapManager to
        // centre the camera.
        component().inject(this);

        initMapView(savedInstanceState);

        topBarLayout.addLeftBackImageButton().setOnClickListener(view1 -> mActivity.finish());

        bottomSheetBehavior = BottomSheetBehavior.from(mSheetLayout);
        // mutate() gives these views their own drawable state, so changing alpha does not touch
        // other views sharing the same background; both start fully transparent to match the
        // collapsed sheet.
        mSheetScroll.getBackground().mutate().setAlpha(0);
        bottomLayout.getBackground().mutate().setAlpha(0);
        // 监听底部弹窗的滑动状态
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                // The two arrows turn 0→180 degrees on expand and 180→360 on collapse, so after a
                // full cycle they are back at their starting orientation.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    ObjectAnimator.ofFloat(mTopArrow, "rotation", 0, 180).setDuration(200).start();
                    ObjectAnimator.ofFloat(mBottomArrow, "rotation", 0, 180).setDuration(200).start();
                } else if (BottomSheetBehavior.STATE_COLLAPSED == newState) {
                    ObjectAnimator.ofFloat(mTopArrow, "rotation", 180, 360).setDuration(200).start();
                    ObjectAnimator.ofFloat(mBottomArrow, "rotation", 180, 360).setDuration(200).start();
                }
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet,
                                final float slideOffset) {
                Drawable drawable = mSheetScroll.getBackground().mutate();
                // slideOffset runs from 0 when collapsed to 1 when expanded, so a half-open sheet
                // gives alpha 127 and the backgrounds fade in as the sheet is dragged up.
                int alpha = (int) (255 * slideOffset);
                drawable.setAlpha(alpha);
                bottomLayout.getBackground().mutate().setAlpha(alpha);
            }
        });

        initAnim();

        // Any view model error closes the loading dialog opened by the cancel paths before the
        // message is shown.
        viewModel.errors.errorMessage()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> {
                    loadDialog.dismiss();
                    Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                });
        viewModel.events.cancelSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((msg) -> onCancelSuccess(msg));
        viewModel.events.personVerifyCountResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((result) -> personVerifyCountResult(result));
        viewModel.events.personStatus()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((status) -> personStatus(status));
        viewModel.events.rentProdsSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((prods) -> onRentProdsSuccess(prods));

        // Without arguments or a parcelled detail, no order is set, no timer starts and the title
        // stays unset.
        if (getArguments() != null) {
            mDetail = getArguments().getParcelable("com.longshine.order");
            if (mDetail != null) {
                viewModel.orders.setOrder(mDetail, mDetail.getRentType());

                // Status "09" is handled as a closed order: the bottom bar is hidden, no countdown
                // starts and the title shows the closed text instead of the pickup text.
                if (!"09".equals(mDetail.getOrderStatus())) {
                    startTimer(mDetail.getRetainTime());
                    topBarLayout.setTitle("取车");
                } else {
                    bottomLayout.setVisibility(View.GONE);
                    topBarLayout.setTitle("交易关闭");
                }

                // The text only scrolls as a marquee when the view is focusable; a repeat limit of
                // -1 makes it scroll without end.
                startTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                startTv.setFocusable(true);
                startTv.setMarqueeRepeatLimit(-1);
                startTv.setFocusableInTouchMode(true);
                startTv.setText(mDetail.getQcRtName());
            }
        }
        return view;
    }

    /**
     * 初始化地图
     */
    private void initMapView(final Bundle savedInstanceState) {
        // 创建地图
        mMapView.onCreate(savedInstanceState);
        //初始化地图控制器对象
        if (mAMap == null) {
            // The controller is fetched only once, so a second call keeps the map instance already
            // held.
            mAMap = mMapView.getMap();
        }

        // Zoom buttons are hidden, and rotate and tilt gestures are off, so the map stays flat and
        // north-up; zoom gestures stay centred on the map.
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setZoomInByScreenCenter(true);
        uiSettings.setGestureScaleByMapCenter(true);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);

        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        //自定义精度范围的圆形填充颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        //自定义图标相对于地图的锚点
        myLocationStyle.anchor(0.5f, 0.67f);
        // 定位间隔
        myLocationStyle.interval(2000);
        // 定位蓝点展示模式
        myLocationStyle.myLocationType(5);
        //自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_common_location));

        mAMap.setMyLocationStyle(myLocationStyle);// 设置定位蓝点的Style
        mAMap.setMyLocationEnabled(true);

        // Before the first fix arrives, the camera moves to the manager's cached location at zoom
        // 17, with no tilt and no bearing; with no cached location the map keeps its default view.
        if (mAMapManager.getLastLocation() != null) {
            LatLng latLng = new LatLng(mAMapManager.getLastLocation().getLatitude(),
                    mAMapManager.getLastLocation().getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(latLng, 17f, 0f, 0f));
            mAMap.animateCamera(cameraUpdate);
        }
    }

    /**
     * Both arrows fade from opaque to transparent over 800 ms and repeat without end; the bottom
     * arrow starts 200 ms after the top one, so the fades are staggered.
     */
    private void initAnim() {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(mTopArrow, "alpha", 1.0f, 0.0f).setDuration(800);
        alpha.setStartDelay(600);
        alpha.setRepeatCount(ValueAnimator.INFINITE);
        alpha.setRepeatMode(ValueAnimator.RESTART);
        alpha.start();

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(mBottomArrow, "alpha", 1.0f, 0.0f).setDuration(800);
        alpha2.setStartDelay(800);
        alpha2.setRepeatCount(ValueAnimator.INFINITE);
        alpha2.setRepeatMode(ValueAnimator.RESTART);
        alpha2.start();
    }

    /**
     * Lays out the sheet once the rental products arrive: the car card, the package view, the
     * optional service list, and finally the peek height that decides how much of the sheet shows
     * while collapsed.
     */
    private void onRentProdsSuccess(final RentProdsResult prods) {
        carInfoView.setStartStation(mDetail);
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) carInfoView.getLayoutParams();
        layoutParams.height = QMUIDisplayHelper.dp2px(mActivity, 150);
        int height;
        // With a car coupon amount the card grows from 150 dp to 180 dp and the extra peek padding
        // from 40 dp to 70 dp.
        if (!TextUtils.isEmpty(mDetail.getCarCpnAmt())) {
            layoutParams.height = QMUIDisplayHelper.dp2px(mActivity, 180);
            height = 70;
        } else {
            height = 40;
        }
        carInfoView.setLayoutParams(layoutParams);

        mComboView.setTakeData(prods, mDetail.getRentType());
        mComboView.setEquipId(mDetail.getEquipId());

        List<RentProdsResult.ProdOptionsBean> services;
        // Rent type "02" takes its service options from the day products; every other type uses
        // the top-level options.
        if ("02".equals(mDetail.getRentType())) {
            services = prods.getDayProds().getProdOptions();
        } else {
            services = prods.getProdOptions();
        }
        // The service view is hidden only when the option list is empty and there is no from-city
        // code as well; otherwise it is shown, even with an empty list.
        if (ListUtils.isEmpty(services) && TextUtils.isEmpty(prods.getFromCityCode())) {
            serviceView.setVisibility(View.GONE);
        } else {
            serviceView.setVisibility(View.VISIBLE);
            serviceView.setData(services, false);
        }
        // The car's plate, image, model and seat count are copied from the order into the products
        // result before it is handed to the service view for its computation.
        prods.setCarNo(mDetail.getLicenseNo());
        prods.setCarUrl(mDetail.getModelHeadImgUrl());
        prods.setCarType(mDetail.getModelName());
        prods.setCarSeat(mDetail.getLoadNum());
        serviceView.setComputeData(prods);

        // Peek height is the car card's plus the pickup row's current pixel heights plus the
        // padding chosen above; for example, 400 px + 120 px with 40 dp at density 3 gives 520 +
        // 120 = 640 px.
        int peekHeight = carInfoView.getHeight() + mQcLayout.getHeight();
        bottomSheetBehavior.setPeekHeight(peekHeight + QMUIDisplayHelper.dp2px(mActivity, height));
    }

    /**
     * Applies a new detail the same way onCreateView does, except for the marquee setup, which was
     * already done; a null detail is ignored.
     */
    @Override
    public void refreshData(final CarOrderDetail detail) {
        if (detail != null) {
            mDetail = detail;
            viewModel.orders.setOrder(mDetail, detail.getRentType());
            if (!"09".equals(mDetail.getOrderStatus())) {
                // startTimer cancels the running countdown first, so repeated refreshes restart it
                // from the new retain time instead of stacking timers.
                startTimer(mDetail.getRetainTime());
                topBarLayout.setTitle("取车");
            } else {
                bottomLayout.setVisibility(View.GONE);
                topBarLayout.setTitle("交易关闭");
            }
            startTv.setText(mDetail.getQcRtName());
        }
    }

    @Override
    public void refreshData(final CarLongOrderDetail.DataBean detail) {

    }

    /**
     * Reached when a cancel from either the cancel dialog or the rejected commitment succeeds; it
     * closes the loading dialog shown by those paths and then ends the host activity.
     */
    private void onCancelSuccess(String message) {
        loadDialog.dismiss();
        Toasty.success(mActivity, message).show();
        mActivity.finish();
    }

    /**
     * A ret of 200 is handled as success; any other code only shows the returned message.
     */
    private void personStatus(AuthStatus status) {
        if (status.ret() == 200) {
            // Cert status "1" opens the confirmation screen with the order number, the ID card's
            // name and number, and the tip, clearing activities above it; any other status sends
            // the user to identity authentication.
            if ("1".equals(status.certStatus())) {
                startActivity(
                        new Intent(mActivity, ConfirmInfoActivity.class)
                                .putExtra("com.longshine.order_no", mDetail.getOrderNo())
                                .putExtra("com.longshine.name", status.idCard().custName())
                                .putExtra("com.longshine.cust_id", status.idCard().certNo())
                                .putExtra("TIP", status.tip())
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
            } else {
                startActivity(new Intent(mActivity, IdentityAuthActivity.class));
                TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
            }
        } else {
            Toast.makeText(getContext(), status.msg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On ret 200 the user must first grant camera permission before the commitment dialog opens;
     * codes 411 and 412 go straight to the car testing screen with the order number; any other
     * code shows its message in a dialog.
     */
    private void personVerifyCountResult(CommonResult result) {
        if (result.ret() == 200) {
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            // Runtime permission requests exist only from Android M; on older versions the
            // permission is granted at install, so the dialog opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            if (granted) {
                                startCarTesting();
                            } else {
                                // Oups permission denied
                                Toasty.error(mActivity, "未获取到相机权限").show();
                            }
                        });
            } else {
                startCarTesting();
            }
        } else {
            if (result.ret() == 411 || result.ret() == 412) {
                startActivity(new Intent(mActivity, CarTestingActivity.class)
                        .putExtra("com.longshine.order_no", mDetail.getOrderNo()));
            } else {
                // Literal backslash-n pairs in the server message are turned into real line breaks
                // before display.
                new MaterialDialog
                        .Builder(getContext())
                        .title((CharSequence) "提示")
                        .content(result.msg().replace("\\n", "\n"))
                        .positiveText("确定")
                        .onPositive((dialog, action) -> dialog.dismiss())
                        .show();
            }
        }
    }

    /**
     * 重新open或者回到前台调用
     */
    @Override
    public void onResume() {
        super.onResume();
        //重新绘制加载地图
        mMapView.onResume();
        // Location updates restart on every resume, with this fragment as the callback that
        // receives them in onLocation.
        mAMapManager.startLocation(this);
    }

    /**
     * 调用pause, 让地图停止渲染
     */
    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 在onSaveInstanceState时执行mMapView.onSaveInstanceState
     * (outState)，保存地图当前的状态
     */
    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view saves its own state into the same bundle, which initMapView later passes to
        // mMapView.onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Submits the order number with the flag "1" through the view model.
        viewModel.orders.submitOrder(mDetail.getOrderNo(), "1");
    }

    @OnClick(R.id.nav)
    public void onNavClick() {
        // Navigation needs both an order and a start point, so it returns quietly until a fix or
        // cached location exists.
        if (mDetail == null) return;
        if (mCurLocation == null) {
            mCurLocation = mAMapManager.getLastLocation();
        }
        // 尚无定位结果时无法导航
        if (mCurLocation == null) return;
        new NavBottomDialog(mActivity,
                new LatLng(mCurLocation.getLatitude(), mCurLocation.getLongitude()),
                mDetail.getLatLng(), "walk", mDetail.getQcRtName())
                .show();
    }

    @OnClick(R.id.arrow)
    public void onArrowClick() {
        // Taps only toggle between expanded and collapsed; while the sheet is dragging or
        // settling, a tap does nothing.
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Commitment dialog shown after the camera check: agreeing records the commitment through the
     * view model, and refusing cancels the order behind a loading dialog, with success or error
     * closing that dialog later.
     */
    private void startCarTesting() {
        new MaterialDialog.Builder(getActivity())
                .title((CharSequence) "用户承诺书")
                .content("本人承诺：\n" +
                        "1.该账号为本人使用；\n" +
                        "2.此次用车未饮酒、未涉毒；\n" +
                        "3.合理合法使用车辆；\n" +
                        "4.还车时续航里程不低于20km；\n" +
                        "5.离车锁门，谨防盗开；")
                .negativeText("取消")
                .positiveText("我承诺")
                .onPositive((dialog, action) -> {
                    dialog.dismiss();
                    viewModel.orders.acceptCommitment();
                })
                .negativeText("我拒绝")
                .onNegative((dialog, action) -> {
                    dialog.dismiss();
                    loadDialog.show();
                    viewModel.orders.cancelOrder(mDetail.getOrderNo());
                })
                .show();
    }

    @OnClick(R.id.cancel)
    public void onCancelClick() {
        // 从SharedPreferences中读取缓存
        SharedPreferences cacheData = getActivity().getSharedPreferences("tempCarTips", Context.MODE_PRIVATE);
        // Both counts default to an empty string when nothing is cached, so the message then shows
        // no numbers.
        String specified = cacheData.getString("CancelNum", "");
        String max = cacheData.getString("CustCancelNum", "");
        new MaterialDialog.Builder(getContext())
                .title((CharSequence) "提示")
                .content("每日仅可取消" + specified + "次，超出则不能用车！  第" + max + "次/当前")
                .negativeText("继续用车").positiveText("确定取消")
                .onPositive((dialog, action) -> {
                    dialog.dismiss();
                    loadDialog.show();
                    viewModel.orders.cancelOrder(mDetail.getOrderNo());
                }).show();
    }

    /**
     * Fallback route used when the walking search fails; it draws the first driving path returned,
     * and if this search fails too, it keeps only the two endpoints for framing and shows the
     * error.
     */
    private void drivePath(LatLonPoint start, LatLonPoint end) {
        mAMapManager.routeSearch(start, end)
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((result) -> {
                    // Only the first returned path is drawn; the previous driving overlay is
                    // removed first so routes do not pile up across location updates.
                    DrivePath drivePath = result.getPaths().get(0);
                    if (mRouteOverLayUtil != null) {
                        mRouteOverLayUtil.removeFromMap();
                    }
                    LatLonPoint startTmp = result.getStartPos();
                    LatLonPoint targetTmp = result.getTargetPos();
                    LatLng startPos = new LatLng(startTmp.getLatitude(), startTmp.getLongitude());
                    LatLng endPos = new LatLng(targetTmp.getLatitude(), targetTmp.getLongitude());
                    mRouteOverLayUtil = new RouteOverLayUtil(mAMap, drivePath, startPos, endPos, null, mActivity);
                    mRouteOverLayUtil.setRouteWidth(18);
                    mRouteOverLayUtil.addToMap();
                    mRouteOverLayUtil.zoomToOrderTakeSpan();
                }, e -> {
                    if (mWalkRouteOverlay != null) {
                        mWalkRouteOverlay.removeFromMap();
                    }
                    if (mRouteOverLayUtil != null) {
                        mRouteOverLayUtil.removeFromMap();
                    }
                    LatLng startPos = new LatLng(start.getLatitude(), start.getLongitude());
                    LatLng endPos = new LatLng(end.getLatitude(), end.getLongitude());
                    mRouteOverLayUtil = new RouteOverLayUtil(mAMap, null, startPos, endPos, null, mActivity);
                    mRouteOverLayUtil.zoomToOrderTakeSpan();
                    Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Example: a retain time of 600 s gives a 600000 ms countdown ticking once per second, each
     * tick rewriting the submit button text with the formatted time left.
     */
    private void startTimer(int second) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(second * 1000, 1000) {
            @Override
            public void onTick(final long millisUntilFinished) {
                // getString needs an attached fragment, so ticks that arrive after detaching are
                // skipped.
                if (isAdded())
                    submitBtn.setText(getString(R.string.order_time_out, DateHelper.orderTimeOut(millisUntilFinished)));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the screen shows the closed title and the bottom bar is
                // hidden, just as for a status "09" order.
                topBarLayout.setTitle("交易关闭");
                bottomLayout.setVisibility(View.GONE);
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed together with the fragment, and the timer is cancelled so it
        // cannot tick against a destroyed view.
        mMapView.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Renders a styled TextView into the marker bitmap; the style and anchor depend on whether the
     * order has a car coupon amount.
     */
    private MarkerOptions getBubbleView(final LatLng latLng, final String licenseNo) {
        TextView textView = new TextView(mMapView.getContext());
        textView.setGravity(Gravity.END);
        textView.setTextSize(13);
        textView.setPadding(0, QMUIDisplayHelper.dpToPx(1), QMUIDisplayHelper.dpToPx(7), 0);

        MarkerOptions markerOptions;
        if (TextUtils.isEmpty(mDetail.getCarCpnAmt())) {
            textView.setText(licenseNo);
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
            textView.setBackgroundResource(R.mipmap.icon_car_take);
            markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(textView))
                    .position(latLng)
                    .draggable(false);
            // The plate bubble is anchored near its lower left, at 17% across and 90% down, so
            // that point sits on the car's position.
            markerOptions.anchor(0.17f, 0.9f);
        } else {
            // 有红包车
            textView.setText("0");
            // The coupon marker carries a transparent "0" so only the background image shows; it
            // is anchored at bottom centre and given zIndex 2.
            textView.setTextColor(ContextCompat.getColor(mActivity, R.color.transparent));
            textView.setBackgroundResource(R.mipmap.icon_take_redcarbig);
            markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromView(textView))
                    .position(latLng)
                    .draggable(false)
                    .zIndex(2);
            markerOptions.anchor(0.5f, 1f);
        }
        return markerOptions;
    }

    @Override
    public void onLocation(final AMapLocation aMapLocation) {
        // Error code 0 is the AMap success code; failed fixes are ignored and leave the map as it
        // was.
        if (aMapLocation.getErrorCode() == 0) {
            mCurLocation = aMapLocation;
            // Each fix wipes every marker and overlay, keeping the location dot because of the
            // true argument, then adds the car marker back and searches for a new route.
            mAMap.clear(true);

            Marker carMarker = mAMap.addMarker(getBubbleView(mDetail.getLatLng(), mDetail.getLicenseNo()));
            carMarker.setClickable(true);

            LatLonPoint startPos = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // The car's coordinates come as strings; a null or non-numeric value makes parseDouble
            // throw here.
            LatLonPoint targetPos = new LatLonPoint(Double.parseDouble(mDetail.getLat()), Double.parseDouble(mDetail.getLon()));

            // The walking route's first path replaces the previous walking overlay, and the camera
            // then zooms to the pickup span.
            mAMapManager.routeWalkSearch(startPos, targetPos)
                    .compose(bindToLifecycle())
                    .compose(Transformers.observeForUI())
                    .subscribe((result) -> {
                        WalkPath walkPath = result.getPaths().get(0);

                        if (mWalkRouteOverlay != null) {
                            mWalkRouteOverlay.removeFromMap();
                        }

                        LatLonPoint startTmp = result.getStartPos();
                        LatLonPoint targetTmp = result.getTargetPos();
                        LatLonPoint start = new LatLonPoint(startTmp.getLatitude(), startTmp.getLongitude());
                        LatLonPoint dest = new LatLonPoint(targetTmp.getLatitude(), targetTmp.getLongitude());
                        mWalkRouteOverlay = new WalkRouteOverlay(mActivity, mAMap, walkPath, start, dest);
                        mWalkRouteOverlay.removeFromMap();
                        mWalkRouteOverlay.addToMap();
                        mWalkRouteOverlay.zoomToOrderTakeSpan();
                    }, e -> {
                        // A failed walking search falls back to a driving search between the same
                        // two points.
                        drivePath(startPos, targetPos);
                    });
        }
    }
}
