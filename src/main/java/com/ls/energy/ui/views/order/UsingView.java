/*
 * Shows one car rental order card in two states: while the car is in use and after the trip has
 * ended. A host calls setUsingStateView or setCompleteView with the order detail, and both fill
 * the shared car and pickup fields through setSameView and setPackageView. During use,
 * setRealTimeView refreshes cost, time and mileage, and setUsingStateView or setHcPoint supplies
 * the return station coordinate that onNavClick navigates to. Clicks open pricing, payment,
 * evaluation or web pages, and the coupon rule lookup reports API failures through the error
 * subject subscribed in init.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.libs.pay.PayOrderActivity;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.ComputeResult;
import com.ls.energy.models.Infos;
import com.ls.energy.models.ReturnCar;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.EvaluateActivity;
import com.ls.energy.ui.activities.PriceDetailActivity;
import com.ls.energy.ui.activities.PriceRuleActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.data.EvaluateData;
import com.ls.energy.ui.views.MarqueeTextView;
import com.ls.energy.ui.views.NavBottomDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

/**
 * Desc: 此界面为包含 使用中 和 完成 两个view
 */

public class UsingView extends FrameLayout {

    @BindView(R.id.icon) SimpleDraweeView icon;
    @BindView(R.id.car_no) TextView carNo;
    @BindView(R.id.car_type) TextView carType;
    @BindView(R.id.car_seat) TextView carSeat;

    @BindView(R.id.except_title) TextView exceptTitle;
    // 使用中  此view为预算       完成   订单明细 的费用
    @BindView(R.id.expect_cost) TextView exceptCost;
    // 使用中  此view为车辆已行驶    完成   订单明细 的行驶时长
    @BindView(R.id.driver_time) TextView driverTime;
    // 使用中  此view为车辆已行驶    完成   订单明细 的行驶距离
    @BindView(R.id.driver_distance) TextView driverDistance;
    // 使用中  显示取车时间节点  完成   显示 取车 标题
    @BindView(R.id.get_car_title) TextView getCarTitle;
    // 使用中  显示还车时间节点  完成   显示 还车 标题
    @BindView(R.id.return_car_title) TextView returnCarTitle;
    // 使用中和完成  显示取车节点
    @BindView(R.id.get_car_point) MarqueeTextView getCarPoint;
    // 使用中和完成  显示还车节点
    @BindView(R.id.return_car_point) MarqueeTextView returnCarPoint;
    // 使用中  显示计价规则  完成  显示费用明细
    @BindView(R.id.jump_text) TextView jumpTv;
    // 使用中  显示到还车点的导航
    @BindView(R.id.return_nav) TextView returnNav;
    // 完成
    @BindView(R.id.button_layout) FrameLayout buttonLayout;
    /**
     * Its text and click action are chosen by order status in setBtn, and its layout is shown only
     * in the completed state.
     */
    @BindView(R.id.next_button) Button mNextBtn;

    /**
     * Shown only when the order carries a coupon amount; see setPackageView.
     */
    @BindView(R.id.red_package_layout) LinearLayout redPackageLayout;
    @BindView(R.id.cpn_str) TextView cpnStr;

    /**
     * Filled by the application component in init; it supplies the map location manager, the API
     * client and the Gson used by getEvaluate.
     */
    @Inject
    Environment mEnvironment;

    /**
     * Starting point for navigation, set by setCurLocation or, failing that, lazily from the last
     * known location in onNavClick.
     */
    private AMapLocation mLocation;// 当前位置
    /**
     * Return station coordinate for navigation, written by setUsingStateView when the order has a
     * full return point, and by setHcPoint.
     */
    private LatLng mLatLng;// 坐标
    /**
     * The constructor context, used for strings, colors, dialogs, toasts and starting activities.
     */
    private Context mContext;
    /**
     * Non-cancelable loading tip shown during the coupon rule request; only its success handler or
     * the error subscriber dismisses it.
     */
    private QMUITipDialog mLoadingDialog;

