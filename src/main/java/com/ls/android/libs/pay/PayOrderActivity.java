/*
 * Payment screen for a rental order. It reads the order number and type from the intent, builds a
 * PayEntry with a list of payment methods, and shows it through PayController. When a cost result
 * arrives, a balance item is inserted at the top of the list, and an extra 0107 item is added when
 * password-free payment is allowed. Any method whose funds are below the amount due is hidden, and
 * a coupon picked in OrderCouponsActivity recomputes the amount and repeats that check. Submit
 * hands the entry to the view model, whose outputs lead to a finished balance-style payment, an
 * Alipay task or a WeChat request; successful payments go to walletPayOnSuccess, which opens the
 * order detail. A countdown re-sends the type while the server asks for coupon polling, and an
 * EventBus subscription lets a posted event finish the payment.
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
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.pay.PayAPI;
import com.ls.energy.libs.pay.wechat.WechatPayReq;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.IsInstallUtil;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.AliResult;
import com.ls.energy.models.OrderCost;
import com.ls.energy.models.OrderCoupons;
import com.ls.energy.models.Pay;
import com.ls.energy.ui.EventManager;
import com.ls.energy.ui.activities.OrderCouponsActivity;
import com.ls.energy.ui.activities.OrderDetailActivity;
import com.ls.energy.ui.data.OrderPayData;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.android.schedulers.AndroidSchedulers;

/**
 * viewModel, loadDialog, component(), bindToLifecycle() and back() used below are inherited rather
 * than declared here.
 */
@RequiresActivityViewModel(PayRentalViewModel.ViewModel.class)
public class PayOrderActivity extends BaseActivity<PayRentalViewModel.ViewModel> implements PayController.AdapterCallbacks {

    /**
     * Request code that routes the coupon picker's result into onActivityResult.
     */
    private static final int REQ_COUPONS = 5943;

    private PayController controller = new PayController(this);
    /**
     * Starts as Alipay, WeChat, gift card; onCostSuccess later inserts items at the front, so
     * later code locates items by checking whether index 1 holds code 0107.
     */
    private List<PayEntry.Payment> payments = new ArrayList<>();

    private String orderNo;
    private String type;

    PayEntry entry = null;
    /**
     * Amounts kept as decimal strings from the last cost result so that a coupon can be
     * re-applied; until a cost arrives they stay "0", so a coupon picked that early yields a price
     * of "0".
     */
    private String defPrice = "0";
    private String blance = "0";
    private String gifPrice = "0";

    /**
     * timer drives coupon polling; isPayed is written to preferences when the order detail is
     * opened.
     */
    private CountDownTimer timer;
    private boolean isPayed;

    TextView cpnTip;

