/*
 * A payment screen for an order. It reads the price, order number and type from the launching
 * intent, shows the amount and payment methods through an Epoxy controller, and hands the chosen
 * PayEntry to PayLongViewModel on submit. View-model outputs drive the screen: the account cost
 * adds a balance row, coupon data updates the coupon label and may start a five-second poll, and
 * pay results lead to in-app success handling, Alipay or WeChat. Success from any path ends in
 * walletPayOnSuccess. The entry field is shared state that most handlers change and push back to
 * the controller.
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
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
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
import java.math.RoundingMode;
import java.text.DecimalFormat;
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

@RequiresActivityViewModel(PayLongViewModel.ViewModel.class)
public class PayLongOrderActivity extends BaseActivity<PayLongViewModel.ViewModel> implements LongZhiMaPayController.AdapterCallbacks {

    //控制器
    private LongZhiMaPayController controller = new LongZhiMaPayController(this);

    //订单详情类型
    private String type;

    //支付方式列表
    private List<PayEntry.Payment> payments = new ArrayList<>();

    //优惠券提示
    TextView cpnTip;

    //json处理
    @Inject
    Gson gson;

    //轮询器
    private CountDownTimer timer;

    //支付界面实体
    PayEntry entry = null;

    //订单金额、订单号
    String price = "0";
    /**
     * Both fields are replaced from the intent extras in onCreate, and price is reformatted to two
     * decimals there.
     */
    String orderNo = "";

    //长租界面实体 原订单费用
    private String defPrice = "0";
    //长租界面实体 余额
    private String blance = "0";
    //长租界面实体 抵扣金
    private String gifPrice = "0";

    private boolean isPayed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_pay_rental_order);
        // A missing or non-numeric price extra makes Float.parseFloat below throw.
        price = getIntent().getStringExtra("price");
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getStringExtra("type");
        component().inject(this);
        EventBus.getDefault().register(this);//注册
        //设置最后一位小数四舍五入
        DecimalFormat df = new DecimalFormat("0.00");
        // Rounds half up to two decimals, so for example "12.3" becomes "12.30" and "7" becomes
        // "7.00".
        df.setRoundingMode(RoundingMode.HALF_UP);
        price = df.format(Float.parseFloat(price));
        // defPrice keeps this amount, so a coupon is always subtracted from the undiscounted price
        // and never from an already reduced one.
        defPrice = price;
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The standalone pay button and the list's submit callback share onSubmitListener.
        findViewById(R.id.pay).setOnClickListener(v -> {
            onSubmitListener();
        });
        QMUITopBarLayout mTopBar = findViewById(R.id.topBar);
        cpnTip = findViewById(R.id.cpn_tip);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(controller.getAdapter());
        // Alipay and WeChat rows use codes "0101" and "0103". The balance row is later inserted in
        // front of them, which moves them to positions 1 and 2.
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_alipay, "0101", "\u652f\u4ed8\u5b9d", "", "", true, true));
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_wechat, "0103", "\u5fae\u4fe1\u652f\u4ed8", "", "", true, false));

        // Types "05" and "06" each get a titled entry with the order number and a coupon
        // placeholder; for any other type, entry stays null and the controller gets no data.
        switch (type) {
            case "05":
                entry = new PayEntry("\u652f\u4ed8\u79df\u91d1", "", orderNo, "", "\u8bf7\u9009\u62e9\u4f18\u60e0\u5238", false, payments);
                break;
            case "06":
                entry = new PayEntry("\u8d85\u65f6\u8865\u4ea4", "", orderNo, "", "\u8bf7\u9009\u62e9\u4f18\u60e0\u5238", false, payments);
                break;
            default:
                break;
        }
        if (entry != null) {
            mTopBar.setTitle(entry.getTitle());
            controller.setData(entry);
        }

        // Every output is bound to the lifecycle and observed on the UI thread, because the
        // handlers touch views.
        this.viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        this.viewModel.outputs.costSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCostSuccess);

        this.viewModel.outputs.couponsNumSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCouponsNumSuccess);

        this.viewModel.outputs.cancelSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCancelSuccess);

        this.viewModel.outputs.walletPaySuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::walletPayOnSuccess);

        this.viewModel.outputs.ali()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::ali);

        this.viewModel.outputs.wechat()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::wechat);
        // Sent only after every output is subscribed, so whatever this input sets off already has
        // listeners.
        this.viewModel.inputs.orderNo("");
    }


    /**
     * Shows the server message, then leaves through back().
     */
    private void onCancelSuccess(String s) {
        loadDialog.dismiss();
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
        back();
    }

    private void walletPayOnSuccess(String s) {
        loadDialog.dismiss();
        Toast.makeText(this, "\u652f\u4ed8\u6210\u529f!", Toast.LENGTH_SHORT).show();
        // "05" marks the order as paid and falls through to "06" and "02", which all open the
        // order detail flow. Any other type stays on this screen with only the toast.
        switch (type) {
            case "05":
                isPayed = true;
            case "06":
            case "02":
                startOrderDetail();
                break;
            default:
                break;
        }
    }

    private void ali(String payInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and the result
        // is handled on the main thread.
        Observable.create((Observable.OnSubscribe<Map<String, String>>) subscriber -> {
            PayTask alipay = new PayTask(this);
            //调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(payInfo.trim(), true);
            subscriber.onNext(result);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .share()
                .subscribe(aliResult -> {
                    loadDialog.dismiss();
                    AliResult result = new AliResult((Map<String, String>) aliResult);
                    result.getResult();
                    // Only status "9000" counts as success, and it reuses walletPayOnSuccess; any
                    // other status shows a failure toast.
                    if (TextUtils.equals(result.getResultStatus(), "9000")) {
                        Toast.makeText(this, "\u652f\u4ed8\u6210\u529f", Toast.LENGTH_SHORT).show();
                        walletPayOnSuccess("");
                    } else {
                        Toasty.error(this, "\u652f\u4ed8\u5931\u8d25").show();
                    }
                });
    }

    /**
     * Builds the request from the server-supplied fields and hands it to PayAPI. Its outcome is
     * not observed here; the event-bus handler for EventManager.walletPayOnSuccess leads to the
     * same success path.
     */
    private void wechat(WebChatInfo weChatInfo) {
        loadDialog.dismiss();
        WechatPayReq req = new WechatPayReq.Builder()
                .with(this)// 上下文
                .setAppId(weChatInfo.getAppid())// 开放平台获取的APPID
                .setPartnerId(weChatInfo.getPartnerid())// 微信支付分配的商户号
                .setPrepayId(weChatInfo.getPrepayid())// 预支付码
                .setNonceStr(weChatInfo.getNoncestr())// 随机串
                .setTimeStamp(weChatInfo.getTimestamp())// 时间戳
                .setSign(weChatInfo.getSign()).setExData("1")// 签名
                .create();
        PayAPI.getInstance().sendPayRequest(req);
    }


    /**
     * Only results that carry data are handled. Request code 5943 with RESULT_OK carries the
     * chosen coupon as JSON, and an empty string yields the default Coupon from create().
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (null == data) {
            return;
        }
        //优惠券
        if (5943 == requestCode && resultCode == RESULT_OK) {
            OrderCoupons.Coupon coupon;
            if (data.getStringExtra("com.longshine.coupon").equals("")) {
                coupon = OrderCoupons.Coupon.create();
            } else {
                coupon = gson.fromJson(data.getStringExtra("com.longshine.coupon"), OrderCoupons.Coupon.class);
            }
            String cpnAmt = coupon.cpnAmt();
            String priceS = "0";
            BigDecimal defAmount = new BigDecimal(defPrice);
            BigDecimal couponAmount = new BigDecimal(cpnAmt);
            BigDecimal zero = new BigDecimal("0");
            // The payable amount is defPrice minus the coupon amount, rounded half up to two
            // places (rounding mode 4) when positive and "0" otherwise. For example, defPrice
            // "100.00" with cpnAmt "30" gives "70.00", and with "120" gives "0".
            BigDecimal subtract = defAmount.subtract(couponAmount);
            int compare = subtract.compareTo(zero);
            if (compare > 0) {
                priceS = subtract.setScale(2, 4).toString();
            }
            entry.setCoupon(coupon.cpnName());
            entry.setPrice(String.format("%.2f", new BigDecimal(priceS)));
            BigDecimal balanceAmount = new BigDecimal(blance);
            BigDecimal payAmount = new BigDecimal(priceS);
            BigDecimal giftAmount = new BigDecimal(gifPrice);
            // The balance and the gift amount are each compared against the payable amount after
            // the discount.
            int balanceCompare = balanceAmount.compareTo(payAmount);
            int giftCompare = giftAmount.compareTo(payAmount);
            List<PayEntry.Payment> payments = entry.getPayments();
            // Rows are found by position, with the balance at 0. When row 1 has code "0107", the
            // rows used are 2 and 4, otherwise 1 and 3, so the list needs at least four rows, or
            // five in the "0107" layout.
            PayEntry.Payment balance = payments.get(0);
            PayEntry.Payment w;
            PayEntry.Payment g;
            if ("0107".equals(entry.getPayments().get(1).getCode())) {
                w = payments.get(2);
                g = payments.get(4);
            } else {
                w = payments.get(1);
                g = payments.get(3);
            }
            // A source that cannot cover the amount is hidden and unchecked, and if it was the
            // selected one, the check moves to row w. A source that can cover it is shown again
            // and keeps its check state.
            if (balanceCompare < 0) {
                if (balance.isCheck()) {
                    w.setCheck(true);
                }
                balance.setV(false);
                balance.setCheck(false);
            } else {
                balance.setV(true);
            }
            if (giftCompare < 0) {
                if (g.isCheck()) {
                    w.setCheck(true);
                }
                g.setV(false);
                g.setCheck(false);
            } else {
                g.setV(true);
            }
            entry.setPayments(payments);
            controller.setData(entry);
            entry.setCouponId(coupon.cpnId());
            entry.setMoney(priceS);

            // The coupon id and the payable price also go to the view model inputs.
            this.viewModel.inputs.couponId(coupon.cpnId());// 传优惠券id
            this.viewModel.inputs.price(priceS);// 传订单价格
        }
    }

    /**
     * Cancels any pending poll so it cannot push into the view model after destruction, and
     * unregisters from the event bus to match the register in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);//解绑
    }

    /**
     * Shows the coupon text in cpnTip, or hides it when empty, and continueCheck starts the poll
     * timer. For a non-empty list, it counts coupons whose use flag is "0": flags "0", "1", "0"
     * give a count of 2 in the label, and with none usable a fixed message is shown. An empty list
     * leaves the label unchanged, but the controller still gets the data.
     */
    private void onCouponsNumSuccess(OrderCoupons orderCoupons) {
        if (!TextUtils.isEmpty(orderCoupons.cpnSendText())) {
            cpnTip.setText(orderCoupons.cpnSendText());
            cpnTip.setVisibility(View.VISIBLE);
        } else {
            cpnTip.setVisibility(View.GONE);
        }
        if (orderCoupons.continueCheck()) {
            startTimer();
        }
        if (orderCoupons.list().size() > 0) {
            int canUseCoupons = 0; //可以使用的优惠劵
            for (OrderCoupons.Coupon coupon : orderCoupons.list()) {
                if (coupon.isUseFlag().equals("0")) {
                    canUseCoupons++;
                }
            }
            entry.setCoupon(true);
            if (canUseCoupons > 0) {
                entry.setCoupon(canUseCoupons + "\u5f20\u53ef\u7528");
            } else {
                entry.setCoupon("\u4e0d\u53ef\u4f7f\u7528");
            }
        }
        controller.setData(entry);
    }

    /**
     * Any running timer is cancelled first, so only one poll is pending. After five seconds, with
     * the one-second ticks ignored, onFinish pushes the type into the view model again. Polling
     * repeats only if the next coupon result calls startTimer again.
     */
    private void startTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                viewModel.inputs.type(type);
            }
        };
        timer.start();
    }

    /**
     * Resets the shown price to the full amount, stores the account balance and inserts a "0201"
     * balance row at position 0. When the balance is below the price, that row is hidden and
     * unchecked and position 1 is selected; otherwise the balance row is selected. For example,
     * balance "20.00" against price "35.50" compares to -1, so the Alipay row at 1 is checked.
     */
    private void onCostSuccess(LongOrderCost longOrderCost) {
        entry.setPrice(price);
        blance = longOrderCost.getData().getAccFreeAmt();
        BigDecimal b1 = new BigDecimal(longOrderCost.getData().getAccFreeAmt());
        BigDecimal b2 = new BigDecimal(price);
        int compareTo = b1.compareTo(b2);
        List<PayEntry.Payment> payments = entry.getPayments();
        PayEntry.Payment payment2 = new PayEntry.Payment(R.mipmap.icon_pay_account, "0201", getString(R.string.pay_item_balance_money,
                longOrderCost.getData().getAccFreeAmt()), "", longOrderCost.getData().getC4fDepict(), true, false);
        //余额不足时余额支付不可选，默认选中下一项
        int checkedPosition = 1;
        if (compareTo < 0) {
            payment2.setV(false);
            payment2.setCheck(false);
        } else {
            checkedPosition = 0;
        }
        payments.add(0, payment2);
        entry.setPayments(payments);
        controller.setData(entry);
        onCheckedListener(checkedPosition);
    }

    private void onError(String s) {
        loadDialog.dismiss();
        Toasty.error(this, s).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * Works on the controller's current data and returns early if none has been set. A visible
     * target becomes the only checked row, while a tap on a hidden row changes nothing.
     */
    @Override
    public void onCheckedListener(int position) {
        PayEntry currentData = controller.getCurrentData();
        if (null == currentData) {
            return;
        }
        List<PayEntry.Payment> payments = currentData.getPayments();
        for (int i = 0; i < currentData.getPayments().size(); i++) {
            if (payments.get(position).getV()) {
                if (i == position) {
                    payments.get(i).setCheck(true);
                } else {
                    payments.get(i).setCheck(false);
                }
            }
        }
        currentData.setPayments(payments);
        controller.setData(currentData);
    }


    @Override
    public void onCouponsListener() {
        startCoupons();
    }

    /**
     * Finds the WeChat row by layout: index 3 when row 1 is "0107", otherwise index 2 once the
     * balance row exists and index 1 before that. For example, [balance, Alipay, WeChat] gives 2
     * and [Alipay, WeChat] gives 1. If WeChat is selected but not installed, a warning is shown
     * and nothing is sent.
     */
    @Override
    public void onSubmitListener() {
        boolean hasWeChatCheck;
        if ("0107".equals(entry.getPayments().get(1).getCode())) {
            hasWeChatCheck = entry.getPayments().get(3).isCheck();
        } else {
            hasWeChatCheck = entry.getPayments().get(entry.getPayments().size() > 2 ? 2 : 1).isCheck();
        }
        if (!IsInstallUtil.isWeChatAppInstalled(this) && hasWeChatCheck) {
            Toasty.warning(this, "\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1").show();
            return;
        }
        // The dialog stays up until the error, success, Alipay or WeChat handler dismisses it.
        loadDialog.show();
        this.viewModel.pay(entry);
    }

    @Override
    public void onCancelListener() {
        finish();
    }

    @Override
    public void onDetailListener() {
        startOrderDetail();
    }

    /**
     * Delivered on the main thread and treated exactly like an in-app payment success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventWalletPayOnSuccess(EventManager.walletPayOnSuccess walletPayOnSuccess) {
        walletPayOnSuccess("");
    }

    /**
     * Posts a CheckCarRequest with a null payload, brings the main activity back and closes this
     * screen.
     */
    private void startOrderDetail() {
        EventBus.getDefault().post(new CheckCarRequest(null));
        ApplicationUtils.resumeMainActivity(PayLongOrderActivity.this);
        finish();
    }

    private void startCoupons() {

    }

}