    public UsingView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public UsingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Shared by both constructors: it inflates the layout into this view, binds the annotated
     * fields and then injects dependencies. Binding must follow inflation because the lookups
     * search this view's children.
     */
    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.view_order_using, this);
        ButterKnife.bind(this);
        mContext = context;
        ((LSApplication) context.getApplicationContext()).component().inject(this);

        mLoadingDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载").create();
        mLoadingDialog.setCancelable(false);

        // The error field initializer has already run before the constructor body, so the subject
        // exists here; each API error message closes the loading dialog and is shown as a toast on
        // the UI thread.
        error.map(ErrorEnvelope::errorMessage)
                .compose(Transformers.observeForUI())
                .subscribe(error -> {
                    mLoadingDialog.dismiss();
                    Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Fills the fields that look the same in both states; the return point text is left out
     * because each state sets it from a different source.
     */
    private void setSameView(CarOrderDetail orderDetail) {
        icon.setImageURI(FrescoUtil.createNetUri(orderDetail.getModelHeadImgUrl()));
        carNo.setText(orderDetail.getLicenseNo());
        carType.setText(orderDetail.getModelName());
        carSeat.setText(mContext.getString(R.string.main_station_car_seat, orderDetail.getLoadNum()));
        getCarTitle.setText(mContext.getString(R.string.order_get_point, orderDetail.getPttrcTime()));
        returnCarTitle.setText(mContext.getString(R.string.order_return_point, orderDetail.getPrtrcTime()));
        getCarPoint.setText(orderDetail.getQcRtName());
    }

    /**
     * Shows the coupon banner for a non-empty amount and colors part of it. The span starts after
     * the 8-character prefix and stops 3 before the end, so for amount "20" the 14-character text
     * is colored from index 8 to 11, covering "20" and the 元 after it.
     */
    private void setPackageView(String cpnAmt) {
        if (!TextUtils.isEmpty(cpnAmt)) {
            redPackageLayout.setVisibility(VISIBLE);
            SpannableString temp = new SpannableString("红包车，用车可得" + cpnAmt + "元优惠券");
            temp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.new_red)),
                    8, temp.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cpnStr.setText(temp);
        } else {
            redPackageLayout.setVisibility(GONE);
        }
    }

    /**
     * Sets up the in-use state: it hides the result buttons, turns the jump link into a pricing
     * rules shortcut, and shows return navigation only when the order has a return name plus both
     * coordinates.
     */
    public void setUsingStateView(CarOrderDetail orderDetail) {
        // Rent type "02" gets a rental-specific estimate title; any other value, including null,
        // gets the general one.
        if ("02".equals(orderDetail.getRentType())) {
            exceptTitle.setText("预计租车费用");
        } else {
            exceptTitle.setText("预计费用");
        }

        setSameView(orderDetail);

        setPackageView(orderDetail.getCarCpnAmt());

        buttonLayout.setVisibility(GONE);
        jumpTv.setText("计价规则");
        jumpTv.setOnClickListener(view -> startPriceRuleActivity(orderDetail));

        // When any of the three is empty, mLatLng keeps its earlier value, so a coordinate set
        // before by setHcPoint survives.
        if (TextUtils.isEmpty(orderDetail.getHcRtName()) || TextUtils.isEmpty(orderDetail.getHcLat()) || TextUtils.isEmpty(orderDetail.getHcLon())) {
            returnNav.setVisibility(GONE);
        } else {
            returnNav.setVisibility(VISIBLE);
            returnCarPoint.setText(orderDetail.getHcRtName());
            mLatLng = orderDetail.getHcLatLng();
        }

    }

    /**
     * Refreshes the live figures from a compute result. Each number is enlarged and bolded by
     * changeSize while the unit suffix stays plain; for "35.5元" the first 4 characters are
     * enlarged.
     */
    public void setRealTimeView(ComputeResult result) {
        // 预计费用
        String expect = result.content().totalPrice() + "元";
        exceptCost.setText(changeSize(expect, expect.length() - 1));

        // 行驶时长
        String time = result.content().realTimeMinute() + "分钟";
        driverTime.setText(changeSize(time, time.length() - 2));

        // 行驶距离
        String distance = result.content().realTimeMileage() + "KM";
        driverDistance.setText(changeSize(distance, distance.length() - 2));

        // The return title switches to the free parking count only when a stop station is
        // reported; otherwise the title from setSameView stays.
        if (result.stopStation() != null) {
            distance = "(" + result.stopStation().parkNum() + "个停车位)";
            returnCarTitle.setText(mContext.getString(R.string.order_return_point, distance));
        }
    }

    /**
     * Sets up the finished state. setBtn runs last because its default branch must be able to hide
     * the button layout made visible just before it.
     */
    public void setCompleteView(CarOrderDetail orderDetail) {
        returnCarPoint.setCompoundDrawables(null, null, null, null);

        setSameView(orderDetail);
        setPackageView(orderDetail.getCarCpnAmt());

        // Only a rent type "02" order in status "05" gets the rental-specific cost detail label.
        if ("02".equals(orderDetail.getRentType()) && "05".equals(orderDetail.getOrderStatus())) {
            jumpTv.setText("租车费用明细");
        } else {
            jumpTv.setText("费用明细");
        }
        jumpTv.setOnClickListener(view -> startPriceDetailActivity(orderDetail));

        // Completed orders take time and mileage from the order itself instead of from
        // setRealTimeView.
        String time = orderDetail.getDurationMinute() + "分钟";
        driverTime.setText(changeSize(time, time.length() - 2));

        String distance = orderDetail.getUseMileage() + "KM";
        driverDistance.setText(changeSize(distance, distance.length() - 2));

        returnCarPoint.setText(orderDetail.getHcRtName());
        returnNav.setVisibility(GONE);

        buttonLayout.setVisibility(VISIBLE);
        setBtn(orderDetail);
    }

    /**
     * Picks title, amount and button by order status. "05" shows the amount due and opens payment,
     * while "07" and "06" show the amount paid and open the evaluation page with the same payload.
     * Any other status shows the order total and hides the buttons. The status must be non-null,
     * since a switch on a String dereferences it.
     */
    private void setBtn(CarOrderDetail orderDetail) {
        switch (orderDetail.getOrderStatus()) {
            // 待支付
            case "05":
                if ("02".equals(orderDetail.getRentType())) {
                    exceptTitle.setText("应付租车金额");
                } else {
                    exceptTitle.setText("应付金额");
                }
                mNextBtn.setText("去结算");
                String waitPay = orderDetail.getWaitPay() + "元";
                exceptCost.setText(changeSize(waitPay, waitPay.length() - 1));
                mNextBtn.setOnClickListener(view -> startActivityPayOrderActivity(orderDetail.getOrderNo(), orderDetail.getOrderStatus()));
                break;
            case "07":
                mNextBtn.setText("去评价");
                exceptTitle.setText("实付金额");
                String realPay = orderDetail.getRealPay() + "元";
                exceptCost.setText(changeSize(realPay, realPay.length() - 1));
                mNextBtn.setOnClickListener(view -> startActivityEvaluateActivity(getEvaluate(orderDetail)));
                break;
            case "06":
                exceptTitle.setText("实付金额");
                mNextBtn.setText("查看评价");
                realPay = orderDetail.getRealPay() + "元";
                exceptCost.setText(changeSize(realPay, realPay.length() - 1));
                mNextBtn.setOnClickListener(view -> startActivityEvaluateActivity(getEvaluate(orderDetail)));
                break;
            default:
                String orderTBal = orderDetail.getOrderTBal() + "元";
                exceptCost.setText(changeSize(orderTBal, orderTBal.length() - 1));
                buttonLayout.setVisibility(GONE);
                break;
        }
    }

    /**
     * Needs both a start and a destination. The start falls back once to the map manager's last
     * location and is then kept; if either point is missing, only a failure toast appears. The
     * destination name is whatever the return point text currently shows.
     */
    @OnClick(R.id.return_nav)
    public void onNavClick() {
        if (mLocation == null) {
            mLocation = mEnvironment.aMapManager().getLastLocation();
        }
        if (mLatLng == null || mLocation == null) {
            Toast.makeText(mContext, "获取位置失败", Toast.LENGTH_SHORT).show();
        } else
            new NavBottomDialog(mContext,
                    new LatLng(mLocation.getLatitude(), mLocation.getLongitude()),
                    mLatLng, "drive", returnCarPoint.getText().toString()).show();
    }

    /**
     * Sink for API errors from onDetailClick; its subscriber, set up in init, dismisses the
     * loading dialog and toasts the message.
     */
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    /**
     * Fetches agreement "0206" and opens its first entry in a web page: content type "2" uses the
     * entry's link URL, and any other type uses its content URL.
     */
    @OnClick(R.id.red_package_rule)
    public void onDetailClick() {
        mLoadingDialog.show();
        mEnvironment.apiClient().agreement("0206")
                .compose(Transformers.pipeApiErrorsTo(error))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(infos -> {
                    if (infos.ret() == 200 && !ListUtils.isEmpty(infos.infoList())) {
                        Infos.Agreement agreement = infos.infoList().get(0);
                        if (TextUtils.equals(agreement.contentType(), "2")) {
                            startActivityWebActivity(agreement.linkUrl(), agreement.title());
                        } else {
                            startActivityWebActivity(agreement.contentUrl(), agreement.title());
                        }
                    }
                    // Dismissed on every successful response, even when ret is not 200 or the list
                    // is empty, in which case nothing opens.
                    mLoadingDialog.dismiss();
                });
    }

    private void startActivityWebActivity(String url, String title) {
        Intent rulesActivity = new Intent(mContext, WebViewActivity.class);
        rulesActivity.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        mContext.startActivity(rulesActivity);
    }

    /**
     * A null listener is ignored, so an earlier listener cannot be removed through this method.
     */
    public void setReturnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null) {
            returnCarPoint.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaces the return station name and navigation target with the given station and shows the
     * navigation link; station must be non-null.
     */
    public void setHcPoint(ReturnCar.Station station) {
        returnNav.setVisibility(VISIBLE);
        mLatLng = station.latLng();
        returnCarPoint.setText(station.stationName());
    }

    /**
     * Overrides the lazy lookup in onNavClick; passing null lets it fall back to the last known
     * location again.
     */
    public void setCurLocation(AMapLocation location) {
        this.mLocation = location;
    }

    /**
     * Each launcher below starts its screen from mContext and then applies the slide-in-from-right
     * transition.
     */
    private void startActivityPayOrderActivity(String orderNo, String type) {
        Intent orderActivity = new Intent(mContext, PayOrderActivity.class)
                .putExtra("orderNo", orderNo)
                .putExtra("type", type);
        mContext.startActivity(orderActivity);
        TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
    }

    private void startActivityEvaluateActivity(String data) {
        Intent evaluateActivity = new Intent(mContext, EvaluateActivity.class)
                .putExtra("com.longshine.evaluate", data);
        mContext.startActivity(evaluateActivity);
        TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
    }

    /**
     * Logs the pricing rule click for analytics before opening the rules page with the equipment
     * id, order number and rent type.
     */
    private void startPriceRuleActivity(CarOrderDetail orderDetail) {
        MobclickAgentUtil.click_app_zyoocar06_Valuation_rules(mContext);
        Intent evaluateActivity = new Intent(mContext, PriceRuleActivity.class)
                .putExtra("com.longshine.equip_id", orderDetail.getEquipId())
                .putExtra("com.longshine.order_no", orderDetail.getOrderNo())
                .putExtra("com.longshine.mode_id", orderDetail.getRentType());
        mContext.startActivity(evaluateActivity);
        TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
    }

    /**
     * Logs a status-specific analytics event only for statuses "05", "07" and "06". It then passes
     * the whole order detail, which must be Parcelable or Serializable for this putExtra call.
     */
    private void startPriceDetailActivity(CarOrderDetail orderDetail) {
        switch (orderDetail.getOrderStatus()) {
            case "05":
                MobclickAgentUtil.click_app_zyoocar08_Cost_detail(mContext);
                break;
            case "07":
                MobclickAgentUtil.click_app_zyoocar09_Cost_detail(mContext);
                break;
            case "06":
                MobclickAgentUtil.click_app_zyoocar10_Cost_detail(mContext);
                break;
        }
        Intent detailActivity = new Intent(mContext, PriceDetailActivity.class);
        detailActivity.putExtra("com.longshine.order", orderDetail);
        mContext.startActivity(detailActivity);
        TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
    }

    /**
     * Enlarges characters 0 up to end (exclusive) by 1.5 times and bolds them, leaving the
     * trailing unit plain; end must lie between 0 and the content length.
     */
    private SpannableString changeSize(String content, int end) {
        SpannableString sp = new SpannableString(content);
        RelativeSizeSpan sizespan = new RelativeSizeSpan(1.5f);
        sp.setSpan(sizespan, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan span = new StyleSpan(Typeface.BOLD);
        sp.setSpan(span, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sp;
    }

    /**
     * Builds the JSON payload for the evaluation page from the order fields plus the rental time
     * from pickup to return, shaped as days天hours小时,minutes分seconds秒. When either time is empty,
     * the duration parts stay empty and that text is just a comma.
     */
    private String getEvaluate(CarOrderDetail bean) {
        String day = "", hour = "", minute = "", second = "";
        // 租车时长，拆成 "x天x小时" 和 "x分x秒" 两段
        String dayHour = "", minuteSecond = "";
        if (!TextUtils.isEmpty(bean.getPttrcTime()) && !TextUtils.isEmpty(bean.getPrtrcTime())) {
            // Both times must match this pattern, otherwise Joda throws IllegalArgumentException.
            DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
            DateTime dateTime1 = formatter.parseDateTime(bean.getPttrcTime());
            DateTime dateTime2 = formatter.parseDateTime(bean.getPrtrcTime());
            // A seconds-only period type gives the whole span as a single seconds count, for
            // example 90061.
            Period p = new Period(dateTime1, dateTime2, PeriodType.seconds());
            // Trace for 90061: minuteTemp is 1501 and second is 1, then hourTemp is 25 and minute
            // is 1, then day is 1 and hour is 1, giving 1天1小时 and 1分1秒.
            int minuteTemp = p.getSeconds() / 60;
            if (p.getSeconds() >= 60) {
                second = p.getSeconds() % 60 + "";
            } else {
                second = p.getSeconds() + "";
            }
            int hourTemp = minuteTemp / 60;
            if (minuteTemp >= 60) {
                minute = minuteTemp % 60 + "";
            } else {
                minute = minuteTemp + "";
            }
            if (hourTemp >= 24) {
                day = hourTemp / 24 + "";
                hour = hourTemp % 24 + "";
            } else {
                day = "0";
                hour = hourTemp + "";
            }
            dayHour = day + "天" + hour + "小时";
            minuteSecond = minute + "分" + second + "秒";
        }
        // Serialized with the injected Gson so the payload can travel as a string intent extra.
        return mEnvironment.gson()
                .toJson(EvaluateData.create(
                        0,
                        bean.getOrderNo(),// 订单号
                        bean.getModelHeadImgUrl(),// 车型图片
                        bean.getOrderStatus(),// 订单状态
                        bean.getOrderStatusName(),// 订单状态
                        bean.getLicenseNo(),// 车牌号
                        bean.getModelName(),// 车型
                        bean.getPttrcTime(),// 起租时间
                        " 租车时间",
                        bean.getPrtrcTime(),// 还车时间
                        "还车时间",
                        dayHour + "," + minuteSecond, 0f, 0f, 0f, 0f));
    }
}
