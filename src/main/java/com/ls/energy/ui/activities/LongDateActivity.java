/*
 * Shows the price calendar for a car model: the daily, weekend and overdue rates, plus a list of
 * festival-day prices. The screen starts from one of two intent inputs, either a serialized car
 * model record or a url that carries an order id. onCreate picks the source, initView asks the
 * view model for the matching data, and the view model's outputs feed onOrderInfoSuccess with
 * prices and onSuccess with car details for the order path. The url field is the switch between
 * the two paths, so it must be settled before initView runs.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.models.LongDatePriceInfo;
import com.ls.energy.models.LongOrderInfoDTO;
import com.ls.energy.models.LongOrderPriceInfo;
import com.ls.energy.models.LongRentalStation;
import com.ls.energy.models.LongStationModels;
import com.ls.energy.viewmodels.LongDateViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@RequiresActivityViewModel(LongDateViewModel.ViewModel.class)
public class LongDateActivity extends BaseActivity<LongDateViewModel.ViewModel> {
    @BindView(R.id.top_bar)
     QMUITopBarLayout mTopBar;
    @BindView(R.id.car_icon)
     SimpleDraweeView mCarIcon;
    @BindView(R.id.car_power)
     TextView mCarPower;
    @BindView(R.id.car_seat)
     TextView mCarSeat;
    @BindView(R.id.car_mileage)
     TextView mCarMileage;

    @BindView(R.id.rc)
    TextView rc;
    @BindView(R.id.week)
    TextView week;
    @BindView(R.id.out_date_iv)
    TextView out_date_iv;
    @BindView(R.id.week_fl)
    FrameLayout week_fl;

    @BindView(R.id.date_rl)
    RecyclerView recyclerView;

    private LongStationModels.DataBean.RecordBean mModel;
    @Inject
    AMapManager mMapManager;

    private String url;
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this, ContextCompat.getColor(this , R.color.colorAccent));
        setContentView(R.layout.activity_long_date);
        // Views must be bound before initView or any output handler touches them.
        ButterKnife.bind(this);
        this.component().inject(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> back());

        // A non-null url selects the order path. Otherwise the car model record is read from the
        // intent.
        url = getIntent().getStringExtra("url");
        if (url==null) {
            mModel = (LongStationModels.DataBean.RecordBean) getIntent().getSerializableExtra("com.longshine.car_model");
        }else {
            // Keeps only the text after "orderId=". For example, "a?orderId=42" splits into "a?"
            // and "42", so url becomes "42". Without the marker the array has one element and url
            // is reset to null.
            String[] ss= url.split("orderId=");
            if (ss.length>1){
                url=ss[1];
            }else {
                url=null;
            }
        }
        // With neither a model nor an order id there is nothing to request, so only the error
        // message is shown and initView is skipped.
        if (mModel == null&&url==null) {
            Toasty.error(this, "暂时无法获取数据，请稍后重试").show();
        } else {
            initView();
        }
        // On an error output the loading dialog is dismissed and the message is shown. Every
        // subscription here is bound through bindToLifecycle.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> {
                    loadDialog.dismiss();
                    Toasty.error(this, s).show();
                });
        viewModel.outputs.onOrderInfoSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> {
                    onOrderInfoSuccess(s);
                });
        // Car details for the order path arrive here. The model path fills them in initView
        // instead.
        viewModel.outputs.detailSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> {
                    onSuccess(s);
                });
    }

    /**
     * Fuel type "01" shows as pure electric, "02" as fuel, and any other value as hybrid. Seat
     * count and mileage are turned into text and formatted into their string resources.
     */
    private void onSuccess(LongOrderInfoDTO orderInfoDTO) {
        mCarIcon.setImageURI(orderInfoDTO.data().modelPicUrl());
        String power;
        if (orderInfoDTO.data().fuelType().equals("01")){
            power = "纯电动";
        }else if (orderInfoDTO.data().fuelType().equals("02")){
            power = "燃油";
        }else {
            power = "油电混合";
        }
        mCarPower.setText(getString(R.string.long_car_type, power));
        mCarSeat.setText(getString(R.string.main_station_car_seat, orderInfoDTO.data().loadNum()+""));
        mCarMileage.setText(getString(R.string.long_mileage, orderInfoDTO.data().mileage()+""));
    }

    private  void initView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTopBar.setBackgroundAlpha(0);
        mTopBar.setTitle("价格日历");
        // On the model path the car details come straight from the record, so only prices are
        // requested. On the order path both prices and car details are requested.
        if (url==null) {
            mCarIcon.setImageURI(mModel.getModelPicUrl());
            String power;
            if (mModel.getFuelType().equals("01")) {
                power = "纯电动";
            } else if (mModel.getFuelType().equals("02")) {
                power = "燃油";
            } else {
                power = "油电混合";
            }
            mCarPower.setText(getString(R.string.long_car_type, power));
            mCarSeat.setText(getString(R.string.main_station_car_seat, mModel.getLoadNum() + ""));
            mCarMileage.setText(getString(R.string.long_mileage, mModel.getMileage() + ""));
            // A time shorter than 16 characters gets "00:00" appended, so an 11-character value
            // grows to 16.
            String s =getIntent().getStringExtra("takeTimeStr");
            if (s.length()<16){
                s= s+"00:00";
            }
            viewModel.getOrderInfo(mModel.getModelId()+"", s);
        }else {
            // The order number comes from the "tempOrderNo" preference, while the price request
            // uses the id parsed from url.
            String OrderNo = PreferenceUtil.getStr(this,"tempOrderNo");
            viewModel.getOrderInfo(url);
            viewModel.getCarInfo(OrderNo);
        }

    }
    /**
     * A rate that is null or empty hides its view, and a missing weekend rate also hides the frame
     * around it. Each rate is shown as "¥", then the value, then "/天".
     */
    private void onOrderInfoSuccess(LongDatePriceInfo o){
        if (o.getData().getDailyAmount() != null&& !o.getData().getDailyAmount().equals("")) {
            rc.setText("¥"+o.getData().getDailyAmount()+"/天");
        }else {
            rc.setVisibility(View.GONE);
        }
        if (o.getData().getWeekendAmount() != null&& !o.getData().getWeekendAmount().equals("")) {
            week.setText("¥"+o.getData().getWeekendAmount()+"/天");
        }else {
            week.setVisibility(View.GONE);
            week_fl.setVisibility(View.GONE);
        }
        if (o.getData().getOverDueAmount() != null&& !o.getData().getOverDueAmount().equals("")) {
            out_date_iv.setText("¥"+o.getData().getOverDueAmount()+"/天");
        }else {
            out_date_iv.setVisibility(View.GONE);
        }
        // Each festival row shows the name and the day price with two decimals, so 88.5 shows as
        // "¥88.50/天". String.format uses the default locale.
        BaseQuickAdapter<LongDatePriceInfo.DataBean.FestivalCalendarListBean,BaseViewHolder> adapter=new BaseQuickAdapter<LongDatePriceInfo.DataBean.FestivalCalendarListBean,BaseViewHolder>(R.layout.item_date) {
            @Override
            protected void convert(BaseViewHolder helper, LongDatePriceInfo.DataBean.FestivalCalendarListBean item) {
                helper.setText(R.id.name,item.getFestivalName());
                helper.setText(R.id.price,"¥"+String.format("%.2f", item.getDayAmt())+"/天");

            }
        };
        // The adapter is attached before the null check, so a missing festival list leaves an
        // empty list on screen.
        recyclerView.setAdapter(adapter);
        List<LongDatePriceInfo.DataBean.FestivalCalendarListBean> list = o.getData().getFestivalCalendarList();
        if (list==null){
            return;
        }
        // festival days without a price are not listed
        for (Iterator<LongDatePriceInfo.DataBean.FestivalCalendarListBean> iterator = list.iterator(); iterator.hasNext();) {
            LongDatePriceInfo.DataBean.FestivalCalendarListBean order = iterator.next();
            if (order.getDayAmt() == 0){
                iterator.remove();
            }
        }
        // The list was filtered in place above, so the list handed to the adapter holds no
        // zero-priced days.
        adapter.setNewData(o.getData().getFestivalCalendarList());
    }
    LongRentalStation.Station  station;
    double bjmpAll = 0.0;
    LongOrderPriceInfo longOrderPriceInfo;

    double allTotal = 0.0;
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void setBlackTextStatus() {

    }
}
