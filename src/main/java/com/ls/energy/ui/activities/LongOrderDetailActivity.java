/*
 * Shows the detail screen for one long-term rental order, fetched through the view model by the
 * order number passed in the launching intent. onCreate binds views, injects the location manager,
 * starts location updates, wires the view model's error, detail and cancel streams to UI handlers,
 * and then requests the detail. onResume requests it again, so the screen refreshes whenever it
 * returns to the foreground. onSuccess fills every field and stores the order data, number and id
 * that the click handlers later read. The order status decides which bottom buttons show and where
 * the take-car button leads.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.libs.pay.OutOfPayLongOrderActivity;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongOrderInfoDTO;
import com.ls.energy.viewmodels.LongOrderDetailViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import javax.inject.Inject;

@RequiresActivityViewModel(LongOrderDetailViewModel.ViewModel.class)
public class LongOrderDetailActivity extends BaseActivity<LongOrderDetailViewModel.ViewModel> {
  @BindView(R.id.order_no)
  TextView orderNo;
  @BindView(R.id.custName)
  TextView custName;
  @BindView(R.id.mobile)
  TextView mobile;
  @BindView(R.id.applyTime)
  TextView applyTime;
  @BindView(R.id.reservedQcTime)
  TextView reservedQcTime;
  @BindView(R.id.reservedDay)
  TextView reservedDay;
  @BindView(R.id.reservedQcRtName)
  TextView reservedQcRtName;
  @BindView(R.id.actualQcRtName)
  TextView actualQcRtName;
  @BindView(R.id.reservedModelName)
  TextView reservedModelName;
  @BindView(R.id.actualModelName)
  TextView actualModelName;
  @BindView(R.id.licenseNo)
  TextView licenseNo;
  @BindView(R.id.actualHcRtName)
  TextView actualHcRtName;
  @BindView(R.id.earnestRemainBal)
  TextView earnestRemainBal;
  @BindView(R.id.shouldPay)
  TextView shouldPay;
  @BindView(R.id.actualPay)
  TextView actualPay;
  @BindView(R.id.waitPayBal)
  TextView waitPayBal;
  @BindView(R.id.openContract)
  TextView openContract;
  @BindView(R.id.isCheck)
  TextView isCheck;
  @BindView(R.id.status_title)
  TextView status_title;
  @BindView(R.id.readyTime)
  TextView readyTime;
  @BindView(R.id.actualQcTime)
  TextView actualQcTime;
  @BindView(R.id.reservedHcTime)
  TextView reservedHcTime;
  @BindView(R.id.actualHcTime)
  TextView actualHcTime;
  /**
   * 身份证号
   */
  @BindView(R.id.idCard)
  TextView idCard;

  @BindView(R.id.qc_info_ll)
  LinearLayout qc_info_ll;

  @BindView(R.id.booking_ll)
  LinearLayout booking_ll;

  @BindView(R.id.take_car)
  TextView takeCar;


  @BindView(R.id.waitPayBalTv)
  TextView waitPayBalTv;

  /**
   * One-way reveal: shows the section and hides the clicked button, and nothing in this class
   * shows that button again.
   */
  @OnClick(2131297097)
  public void showInfoQc(View button) {
    qc_info_ll.setVisibility(View.VISIBLE);
    button.setVisibility(View.GONE);
  }

  @OnClick(R.id.add_info)
  public void showInfoBooking(View button) {
    booking_ll.setVisibility(View.VISIBLE);
    button.setVisibility(View.GONE);
  }

  /**
   * Reads data, so it relies on onSuccess having run. Status 6 and status 7 each open their own
   * screen and return early; every other status falls through to the take-car screen.
   */
  @OnClick(R.id.take_car)
  public void taleCar() {
    if (data.orderStatus() == 6) {
      Intent intent = new Intent(this, UseLongOrderDetailActivity.class);
      intent.putExtra("com.longshine.order_no", orderNoStr);
      startActivity(intent);
      return;
    }
    // Status 7 opens the settlement screen with type "06"; the amount is sent as a string built by
    // concatenation, so 7.5 is sent as "7.5".
    if (data.orderStatus() == 7) {
      startActivity(new Intent(this, OutOfPayLongOrderActivity.class)
              .putExtra("orderNo",data.orderNo())
              .putExtra("price",data.waitPayBal()+"")
              .putExtra("type", "06"));
      TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
      return;
    }
    // The take-car screen gets both the order number and the order id, which onSuccess copies from
    // data.
    Intent intent = new Intent(this, LongOrderTakeCarActivity.class);
    intent.putExtra("com.longshine.order_no", orderNoStr);
    intent.putExtra("com.longshine.order_id", orderIdStr);
    startActivity(intent);
  }

  @BindView(R.id.cancel_button)
  TextView cancel_button;
  @BindView(R.id.rvPick)
  RecyclerView rvPick;
  @BindView(R.id.rl_check)
  RecyclerView rlCheck;

  @BindView(R.id.top_bar)
  QMUITopBarLayout mTopBar;

  @BindView(R.id.check_pic_title)
  TextView checkCarTitle;

  @BindView(R.id.return_car_title)
  TextView returnCarTitle;

  @BindView(R.id.view_content)
  View viewContent;

  @BindView(R.id.pic_area)
  LinearLayout picArea;

  /**
   * Set by onSuccess and read by the click handlers; until the detail arrives they keep these
   * initial values.
   */
  String orderNoStr = "";
  String orderIdStr = "";

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    QMUIStatusBarHelper.translucent(this, ContextCompat.getColor(this, R.color.colorAccent));
    setContentView(R.layout.activity_long_order_new);
    ButterKnife.bind(this);
    // The back button calls back() instead of finish(), so it goes through the base class's back
    // handling.
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> back());
    mTopBar.setTitle("订单明细");
    // Injection must come before startLocation, because mMapManager is only assigned by the
    // component's inject call.
    component().inject(this);
    mMapManager.startLocation(aMapLocation -> {
      if (aMapLocation.getErrorCode() == 0) {//errCode等于0代表定位成功
        mCurrentLocation = aMapLocation;
      }
    });

    // The order number comes only from the launching intent; onResume reads the same extra again.
    String orderNo = getIntent().getStringExtra("com.longshine.order_no");
    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(s -> {
          Toasty.error(this, s).show();
        });
    viewModel.outputs.detailSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(dto -> {
          onSuccess(dto);
        });

    viewModel.outputs.cancelSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(result -> {
          cancelSuccess(result);
        });

    // Subscriptions are set up before start, so the first detail or error emission has a
    // subscriber.
    viewModel.inputs.start(orderNo);
  }

  private String checkNull(Object str) {
    return checkNull(str, false);
  }

  /**
   * Returns "-" for null or "" and otherwise the value's text, adding "元" when isPrice is true, so
   * 12.5 with isPrice gives "12.5元". Only a String can equal "", so a numeric value is always
   * printed unless it is null.
   */
  private String checkNull(Object str, boolean isPrice) {
    if (str == null || str.equals("")) {
      return "-";
    } else {
      return str.toString() + (isPrice ? "元" : "");
    }
  }

  /**
   * A ret of 200 counts as success and closes the screen; any other value shows a retry toast and
   * leaves the screen open.
   */
  private void cancelSuccess(CommonResult result) {
    if (result.ret() == 200) {
      Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
      finish();

    } else {
      Toast.makeText(this, "取消失败，请稍后重试", Toast.LENGTH_SHORT).show();
    }
  }


  /**
   * onResume also runs right after onCreate, and again after the take-car or settlement screens
   * return, so the order is fetched again each time.
   */
  @Override
  protected void onResume() {
    super.onResume();
    String orderNo = getIntent().getStringExtra("com.longshine.order_no");
    viewModel.inputs.start(orderNo);
  }

  @Override
  protected void setBlackTextStatus() {
  }

  //点击费用明细，进入内部web页
  @OnClick(R.id.openW)
  public void openWeb() {
    // Stores the order number in preferences under "tempOrderNo" before the web page opens; the
    // page URL carries only the order id.
    PreferenceUtil.save(this, "tempOrderNo", orderNoStr);
    Intent intent = new Intent(this, WebViewActivity.class);
    intent.putExtra("com.longshine.intent_url", Uri.parse("https://app.example/groupbuy/expenseDetails?orderId=" + orderIdStr).toString())
        .putExtra("com.longshine.intent_toolbar_title", "费用明细");
    startActivity(intent);
  }

  /**
   * Latest order detail from the view model. It stays null until the first successful load, and a
   * load without data leaves the previous value in place.
   */
  LongOrderInfoDTO.Data data;

  /**
   * Runs on every detail emission, including each refresh from onResume, so the views, adapters
   * and button states are rebuilt each time.
   */
  private void onSuccess(LongOrderInfoDTO dto) {
    data = dto.data();
    if (data == null) {
      return;
    }
    orderNoStr = data.orderNo();
    // The id is turned into a string by concatenation, so an id of 42 becomes "42" in the intent
    // extra and the fee-detail URL.
    orderIdStr = data.orderId() + "";
    orderNo.setText(checkNull(data.orderNo()));
    applyTime.setText(checkNull(data.applyTime()));
    reservedQcTime.setText(checkNull(data.reservedQcTime()));
    // The unit is appended outside checkNull, so a missing day count shows as "-天".
    reservedDay.setText(checkNull(data.reservedDay()) + "天");

    actualQcRtName.setText(checkNull(data.actualQcRtName()));
    actualHcRtName.setText(checkNull(data.actualHcRtName()));
    // With no earnest type, or a type of 0, the earnest balance shows "-" even if a balance is
    // present.
    if (data.earnestType() == null || data.earnestType() == 0) {
      earnestRemainBal.setText("-");
    } else {
      earnestRemainBal.setText(checkNull(data.earnestBal(), true));
    }
    shouldPay.setText(checkNull(data.shouldPay(), true));
    actualPay.setText(checkNull(data.settleBal(), true));
    if (data.settleBal() != null) {
      float alreadyPay = data.settleBal().floatValue();
    }

    // A missing or zero amount hides both the label and the value; any other amount is shown with
    // two decimals.
    if (data.waitPayBal() == null || data.waitPayBal().floatValue() == 0f) {
      waitPayBalTv.setVisibility(View.GONE);
      waitPayBal.setVisibility(View.GONE);
    } else {
      // With the "0.00" pattern and HALF_UP rounding, an amount of 7 shows as "7.00元" and 3.5 as
      // "3.50元".
      DecimalFormat df = new DecimalFormat("0.00");
      df.setRoundingMode(RoundingMode.HALF_UP);
      String waitPay = df.format(data.waitPayBal().floatValue());
      waitPayBal.setText(waitPay + "元");
    }

    status_title.setText(checkNull(data.orderStatusStr()));
    custName.setText(checkNull(data.custName()));
    mobile.setText(checkNull(data.mobile()));
    reservedQcRtName.setText(checkNull(data.reservedQcRtName()));
    reservedModelName.setText(checkNull(data.reservedModelName()));
    licenseNo.setText(checkNull(data.licenseNo()));
    actualModelName.setText(checkNull(data.actualModelName()));

    readyTime.setText(checkNull(data.readyTime()));
    actualQcTime.setText(checkNull(data.actualQcTime()));
    reservedHcTime.setText(checkNull(data.reservedHcTime()));
    actualHcTime.setText(checkNull(data.actualHcTime()));
    idCard.setText(checkNull(data.idCard()));
    // Both picture strips scroll horizontally.
    rlCheck.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    rvPick.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

    // The check-car and return-car adapters are identical: each item is an image URL loaded into
    // the row's drawee view through FrescoUtil.
    BaseQuickAdapter checkCarAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic
    ) {
      @Override
      protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView sdv = helper.getView(R.id.image);
        sdv.setController(FrescoUtil.createController(item));
      }
    };
    BaseQuickAdapter backCarAdapter = new BaseQuickAdapter<String, BaseViewHolder>
        (R.layout.item_pic) {
      @Override
      protected void convert(BaseViewHolder helper, String item) {
        SimpleDraweeView sdv = helper.getView(R.id.image);
        sdv.setController(FrescoUtil.createController(item));
      }
    };
    // The casts need the lists to be ArrayList instances or null, because putStringArrayListExtra
    // takes an ArrayList.
    ArrayList<String> checkCarPic = (ArrayList<String>) data.checkCarPic();
    ArrayList<String> backCarPic = (ArrayList<String>) data.backCarPic();
    checkCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int
          position) {
        // Opens the full-screen viewer with the whole check-car list and the tapped index, so it
        // can start at that picture.
        Intent intent = new Intent(LongOrderDetailActivity.this, PicDetailActivity
            .class);
        intent.putStringArrayListExtra("com.longshine.pic_list", checkCarPic);
        intent.putExtra("com.longshine.position", position);
        startActivity(intent);
      }
    });
    backCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int
          position) {
        // Same as the check-car handler, but passes the return-car list.
        Intent intent = new Intent(LongOrderDetailActivity.this, PicDetailActivity
            .class);
        intent.putStringArrayListExtra("com.longshine.pic_list", backCarPic);
        intent.putExtra("com.longshine.position", position);
        startActivity(intent);
      }
    });
    rlCheck.setAdapter(checkCarAdapter);
    rvPick.setAdapter(backCarAdapter);


    // Data is set after the adapters are attached, and it is replaced on every reload.
    checkCarAdapter.setNewData(data.checkCarPic());
    backCarAdapter.setNewData(data.backCarPic());


    // The whole picture area is hidden only when both lists are null; two empty lists keep it
    // visible while both titles below are hidden.
    if (data.checkCarPic() == null && data.backCarPic() == null) {
      picArea.setVisibility(View.GONE);
    }

    if (data.checkCarPic() == null || data.checkCarPic().size() == 0) {
      checkCarTitle.setVisibility(View.GONE);
    }

    if (data.backCarPic() == null || data.backCarPic().size() == 0) {
      returnCarTitle.setVisibility(View.GONE);
    }

    //按订单状态切换底部按钮的显示
    if (data.orderStatus() == 2
        || data.orderStatus() == 3
        || data.orderStatus() == 4
        || data.orderStatus() == 5
    ) {
      // Statuses 2 to 5 show both take-car and cancel. Each status matches at most one branch, and
      // a status that matches none leaves the buttons as they were.
      takeCar.setVisibility(View.VISIBLE);
      cancel_button.setVisibility(View.VISIBLE);
    }

    // Status 6 relabels take-car and hides cancel; status 7 does the same with the settlement
    // label.
    if (data.orderStatus() == 6) {
      takeCar.setText("用车");
      takeCar.setVisibility(View.VISIBLE);
      cancel_button.setVisibility(View.GONE);
    }

    if (data.orderStatus() == 7) {
      takeCar.setText("结算");
      takeCar.setVisibility(View.VISIBLE);
      cancel_button.setVisibility(View.GONE);
    }

    // Status 1 allows cancelling only.
    if (data.orderStatus() == 1) {
      takeCar.setVisibility(View.GONE);
      cancel_button.setVisibility(View.VISIBLE);
    }
    // Statuses 0 and 8 hide both buttons and the view_content view.
    if (data.orderStatus() == 0) {
      takeCar.setVisibility(View.GONE);
      cancel_button.setVisibility(View.GONE);
      viewContent.setVisibility(View.GONE);
    }
    if (data.orderStatus() == 8) {
      takeCar.setVisibility(View.GONE);
      cancel_button.setVisibility(View.GONE);
      viewContent.setVisibility(View.GONE);
    }

    mTopBar.setTitle("订单明细");

    // With no contracts, the contract link is hidden and the signing status reads "未签署"; otherwise
    // the signing text keeps its layout value.
    if (data == null || data.contractList() == null || data
        .contractList().size() == 0) {
      openContract.setVisibility(View.GONE);
      isCheck.setText("未签署");
    }
  }


  @OnClick(R.id.cancel_button)
  public void cancelOrder() {
    // Only the positive button triggers the cancel call; its result arrives through the
    // cancelSuccess subscription set up in onCreate.
    new MaterialDialog.Builder(this)
        .content("是否取消订单")
        .positiveText(R.string.ok)
        .negativeText(R.string.cancel)
        .onPositive((MaterialDialog dialog, DialogAction which) -> {
          //需要调用后台接口
          viewModel.cancel(orderNoStr);
          dialog.dismiss();
        })
        .show();
  }

  //租车协议
  @OnClick(R.id.openContract)
  public void openContract() {

    // Repeats the no-contract check from onSuccess, so a tap before the detail loads only shows a
    // toast.
    if (data == null || data.contractList() == null || data
        .contractList().size() == 0) {
      Toast.makeText(this, "暂无合同", Toast.LENGTH_SHORT).show();
      return;
    }
    Intent intent = new Intent(this, WebViewActivity.class);
    // Only the first contract in the list is opened.
    intent.putExtra("com.longshine.intent_url", Uri.parse(data.contractList().get(0)
        .contractShowUrl()).toString())
        .putExtra("com.longshine.intent_toolbar_title", "租车合同");
    startActivity(intent);
  }

  /**
   * Fills the long_detail_cur_price string resource with the price and wraps it in a
   * SpannableString carrying a 0.8 relative-size span.
   */
  private SpannableString getCurPrice(String price) {
    SpannableString ss = new SpannableString(getString(R.string.long_detail_cur_price, price));
    ss.setSpan(new RelativeSizeSpan(0.8f), 0, 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    return ss;
  }

  private LatLng mLatLng;
  private String mStationName;
  /**
   * Latest location fix, replaced only by callbacks whose error code is 0.
   */
  private AMapLocation mCurrentLocation;
  @Inject
  AMapManager mMapManager;
}
