/*
 * Shows the payment screen for a violation record passed in the launching Intent, lets the user
 * pick one payment method and starts the payment through the view model. onCreate builds the
 * payment list and subscribes to the view model's Alipay, default-payment, WeChat and error
 * outputs. onPayClick shows the loading dialog and hands the PayEntry to the view model, and each
 * output path dismisses that dialog again. Success from any path ends in walletPayOnSuccess, which
 * closes the activity.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 违章停车缴费
 */
@RequiresActivityViewModel(ViolatePayViewModel.ViewModel.class)
public class TakeCarPayActivity extends BaseActivity<ViolatePayViewModel.ViewModel> implements ViolatePayController.CheckCallBack {


    /**
     * Holds the PayEntry shown in the list and reports selection changes back through
     * onCheckedListener.
     */
    private ViolatePayController mViolatePayController;
    private ViolateResult.Item mItem;
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBarLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Built only in initView, so it stays null when the Intent carries no item.
     */
    private PayEntry entry;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_pre_pay_ticket);

        ButterKnife.bind(this);
        mTopBarLayout.addLeftBackImageButton().setOnClickListener(view -> {
            back();
        });
        mTopBarLayout.setTitle("支付");
        // Registration is paired with the unregister in onDestroy so that the bus stops delivering
        // events to a destroyed activity.
        EventBus.getDefault().register(this);

        mItem = (ViolateResult.Item) getIntent().getSerializableExtra("com.longshine.violate_item");

        mViolatePayController = new ViolatePayController(this);

        if (mItem != null) {
            initView();
        }

        // Every output is bound to the lifecycle and observed on the UI thread, because each
        // handler touches dialogs, toasts or finish().
        viewModel.outputs.ali()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::ali);

        viewModel.outputs.defaultPay()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> {
                    Toasty.success(this, "支付成功").show();
                    walletPayOnSuccess("");
                });

        viewModel.outputs.wechat()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(chat -> {
                    wechat(chat);
                });

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(error -> {
                    onError(error);
                });
    }

    /**
     * Builds the payment options in a fixed order: the "08" entry first when signStatus is "1",
     * then Alipay, then WeChat, so the list has two or three entries.
     */
    private void initView() {
        List<PayEntry.Payment> payments = new ArrayList<>();
        boolean isAuth = true;
        if ("1".equals(mItem.signStatus())) {
            // The assignment inside the argument list passes true to this entry and then leaves
            // isAuth true, so the next line resets it to prevent Alipay from also getting true.
            payments.add(0, new PayEntry.Payment(R.mipmap.icon_pay_gong, "08", "工银e支付", "小额免密支付", "", true, isAuth = true));
            isAuth = false;
        }
        // Gets true as its last argument only when the "08" entry was not added; with signStatus
        // "1", it gets false.
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_alipay, "01", "支付宝", "", "", true, isAuth));
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_wechat, "03", "微信支付", "", "", true, false));
        entry = new PayEntry(
                "",
                "",
                mItem.rentCdwId(),
                mItem.getDestoryTotal(),
                "",
                false,
                payments);
        mViolatePayController.setData(entry);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mViolatePayController.getAdapter());
    }

    @OnClick(R.id.pay_btn)
    public void onPayClick() {
        boolean wxIsCheck;//判断微信是否选择
        // The WeChat index depends on the order built in initView: with the "08" entry first, the
        // list is [08, Alipay, WeChat] and WeChat is at 2, otherwise it is at 1.
        if ("08".equals(entry.getPayments().get(0).getCode())) {
            wxIsCheck = entry.getPayments().get(2).isCheck();
        } else {
            wxIsCheck = entry.getPayments().get(1).isCheck();
        }
        if (!IsInstallUtil.isWeChatAppInstalled(this) && wxIsCheck) {
            Toasty.warning(this, "您还未安装微信").show();
            return;
        }

        // The dialog stays up until one of the output handlers or onError dismisses it.
        loadDialog.show();
        viewModel.inputs.payEntry(entry);
    }






    /**
     * 支付宝支付
     */
    public void ali(String orderInfo) {
        // PayTask.payV2 blocks while the Alipay flow runs, so it is subscribed on the io scheduler
        // and its result map is handled on the main thread.
        Observable.create(new Observable.OnSubscribe<Map<String, String>>() {
            @Override
            public void call(Subscriber<? super Map<String, String>> subscriber) {
                subscriber.onNext(new PayTask(TakeCarPayActivity.this).payV2(orderInfo.trim(), true));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureBuffer()
                .subscribe(result -> {
                    loadDialog.dismiss();
                    AliResult aliResult = new AliResult(result);
                    aliResult.getResult();
                    // Only resultStatus "9000" is treated as success; any other value shows a
                    // failure toast and leaves the screen open.
                    if (TextUtils.equals(aliResult.getResultStatus(), "9000")) {
                        Toasty.success(this, "支付成功").show();
                        walletPayOnSuccess("");
                    } else {// 判断resultStatus 为非"9000"则代表可能支付失败
                        Toasty.error(this, "支付失败").show();
                    }
                });
    }

    /**
     * 微信转跳
     */
    private void wechat(Recharge.WebChat chat) {
        loadDialog.dismiss();
        // The signed order fields come from the view model unchanged, and the request's extra data
        // is fixed to "0".
        WechatPayReq req = new WechatPayReq.Builder()
                .with(this)
                .setAppId(chat.getAppid())
                .setPartnerId(chat.getPartnerid())
                .setPrepayId(chat.getPrepayid())
                .setNonceStr(chat.getNoncestr())
                .setTimeStamp(chat.getTimestamp())
                .setSign(chat.getSign())
                .setExData("0")
                .create();
        // Success is not handled here; this screen closes only if a finishRechargeActivity event
        // reaches onEventWalletPayOnSuccess.
        PayAPI.getInstance().sendPayRequest(req);
    }

    private void onError(String message) {
        loadDialog.dismiss();
        Toasty.error(this, message).show();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedListener(int currentPosition) {
        PayEntry data = mViolatePayController.getCurrentData();
        if (data == null) return;
        List<PayEntry.Payment> paymentsList = data.getPayments();
        for (int i = 0; i < data.getPayments().size(); i++) {
            if (i == currentPosition) {
                paymentsList.get(i).setCheck(true);
            } else {
                paymentsList.get(i).setCheck(false);
            }
        }
        data.setPayments(paymentsList);
        mViolatePayController.setData(data);
    }

    /**
     * Delivered on the main thread, so finish() can be called directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWalletPayOnSuccess(EventManager.finishRechargeActivity event) {
        walletPayOnSuccess("");
    }

    //支付成功
    private void walletPayOnSuccess(String orderId) {
        loadDialog.dismiss();
        finish();
    }

}
