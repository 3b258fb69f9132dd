/*
 * Takes an advance payment for a long-rental order through Alipay or WeChat. initView builds a
 * PayEntry from the intent's order number and price with two options, and LongPayController shows
 * them. onCheckedListener keeps exactly one option checked. The pay button shows the loading
 * dialog and gives the entry to the view model, which emits either an Alipay order string or
 * WeChat parameters. Alipay's result is handled here. WeChat completion arrives as an EventBus
 * event. Both success paths end in paySuccess, which opens the order detail screen. Errors close
 * the dialog and show a toast.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ls.android.libs.pay.LongPayController;
import com.ls.android.libs.pay.PayEntry;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.pay.PayAPI;
import com.ls.energy.libs.pay.wechat.WechatPayReq;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.IsInstallUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.AliResult;
import com.ls.energy.models.Recharge;
import com.ls.energy.ui.EventManager;
import com.ls.energy.viewmodels.LongRentalPayViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RequiresActivityViewModel(LongRentalPayViewModel.ViewModel.class)
public class LongRentalPayActivity extends BaseActivity<LongRentalPayViewModel.ViewModel> implements LongPayController.CheckCallBack {

  /**
   * Built once in initView; onPayClick reads its payment list to find the selected option and
   * sends it to the view model.
   */
  private PayEntry entry;

  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.topBar)
  QMUITopBarLayout mTopBarLayout;

  private LongPayController mLongPayController;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_long_rental_pay);
    ButterKnife.bind(this);
    mTopBarLayout.addLeftBackImageButton().setOnClickListener((view) -> {
      back();
    });
    mTopBarLayout.setTitle("预付");

    initView();

    // Registered here and unregistered in onDestroy, so the finish event is only received while
    // this activity exists.
    EventBus.getDefault().register(this);

    viewModel.outputs.ali()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::ali);
    viewModel.outputs.wechat()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::wechat);
    viewModel.errors.error()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::onError);
  }


  private void initView() {
    // Both values come from the starting intent; the order number is later passed on to the detail
    // screen.
    String orderNo = getIntent().getStringExtra("com.longshine.order_no");
    String price = getIntent().getStringExtra("com.longshine.price");

    List<PayEntry.Payment> mData = new ArrayList<>();
    // Alipay is listed at index 0 with code "1" and WeChat at index 1 with code "2"; onPayClick
    // depends on these positions.
    mData.add(new PayEntry.Payment(R.mipmap.icon_pay_alipay, "1", "支付宝", "", "", true, true));
    mData.add(new PayEntry.Payment(R.mipmap.icon_pay_wechat, "2", "微信支付", "", "", true, false));
    this.entry = new PayEntry("", "", orderNo, price, "", false, mData);


    mLongPayController = new LongPayController(this);
    mLongPayController.setData(entry);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mLongPayController.getAdapter());
  }

  public void ali(String ali) {
    // PayTask.payV2 blocks while the Alipay flow runs, so it is started on the io scheduler and
    // its result is handled on the main thread.
    Observable.create((Observable.OnSubscribe<Map<String, String>>) subscriber -> {
      PayTask alipay = new PayTask(LongRentalPayActivity.this);
      Map<String, String> result = alipay.payV2(ali.trim(), true);
      subscriber.onNext(result);
    }).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .onTerminateDetach()
      .subscribe(payResult -> {
        loadDialog.dismiss();
        AliResult aliResult = new AliResult((Map<String, String>) payResult);
        aliResult.getResult();
        String resultStatus = aliResult.getResultStatus();
        // Only the status "9000" counts as success and leads to the detail screen; any other
        // status just shows the failure toast and stays here.
        if (TextUtils.equals(resultStatus, "9000")) {
          //支付成功
          Toasty.success(this, "支付成功").show();
          paySuccess();
        } else {
          //支付失败
          Toasty.error(this, "支付失败").show();

        }
      });
  }

  private void wechat(Recharge.WebChat wechat) {
    // The dialog is closed before WeChat opens, because the outcome comes back later through the
    // EventBus event, not this method.
    loadDialog.dismiss();
    WechatPayReq wechatPayReq = new WechatPayReq.Builder()
      .with(this)                             //activity实例
      .setAppId(wechat.getAppid())          //填应用AppId
      .setPartnerId(wechat.getPartnerid())  //填商户ID
      .setPrepayId(wechat.getPrepayid())    //填预付款ID
      .setNonceStr(wechat.getNoncestr())         //随机串
      .setTimeStamp(wechat.getTimestamp())  //时间戳
      .setSign(wechat.getSign())            //签名
      .setExData("3")
      .create();
    // Nothing waits for the WeChat result here; onEventFinishLongRentalPayActivity moves the
    // screen on when that event arrives.
    PayAPI.getInstance().sendPayRequest(wechatPayReq);

  }

  @OnClick(R.id.pay_btn)
  public void onPayClick() {
    boolean flag;
    // The index of the WeChat option depends on whether the list starts with code "08". With the
    // list from initView the first code is "1", so index 1, which is WeChat, is read.
    if ("08".equals(entry.getPayments().get(0).getCode())) {
      flag = entry.getPayments().get(2).isCheck();
    } else {
      flag = entry.getPayments().get(1).isCheck();
    }

    // Only blocks payment when WeChat is selected and not installed; an Alipay payment continues
    // even without WeChat.
    if (!IsInstallUtil.isWeChatAppInstalled(this) && flag) {
      Toasty.warning(this, "您还未安装微信").show();
      return;
    }


    // The dialog stays up until ali's result, wechat or onError dismisses it.
    loadDialog.show();
    viewModel.inputs.payEntry(entry);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void paySuccess() {
    // Waits 200 ms on a timer, then opens the detail screen on the main thread with the entry's
    // number under the order_no key.
    Observable.just(0L)
      .delay(200L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(tick -> {
        Intent intent = new Intent(LongRentalPayActivity.this, LongOrderDetailActivity.class);
        intent.putExtra("com.longshine.order_no", entry.getNo());
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        // Finishing after starting the detail screen removes this payment screen from the back
        // stack.
        finish();
      });
  }

  private void onError(String s) {
    loadDialog.dismiss();
    Toasty.error(this, s).show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventFinishLongRentalPayActivity(EventManager.finishLongRentalPayActivity e) {
    paySuccess();
  }

  /**
   * Checks only the option at position and clears all others; for example, position 1 leaves
   * Alipay unchecked and WeChat checked. An out-of-range position clears every option.
   */
  @Override
  public void onCheckedListener(int position) {
    PayEntry currentData = mLongPayController.getCurrentData();
    // Without controller data there is nothing to update, so the tap is ignored.
    if (currentData == null) {
      return;
    }
    List<PayEntry.Payment> payments = currentData.getPayments();
    for (int i = 0; i < currentData.getPayments().size(); i++) {
      if (i == position) {
        payments.get(i).setCheck(true);
      } else {
        payments.get(i).setCheck(false);
      }
    }
    currentData.setPayments(payments);

    // Passing the updated data back to the controller refreshes the checked state in the list.
    mLongPayController.setData(currentData);
  }
}