    /**
     * Filled by component().inject(this) in onCreate and used to parse the picked coupon.
     */
    @Inject
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_rental_order);

        this.orderNo = getIntent().getStringExtra("orderNo");
        this.type = getIntent().getStringExtra("type");
        component().inject(this);
        // Registered here and unregistered in onDestroy, so the event handler runs only while this
        // activity is alive.
        EventBus.getDefault().register(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        cpnTip = findViewById(R.id.cpn_tip);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(controller.getAdapter());
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_alipay,
                "0101",
                "支付宝",
                "",
                "",
                true,
                true));
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_wechat,
                "0103",
                "微信支付",
                "",
                "",
                true,
                false));
        payments.add(new PayEntry.Payment(R.mipmap.icon_pay_giftcard,
                "0212",
                "礼品卡金额",
                "",
                "",
                true,
                false));
        // Type "02" builds a plain payment entry and "05" a settlement entry with the detail
        // option; any other type only shows a toast and leaves entry null, so the controller gets
        // no data.
        switch (type){
            case "02":
                entry = new PayEntry("支付", "订单提交成功", orderNo, "", "请选择优惠券", false, payments);
                break;
            case "05":
                entry = new PayEntry("结算","还车成功", orderNo, "", "请选择优惠券", false, payments);
                entry.setDetail(true);
                break;
            default:
                Toast.makeText(this,"支付异常", Toast.LENGTH_SHORT).show();
                break;
        }
        if(entry != null){

            topBar.setTitle(entry.getTitle());
            controller.setData(entry);
        }

        // Every output is subscribed before type and orderNo are fed at the end, so responses to
        // those inputs already have a subscriber.
        viewModel.errors.error().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.costSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCostSuccess);
        viewModel.outputs.couponsNumSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCouponsNumSuccess);
        viewModel.outputs.cancelSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCancelSuccess);
        viewModel.outputs.walletPaySuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::walletPayOnSuccess);
        viewModel.outputs.ali().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::ali);
        viewModel.outputs.wechat().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::wechat);
        // type is fed first; it is also the value the polling timer sends again later.
        viewModel.inputs.type(type);
        viewModel.inputs.orderNo(orderNo);

    }

    /**
     * Closes the loading dialog opened by onCancelListener, shows the server message and leaves
     * through back().
     */
    private void onCancelSuccess(String msg){
        loadDialog.dismiss();
        Toast.makeText(this,msg, Toast.LENGTH_SHORT).show();
        back();
    }

    /**
     * Shared success path for balance-style payments, an Alipay 9000 result and the EventBus
     * event. For type "05", isPayed is set first so startOrderDetail saves true; "02" saves
     * isPayed as it stands, and other types don't navigate.
     */
    private void walletPayOnSuccess(String msg){
        loadDialog.dismiss();
        Toast.makeText(this, "支付成功!", Toast.LENGTH_SHORT).show();
        switch (type){
            case "02":
                startOrderDetail();
                break;
            case "05":
                isPayed = true;
                startOrderDetail();
                break;
        }
    }

    /**
     * payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and the result map
     * comes back on the main thread; onTerminateDetach lets the chain drop its links once it ends
     * or is unsubscribed.
     */
    private void ali(String orderInfo){
        rx.Observable.create((rx.Observable.OnSubscribe<Object>) subscriber -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(orderInfo.trim(), true);
            subscriber.onNext(result);
        }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach().subscribe(payResult -> {
                    loadDialog.dismiss();
                    // The unchecked cast holds because the create block above emits only the Map
                    // returned by payV2.
                    AliResult aliResult = new AliResult((Map<String, String>) payResult);
                    aliResult.getResult();
                    String resultStatus = aliResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Reuses the balance success path, so an Alipay success also opens the
                        // order detail.
                        walletPayOnSuccess("");
                    } else {
                        Toasty.error(this, "支付失败").show();
                    }
        });
    }

    /**
     * Copies each field of the server's WeChat prepay data into the request with exData "1" and
     * hands it to PayAPI; the dialog closes first because no result returns through this method.
     */
    private void wechat(Pay.WebChat chat){
        loadDialog.dismiss();
        WechatPayReq req = new WechatPayReq.Builder()
                .with(this)
                .setAppId(chat.appid())
                .setPartnerId(chat.partnerid())
                .setPrepayId(chat.prepayid())
                .setNonceStr(chat.noncestr())
                .setTimeStamp(chat.timestamp())
                .setSign(chat.sign())
                .setExData("1")
                .create();
        PayAPI.getInstance().sendPayRequest(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends here, before any coupon handling.
        if(data == null){
            return;
        }
        if(REQ_COUPONS == requestCode && resultCode == RESULT_OK){
            OrderCoupons.Coupon coupon;
            String item = data.getStringExtra("com.longshine.coupon");
            // An empty extra means no coupon was chosen, and Coupon.create() is used instead of
            // parsing.
            if(item.equals("")){
                coupon = OrderCoupons.Coupon.create();
            } else{
                coupon = gson.fromJson(data.getStringExtra("com.longshine.coupon"), OrderCoupons.Coupon.class);
            }
            // Example: defPrice "25.50" and cpnAmt "5" give 20.50; a coupon worth 30 gives -4.50,
            // which is not above zero, so the price stays "0". Only positive results are rounded
            // half-up to two places.
            String cpnAmt = coupon.cpnAmt();
            BigDecimal price = new BigDecimal(defPrice);
            BigDecimal cp = new BigDecimal(cpnAmt);
            BigDecimal zero = new BigDecimal("0");
            BigDecimal subtract = price.subtract(cp);
            String decimal = "0";
            if (subtract.compareTo(zero) > 0){
                decimal = subtract.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            }
            entry.setCoupon(coupon.cpnName());
            entry.setPrice(decimal);

            // Balance and gift card are checked again against the discounted price, so a method
            // hidden at the full price can become usable again.
            BigDecimal b = new BigDecimal(blance);
            BigDecimal p = new BigDecimal(decimal);
            BigDecimal g = new BigDecimal(gifPrice);
            int r1 = b.compareTo(p);
            int r3 = g.compareTo(p);
            List<PayEntry.Payment> payments = entry.getPayments();
            PayEntry.Payment blance = payments.get(0);
            PayEntry.Payment gif;
            PayEntry.Payment gift;
            // After onCostSuccess the list is [balance, Alipay, WeChat, gift card], or [balance,
            // 0107, Alipay, WeChat, gift card] when 0107 was inserted, so in both layouts gif is
            // the Alipay item and gift is the gift card.
            if("0107".equals(entry.getPayments().get(1).getCode())){
                gif = payments.get(2);
                gift = payments.get(4);
            }else{
                gif = payments.get(1);
                gift = payments.get(3);
            }
            // When balance no longer covers the price it is hidden and unchecked, and if it had
            // been the checked item, the check moves to gif.
            if(r1 < 0){
                if(blance.isCheck()){
                    gif.setCheck(true);
                }
                blance.setV(false);
                blance.setCheck(false);
            } else{
                blance.setV(true);
            }
            // Same rule for the gift card: it is hidden and unchecked, and if it was checked, the
            // check moves to gif.
            if(r3 < 0){
                if(gift.isCheck()){
                    gif.setCheck(true);
                }
                gift.setV(false);
                gift.setCheck(false);
            } else{
                gift.setV(true);
            }
            entry.setPayments(payments);
            controller.setData(entry);
            entry.setCouponId(coupon.cpnId());
            entry.setMoney(decimal);

            // The coupon id and new price are pushed to the view model as the current choice.
            viewModel.inputs.couponId(coupon.cpnId());
            viewModel.inputs.price(decimal);
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
        // Cancelling the countdown keeps onFinish from feeding type to the view model after the
        // screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    private void onCouponsNumSuccess(OrderCoupons coupons){
        // 文字提示
        if (!TextUtils.isEmpty(coupons.cpnSendText())){
            cpnTip.setText(coupons.cpnSendText()); // 头顶提示文字
            cpnTip.setVisibility(View.VISIBLE);
        } else {
            cpnTip.setVisibility(View.GONE);
        }
        // 轮询
        if (coupons.continueCheck()) {
            startTimer();
        }
        // Coupons whose isUseFlag is "0" count as usable: flags "0", "1", "0" give "2张可用" (2
        // usable), and a list with none gives "不可使用" (unavailable); an empty list leaves the
        // coupon text as it was.
        if(coupons.list().size() > 0){
            int count = 0;
            for(OrderCoupons.Coupon coupon : coupons.list()){
                if(coupon.isUseFlag().equals("0")){
                    ++count;
                }
            }
            entry.setCoupon(true);
            if(count > 0){
                entry.setCoupon(count + "张可用");
            }else{
                entry.setCoupon("不可使用");
            }
        }
        controller.setData(entry);
    }

    /**
     * Stores the amounts for later coupon re-pricing, then rebuilds the list. The gift card item,
     * still at index 2 before any insert, gets its amount in its name and is hidden when the card
     * balance is below the amount due.
     */
    private void onCostSuccess(OrderCost cost){
        entry.setPrice(cost.personAmt());
        defPrice = cost.personAmt();
        blance = cost.accFreeAmt();
        gifPrice = cost.giftCardAmt();
        int r1;
        int r3;
        BigDecimal b = new BigDecimal(cost.accFreeAmt());
        BigDecimal p = new BigDecimal(cost.personAmt());
        BigDecimal g = new BigDecimal(cost.giftCardAmt());
        r1 = b.compareTo(p);
        r3 = g.compareTo(p);
        List<PayEntry.Payment> payments = entry.getPayments();
        int index = 0;
        PayEntry.Payment giftPayment = payments.get(2);
        giftPayment.setName(getString(R.string.pay_item_gif_money, cost.giftCardAmt()));
        if(r3 < 0){
            giftPayment.setV(false);
            giftPayment.setCheck(false);
        }
        // When isNoPassWord is "1", the 0107 item is inserted at the front, and the balance item
        // inserted next pushes it to index 1.
        if("1".equals(cost.isNoPassWord())){
            payments.add(0, new PayEntry.Payment(R.mipmap.icon_pay_gong,
                    "0107",
                    "工银e支付",
                    "小额免密支付",
                    "",
                    true,
                    true));
        }
        PayEntry.Payment blance = new PayEntry.Payment(R.mipmap.icon_pay_account,
                "0201",
                getString(R.string.pay_item_balance_money, cost.accFreeAmt()),
                "",
                cost.c4fDepict(),
                true,
                false);
        // Example: balance 10 against an amount of 25.50 gives r1 = -1, so balance is hidden and
        // index 1 is selected, which is the 0107 item if present and Alipay otherwise; with enough
        // balance, index stays 0 and balance is selected.
        if(r1 < 0){
            blance.setV(false);
            blance.setCheck(false);
            index = 1;
        }
        payments.add(0, blance);
        entry.setPayments(payments);
        controller.setData(entry);
        entry.setMoney(cost.personAmt());
        viewModel.inputs.price(cost.personAmt());
        // onCheckedListener reads the controller's current data, which setData above has just
        // updated.
        onCheckedListener(index);
    }

    private void onError(String message){
        loadDialog.dismiss();
        Toasty.error(this, message).show();
    }

    @Override
    protected void onStart(){
        super.onStart();
    }

    /**
     * Checks the item at position and unchecks all others, but only when that item's getV() is
     * true; picking a hidden item changes nothing.
     */
    @Override
    public void onCheckedListener(int position){
        PayEntry data = controller.getCurrentData();
        if(data == null){
            return;
        }
        List<PayEntry.Payment> payments = data.getPayments();
        for(int i = 0; i < data.getPayments().size(); i++){
            if(payments.get(position).getV()){
                if(i == position){
                    payments.get(i).setCheck(true);
                }else{
                    payments.get(i).setCheck(false);
                }
            }
        }
        data.setPayments(payments);
        controller.setData(data);
    }

    @Override
    public void onCouponsListener(){
        startCoupons();
    }

    @Override
    public void onSubmitListener(){
        boolean isWeChatPay;
        // WeChat's index depends on the layout: 3 when 0107 sits at index 1, otherwise 2. The
        // WeChat app is required only when that item is checked.
        if("0107".equals(entry.getPayments().get(1).getCode())){
            isWeChatPay = entry.getPayments().get(3).isCheck();
        }else{
            isWeChatPay = entry.getPayments().get(2).isCheck();
        }
        if(!IsInstallUtil.isWeChatAppInstalled(this) && isWeChatPay){
            Toasty.warning(this, "您还未安装微信").show();
            return;
        }
        // payEntry goes in before submit so the submission has the current entry; the dialog is
        // closed by whichever output or error handler answers.
        loadDialog.show();
        viewModel.inputs.payEntry(entry);
        viewModel.inputs.submit();
    }

    @Override
    public void onCancelListener(){
        loadDialog.show();
        viewModel.inputs.cancel();
    }

    @Override
    public void onDetailListener(){
        startOrderDetail();
    }

    /**
     * Runs on the main thread for each EventManager.walletPayOnSuccess event posted while
     * registered, taking the same success path as a balance payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventWalletPayOnSuccess(EventManager.walletPayOnSuccess event){
        walletPayOnSuccess("");
    }

    private void startCoupons(){
        // The picker starts for a result under REQ_COUPONS, with an order that carries only this
        // order number and a final flag "1".
        Intent intent = new Intent(this, OrderCouponsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.longshine.order", OrderPayData.create("", this.orderNo, "", "", "1"));
        startActivityForResult(intent, REQ_COUPONS);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startOrderDetail(){
        Intent intent = new Intent(this, OrderDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("com.longshine.order_no", this.orderNo);
        // isPayed is saved under com.longshine.is_pay_finish before leaving, and finish() removes
        // this payment screen once the detail screen is started.
        PreferenceUtil.save(this, "com.longshine.is_pay_finish", isPayed);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        finish();
    }

    /**
     * 启动轮询
     */
    private void startTimer() {
        // Only one countdown runs at a time; a repeated polling request restarts it, and after 5 s
        // onFinish feeds type again while the ticks do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // 设置5秒计时，每一秒通知一下。
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 不用处理
            }

            @Override
            public void onFinish() {
                // 再次轮询
                viewModel.inputs.type(type);
            }
        };
        timer.start();
    }
}
