/*
 * Shows a long-term rental order screen for one car model at one station and sends the order. It
 * reads the model, station, pickup and return times and a day count from the launching intent. It
 * asks the view model for a price quote and renders the fees and a total, then submits
 * longOrderParams when the pay button is tapped. A bottom popup of wheel pickers edits the pickup
 * and return date, hour and minute; its handlers keep the shared take* and return* string fields
 * and the day count in step, and confirming asks for a new quote. Location fixes are collected so
 * the navigation dialog has a start point.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aigestudio.wheelpicker.WheelPicker;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.ui.event.CheckCarRequest;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.LongOrderPriceInfo;
import com.ls.energy.models.LongRentalResult;
import com.ls.energy.models.LongRentalStation;
import com.ls.energy.models.LongStationModels;
import com.ls.energy.services.LongOrderParams;
import com.ls.energy.services.LongRentalParams;
import com.ls.energy.ui.data.DateParams;
import com.ls.energy.ui.views.MultipleTextViewLayoutWithButton;
import com.ls.energy.ui.views.NavBottomDialog;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.LongDetailViewModel;
import com.orhanobut.dialogplus.DialogPlus;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

/**
 * Fields annotated with BindView or BindArray are filled by ButterKnife.bind in onCreate, so none
 * of them can be used before that call. The take* and return* strings hold the pieces of the two
 * selected times; the wheel handlers, checkDayOfSelect and the popup's confirm button all read and
 * write them.
 */
@RequiresActivityViewModel(LongDetailViewModel.ViewModel.class)
public class LongDetailActivity extends BaseActivity<LongDetailViewModel.ViewModel> {


