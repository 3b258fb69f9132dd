/*
 * Shows a payment screen for one long-rental order, lets the user pick Alipay or WeChat, and
 * starts that payment. The order number and amount arrive as intent extras; initView builds a
 * PayEntry from them and hands it to LongPayController, which supplies the list adapter and
 * reports taps back through onCheckedListener. Tapping pay asks the view model for a deposit
 * payment, and zhimaSuccess sends the returned pay string to the Alipay SDK or turns it into a
 * WeChat request, according to wxIsSelect. Success, from the Alipay result or from an EventBus
 * event, ends in paySuccess, which notifies other screens and closes this one.
 */
package com.ls.energy.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.ls.android.libs.pay.LongPayController;
import com.ls.android.libs.pay.PayEntry;
import com.ls.android.ui.event.CheckCarRequest;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.pay.PayAPI;
import com.ls.energy.libs.pay.wechat.WechatPayReq;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.IsInstallUtil;
import com.ls.energy.models.AliResult;
import com.ls.energy.models.LongDepositResult;
import com.ls.energy.models.WebChatInfo;
import com.ls.energy.ui.EventManager;
import com.ls.energy.viewmodels.LongOrderPayViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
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

@RequiresActivityViewModel(LongOrderPayViewModel.ViewModel.class)
public class LongOrderPayActivity extends BaseActivity<LongOrderPayViewModel.ViewModel> implements LongPayController.CheckCallBack {

    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBarLayout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll)
    LinearLayout mLinearLayout;

    /**
     * Owns the payment list adapter and the selection state; it is created in initView, so it is
     * null until onCreate has run.
     */
    private LongPayController mLongPayController;

    private PayEntry entry;
    /**
     * Captured at pay time and read later by zhimaSuccess to decide how to parse the pay string,
     * so it must be set before the deposit reply arrives.
     */
    boolean wxIsSelect = false;


    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_rental_pay);
        ButterKnife.bind(this);
        mTopBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());
        mTopBarLayout.setTitle("支付");
        initView();
        // Registered here and unregistered in onDestroy, so the finish event reaches this screen
        // only while it exists.
        EventBus.getDefault().register(this);

        viewModel.outputs.ali()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::ali);

        viewModel.outputs.wechat()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(wechatPayInfo -> wechat(wechatPayInfo));

        this.viewModel.errors.error().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(error -> onError(error));
    }

    private void initView() {
        mLinearLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        // Both extras are required: a missing, empty or non-numeric price makes the BigDecimal
        // constructor throw, and the screen fails to open.
        final String no = getIntent().getStringExtra("com.longshine.order_no");
        final String bestPay = getIntent().getStringExtra("com.longshine.price");
        List<PayEntry.Payment> payments = new ArrayList<>();
        // Alipay is added checked and WeChat unchecked, so Alipay is the default; these codes
        // match the ones onPayClick sends.
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_alipay, "0101", "支付宝", "", "", true,true));
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_wechat, "0103", "微信支付", "", "", true,false));
        BigDecimal bigDecimal = new BigDecimal(bestPay);
        // Rounds half-up to two decimals, then converts to float for the display string; for
        // example, "12.345" becomes 12.35 and is stored as "12.35".
        float f = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
        entry = new PayEntry("", "", no, f + "", "", false, payments);
        mLongPayController = new LongPayController(this);
        mLongPayController.setData(entry);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mLongPayController.getAdapter());
        viewModel.outputs.zhimaSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> zhimaSuccess(result));
    }

    private void zhimaSuccess(LongDepositResult result) {
        // A result without data starts no payment.
        if (result.getData() == null) return;
        if (wxIsSelect) {
            // For WeChat the pay string is JSON holding the request fields, parsed with Gson into
            // WebChatInfo; for Alipay the string goes to the SDK unchanged.
            WebChatInfo webChatInfo = new Gson().fromJson(result.getData().getPayStr(), WebChatInfo.class);
            wechat(webChatInfo);
        } else {
            ali(result.getData().getPayStr());
        }
    }

    public void ali(String payStr) {
        // payV2 blocks until the user finishes in the Alipay UI, so it runs on an IO thread and
        // the result map is handled on the main thread; onTerminateDetach drops the callback
        // references once the stream ends.
        Observable.create((Observable.OnSubscribe<Object>) e -> {
            PayTask alipay = new PayTask(this);
            Map result = alipay.payV2(payStr.trim(), true);
            e.onNext(result);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onTerminateDetach()
                .subscribe(result -> {
                    loadDialog.dismiss();
                    AliResult aliResult = new AliResult((Map<String, String>) result);
                    aliResult.getResult();
                    String resultStatus = aliResult.getResultStatus();
                    // Only result status 9000 is treated as success; any other status shows the
                    // failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toasty.success(this, "支付成功").show();
                        paySuccess();
                    } else {
                        Toasty.error(this, "支付失败").show();
                    }
                });
    }

    private void wechat(WebChatInfo info) {
        loadDialog.dismiss();
        // Builds the request from the server-supplied fields and only sends it; no WeChat result
        // is handled in this method.
        WechatPayReq payReq = new WechatPayReq.Builder().with(this)
                .setAppId(info.getAppid()).setPartnerId(info.getPartnerid())
                .setPrepayId(info.getPrepayid()).setNonceStr(info.getNoncestr())
                .setTimeStamp(info.getTimestamp()).setSign(info.getSign())
                .setExData("3").create();
        PayAPI.getInstance().sendPayRequest(payReq);
    }
    @OnClick(R.id.pay_btn)
    public void onPayClick() {
        // Which index holds WeChat's checked state depends on the first payment's code: index 2
        // when that code is "08", otherwise index 1.
        if ("08".equals(entry.getPayments().get(0).getCode())) {
            wxIsSelect = entry.getPayments().get(2).isCheck();
        } else {
            wxIsSelect = entry.getPayments().get(1).isCheck();
        }
        // Stops before payDeposit is called when WeChat is chosen but not installed.
        if (!IsInstallUtil.isWeChatAppInstalled(this) && wxIsSelect) {
            Toasty.warning(this, "您还未安装微信").show();
            return;
        }
        loadDialog.show();
        // Requests the deposit with the order number, a fixed "0" and the chosen payment code;
        // onError dismisses the loading dialog on failure, and ali or wechat dismisses it on the
        // payment path.
        viewModel.payDeposit(getIntent().getStringExtra("com.longshine.order_no"),"0",wxIsSelect ? "0103" : "0101");
    }   @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void paySuccess() {
        // Waits 200 ms, then on the main thread posts a CheckCarRequest for this order, brings the
        // main activity forward and finishes this screen.
        Observable.just(0L).delay(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                ignored -> {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toasty.normal(LongOrderPayActivity.this, "支付成功").show();
                        }
                    });
                    EventBus.getDefault().post(new CheckCarRequest(null, entry.getNo()));
                    ApplicationUtils.resumeMainActivity(LongOrderPayActivity.this);
                    finish();
                });
    }
    private void onError(String error) {
        loadDialog.dismiss();
        Toasty.error(this, error).show();
    }

    /**
     * Delivered on the main thread; whoever posts this event ends the screen through the same
     * success path that Alipay uses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinishLongRentalPayActivity(EventManager.finishLongRentalPayActivity event) {
        paySuccess();
    }

    @Override
    public void onCheckedListener(int pos) {
        PayEntry payEntry = mLongPayController.getCurrentData();
        if (payEntry == null) {
            return;
        }
        List<PayEntry.Payment> payments = payEntry.getPayments();
        for (int i = 0; i < payEntry.getPayments().size(); i++) {
            if (i == pos) {
                payments.get(i).setCheck(true);
            } else {
                payments.get(i).setCheck(false);
            }
        }
        payEntry.setPayments(payments);
        mLongPayController.setData(payEntry);
    }
}
