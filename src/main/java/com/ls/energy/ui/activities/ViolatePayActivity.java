/*
 * Lets the user pay a violation charge for the item passed in the intent, choosing from a list of
 * payment methods. onCreate binds views, registers with EventBus, builds the method list through
 * initView, and subscribes to the view model's Alipay, default-pay, WeChat and error outputs.
 * Tapping pay hands the PayEntry to the view model, which answers on one of those outputs. Alipay
 * runs its SDK off the main thread, and WeChat sends a request through PayAPI. A direct success
 * dismisses the loading dialog and finishes the activity, and onCheckedListener keeps one method
 * checked in the shared PayEntry.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ls.android.libs.pay.PayEntry;
import com.ls.android.libs.pay.ViolatePayController;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.pay.PayAPI;
import com.ls.energy.libs.pay.wechat.WechatPayReq;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.IsInstallUtil;
import com.ls.energy.models.AliResult;
import com.ls.energy.models.Recharge;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.ui.EventManager;
import com.ls.energy.viewmodels.ViolatePayViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

@RequiresActivityViewModel(ViolatePayViewModel.ViewModel.class)
public class ViolatePayActivity extends BaseActivity<ViolatePayViewModel.ViewModel> implements ViolatePayController.CheckCallBack{
  @BindView(R.id.topBar)
  QMUITopBarLayout mTopBarLayout;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  private ViolatePayController mViolatePayController;
  /**
   * Built by initView and shared by the list controller, the pay button and the check callback. It
   * stays null when the intent carries no item.
   */
  private PayEntry entry;
  private ViolateResult.Item mItem;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_pre_pay_ticket);
    ButterKnife.bind(this);
    mTopBarLayout.addLeftBackImageButton().setOnClickListener(view -> back());
    mTopBarLayout.setTitle("支付");
    // Registered here and unregistered in onDestroy, so the finish event can close this screen
    // while it is alive.
    EventBus.getDefault().register(this);
    mItem = (ViolateResult.Item) getIntent().getSerializableExtra("com.longshine.violate_item");
    mViolatePayController = new ViolatePayController(this);
    // Without an item, no method list or entry is built.
    if(mItem != null){
      initView();
    }
    // Each stream is tied to the lifecycle and delivered on the UI thread, so the handlers can
    // touch views and the loading dialog.
    viewModel.outputs.ali()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(this::ali);
    viewModel.outputs.defaultPay()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(defaultPay -> {
              Toasty.success(this, "支付成功").show();
              walletPayOnSuccess("");
            });

    viewModel.outputs.wechat()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(recharge -> {
              wechat(recharge);
            });
    viewModel.errors.error()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(error -> {
              onError(error);
            });

  }
  private void initView() {
    List<PayEntry.Payment> list = new ArrayList<>();
    boolean hasChecked = true;
    // When signStatus is "1", the "08" method goes first and is pre-checked, and Alipay loses its
    // default check. The list is then [08, 01, 03]; otherwise it is [01, 03] with Alipay checked.
    if("1".equals(mItem.signStatus())){
      //签约了
      list.add(0, new PayEntry.Payment(R.mipmap.icon_pay_gong, "08", "工银e支付", "小额免密支付", "",true, true));
      hasChecked = false;
    }
    list.add(new PayEntry.Payment(R.mipmap.icon_pay_alipay, "01", "支付宝", "", "", true, hasChecked));
    list.add(new PayEntry.Payment(R.mipmap.icon_pay_wechat, "03", "微信支付", "", "", true, false));
    // The amount comes from getDestoryTotal, and the entry carries the method list that the
    // controller shows.
    entry = new PayEntry("", "", mItem.rentCdwId(), mItem.getDestoryTotal(),  "", false, list);
    mViolatePayController.setData(entry);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mViolatePayController.getAdapter());
  }
  @OnClick(R.id.pay_btn)
  public void onPayClick(){
    // WeChat's index depends on whether "08" leads the list: with [08, 01, 03] it is index 2, and
    // with [01, 03] it is index 1.
    boolean isWechat = "08".equals(entry.getPayments().get(0).getCode())?entry.getPayments().get(2).isCheck(): entry.getPayments().get(1).isCheck();//微信
    if(!IsInstallUtil.isWeChatAppInstalled(this) && isWechat){
      Toasty.warning(this, "您还未安装微信").show();
      return;
    }
    // The dialog is dismissed by whichever output or error handler answers the request.
    loadDialog.show();
    viewModel.inputs.payEntry(entry);
  }

  public void ali(String payInfo){
    // payV2 blocks, so it runs on an io thread and its result map is handled on the main thread.
    // onTerminateDetach drops the stream's references once it ends.
    Observable.create((Observable.OnSubscribe<Map<String, String>>) subscriber -> {
      PayTask alipay = new PayTask(ViolatePayActivity.this);
      subscriber.onNext(alipay.payV2(payInfo.trim(), true));
    })
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onTerminateDetach()
            .subscribe(o -> {
              loadDialog.dismiss();
              AliResult aliResult = new AliResult((Map<String, String>) o);
              aliResult.getResult();
              String status = aliResult.getResultStatus();
              // Only a resultStatus of "9000" counts as success. Any other status shows the
              // failure toast and leaves the screen open for another try.
              if (TextUtils.equals(status, "9000")) {
                Toasty.success(this, "支付成功").show();
                walletPayOnSuccess("");
              } else {
                Toasty.error(this, "支付失败").show();
              }
            });

  }

  /**
   * The server's WeChat fields are copied unchanged into the request. The dialog is dismissed
   * before the hand-off, and this method does not handle the outcome.
   */
  private void wechat(Recharge.WebChat webChat) {
    loadDialog.dismiss();
    WechatPayReq payReq =
            new WechatPayReq.Builder()
                    .with(this)
                    .setAppId(webChat.getAppid())
                    .setPartnerId(webChat.getPartnerid())
                    .setPrepayId(webChat.getPrepayid())
                    .setNonceStr(webChat.getNoncestr())
                    .setTimeStamp(webChat.getTimestamp())
                    .setSign(webChat.getSign())
                    .setExData("0")
                    .create();
    PayAPI.getInstance().sendPayRequest(payReq);
  }

  private void onError(String errorMessage) {
    loadDialog.dismiss();
    Toasty.error(this, errorMessage).show();
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onCheckedListener(int position) {
    PayEntry payEntry = mViolatePayController.getCurrentData();
    if(payEntry == null){
      return;
    }
    List<PayEntry.Payment> payments = payEntry.getPayments();
    for(int i =0; i < payEntry.getPayments().size(); i++){
      if( i == position){
        payments.get(i).setCheck(true);
      }else {
        payments.get(i).setCheck(false);
      }
    }
    payEntry.setPayments(payments);
    mViolatePayController.setData(payEntry);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWalletPayOnSuccess(EventManager.finishRechargeActivity event) {
    walletPayOnSuccess("");
  }

  /**
   * Dismisses the loading dialog before finishing, so it is not left showing on a closed activity.
   */
  private void walletPayOnSuccess(String title) {
    loadDialog.dismiss();
    finish();
  }
}