    /**
     * Toggles whether the bjmp amount is counted; its listener is installed in onOrderInfoSuccess
     * and copies the state into isCheck.
     */
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.qc_time2)
    TextView qc_time2;

    @BindView(R.id.serviceAmt)
    TextView serviceAmt;
    @BindView(R.id.bjmpAmt)
    TextView bjmpAmt;

    @BindView(R.id.allprice)
    TextView allprice;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.avgPrice)
    TextView avgPrice;
    @BindView(R.id.service_view)
    FrameLayout service_view;
    @BindView(R.id.readyAmt)
    TextView readyAmt;
    @BindView(R.id.ready_view)
    FrameLayout ready_view;
    @BindView(R.id.day)
    TextView dayTv;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.up_service)
    LinearLayout up_service;

    @BindView(R.id.name_edit)
    EditText mNameEdit;
    @BindView(R.id.mobile_edit)
    EditText mPhoneEdit;
    @BindView(R.id.car_seat)
    TextView mCarSeat;
    @BindView(R.id.pay_btn)
    Button mPayBtn;
    @BindView(R.id.car_icon)
    SimpleDraweeView mCarIcon;
    @BindView(R.id.car_mileage)
    TextView mCarMileage;
    @BindView(R.id.car_power)
    TextView mCarPower;
    @BindView(R.id.station_name)
    TextView mStationTv;

    @BindView(R.id.multi_layout)
    MultipleTextViewLayoutWithButton multiLayout;
    @BindView(R.id.qc_time)
    TextView mTimeTv;


    /**
     * Filled by component().inject in onCreate, which runs before startLocation uses it.
     */
    @Inject
    AMapManager mMapManager;

    @BindView(R.id.price_recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.top_bar)
    QMUITopBarLayout mTopBar;

    @BindArray(R.array.hourLong)
    String[] hourArr;

    /**
     * Holds only fixes whose error code was LOCATION_SUCCESS; it stays null until the first one
     * arrives, and the navigation handlers then fall back to mMapManager.getLastLocation().
     */
    private AMapLocation mCurrentLocation;
    /**
     * Car model passed in the intent; when it is null, initView never runs and the screen is left
     * unfilled.
     */
    private LongStationModels.DataBean.RecordBean mModel;
    /**
     * Station coordinates set in initView; both navigation handlers return early while this is
     * null.
     */
    private LatLng mLatLng;
    private String mStationName;


    private PopupWindow popupWindow;
    LongOrderPriceInfo longOrderPriceInfo;
    private View contentView;
    /**
     * Wheels without a suffix edit the pickup day, hour and minute; the wheels ending in 2 edit
     * the return side.
     */
    WheelPicker wheelLeft, wheelLeft2;
    WheelPicker wheelCenter, wheelCenter2;
    WheelPicker wheelRight, wheelRight2;
    LongRentalStation.Station station;
    /**
     * Starts true to match the initial total, which includes the bjmp amount; onNextClick sends it
     * as the bjmp enable flag.
     */
    boolean isCheck = true;
    TextView takeTime, returnTime;
    TextView day;
    /**
     * Day offset at which setNowDay starts the pickup date list in its non-midnight branch.
     */
    int dayAbsNum = 0;
    /**
     * Day count kept as a decimal string; onOrderInfoSuccess passes it to Integer.parseInt, so it
     * must stay a plain integer.
     */
    String useDay = "";
    String takeTimeStr = "";
    String returnTimeStr = "";
    private List<String> days;
    private List<String> days2;
    private List<String> hours;
    private List<String> minutes;
    private DateTime now;
    /**
     * appointmentTime is a number of hours added to the current time to get the earliest pickup;
     * leastUseCar is the minimum rental length in days. Both default to 0 when the intent lacks
     * them.
     */
    int appointmentTime = 0;
    int leastUseCar = 0;
    /**
     * Makes the station name layout listener split the name only once, even though the listener is
     * never removed.
     */
    boolean isWrite = false;

    // 不计免赔总额
    double bjmpAll = 0;
    // 全部总价
    double allTotal = 0;
    /**
     * Records which side of the popup is active; wheelRight2 writes its value to the pickup or
     * return minute depending on it.
     */
    private boolean isTake = true;
    /**
     * takehour holds the yyyy-MM-dd date, takemin the hour and takesecond the minute. The return*
     * fields below follow the same pattern. checkDayOfSelect joins them as "date hour:minute:00".
     */
    private String takehour = "";
    private String takemin = "";
    private String takesecond = "";

    private String returnhour = "";
    private String returnmin = "";
    private String returnsecond = "";

    private static final String DEF = "yyyy-MM-dd";
    private boolean hasFrontAmt;
    /**
     * Is mRentalParams ever used? Nothing in the shown code reads or writes it, so leave it alone.
     */
    private LongRentalParams mRentalParams;

    private LongOrderParams longOrderParams;
    private DialogPlus footDialogPlus;


    private LongRentalStation.PriceItem mPreSelectPrice;
    private boolean isToday = true;

    /**
     * Filled in initView with the two-digit labels 00 to 59.
     */
    String[] minuteArr = new String[60];


    /**
     * Binds the views, injects dependencies, subscribes to the view model outputs, and then builds
     * the page only if the intent carried a car model.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this, ContextCompat.getColor(this, R.color.colorAccent));
        setContentView(R.layout.activity_long_detail_new);
        ButterKnife.bind(this);
        // Injection must come before startLocation below, which dereferences mMapManager.
        component().inject(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(v -> back());

        mModel = (LongStationModels.DataBean.RecordBean) getIntent().getSerializableExtra("com.longshine.car_model");


        // A failed fix leaves the previous mCurrentLocation in place.
        mMapManager.startLocation(amapLocation -> {
            if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mCurrentLocation = amapLocation;
            }
        });

        // Errors also dismiss the loading dialog that onNextClick showed, so a failed order does
        // not leave it on screen.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(error -> {
                    loadDialog.dismiss();
                    Toasty.error(this, error).show();
                });


        // Order results and price quotes both arrive here; the quote request is first made in
        // initView and made again when the popup is confirmed.
        viewModel.outputs.rentalSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::rentalSuccess);

        viewModel.outputs.onOrderInfoSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onOrderInfoSuccess);

        if (mModel != null) {
            initView();
        }


    }

    /**
     * Fills the header, times and station from the intent and requests the first quote. It also
     * seeds longOrderParams, builds the time popup and wires the pay button. It must run before
     * anything reads useDay, station, longOrderParams or the wheel fields.
     */
    private void initView() {
        // Zero-pads minute labels, for example 7 becomes "07" and 42 stays "42".
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minuteArr[i] = "0" + (i);
            } else {
                minuteArr[i] = "" + (i);
            }
        }

        mTopBar.setBackgroundAlpha(0);
        mTopBar.setTitle(mModel.getBrandName() + " " + mModel.getName());
        mCarIcon.setImageURI(mModel.getModelPicUrl());
        String type;
        String cartype;
        cartype = mModel.getFuelType();
        // Fuel type "01" gives the electric label, "02" the fuel label, and any other value the
        // hybrid label. A null fuel type would throw at equals.
        if (cartype.equals("01")) {
            type = "纯电动";
        } else if (cartype.equals("02")) {
            type = "燃油";
        } else {
            type = "油电混合";
        }
        mCarPower.setText(getString(R.string.long_car_type, type));

        useDay = getIntent().getStringExtra("DAYS");
        takeTimeStr = getIntent().getStringExtra("startDay");
        // Expects a value shaped "yyyy-MM-dd HH:mm...". For "yyyy-MM-dd 09:30:00", takehour gets
        // the date part, takemin gets "09" and takesecond gets "30".
        String[] takeTime = takeTimeStr.split(" ");
        takehour = takeTime[0];
        takemin = takeTime[1].split(":")[0];
        takesecond = takeTime[1].split(":")[1];

        returnTimeStr = getIntent().getStringExtra("endDay");
        Date date = new Date();
        SimpleDateFormat p = new SimpleDateFormat(DEF);
        Date d1 = null;
        // The date part must parse as yyyy-MM-dd, because d1 is used right after this block.
        try {
            d1 = p.parse(takehour);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        double number = (d1.getTime() - date.getTime()) * 1.0 / (24 * 3600 * 1000);
        dayAbsNum = (int) Math.ceil(number);
        // If the offset comes out as 1 while the pickup date equals today's formatted date, it is
        // reset to 0 so that setNowDay starts its list at today.
        if (dayAbsNum == 1 && takehour.trim().equals(p.format(date).trim())) {
            dayAbsNum = 0;
        }
        // Split the same way as the pickup string: returnhour gets the date, returnmin the hour
        // and returnsecond the minute.
        String[] returnTime = returnTimeStr.split(" ");
        returnhour = returnTime[0];
        returnmin = returnTime[1].split(":")[0];
        returnsecond = returnTime[1].split(":")[1];
        appointmentTime = getIntent().getIntExtra("appointmentTime", 0);
        leastUseCar = getIntent().getIntExtra("leastUseCar", 0);
        // substring(5, length - 3) drops the leading "yyyy-" and the trailing ":ss". For example
        // "yyyy-MM-dd HH:mm:ss" becomes "MM-dd HH:mm", so the string must have at least that
        // shape.
        mTimeTv.setText(takeTimeStr.substring(5, takeTimeStr.length() - 3));
        qc_time2.setText(returnTimeStr.substring(5, returnTimeStr.length() - 3));
        dayTv.setText(useDay + "天");
        mCarSeat.setText(getString(R.string.main_station_car_seat, "" + mModel.getLoadNum()));
        mCarMileage.setText(getString(R.string.long_mileage, "" + mModel.getMileage()));
        station = getIntent().getParcelableExtra("com.longshine.station");

        // Splits the station name into single-character items so the layout can wrap it, then
        // appends one final item for navigation.
        final List<String> strings = new ArrayList<>();
        // 站点名称逐字拆分
        for (int i = 0; i < station.getStationName().length(); ) {
            strings.add(station.getStationName().substring(i, ++i));
        }


        strings.add("导航");
        multiLayout.setTextViews(strings);
        multiLayout.setOnMultipleTVItemClickListener(new MultipleTextViewLayoutWithButton.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View v, int position) {
                // Only the appended last item responds. It opens the same driving navigation
                // dialog as onNavClick, from the current or last known location to the station.
                if (position == strings.size() - 1) {
                    if (mLatLng == null) return;
                    if (mCurrentLocation == null)
                        mCurrentLocation = mMapManager.getLastLocation();
                    NavBottomDialog navBottomDialog = new NavBottomDialog(
                            LongDetailActivity.this,
                            new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()),
                            mLatLng, "drive", mStationName);
                    navBottomDialog.show();
                }
            }
        });
        if (station != null) {
            // First quote request; the result arrives in onOrderInfoSuccess through the
            // subscription made in onCreate.
            viewModel.getOrderInfo("" + mModel.getModelId(), station.getStationId(),
                    takeTimeStr, useDay, returnTimeStr);
            mStationName = station.getStationName();
            mStationTv.setText(station.getStationName());
            // Runs after layout so the measured width is known. It estimates how many characters
            // fit in 70% of the width, taking twice the bounds width of a sample glyph as the
            // width of one character. For example, a width of 700 gives 490; with bounds width 10,
            // length is 490 / 20 = 24. A name longer than 48 characters then shows its first 48
            // here and the rest in other_text. A name of 25 to 48 characters shows its first 24.
            // Either way nav is hidden; shorter names hide nav2 and other_text instead.
            mStationTv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (isWrite) {
                        return;
                    }

                    int mWidth = mStationTv.getMeasuredWidth();
                    int totalWidth = mWidth * 7 / 10;
                    Paint paint = new Paint();
                    Rect bounds = new Rect();
                    paint.getTextBounds("游", 0, 1, bounds);
                    int length = totalWidth / (bounds.width() * 2);

                    isWrite = true;
                    if (station.getStationName().length() > length) {
                        if (mStationName.length() > 2 * length) {
                            mStationTv.setText(station.getStationName().substring(0, 2 * length));
                            other_text.setText(station.getStationName().substring(2 * length));
                        } else {
                            mStationTv.setText(station.getStationName().substring(0, length));
                            other_text.setText(station.getStationName().substring(length));
                        }
                        nav.setVisibility(View.GONE);
                    } else {
                        nav2.setVisibility(View.GONE);
                        mStationTv.setText(station.getStationName().toString());
                        other_text.setVisibility(View.GONE);
                    }

                }
            });

            mLatLng = new LatLng(station.getLat(), station.getLon());
        }


        // The phone number comes from the stored preference and both fields are disabled, so the
        // user cannot edit them on this screen.
        mPhoneEdit.setText(PreferenceUtil.getStr(this, "com.longshine.id"));
        mNameEdit.setEnabled(false);
        mPhoneEdit.setEnabled(false);

        // Seeded from the intent values. The popup's confirm button later overwrites the start,
        // end and day, and onNextClick adds the bjmp flag.
        longOrderParams = new LongOrderParams();
        longOrderParams.setStartTime(takeTimeStr);
        longOrderParams.setEndTime(returnTimeStr);
        longOrderParams.setDay(useDay);
        longOrderParams.setModelId("" + mModel.getModelId());
        longOrderParams.setModelName(mModel.getName());
        longOrderParams.setLongStationName(station.getStationName());
        longOrderParams.setLongStationId(station.getStationId());

        // Must come after the take*, return*, appointmentTime and leastUseCar fields are set,
        // because the popup builds its lists and labels from them.
        showPopwindow();
        // throttleFirst lets one tap through and drops any others in the next 2 seconds, so a
        // quick double tap sends only one order.
        RxView.clicks(mPayBtn)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(aVoid -> onNextClick());
    }

    /**
     * Stores the quote for the description dialogs and fills the fee rows, hiding any row whose
     * display string is null or empty. It then computes two totals: allTotal without the bjmp
     * amount, and allTotal plus bjmpAll with it.
     */
    private void onOrderInfoSuccess(LongOrderPriceInfo longOrderPriceInfo) {
        this.longOrderPriceInfo = longOrderPriceInfo;
        avgPrice.setText("租金(¥" + longOrderPriceInfo.getData().getAvgPrice() + "/天)");
        allprice.setText("¥" + longOrderPriceInfo.getData().getRentPriceStr());
        // 车辆整备费用
        final double readyAmount = longOrderPriceInfo.getData().getReadyAmt();

        if (longOrderPriceInfo.getData().getReadyAmtStr() == null || longOrderPriceInfo.getData().getReadyAmtStr().equals("")) {
            ready_view.setVisibility(View.GONE);
        } else {
            readyAmt.setText("¥" + longOrderPriceInfo.getData().getReadyAmtStr() + "/次");
        }

        if (longOrderPriceInfo.getData().getBjmpAmtStr() == null || longOrderPriceInfo.getData().getBjmpAmtStr().equals("")) {
            up_service.setVisibility(View.GONE);
            bjmpAll = 0;
        } else {
            bjmpAmt.setText("¥" + longOrderPriceInfo.getData().getBjmpAmtStr() + "/天");
            // The daily bjmp amount times the day count, for example 30 per day over 5 days gives
            // 150.
            bjmpAll = longOrderPriceInfo.getData().getBjmpAmt() * Integer.parseInt(useDay);
        }

        // 基础服务费
        final double serviceAmount = longOrderPriceInfo.getData().getServiceAmt();
        if (longOrderPriceInfo.getData().getServiceAmtStr() == null || longOrderPriceInfo.getData().getServiceAmtStr().equals("")) {
            service_view.setVisibility(View.GONE);
        } else {
            serviceAmt.setText("¥" + longOrderPriceInfo.getData().getServiceAmtStr() + "/天");
        }

        if (longOrderPriceInfo.getData().getCustName() == null || longOrderPriceInfo.getData().getCustName().equals("")) {
            mNameEdit.setText("-");
        } else {
            mNameEdit.setText(longOrderPriceInfo.getData().getCustName());
        }


        // Days times the daily service fee, plus the one-off ready fee, plus rent. For example 5 ×
        // 20 + 50 + 1000 = 1150; with bjmpAll 150 the checked total would be 1300.
        allTotal = Integer.parseInt(useDay) * serviceAmount + readyAmount + longOrderPriceInfo.getData().getRentPrice();
        totalPrice.setText(String.format("%.2f", allTotal));
        // Installed again on every quote, so the listener always reads the latest fee values.
        // Checked shows allTotal + bjmpAll and lists the bjmp amount in the tips; unchecked shows
        // allTotal and leaves it out.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                isCheck = b;
                if (b) {
                    totalPrice.setText(String.format("%.2f", (allTotal + bjmpAll)));
                    String tempserviceCharge = String.format("%.2f", serviceAmount * Integer.parseInt(useDay));
                    StringBuilder sb = new StringBuilder();
                    sb.append("含基础服务费" + tempserviceCharge + "元");
                    if (readyAmount != 0) {
                        sb.append("，整备费" + longOrderPriceInfo.getData().getReadyAmtStr() + "元");
                    }

                    if (bjmpAll != 0) {
                        // bjmpAll is appended with default double formatting, so 150 shows as
                        // 150.0.
                        sb.append("，不计免赔" + bjmpAll + "元");
                    }
                    tips.setText(sb.toString());

                } else {
                    totalPrice.setText("" + String.format("%.2f", allTotal));
                    String tempserviceCharge = String.format("%.2f", serviceAmount * Integer.parseInt(useDay));
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("含基础服务费" + tempserviceCharge + "元");
                    if (readyAmount != 0) {
                        sb2.append("，整备费" + longOrderPriceInfo.getData().getReadyAmtStr() + "元");
                    }
                    tips.setText(sb2.toString());
                }
            }
        });
        // Shows the same text as the listener's branch for the current state of the box, because
        // that listener runs only on later changes of the box.
        totalPrice.setText("" + String.format("%.2f", (isCheck ? allTotal + bjmpAll : allTotal)));
        String tempserviceCharge = String.format("%.2f", serviceAmount * Integer.parseInt(useDay));
        StringBuilder sb = new StringBuilder();
        sb.append("含基础服务费" + tempserviceCharge + "元");
        if (readyAmount != 0) {
            sb.append("，整备费" + longOrderPriceInfo.getData().getReadyAmtStr() + "元");
        }
        if (isCheck && bjmpAll != 0) {
            sb.append("，不计免赔" + bjmpAll + "元");
        }
        tips.setText(sb.toString());
    }


    @Override
    protected void setBlackTextStatus() {
    }


    /**
     * Opens the date screen with the model and the current pickup string. This screen reads no
     * result back from it.
     */
    @OnClick(R.id.price_info)
    public void openDate() {
        Intent intent = new Intent(this, LongDateActivity.class);
        intent.putExtra("com.longshine.car_model", mModel);
        intent.putExtra("takeTimeStr", takeTimeStr);
        startActivity(intent);
    }


    @OnClick(R.id.service_desc)
    public void serviceDesc() {
        // The description dialogs need a quote; before the first quote arrives, only a toast is
        // shown.
        if (longOrderPriceInfo == null) {
            Toast.makeText(this, "暂无描述", Toast.LENGTH_SHORT).show();
            return;
        }
        new MaterialDialog.Builder(this)
                .title("基础服务")
                .content(longOrderPriceInfo.getData().getServiceDesc())
                .positiveText(R.string.ok)
                .show();
    }

    @OnClick(R.id.bjmp_desc)
    public void bjmpDesc() {
        if (longOrderPriceInfo == null) {
            Toast.makeText(this, "暂无描述", Toast.LENGTH_SHORT).show();
            return;
        }
        new MaterialDialog.Builder(this)
                .title("不计免赔")
                .content(longOrderPriceInfo.getData().getBjmpDesc())
                .positiveText(R.string.ok)
                .show();
    }

    @OnClick(R.id.ready_desc)
    public void readyDesc() {
        if (longOrderPriceInfo == null) {
            Toast.makeText(this, "暂无描述", Toast.LENGTH_SHORT).show();
            return;
        }
        new MaterialDialog.Builder(this)
                .title("整备费")
                .content(longOrderPriceInfo.getData().getReadyDesc())
                .positiveText(R.string.ok)
                .show();
    }


    /**
     * Closes the loading dialog first. ret 406 with the unverified-identity text in its message
     * opens IdentityAuthActivity and finishes this screen; any other 406 just shows the message.
     * Every other ret is treated as success.
     */
    private void rentalSuccess(LongRentalResult result) {
        loadDialog.dismiss();
        if (result.ret() == 406) {
            if (result.msg().indexOf("未认证") != -1) {
                startActivity(new Intent(this, IdentityAuthActivity.class));
                TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
                finish();
            } else {
                Toast.makeText(this, result.msg(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Nothing in this class assigns hasFrontAmt, so it keeps its default false. Success
            // then always shows the toast, posts a CheckCarRequest with null on the default
            // EventBus, and finishes.
            if (!hasFrontAmt) {
                Toast.makeText(this, "下单成功！车辆整备中，请耐心等待", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new CheckCarRequest(null));
                finish();
            }
        }
    }

    private QuickAdapter<LongRentalStation.PriceItem> adapter(List<LongRentalStation.PriceItem> list) {
        return new QuickAdapter<LongRentalStation.PriceItem>(this, R.layout.item_long_price, list) {
            @Override
            protected void convert(RecyclerHolder holder, LongRentalStation.PriceItem item, int position) {
                holder.setText(R.id.item_title, LongDetailActivity.this.getString(R.string.long_car_day, item.getDays()));
                holder.setImageResource(R.id.item_check,
                        item.isCheck() ? R.mipmap.order_icon_select : R.mipmap.order_icon_default);
                holder.setBackgroundRes(R.id.content_layout,
                        item.isCheck() ? R.drawable.shadow_long_price_select : R.drawable.shadow_long_price_default);
                holder.setText(R.id.item_price, getCurPrice(item.currentAmt()));
                holder.setText(R.id.item_deposit,
                        LongDetailActivity.this.getString(R.string.long_detail_deposit, item.depositAmt()));
                holder.setVisible(R.id.item_deposit, item.getDepositAmt() > 0);
                TextView oldPrice = holder.getView(R.id.item_price_old);
                oldPrice.setVisibility(item.getOriginalAmt() > 0 ? View.VISIBLE : View.GONE);
                oldPrice.setText(LongDetailActivity.this.getString(R.string.long_old_price, item.originalAmt(), item.getDays()));
                // 原价加删除线
                oldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        };
    }


    private SpannableString getCurPrice(String price) {
        SpannableString ss = new SpannableString(getString(R.string.long_detail_cur_price, price));
        RelativeSizeSpan r = new RelativeSizeSpan(0.8f);
        ss.setSpan(r, 0, 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }


    /**
     * Tapping the station name or nav opens the same navigation dialog as the last item in the
     * multi-text layout.
     */
    @OnClick({R.id.station_name, R.id.nav})
    public void onNavClick() {
        if (mLatLng == null) return;
        if (mCurrentLocation == null)
            mCurrentLocation = mMapManager.getLastLocation();
        NavBottomDialog navBottomDialog = new NavBottomDialog(
                this,
                new LatLng(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude()),
                mLatLng, "drive", mStationName);
        navBottomDialog.show();
    }

    /**
     * other_text receives the overflow of a long station name. Of nav and nav2, the layout
     * listener in initView hides one.
     */
    @BindView(R.id.other_text)
    TextView other_text;
    @BindView(R.id.nav)
    TextView nav;
    @BindView(R.id.nav2)
    TextView nav2;

    /**
     * popupWindow is created only by showPopwindow inside initView, so nothing opens when the
     * intent carried no model.
     */
    @OnClick(R.id.car_date)
    void timePickClick() {
        if (popupWindow != null) {
            popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        }

    }


    /**
     * Builds the time picker popup once. It fills the wheels from the current time,
     * appointmentTime and leastUseCar, and wires every wheel to update the shared take* and
     * return* fields. The confirm button validates the day count and requests a new quote.
     */
    private void showPopwindow() {

        contentView = LayoutInflater.from(this).inflate(R.layout.pop_time_choose, null);

        // 设置popWindow的显示和消失动画
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup takes focus, accepts outside touches and has a background drawable, so a touch
        // outside it dismisses it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_style);


        wheelLeft = contentView.findViewById(R.id.wheel_left);
        wheelLeft2 = contentView.findViewById(R.id.wheel_left2);

        wheelCenter = contentView.findViewById(R.id.wheel_center);
        wheelCenter2 = contentView.findViewById(R.id.wheel_center2);

        wheelRight = contentView.findViewById(R.id.wheel_right);
        wheelRight2 = contentView.findViewById(R.id.wheel_right2);


        takeTime = contentView.findViewById(R.id.takeTime);
        returnTime = contentView.findViewById(R.id.returnTime);

        LinearLayout takeLl = contentView.findViewById(R.id.takeLl);
        LinearLayout returnLl = contentView.findViewById(R.id.returnLl);
        LinearLayout pick2 = contentView.findViewById(R.id.pick2);
        LinearLayout pick1 = contentView.findViewById(R.id.pick1);


        day = contentView.findViewById(R.id.day);
        // Shows the minimum day count until setTakeTime and setReturnTime below replace it with
        // the computed value.
        day.setText("共" + leastUseCar + "天");

        contentView.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        // Pickup tab: highlights the take side and shows the pick1 wheels.
        takeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTake = true;
                returnLl.setBackgroundColor(Color.parseColor("#F5F5F5"));
                takeLl.setBackgroundColor(Color.parseColor("#28A55D"));
                takeTime.setTextColor(Color.parseColor("#ffffff"));
                TextView takeTitle = contentView.findViewById(R.id.title_take);
                takeTitle.setTextColor(Color.parseColor("#ffffff"));

                returnTime.setTextColor(Color.parseColor("#666666"));
                TextView returnTitle = contentView.findViewById(R.id.title_return);
                returnTitle.setTextColor(Color.parseColor("#666666"));
                pick1.setVisibility(View.VISIBLE);
                pick2.setVisibility(View.GONE);
            }
        });
        // Return tab: shows the pick2 wheels and narrows the return hour and minute wheels to one
        // entry each, equal to the current pickup hour and minute.
        returnLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isTake = false;
                returnLl.setBackgroundColor(Color.parseColor("#28A55D"));
                takeLl.setBackgroundColor(Color.parseColor("#F5F5F5"));

                takeTime.setTextColor(Color.parseColor("#666666"));
                TextView takeTitle = contentView.findViewById(R.id.title_take);
                takeTitle.setTextColor(Color.parseColor("#666666"));

                returnTime.setTextColor(Color.parseColor("#ffffff"));
                TextView returnTitle = contentView.findViewById(R.id.title_return);
                returnTitle.setTextColor(Color.parseColor("#ffffff"));

                pick2.setVisibility(View.VISIBLE);
                pick1.setVisibility(View.GONE);
                List<String> temp2 = new ArrayList<>();
                temp2.add(takemin);
                wheelCenter2.setData(temp2);
                List<String> temp3 = new ArrayList<>();
                temp3.add(takesecond);
                wheelRight2.setData(temp3);
            }
        });

        final int LimitDays = 365;

        // Captured once; setAfterNowDay computes its hour check from this value rather than the
        // live clock.
        now = DateTime.now();
        days = new ArrayList<String>();
        days2 = new ArrayList<String>();
        hours = new ArrayList<String>();
        minutes = new ArrayList<String>();
        // Order matters here. The date lists come first. setNowHours and setNowMinutes then
        // replace takemin, takesecond, returnmin and returnsecond with the earliest allowed
        // values, overwriting the times parsed from the intent. Only after that are the labels
        // rendered.
        setNowDay(LimitDays);
        setAfterNowDay(LimitDays, 0);
        setNowHours();
        setNowMinutes();
        setTakeTime();
        setReturnTime();


        wheelLeft.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                isToday = position == 0;
                // Position 0 is the earliest pickup day, so hours and minutes are limited to times
                // still ahead; any later day gets the full lists.
                if (position > 0) {
                    setHours();
                    setMinutes();
                } else {
                    setNowHours();
                    setNowMinutes();
                    wheelCenter.setSelectedItemPosition(0);
                    wheelRight.setSelectedItemPosition(0);
                }

                takehour = data.toString();

                // The return date becomes the pickup date plus leastUseCar days; for example, with
                // leastUseCar 3 it is three days later. If parsing fails, it falls back to the
                // pickup date.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar c = Calendar.getInstance();
                    c.setTime(sdf.parse(days.get(position).toString()));
                    c.add(Calendar.DAY_OF_MONTH, leastUseCar);
                    returnhour = sdf.format(c.getTime());
                } catch (Exception e) {
                    returnhour = days.get(position).toString();
                }


                setTakeTime();
                setReturnTime();


                // Rebuilds the return date list so it starts position + leastUseCar days from now.
                setAfterNowDay(LimitDays, position);
            }
        });

        wheelLeft2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                returnhour = data.toString();
                setReturnTime();
            }
        });
        wheelCenter.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // An hour change moves the pickup and return hours together. The minute wheel then
                // resets to its first entry, but takesecond is updated only by setNowMinutes or a
                // later minute selection.
                takemin = data.toString();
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
        wheelCenter2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Changes only the return hour, then swaps the minute lists between the limited
                // and full sets.
                returnmin = data.toString();
                setReturnTime();

                if (position > 0) {
                    setMinutes();
                } else {
                    List<String> takeMinutes = new ArrayList<>(minutes);
                    String keptSecond = takesecond;
                    int keptPosition = wheelRight.getCurrentItemPosition();
                    setNowMinutes();
                    takesecond = keptSecond;
                    wheelRight.setData(takeMinutes);
                    wheelRight.setSelectedItemPosition(keptPosition);
                }
            }
        });
        wheelRight.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // A pickup minute change is copied to the return minute as well.
                takesecond = data.toString();
                setTakeTime();

                returnsecond = data.toString();
                setReturnTime();
            }
        });
        wheelRight2.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                // Shared by both sides; isTake decides whether the value goes to the pickup or the
                // return minute.
                if (isTake) {
                    takesecond = data.toString();
                    setTakeTime();
                } else {
                    returnsecond = data.toString();
                    setReturnTime();
                }

            }
        });

        contentView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whole days between the two selected times. Fewer than leastUseCar days shows a
                // toast and keeps the popup open.
                long day = checkDayOfSelect();
                if (day < leastUseCar) {
                    Toast.makeText(LongDetailActivity.this, "至少选择" + leastUseCar + "天", Toast.LENGTH_SHORT).show();
                    return;
                }
                mTimeTv.setText(takehour.substring(5).replace("-", "-")
                        + " " + takemin + ":" + takesecond);
                qc_time2.setText(returnhour.substring(5).replace("-", "-")
                        + " " + returnmin + ":" + returnsecond);
                LongDetailActivity.this.day.setText(day + "天");
                dayTv.setText(day + "天");
                useDay = day + "";
                popupWindow.dismiss();

                // Rebuilds the full strings with ":00" seconds. For example date, "09" and "30"
                // give "date 09:30:00". They are then copied into longOrderParams and sent for a
                // new quote.
                takeTimeStr = takehour
                        + " " + takemin + ":" + takesecond + ":00";
                returnTimeStr = returnhour
                        + " " + returnmin + ":" + returnsecond + ":00";


                longOrderParams.setStartTime(takeTimeStr);
                longOrderParams.setEndTime(returnTimeStr);
                longOrderParams.setDay(useDay);

                viewModel.getOrderInfo("" + mModel.getModelId(), station.getStationId(),
                        takeTimeStr, useDay, returnTimeStr);


            }
        });

    }

    /**
     * Refreshes the pickup label and the popup day count. A negative difference, meaning return
     * before pickup, shows leastUseCar instead.
     */
    private void setTakeTime() {
        takeTime.setText(takehour
                + " " + takemin + ":" + takesecond);
        day.setText("共" + (checkDayOfSelect() < 0 ? leastUseCar : checkDayOfSelect()) + "天");
    }

    private void setReturnTime() {
        returnTime.setText(returnhour
                + " " + returnmin + ":" + returnsecond);
        day.setText("共" + (checkDayOfSelect() < 0 ? leastUseCar : checkDayOfSelect()) + "天");
    }

    /**
     * Builds DateParams from the pickup wheels. The day is now plus the wheel position, and the
     * hour and minute are the selected labels without their last character, parsed as integers.
     */
    public DateParams getDate() {
        String date = days.get(wheelLeft.getCurrentItemPosition());
        String start = hours.get(wheelCenter.getCurrentItemPosition());
        String end = minutes.get(wheelRight.getCurrentItemPosition());
        String hour = start.subSequence(0, start.length() - 1).toString();
        String minute = end.subSequence(0, end.length() - 1).toString();
        DateTime dt = now.plusDays(wheelLeft.getCurrentItemPosition());
        DateTime dateTime = new DateTime(dt.getYear(), dt.getMonthOfYear(), dt.getDayOfMonth(), Integer.parseInt(hour), Integer.parseInt(minute));
        return DateParams.builder().dateTime(dateTime).day(date).hour(hour).minute(minute).build();
    }

    /**
     * Parses both times as yyyy-MM-dd HH:mm:ss and divides the millisecond difference by one day,
     * which truncates. For example, a return 2 days and 23 hours after pickup gives 2. Any parse
     * failure gives 0, and a return before pickup gives a negative value.
     */
    private long checkDayOfSelect() {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1 = null;
        Date d2 = null;
        try {
            d1 = simpleDateFormat.parse(takehour
                    + " " + takemin + ":" + takesecond + ":00");
            d2 = simpleDateFormat.parse(returnhour
                    + " " + returnmin + ":" + returnsecond + ":00");
            // 这样得到的差值是毫秒级别
            long diff = d2.getTime() - d1.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            return days;
        } catch (Exception e) {
            return 0;
        }
    }

    // 设置取车日期列表
    public void setNowDay(int LimitDays) {
        days.clear();
        int hourOfDay = DateTime.now().plusHours(appointmentTime).plusMinutes(10).getHourOfDay();
        int takenum = 0;
        if (hourOfDay < 1) {
            if (LimitDays < 1) {
                LimitDays = 7;
            }
            for (int i = 0; i < LimitDays; i++) {
                String mYear = DateTime.now().plusDays(i).plusHours(appointmentTime).plusMinutes(10).toString("yyyy-MM-dd");
                days.add(mYear);
                // 判断当前到达日期
                if (takehour.equals(DateTime.now().plusDays(i).plusHours(appointmentTime).plusMinutes(10).toString("yyyy-MM-dd"))) {
                    takenum = i;
                }
            }
            wheelLeft.setData(days);
            wheelLeft.setSelectedItemPosition(takenum);
        } else {
            if (LimitDays < 1) {
                LimitDays = 7;
            }
            for (int i = dayAbsNum; i < LimitDays; i++) {
                String mYear = DateTime.now().plusDays(i).toString("yyyy-MM-dd");
                days.add(mYear);
                if (takehour.equals(DateTime.now().plusDays(i).toString("yyyy-MM-dd"))) {
                    takenum = i - dayAbsNum;
                }
            }
            wheelLeft.setData(days);
            wheelLeft.setSelectedItemPosition(takenum);
        }
    }

    // 设置还车日期列表
    public void setAfterNowDay(int LimitDays, int takenum) {
        days2.clear();

        if (LimitDays < 1) {
            LimitDays = 7;
        }

        int hourOfDay = now.plusHours(appointmentTime).plusMinutes(10).getHourOfDay();
        int returnnum = 0;

        if (hourOfDay < 1) {
            for (int i = 0; i < LimitDays; i++) {
                String mYear = DateTime.now().plusDays(i + takenum + leastUseCar).plusHours(appointmentTime).plusMinutes(10).toString("yyyy-MM-dd");

                days2.add(mYear);
                if (returnhour.equals(DateTime.now().plusDays(i + takenum + leastUseCar).plusHours(appointmentTime).plusMinutes(10).toString("yyyy-MM-dd"))) {
                    returnnum = i;
                }
            }

        } else {
            for (int i = 0; i < LimitDays; i++) {
                String mYear = DateTime.now().plusDays(i + takenum + leastUseCar).toString("yyyy-MM-dd");
                days2.add(mYear);
                if (returnhour.equals(DateTime.now().plusDays(i + takenum + leastUseCar).toString("yyyy-MM-dd"))) {
                    returnnum = i;
                }
            }
        }
        wheelLeft2.setData(days2);
        wheelLeft2.setSelectedItemPosition(returnnum);
    }

    // 设置全部小时
    private void setHours() {
        if (hours.size() == hourArr.length) return;
        hours.clear();
        hours.addAll(Arrays.asList(hourArr));
        wheelCenter.setData(hours);
        wheelCenter2.setData(hours);

        wheelCenter.setSelectedItemPosition(Integer.parseInt(takemin));
        returnmin = takemin;
    }

    // 设置分钟
    public void setMinutes() {
        // Same pattern as setHours: skipped when full, otherwise it selects the position parsed
        // from takesecond and copies it to the return minute.
        if (minutes.size() == minuteArr.length) return;
        minutes.clear();
        minutes.addAll(Arrays.asList(minuteArr));
        wheelRight.setData(minutes);
        wheelRight2.setData(minutes);

        wheelRight.setSelectedItemPosition(Integer.parseInt(takesecond));
        returnsecond = takesecond;
    }

    // 设置小时
    private void setNowHours() {
        hours.clear();

        int hourOfDay = DateTime.now().plusHours(appointmentTime).plusMinutes(10).getHourOfDay();
        if (DateTime.now().plusHours(appointmentTime).plusMinutes(10).getMinuteOfHour() > 59) {
            hourOfDay = DateTime.now().plusHours(appointmentTime + 1).plusMinutes(10).hourOfDay().get();
        }
        for (int i = hourOfDay; i < hourArr.length; i++) {
            hours.add(hourArr[i]);
        }
        wheelCenter.setData(hours);
        wheelCenter2.setData(hours);

        takemin = hours.get(0);
        returnmin = hours.get(0);

    }

    // 设置分钟,
    private void setNowMinutes() {
        minutes.clear();
        // 当前时间的分钟数
        if (DateTime.now().plusMinutes(10).getMinuteOfHour() < 59 && isToday) {
            // 能使用的分钟
            for (int i = 0; i < minuteArr.length; i++) {
                String minute = minuteArr[i].substring(0, minuteArr[i].length());
                if (DateTime.now().plusMinutes(10).getMinuteOfHour() < Integer.valueOf(minute)) {
                    minutes.add(minuteArr[i]);
                }
            }
        } else {
            minutes.addAll(Arrays.asList(minuteArr));
        }
        wheelRight.setData(minutes);
        wheelRight2.setData(minutes);

        takesecond = minutes.get(0) + "";
        returnsecond = minutes.get(0) + "";
    }


    @OnTextChanged(R.id.name_edit)
    public void onNameChange(CharSequence text) {
    }

    @OnTextChanged(R.id.mobile_edit)
    public void onPhoneChange(CharSequence text) {
    }


    /**
     * Does nothing before initView has created the params. The loading dialog shown here is closed
     * by rentalSuccess, by the error subscriber, or in onStop.
     */
    private void onNextClick() {
        if (longOrderParams == null) return;
        loadDialog.show();

        longOrderParams.setBjmpAmtEnable(isCheck);
        viewModel.inputs.onPayClick(longOrderParams);

    }


    /**
     * Closes the loading dialog and any foot dialog when the screen stops, so none is left
     * attached to a hidden activity.
     */
    @Override
    public void onStop() {
        super.onStop();
        loadDialog.dismiss();
        if (footDialogPlus != null)
            footDialogPlus.dismiss();
    }
}
