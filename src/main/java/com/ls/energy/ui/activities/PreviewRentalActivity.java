/*
 * Screen where the user confirms renting a car at a station: it shows the station's cars in a
 * swipeable pager, the rental packages and service options for the selected car, and a deposit
 * choice, then submits the order. The view model drives the screen through Rx outputs subscribed
 * in onCreate, and selecting a car sends its equipId back as an input. The next button first asks
 * for certification status, then either opens deposit payment or submits. A created order either
 * goes through Alipay pre-authorization or opens its detail screen directly, and fields such as
 * mCarInfo, mProdsResult, isShouldPay and mOrderNo carry state between these callbacks.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.ui.event.ControlEvent;
import com.ls.android.ui.event.ProgressEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.libs.utils.TypeConversionUtils;
import com.ls.energy.models.AliResult;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.PreviewRentParams;
import com.ls.energy.models.RentProdsResult;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.models.TimeRentalOrder;
import com.ls.energy.ui.adapters.PreviewRentalAdapter;
import com.ls.energy.ui.transformer.ScalePageTransformer;
import com.ls.energy.ui.views.MarqueeTextView;
import com.ls.energy.ui.views.NavBottomDialog;
import com.ls.energy.ui.views.order.ComboView;
import com.ls.energy.ui.views.order.ServiceView;
import com.ls.energy.viewmodels.PreviewRentalViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RequiresActivityViewModel(PreviewRentalViewModel.ViewModel.class)
public class PreviewRentalActivity extends BaseActivity<PreviewRentalViewModel.ViewModel> implements ComboView.OnComboChangeListener {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.get_address)
    MarqueeTextView address;
    @BindView(R.id.combo_view)
    ComboView mComboView;
    @BindView(R.id.return_limit_layout)
    LinearLayout mLimitLayout;
    @BindView(R.id.return_tip)
    TextView mReturnTip;
    @BindView(R.id.service_view)
    ServiceView mServiceView;
    @BindView(R.id.deposit_layout)
    LinearLayout mDepositLayout;
    @BindView(R.id.deposit_pay)
    RadioButton mDepositPayBtn;
    @BindView(R.id.deposit_ali)
    RadioButton mDepositAliBtn;
    @BindView(R.id.deposit_empty)
    View mDepositEmpty;
    @BindView(R.id.next_button)
    Button nextButton;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * True only when the last products result carried a deposit item; it decides whether the
     * deposit options show, whether a deposit is paid before submitting, and whether the order's
     * authStr leads to Alipay.
     */
    private boolean isShouldPay;
    private String mEquipId;
    @Inject
    AMapManager mAMapManager;
    private LatLng mLatLng;
    private RentProdsResult.DepositItem mDepositItem;
    private StationCarsResult.Car mCarInfo;
    private RentProdsResult mProdsResult;
    /**
     * Sent with the order and passed to the order screens; starts as "01" and is replaced through
     * onComboChange.
     */
    private String mRentType = "01";
    private String mStationName;
    /**
     * Set in onSuccess and reused after the Alipay step to cancel, query status or open the order
     * screens.
     */
    private String mOrderNo;
    /**
     * Non-empty when the products result names a limit city; submitting then requires confirming a
     * notice first.
     */
    private String mLimitCity;
    /**
     * List from the last carInfo emission; pager positions index into it.
     */
    private ArrayList<StationCarsResult.Car> cars;
    /**
     * Holds the last successful fix from the location callback and stays null until one arrives.
     */
    private AMapLocation mCurrentLocation;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this, ContextCompat.getColor(this, R.color.colorAccent));
        setContentView(R.layout.activity_previewrental_);
        ButterKnife.bind(this);
        // Injection must happen before onResume uses mAMapManager.
        component().inject(this);

        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        topBar.setTitle("确认用车");
        nextButton.setText(getString(R.string.preview_car_confirm, viewModel.getRentTime()));

        // Each subscription is bound to the activity lifecycle and passed through observeForUI, so
        // the handlers below update views directly.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.errors.authenticationError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAuthenticationError);
        viewModel.errors.depositError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onDepositError);

        viewModel.outputs.zhimaSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::zhimaSuccess);
        viewModel.outputs.stationName()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(stationName -> {
                    this.address.setText(stationName);
                    mStationName = stationName;
                });
        viewModel.outputs.carInfo()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCar);
        viewModel.outputs.rentProdsSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRentProdsSuccess);
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
        viewModel.outputs.cancelSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCancelSuccess);
        viewModel.outputs.certSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::certSuccess);

        mComboView.setChangeListener(this);
    }

    @Override
    protected void setBlackTextStatus() {
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only fixes with error code 0 are kept, so a failed fix leaves the previous location in
        // place.
        mAMapManager.startLocation(mCurrentLocation -> {
            if (mCurrentLocation.getErrorCode() == 0) {
                this.mCurrentLocation = mCurrentLocation;
            }
        });

        // On each return to the screen the selected car's equipId is sent again; this is skipped
        // until the first car has been selected.
        if (mCarInfo != null)
            viewModel.inputs.equipId(mCarInfo.getEquipId());
    }

    /**
     * Builds the pager and selects the car at the index given by the "com.longshine.view_page"
     * extra (default 0), which must lie within the list; a null or empty list leaves the pager
     * untouched.
     */
    private void onCar(ArrayList<StationCarsResult.Car> cars) {
        this.cars = cars;
        if (!ListUtils.isEmpty(cars)) {
            int viewPage = getIntent().getIntExtra("com.longshine.view_page", 0);
            mViewPager.setAdapter(new PreviewRentalAdapter(cars));
            mViewPager.setPageTransformer(true, new ScalePageTransformer());
            mViewPager.setCurrentItem(viewPage);
            setSelectData(cars.get(viewPage));
        }
    }

    private void onSuccess(TimeRentalOrder result) {
        mOrderNo = result.orderNo();

        // Alipay is used only when a deposit applies and the server returned a non-empty authStr;
        // otherwise the two events are posted, order detail opens with the order number and rent
        // type, and this screen closes.
        if (isShouldPay && !TextUtils.isEmpty(result.authStr()))
            payWithAlipay(result.authStr());
        else {
            EventBus.getDefault().post(new ControlEvent(4));
            EventBus.getDefault().post(new ProgressEvent(0, true));
            startActivity(new Intent(PreviewRentalActivity.this, OrderDetailActivity.class)
                    .putExtra("com.longshine.order_no", result.orderNo())
                    .putExtra("com.longshine.mode_id", mRentType));
            back();
        }
    }

    private void onCancelSuccess(String value) {
        Toasty.error(this, "免押失败").show();
    }

    /**
     * Handles the certification status requested by the next button; any status other than "1"
     * sends the user to identity auth instead.
     */
    private void certSuccess(AuthStatus result) {
        // 1 已认证
        if ("1".equals(result.certStatus())) {
            // 当用户选择押金支付时
            if (isShouldPay && mDepositPayBtn.isChecked()) {
                String fixedDeposit = mDepositItem.getDeposit().getFixedDeposit();
                // Uses stayMoney unless it parses to zero, then fixedDeposit; e.g. stayMoney "0"
                // with fixedDeposit "2000" passes "2000", while stayMoney "500" passes "500".
                // stayMoney must be a numeric string.
                String money = Double.valueOf(mDepositItem.getDeposit().getStayMoney()) == 0 ? fixedDeposit : mDepositItem.getDeposit().getStayMoney();

                Intent intent = new Intent(PreviewRentalActivity.this, DepositPayActivity.class);
                intent.putExtra("com.longshine.deposit", money);
                // This branch places no order; submit is reached only through the other branch.
                startActivity(intent);
            } else {
                // With no limit city the order is submitted at once; otherwise submit runs only
                // after the user confirms the notice naming that city.
                if (TextUtils.isEmpty(mLimitCity))
                    submit();
                else
                    new MaterialDialog.Builder(PreviewRentalActivity.this)
                            .title("提示")
                            .content(getString(R.string.order_limit, mLimitCity))
                            .positiveText(R.string.ok)
                            .onPositive((dialog, which) -> {
                                dialog.dismiss();
                                submit();
                            })
                            .show();
            }
        } else {
            startActivity(new Intent(PreviewRentalActivity.this, IdentityAuthActivity.class));
            TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        }
    }

    private void payWithAlipay(String str) {
        // The Observable emits the payV2 result map once; the handler dismisses the loading dialog
        // and routes on the result status.
        Observable.create((Observable.OnSubscribe<Map<String, String>>) subscriber -> {
            PayTask aliPay = new PayTask(this);
            Map<String, String> result = aliPay.payV2(str.trim(), true);
            subscriber.onNext(result);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe(result -> {
                    loadDialog.dismiss();

                    AliResult aliResult = new AliResult(result);

                    aliResult.getResult();
                    // The four listed status codes cancel the order through the view model; any
                    // other status asks for the pre-authorization status of mOrderNo, which
                    // arrives in zhimaSuccess.
                    switch (aliResult.getResultStatus()) {
                        case "4000":
                        case "5000":
                        case "6001":
                        case "6002":
                            viewModel.inputs.cancel(mOrderNo);
                            break;
                        default:
                            viewModel.inputs.zhimaStatus(mOrderNo);
                            break;
                    }
                });
    }

    private void zhimaSuccess(CommonResult result) {
        // On success opens order detail and closes this screen; otherwise opens ZhimaActivity with
        // the same order number and rent type, and this screen stays open.
        if (result.isSuccess()) {
            startActivity(new Intent(PreviewRentalActivity.this, OrderDetailActivity.class)
                    .putExtra("com.longshine.order_no", mOrderNo)
                    .putExtra("com.longshine.mode_id", mRentType));
            Toasty.success(PreviewRentalActivity.this, "免押成功").show();
            back();
        } else {
            startActivity(new Intent(PreviewRentalActivity.this, ZhimaActivity.class)
                    .putExtra("com.longshine.order_no", mOrderNo)
                    .putExtra("com.longshine.mode_id", mRentType));
        }
    }

    /**
     * Fills the limit notice, combo, service and deposit views from the products for the selected
     * car.
     */
    private void onRentProdsSuccess(RentProdsResult result) {
        this.mProdsResult = result;

        if (!TextUtils.isEmpty(result.getLimitCity())) {
            mLimitCity = result.getLimitCity();
            mLimitLayout.setVisibility(View.VISIBLE);
            mReturnTip.setText(getString(R.string.order_pre_limit, result.getLimitCity()));
        } else {
            mLimitCity = null;
            mLimitLayout.setVisibility(View.GONE);
        }

        mComboView.setEquipId(mEquipId);

        // The service view shows when there are product options or a from-city code.
        if (!ListUtils.isEmpty(mProdsResult.getProdOptions()) || !TextUtils.isEmpty(mProdsResult.getFromCityCode())) {
            mServiceView.setVisibility(View.VISIBLE);
        } else {
            mServiceView.setVisibility(View.GONE);
        }

        mComboView.setData(result);

        // 押金
        mDepositItem = result.getDepositItem();
        isShouldPay = result.getDepositItem() != null;
        mDepositLayout.setVisibility(isShouldPay ? View.VISIBLE : View.GONE);
        if (isShouldPay) {

            // The Alipay option and its spacer show only with a zhima item, and deposit payment
            // only with a deposit item; e.g. with both present both buttons show and Alipay starts
            // checked.
            mDepositAliBtn.setVisibility(result.getDepositItem().getZhima() == null ? View.GONE : View.VISIBLE);
            mDepositEmpty.setVisibility(result.getDepositItem().getZhima() == null ? View.GONE : View.VISIBLE);
            mDepositPayBtn.setVisibility(result.getDepositItem().getDeposit() == null ? View.GONE : View.VISIBLE);

            // Exactly one option starts checked: deposit payment when there is no zhima item,
            // otherwise Alipay.
            mDepositPayBtn.setChecked(result.getDepositItem().getZhima() == null);
            mDepositAliBtn.setChecked(result.getDepositItem().getZhima() != null);
        }
        // The button is enabled only after the fields read by submit have been filled here.
        nextButton.setEnabled(true);

        // mCarInfo is always set in setSelectData before that car's equipId is sent, so it
        // describes the car these products belong to.
        mProdsResult.setCarNo(mCarInfo.getLicenseNo());
        mProdsResult.setCarUrl(mCarInfo.getModelHeadImgUrl());
        mProdsResult.setCarType(mCarInfo.getModelName());
        mProdsResult.setCarSeat(mCarInfo.getLoadNum());

        mServiceView.setComputeData(mProdsResult);
    }

    /**
     * Dismisses loading, shows the message and opens identity auth.
     */
    private void onAuthenticationError(String value) {
        loadDialog.dismiss();
        Toasty.error(this, value).show();
        startIdentityAuthActivity();
    }

    private void startIdentityAuthActivity() {
        startActivity(new Intent(this, IdentityAuthActivity.class));
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * The error message itself is passed on as the deposit extra of MenuDepositActivity.
     */
    private void onDepositError(String value) {
        loadDialog.dismiss();
        startMenuDepositActivity(value);
    }

    private void startMenuDepositActivity(String value) {
        startActivity(new Intent(this, MenuDepositActivity.class)
                .putExtra("com.longshine.deposit", value));
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void onError(String value) {
        loadDialog.dismiss();
        Toasty.error(this, value).show();
    }

    /**
     * Records the selected car, its coordinates for navigation and its equipId, and sends the
     * equipId to the view model.
     */
    private void setSelectData(StationCarsResult.Car item) {
        mCarInfo = item;
        mEquipId = item.getEquipId();
        mLatLng = new LatLng(TypeConversionUtils.toDouble(item.getLat()), TypeConversionUtils.toDouble(item.getLon()));
        viewModel.inputs.equipId(item.getEquipId());
        // The help action bound to the guide URL is added only when the car has one.
        if (TextUtils.isEmpty(item.getCarGuideUrl())) {
            topBar.removeAllRightViews();
        } else {
            topBar.removeAllRightViews();
            topBar.addRightTextButton(R.string.main_station_car_help, R.id.toolbar_right_help_button)
                    .setOnClickListener(v -> startCustomWebActivity(item.getCarGuideUrl()));
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
        // The pager gets the larger height (173 against 145 through QMUIDisplayHelper) when the
        // car has a cpnAmt.
        if (!TextUtils.isEmpty(item.getCpnAmt())) {
            params.height = QMUIDisplayHelper.dp2px(this, 173);
        } else {
            params.height = QMUIDisplayHelper.dp2px(this, 145);
        }
        mViewPager.setLayoutParams(params);
    }

    private void startCustomWebActivity(String url) {
        // Logs the click, then opens the guide URL in WebViewActivity with a fixed title.
        MobclickAgentUtil.click_app_zyoocar03_car_guide(this);

        Intent intent = new Intent(PreviewRentalActivity.this, WebViewActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", "用车指南");
        startActivity(intent);
    }

    @OnPageChange(R.id.view_pager)
    void onPageSelected(int position) {
        setSelectData(cars.get(position));
    }

    @OnClick(R.id.next_button)
    public void onViewClicked() {
        // Only the certification query starts here; all further steps continue in certSuccess.
        viewModel.inputs.certStatus();
    }

    /**
     * Options are handed to the view model before submitClick; the loading dialog shown here is
     * dismissed by the error handlers or the Alipay handler.
     */
    private void submit() {
        PreviewRentParams params = getOrderParams();
        viewModel.inputs.options(params);
        loadDialog.show();
        viewModel.inputs.submitClick();
    }

    private PreviewRentParams getOrderParams() {
        PreviewRentParams params;
        String options = mServiceView.getOptions().toString();
        // Drops the first and last characters of the options' string form; for a standard list
        // "[a, b]" becomes "a, b" and "[]" becomes empty.
        options = options.substring(1, options.length() - 1);
        String id = "";
        String modeId = "";
        // Without day products the ticket id and package id both stay empty.
        if (mProdsResult.getDayProds() != null) {
            id = new Gson().toJson(mProdsResult.getDayProds().getTicketList());
            modeId = mProdsResult.getDayProds().getPackageId();
        }
        // The last argument is true only when a deposit applies and the Alipay option is checked.
        params = new PreviewRentParams(options, mRentType, id, modeId, mEquipId, mDepositAliBtn.isChecked() && isShouldPay);

        return params;
    }

    @OnClick(R.id.position_layout)
    public void onNavClick() {
        // Does nothing until a car has been selected.
        if (mLatLng == null) {
            return;
        }

        // Falls back to the manager's last location when no fix has arrived yet, then opens a
        // walking route to the car.
        if (mCurrentLocation == null)
            mCurrentLocation = mAMapManager.getLastLocation();

        new NavBottomDialog(this,
                new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()),
                mLatLng,
                "walk",
                mStationName)
                .show();
    }

    @OnClick(R.id.detail)
    public void onDetailClick() {
        // Shows a text describing both deposit methods, with fixedDeposit and zhimaScore from the
        // products result.
        String fixedDeposit = mProdsResult.getDepositItem().getFixedDeposit();
        String zhimaScore = mProdsResult.getDepositItem().getZhimaScore();
        new MaterialDialog.Builder(this)
                .title("押金方式")
                .content("当前我们提供两种方式支付租车押金：\n1、直接支付押金" + fixedDeposit + "元，即可用车；\n2、下单时通过支付宝预授权申请，芝麻分" + zhimaScore + "分及以上，经综合评估通过后可免押用车（注：此方式需每次下单都进行申请芝麻免押）")
                .positiveText(R.string.ok)
                .show();
    }

    @Override
    public void onComboChange(String rentType) {
        // Before products arrive only the rent type is stored; afterwards "01" shows the base
        // product options and any other type shows the day package's options.
        mRentType = rentType;
        if (mProdsResult != null) {
            if (rentType.equals("01"))
                mServiceView.setData(mProdsResult.getProdOptions(), true);
            else
                mServiceView.setData(mProdsResult.getDayProds().getProdOptions(), true);
        }
    }
}
