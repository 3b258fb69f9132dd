/*
 * Runs the payment screen for an order whose title depends on the type extra: "05" or "06". It
 * reads the price, order number and type from the intent. It then keeps one shared PayEntry, which
 * it mutates and pushes back into the Epoxy controller after each change. The view model's outputs
 * add an account-balance option once the cost arrives, label the usable coupons, and start Alipay,
 * WeChat or wallet payment. A selected coupon recomputes the price from the original defPrice and
 * re-checks whether the balances cover it. Every success path posts CheckCarRequest, resumes the
 * main activity and finishes.
 */
package com.ls.android.libs.pay;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.ls.android.libs.pay.PayEntry.Payment;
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
import com.ls.energy.models.LongOrderCost;
import com.ls.energy.models.OrderCoupons;
import com.ls.energy.models.WebChatInfo;
import com.ls.energy.ui.EventManager;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RequiresActivityViewModel(OutOfPayViewModel.ViewModel.class)
public class OutOfPayLongOrderActivity extends BaseActivity<OutOfPayViewModel.ViewModel> implements LongZhiMaPayController.AdapterCallbacks {
    @Inject Gson gson;

    TextView                 cpnTip;
    private   LongZhiMaPayController controller = new LongZhiMaPayController(this);
    private   CountDownTimer         timer;
    private   List<PayEntry.Payment> payments = new ArrayList<>();
    PayEntry entry    = null;
    /**
     * The amount due, taken from the intent. onCostSuccess compares it against the account
     * balance.
     */
    String   price    = "0";
    String   orderNo  = "";
    private String  type;
    /**
     * The undiscounted price, kept so that each coupon choice is subtracted from the original
     * amount rather than from a previously discounted one.
     */
    private String  defPrice = "0";
    /**
     * The account balance text from the cost result. Coupon handling compares the discounted price
     * against it.
     */
    private String  blance   = "0";
    private String  gifPrice = "0";
    private boolean isPayed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_pay_rental_order);
        price = getIntent().getStringExtra("price");
        defPrice = price;
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getStringExtra("type");
        component().inject(this);
        // Registered here for the wallet-success event and unregistered in onDestroy. Without the
        // unregister, the bus would keep this destroyed activity alive.
        EventBus.getDefault().register(this);
        RecyclerView      rv     = findViewById(R.id.recyclerView);
        QMUITopBarLayout mTopBar = findViewById(R.id.topBar);
        cpnTip = findViewById(R.id.cpn_tip);
        // The back button does the same return-to-main steps as a successful payment, but does not
        // wait for any result.
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
            EventBus.getDefault().post(new CheckCarRequest(null));
            ApplicationUtils.resumeMainActivity(this);
            finish();
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(controller.getAdapter());
        Button bt = findViewById(R.id.pay);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onSubmitListener();
            }
        });
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_alipay, "0101", "支付宝", "", "", true, true));
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_wechat, "0103", "微信支付", "", "", true, false));

        // Only types "05" and "06" build an entry. For any other type, entry stays null: no title
        // or data is shown, and later handlers that use entry would have nothing to work on.
        switch (type) {
            case "05":
                entry = new PayEntry("支付租金", "", orderNo, "", "请选择优惠券", false, payments);

                break;
            case "06":
                entry = new PayEntry("超时补交", "", orderNo, "", "请选择优惠券", false, payments);

                break;
        }
        if (entry != null) {
            mTopBar.setTitle(entry.getTitle());
            controller.setData(entry);
        }
        // Each view-model output is bound to this activity's lifecycle and passed through
        // observeForUI before its handler runs.
        viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onError);
        viewModel.outputs.costSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onCostSuccess);
        viewModel.outputs.couponsNumSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onCouponsNumSuccess);
        viewModel.outputs.cancelSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onCancelSuccess);
        viewModel.outputs.walletPaySuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::walletPayOnSuccess);
        viewModel.outputs.ali().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::ali);
        viewModel.outputs.wechat().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::wechat);

        // Passes an empty order number into the view model, after all outputs above have been
        // subscribed.
        viewModel.inputs.orderNo("");

    }

    private void onCancelSuccess(String msg) {
        // loadDialog is shown in onSubmitListener. Every result handler, including this one,
        // dismisses it.
        loadDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        back();
    }

    /**
     * Shared finish path for wallet, Alipay and bus-delivered success. It posts CheckCarRequest,
     * resumes the main activity and closes this screen.
     */
    private void walletPayOnSuccess(String o) {
        loadDialog.dismiss();
        Toast.makeText(this, "支付成功!", Toast.LENGTH_SHORT).show();
        EventBus.getDefault().post(new CheckCarRequest(null));
            ApplicationUtils.resumeMainActivity(this);
            finish();

    }

    private void ali(String o) {
        // payV2 blocks while the Alipay UI runs, so it is called on the io scheduler and only the
        // result is observed on the main thread. first() takes the single result map and ends the
        // subscription.
        Observable.create(subscriber -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(o.trim(), true);
            subscriber.onNext(result);

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .first()
                .subscribe(o1 -> {
                    loadDialog.dismiss();

                    Map<String, String> map = (Map<String, String>) o1;

                    AliResult aliResult = new AliResult(map);
                     aliResult.getResult();

                    String resultStatus = aliResult.getResultStatus();

                    // Only resultStatus "9000" is treated as success. It shows a toast and then
                    // runs the common success path, which adds its own toast. Any other status
                    // shows an error instead.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        Toast.makeText(OutOfPayLongOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        walletPayOnSuccess("");

                    } else {
                        Toasty.error(this, "支付失败").show();
                    }

                });

    }

    /**
     * Copies the server-issued WeChat order fields into a request and hands it to PayAPI. No
     * result arrives here; completion comes back through the bus event handled by
     * onEventWalletPayOnSuccess.
     */
    private void wechat(WebChatInfo webChatInfo) {
        loadDialog.dismiss();
        WechatPayReq req = new WechatPayReq.Builder()
                .with(this)
                .setAppId(webChatInfo.getAppid())
                .setPartnerId(webChatInfo.getPartnerid())
                .setPrepayId(webChatInfo.getPrepayid())
                .setNonceStr(webChatInfo.getNoncestr())
                .setTimeStamp(webChatInfo.getTimestamp())
                .setSign(webChatInfo.getSign())
                .setExData("1")
                .create();
        PayAPI.getInstance().sendPayRequest(req);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // coupon selection result
        if (5943 == requestCode && resultCode == RESULT_OK) {
            OrderCoupons.Coupon entity;
            if (data.getStringExtra("com.longshine.coupon").equals("")) {
                entity = OrderCoupons.Coupon.create();

            } else {
                entity = gson.fromJson(data.getStringExtra("com.longshine.coupon"), OrderCoupons.Coupon.class);
            }

            String p = entity.cpnAmt();
            BigDecimal balance          = new BigDecimal(defPrice);
            BigDecimal cpnAmt           = new BigDecimal(p);
            BigDecimal zero             = new BigDecimal("0");
            // The discount is defPrice minus the coupon amount, floored at zero. For example, 30 -
            // 10 = 20 gives "20.00" at two decimals with half-up rounding. 30 - 50 is negative and
            // 30 - 30 is zero, and both leave "0".
            BigDecimal subtract         = balance.subtract(cpnAmt);
            int        subtractToZero   = subtract.compareTo(zero);
            String     discountedPrice  = "0";
            if (subtractToZero > 0) {
                discountedPrice = subtract.setScale(2, BigDecimal.ROUND_HALF_UP).toString();

            }

            entry.setCoupon(entity.cpnName());
            entry.setPrice(discountedPrice);

            BigDecimal      old         = new BigDecimal(blance);
            BigDecimal      price       = new BigDecimal(discountedPrice);
            BigDecimal      giftAccount = new BigDecimal(gifPrice);
            int             compare     = old.compareTo(price);
            int             compareGift = giftAccount.compareTo(price);
            List<Payment> mPayment    = entry.getPayments();

            Payment balancePay;
            Payment      giftPay;
            // Which indices hold the balance and gift payments depends on whether entry 1 has code
            // "0107". If it does, they are at 2 and 4; if not, at 1 and 3.
            if ("0107".equals(entry.getPayments().get(1).getCode())) {
                balancePay = mPayment.get(2);
                giftPay = mPayment.get(4);
            } else {
                balancePay = mPayment.get(1);
                giftPay = mPayment.get(3);
            }

            // When the balance text is less than the new price, the first payment is hidden and
            // unchecked. If it had been the checked one, the selection moves to balancePay. When
            // the balance covers the price, the first payment becomes visible again.
            if (compare < 0) {
                Payment weichatPayment = mPayment.get(0);
                if (weichatPayment.isCheck()) {
                    balancePay.setCheck(true);
                }
                weichatPayment.setV(false);
                weichatPayment.setCheck(false);
            } else {
                mPayment.get(0).setV(true);
            }
            // The same rule is applied to the gift amount: an option that cannot cover the price
            // is hidden, and its check moves to balancePay.
            if (compareGift < 0) {

                if (giftPay.isCheck()) {
                    balancePay.setCheck(true);
                }
                giftPay.setV(false);
                giftPay.setCheck(false);
            } else {
                giftPay.setV(true);
            }

            entry.setPayments(mPayment);

            controller.setData(entry);
            entry.setCouponId(entity.cpnId());
            entry.setMoney(discountedPrice);
            // Sends the chosen coupon id and the discounted price to the view model, so the next
            // pay call uses them.
            viewModel.inputs.couponId(entity.cpnId());
            viewModel.inputs.price(discountedPrice);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending countdown so that onFinish cannot push input into the view model
        // after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    private void onCouponsNumSuccess(OrderCoupons entity) {
        if (!TextUtils.isEmpty(entity.cpnSendText())) {
            cpnTip.setText(entity.cpnSendText());
            cpnTip.setVisibility(View.VISIBLE);
        } else {
            cpnTip.setVisibility(View.GONE);
        }
        // When the result asks for continued checking, a 5-second timer is started that re-sends
        // the type to the view model.
        if (entity.continueCheck()) {

            startTimer();
        }
        // Counts coupons whose isUseFlag is "0" as usable. The label shows that count, or the "not
        // usable" text when the count is zero. An empty list leaves the coupon label unchanged.
        if (entity.list().size() > 0) {
            int i = 0;
            for (OrderCoupons.Coupon coupon : entity.list()) {
                if (coupon.isUseFlag().equals("0")) {
                    ++i;
                }
            }
            entry.setCoupon(true);
            if (i > 0) {
                entry.setCoupon(i + "张可用");
            } else {
                entry.setCoupon("不可使用");
            }
        }
        controller.setData(entry);
    }

    private void onCostSuccess(LongOrderCost entity) {
        entry.setPrice(price);
        blance = entity.getData().getAccFreeAmt();

        BigDecimal balance = new BigDecimal(entity.getData().getAccFreeAmt());
        BigDecimal cpnAmt  = new BigDecimal(price);
        // The balance option is built, then inserted at index 0, which shifts the earlier options
        // down by one. If the balance is below the price, for example 5.00 against 20, it is
        // hidden and unchecked and position 1 is selected. Otherwise position 0, the balance
        // option, is selected.
        int result = balance.compareTo(cpnAmt);
        int nowPrice = 0;
        List<Payment> mPayment = entry.getPayments();
        Payment pay = new Payment(R.mipmap.icon_pay_account, "0201", getString(R.string.pay_item_balance_money, entity.getData().getAccFreeAmt()), "", entity.getData().getC4fDepict(), true, false);

        if (result < 0) {
            pay.setV(false);
            pay.setCheck(false);

            nowPrice = 1;
        }
        mPayment.add(0, pay);
        entry.setPayments(mPayment);
        controller.setData(entry);
        onCheckedListener(nowPrice);
    }

    private void onError(String s) {
        loadDialog.dismiss();
        Toasty.error(this,s).show();
    }

    @Override protected void onStart() {
        super.onStart();
    }

    /**
     * If the option at mPosition is visible, it becomes the only checked option and all others are
     * unchecked. If it is hidden, nothing changes. The updated list is pushed to the controller
     * again.
     */
    @Override public void onCheckedListener(int mPosition) {
        PayEntry data = controller.getCurrentData();
        if (data == null) {
            return;
        }
        List<Payment> payments1 = data.getPayments();
        for (int i = 0; i < data.getPayments().size(); i++) {
            if (payments1.get(mPosition).getV()) {
                if (i == mPosition) {
                    payments1.get(i).setCheck(true);
                } else {
                    payments1.get(i).setCheck(false);
                }
            }
        }
        data.setPayments(payments1);
        controller.setData(data);
    }

    @Override public void onCouponsListener() {
        startCoupons();
    }

    @Override public void onSubmitListener() {
        boolean b;
        // Decides whether WeChat was chosen. If entry 1 has code "0107", this is whether entry 3
        // is checked; otherwise it is whether any checked entry has code "0103". A WeChat choice
        // without the app installed stops before the dialog and the pay call.
        if ("0107".equals(entry.getPayments().get(1).getCode())) {
            b = entry.getPayments().get(3).isCheck();
        }else {
            b = false;
            for (Payment p : entry.getPayments()) {
                if ("0103".equals(p.getCode()) && p.isCheck()) {
                    b = true;
                }
            }
        }
        if (!IsInstallUtil.isWeChatAppInstalled(this) && b) {
            Toasty.warning(this, "您还未安装微信").show();
            return;
        }
        loadDialog.show();
        viewModel.pay(entry);
    }

    @Override public void onCancelListener() {
        finish();
    }

    @Override public void onDetailListener() {
        startOrderDetail();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWalletPayOnSuccess(EventManager.walletPayOnSuccess onSuccess){
        walletPayOnSuccess("");
    }

    private void startTimer() {
        // Any running countdown is cancelled first, so at most one delayed type re-send is
        // pending.
        if (OutOfPayLongOrderActivity.this.timer != null) {
            OutOfPayLongOrderActivity.this.timer.cancel();
            OutOfPayLongOrderActivity.this.timer = null;
        }
        // Runs for 5000 ms in 1000 ms ticks. The ticks do nothing; only onFinish acts.
        OutOfPayLongOrderActivity.this.timer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long md) {

            }

            @Override
            public void onFinish() {
                viewModel.inputs.type(type);

            }
        };
        timer.start();
    }

    private void startCoupons() {
    }

    private void startOrderDetail() {

    }
}
