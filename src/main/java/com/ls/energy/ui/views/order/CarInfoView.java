/*
 * A frame-layout card that shows one car's soc, range, model, seats, plate, pricing and coupon. It
 * is filled by one of three setters: setMainStation and setPreviewStation take a
 * StationCarsResult.Car, and setStartStation takes a CarOrderDetail. Both constructors run init
 * first, which inflates the layout, binds the views, injects the Environment, subscribes to the
 * error subject and builds the loading dialog. In setStartStation, a successful location fix
 * builds the CarControllerParams that findCar later sends to the API. findCar shows the dialog,
 * and both the success path and the error subscriber dismiss it and show a toast.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.services.CarControllerParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.views.PowerView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class CarInfoView extends FrameLayout {
    /**
     * Injected in init; supplies the location manager used by setStartStation and the API client
     * used by findCar.
     */
    @Inject
    Environment mEnvironment;
    @BindView(R.id.power_view)
    PowerView powerView;
    @BindView(R.id.licenseNo)
    TextView licenseNo;
    @BindView(R.id.licenseNo_main)
    TextView mainLicenseNo;
    @BindView(R.id.car_status)
    TextView status;
    @BindView(R.id.car_type)
    TextView type;
    @BindView(R.id.car_seat)
    TextView seat;
    @BindView(R.id.cost_info)
    TextView costInfo;
    @BindView(R.id.car_help)
    TextView carHelp;
    @BindView(R.id.car_find)
    TextView carFind;
    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.top_layout)
    FrameLayout topLayout;
    @BindView(R.id.middle_layout)
    RelativeLayout middleLayout;
    @BindView(R.id.contentLinearLayout)
    LinearLayout contentLayout;
    @BindView(R.id.cpn_layout)
    LinearLayout cpnLayout;
    @BindView(R.id.main_no_layout)
    LinearLayout mainNoLayout;
    @BindView(R.id.cpn_amt)
    TextView cpnTv;
    @BindView(R.id.red_package_view)
    RedPackageView mRedPackageView;
    @BindView(R.id.middle_linear)
    LinearLayout mMiddleLinear;
    /**
     * Null until a location fix succeeds after setStartStation with order status "03". findCar
     * sends nothing while it is null.
     */
    private CarControllerParams mCarControllerParams;
    private QMUITipDialog mLoadingDialog;
    private Context mContext;
    /**
     * Receives API errors from the request in findCar. The subscription made in init turns each
     * error into a toast and dismisses the loading dialog.
     */
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    public CarInfoView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public CarInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.view_pager_car, this);
        ButterKnife.bind(this);
        mContext = context;
        ((LSApplication) context.getApplicationContext()).component().inject(this);
        // The subscriber reads mLoadingDialog only when an error arrives. That happens only from
        // findCar, after init has built the dialog below, so the dialog exists by then.
        error.map(ErrorEnvelope::errorMessage)
            .compose(Transformers.observeForUI())
            .subscribe(s -> {
                mLoadingDialog.dismiss();
                Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
            });
        mLoadingDialog = new QMUITipDialog.Builder(mContext)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在寻车")
            .create();
        // The user cannot dismiss the dialog; only the outcome of the request in findCar closes
        // it.
        mLoadingDialog.setCancelable(false);
    }

    public void setMainStation(StationCarsResult.Car car, View.OnClickListener listener) {
        // A null car leaves the view unchanged. A null listener keeps whatever click listener the
        // card already has.
        if (car == null) {
            return;
        }
        if (listener != null) {
            this.setOnClickListener(listener);
        }
        // soc must be empty or numeric; empty counts as 0. The level is soc/10 rounded, so "87"
        // gives 8.7 and power 9, and "4" gives 0.4 and power 0.
        int power = Math.round(Float.parseFloat(car.getSoc().equals("") ? "0" : car.getSoc()) / 10);
        powerView.setPower(power);
        mainNoLayout.setVisibility(VISIBLE);
        // The coupon row is shown with the amount only when cpnAmt is non-empty; this method never
        // hides it.
        if (!TextUtils.isEmpty(car.getCpnAmt())) {
            cpnLayout.setVisibility(VISIBLE);
            cpnTv.setText(car.getCpnAmt());
        }
        // Here soc is rounded before the percent sign, so "87.6" shows as "88%". setPreviewStation
        // shows the raw string instead.
        status.setText(mContext.getString(R.string.main_station_car_status, (Math.round(Float.parseFloat(car.getSoc().equals("") ? "0" : car.getSoc())) + "%"), car.getMileage() + "km"));
        type.setText(car.getModelName());
        seat.setText(mContext.getString(R.string.main_station_car_seat, car.getLoadNum()));
        costInfo.setText(Html.fromHtml(car.getPricingNameHtml()));
        carFind.setVisibility(GONE);
        carHelp.setVisibility(TextUtils.isEmpty(car.getCarGuideUrl())?GONE:VISIBLE);
        // The help link is hidden when the guide URL is empty, but its listener is set either way;
        // a click opens the URL in WebViewActivity.
        carHelp.setOnClickListener(v -> startCustomWebActivity(v.getContext(), car.getCarGuideUrl()));
        image.setImageURI(car.getModelHeadImgUrl());
        licenseNo.setVisibility(GONE);
        mainLicenseNo.setText(car.getLicenseNo());
        mMiddleLinear.setGravity(Gravity.NO_GRAVITY);
    }

    public void setPreviewStation(StationCarsResult.Car car) {
        if (car == null) {
            return;
        }
        int power = Math.round(Float.parseFloat(car.getSoc().equals("") ? "0" : car.getSoc()) / 10);
        powerView.setPower(power);
        // Shows soc as given, e.g. "87.6%". This method never touches mainNoLayout, cpnLayout,
        // mainLicenseNo or the card's click listener.
        status.setText(mContext.getString(R.string.main_station_car_status, (car.getSoc() + "%"), car.getMileage() + "km"));
        type.setText(car.getModelName());
        seat.setText(mContext.getString(R.string.main_station_car_seat, car.getLoadNum()));

        // Unlike setMainStation, the coupon appears in mRedPackageView and is hidden when there is
        // no amount.
        if (!TextUtils.isEmpty(car.getCpnAmt())) {
            mRedPackageView.setVisibility(VISIBLE);
            mRedPackageView.setCpnStr(car.getCpnAmt());
        } else {
            mRedPackageView.setVisibility(GONE);
        }

        costInfo.setVisibility(GONE);
        carHelp.setVisibility(GONE);
        carFind.setVisibility(GONE);
        image.setImageURI(car.getModelHeadImgUrl());
        licenseNo.setText(car.getLicenseNo());
    }

    public void setStartStation(CarOrderDetail carOrderDetail) {
        if (carOrderDetail == null) {
            return;
        }
        // Only order status "03" gets the top section, the find-car button and a location request;
        // any other status hides both views.
        if (!"03".equals(carOrderDetail.getOrderStatus())) {
            topLayout.setVisibility(GONE);
        } else {
            topLayout.setVisibility(VISIBLE);
            int power = Math.round(Float.parseFloat(carOrderDetail.getSoc().equals("") ? "0" : carOrderDetail.getSoc()) / 10);
            powerView.setPower(power);
            status.setText(mContext.getString(R.string.main_station_car_status, ((carOrderDetail.getSoc().equals("") ? "0" : carOrderDetail.getSoc()) + "%"), carOrderDetail.getRemainsMileage() + "km"));

            // Only a fix with error code 0 sets mCarControllerParams. A failed fix leaves the
            // field as it was, so findCar may keep showing the retry toast. Each call to this
            // method starts a new location request.
            mEnvironment.aMapManager().startLocation(aMapLocation -> {
                if (aMapLocation.getErrorCode() == 0) {
                    mCarControllerParams = CarControllerParams
                        .builder()
                        .order(carOrderDetail.getOrderNo())
                        .status("03")
                        .location(aMapLocation)
                        .build();
                }
            });
            carFind.setOnClickListener(v -> findCar());
        }
        type.setText(carOrderDetail.getModelName());
        seat.setText(mContext.getString(com.ls.energy.R.string.main_station_car_seat, carOrderDetail.getLoadNum()));
        costInfo.setVisibility(GONE);
        carHelp.setVisibility(GONE);
        carFind.setVisibility("03".equals(carOrderDetail.getOrderStatus()) ? VISIBLE : GONE);
        image.setImageURI(carOrderDetail.getModelHeadImgUrl());
        licenseNo.setText(carOrderDetail.getLicenseNo());

        if (!TextUtils.isEmpty(carOrderDetail.getCarCpnAmt())) {
            mRedPackageView.setVisibility(VISIBLE);
            mRedPackageView.setCpnStr(carOrderDetail.getCarCpnAmt());
        } else {
            mRedPackageView.setVisibility(GONE);
        }

    }

    /**
     * Records a guide click for analytics, then opens the URL in WebViewActivity with a fixed
     * toolbar title, using the clicked view's context.
     */
    private void startCustomWebActivity(Context context, String url) {
        MobclickAgentUtil.click_app_zyoocar01_car_guide(mContext);
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
            .putExtra("com.longshine.intent_toolbar_title", "用车指南");
        context.startActivity(intent);
    }

    /**
     * Without params from a successful fix in setStartStation, this only shows a retry toast.
     */
    private void findCar() {
        if (mCarControllerParams != null) {
            mLoadingDialog.show();
            // Sends the order number, the status and the fix's longitude and latitude as strings.
            // API errors go to the error subject handled in init, and doOnTerminate also dismisses
            // the dialog when the stream ends.
            mEnvironment.apiClient()
                .carController(mCarControllerParams.order(),
                    mCarControllerParams.status(), mCarControllerParams.location().getLongitude() + "",
                    mCarControllerParams.location().getLatitude() + "")
                .compose(Transformers.pipeApiErrorsTo(error))
                .compose(Transformers.neverError())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> mLoadingDialog.dismiss())
                .subscribe(carController -> {
                    mLoadingDialog.dismiss();
                    Toast.makeText(mContext, carController.msg(), Toast.LENGTH_SHORT).show();
                });
        } else {
            Toast.makeText(mContext, "正在定位，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the main layout's background with the given drawable resource id.
     */
    public void setBg(int res) {
        mainLayout.setBackgroundResource(res);
    }
}
