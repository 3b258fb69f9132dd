/*
 * Runs the recharge screen. The user picks a preset amount from a three-column grid or types one,
 * chooses a payment method, ticks the agreement box and confirms. The view model then answers on
 * its ali, union or wechat output, and the matching handler passes that answer to the payment SDK.
 * The amount text, the payment code and agreement clicks go into viewModel.inputs, while its
 * outputs drive the button's enabled state, error toasts, the amount grid and the agreement page.
 * The typed text and the grid selection are kept in step through selectItem and each item's select
 * flag. The activity is registered on the EventBus from onCreate to onDestroy and closes itself
 * when a finishRechargeActivity event arrives.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.pay.PayAPI;
import com.ls.energy.libs.pay.wechat.WechatPayReq;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.IsInstallUtil;
import com.ls.energy.models.AliResult;
import com.ls.energy.models.Infos;
import com.ls.energy.models.Recharge;
import com.ls.energy.services.RechargeParams;
import com.ls.energy.ui.EventManager;
import com.ls.energy.ui.data.Payment;
import com.ls.energy.ui.data.RechargeItems;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.RechargeViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.unionpay.UPPayAssistEx;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @function   账户及钱包_充值中心
 */
@RequiresActivityViewModel(RechargeViewModel.ViewModel.class)
public class RechargeActivity extends BaseActivity<RechargeViewModel.ViewModel> {

    @BindView(R.id.toolbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.money)
    EditText moneyEditText;
    @BindView(R.id.payments)
    RecyclerView paymentsRecyclerView;
    @BindView(R.id.recharge)
    Button rechargeButton;
    @BindView(R.id.tip)
    TextView tipTextView;
    @BindView(R.id.free_tip)
    FrameLayout freeTipLayout;
    /**
     * Its tag holds a Boolean for whether the agreement is ticked. onCreate sets it to false
     * before any click because rechargeClick and onCheckClick cast the tag to boolean, and a null
     * tag would fail to unbox.
     */
    @BindView(R.id.recharge_check_agreement)
    ImageView rechargeCheckBox;               //充值协议  协议选择框

    @BindView(R.id.moneyRecyclerView)
    RecyclerView moneyRecyclerView;
    /**
     * These are the items whose select flags cleanSelectAdapter and selectMoneyAdapter change
     * before the grid is redrawn. getMoneyItemSuccess replaces them with the list from the view
     * model.
     */
    private List<RechargeItems.Item> moneys = new ArrayList<>();
    private QuickAdapter<RechargeItems.Item> moneyQuickAdapter;

    /**
     * Holds the preset chosen by a tap or by typed text that equals a preset's amount, and is set
     * to null when the field is emptied. onRechargeClick copies its c4fId and free amount into the
     * request only when it is non-null.
     */
    private RechargeItems.Item selectItem;

    /**
     * The loading dialog is shown when the user confirms a recharge and is dismissed by onError,
     * wechat, union and the Alipay result handler.
     */
    private MaterialDialog materialDialog;

    private QuickAdapter<Payment> paymentAdapter;

    /**
     * Starts at "01", the code payment(0) returns and the same value onCreate sends to the view
     * model.
     */
    private String payment = "01";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        rechargeCheckBox.setTag(false);

        moneyRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        moneyQuickAdapter = adapter(moneys);

        moneyRecyclerView.setAdapter(moneyQuickAdapter);  // 关联recyclerview和adapter
        moneyQuickAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<RechargeItems.Item>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, RechargeItems.Item item, int position) {
                // setText fires onPasswordTextChanged before returning, so selectMoneyAdapter has
                // already marked every item with the same amount. The lines below then clear all
                // flags and toggle the tapped item.
                moneyEditText.setText(item.getChargeStr());
                moneyEditText.setSelection(item.getChargeStr().length());

                cleanSelectAdapter();
                // cleanSelectAdapter has just set every flag to false, so this toggle always ends
                // true and leaves the tapped item as the only one selected.
                item.setSelect(!item.isSelect());
                selectItem = item;
                moneyQuickAdapter.notifyDataSetChanged();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, RechargeItems.Item item, int position) {
                return false;
            }
        });

        tipTextView.setText(Html.fromHtml(getString(R.string.deposit_tip)));  // 温馨提示：嵌入html
        materialDialog = new MaterialDialog.Builder(this).progress(true, 15, true).content(R.string.loading).build();
        topBar.setTitle("充值");
        topBar.addLeftBackImageButton().setOnClickListener(view -> back());

        paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows appear in the order wallet() returns them, and payment(int) maps each row position
        // to a payment code.
        paymentAdapter = paymentAdapter(new Payment().wallet());
        paymentsRecyclerView.setAdapter(paymentAdapter); // 关联recyclerview和adapter
        paymentAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                setPaymentCheck(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                return false;
            }
        });

        // Sends the default code to the view model before any row is tapped, matching the initial
        // value of the payment field.
        viewModel.inputs.payment("01");

        // Each output below is tied to the activity's lifecycle, delivered on the UI thread and
        // handed to the handler in its lambda.
        viewModel.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> onError(s));

        // The button's enabled state comes only from the view model, and rechargeClick checks the
        // agreement tick separately.
        viewModel.outputs.setRechargeButtonIsEnabled()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(agreement -> setRechargeButtonIsEnabled(agreement));

        viewModel.outputs.ali()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> ali(s));

        viewModel.outputs.union()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> union(s));

        viewModel.outputs.wechat()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(chat -> wechat(chat));

        viewModel.outputs.userAgreementSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(agreement -> onAgreementSuccess(agreement));

        viewModel.outputs.moneys()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(items -> getMoneyItemSuccess(items));
        // The list comes back through the moneys() output subscribed above and fills the grid in
        // getMoneyItemSuccess.
        viewModel.inputs.charge4free();   // 获取 充值 金额 列表
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding this destroyed activity and sending finish
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    private void onAgreementSuccess(Infos.Agreement agreement) {
        // A contentType of "2" opens linkUrl, and any other value, including null, opens
        // contentUrl.
        if (TextUtils.equals(agreement.contentType(), "2")) {
            startActivityWebActivity(agreement.linkUrl(), agreement.title());
        } else {
            startActivityWebActivity(agreement.contentUrl(), agreement.title());
        }
    }

    private void wechat(Recharge.WebChat chat) {
        // The dialog is dismissed before the hand-off to WeChat. The request fields are copied
        // straight from the view model's response, with exData fixed to "0".
        materialDialog.dismiss();
        WechatPayReq req = new WechatPayReq.Builder()
                .with(this)                          // 当前Activity
                .setAppId(chat.getAppid())          // 填应用AppId
                .setPartnerId(chat.getPartnerid())          // 填PartnerId
                .setPrepayId(chat.getPrepayid())            // 填预支付订单ID
                .setNonceStr(chat.getNoncestr())              // 填随机字串
                .setTimeStamp(chat.getTimestamp())            // 填时间戳
                .setSign(chat.getSign())                  // 填签名
                .setExData("0")                          // 用于存放业务相关数据
                .create();
        PayAPI.getInstance().sendPayRequest(req);
    }

    private void setPaymentCheck(int position) {
        // Keeps a single choice by clearing every flag, marking the tapped row and redrawing. It
        // then maps the position to a code and sends it on, so tapping row 1, for example, sets
        // payment to "03", the code rechargeClick pairs with the WeChat install check.
        cleanPaymentAdapter();
        paymentAdapter.getDatas().get(position).setSelect(true);
        paymentAdapter.notifyDataSetChanged();

        payment = payment(position);
        viewModel.inputs.payment(payment);
    }

    private void getMoneyItemSuccess(RechargeItems items) {    // 获取 充值 金额 列表
        // The free-amount tip is shown only when c4fOrNot() is true and is otherwise removed from
        // the layout.
        moneys = items.queryList();

        moneyQuickAdapter.replaceAll(moneys);

        if (items.c4fOrNot()) {
            freeTipLayout.setVisibility(View.VISIBLE);  // visible：可见；gone：不可见且不占位
        } else {
            freeTipLayout.setVisibility(View.GONE);
        }
    }

    private void setRechargeButtonIsEnabled(Boolean agreement) {
        rechargeButton.setEnabled(agreement);
    }

    private void onError(String s) {
        // Dismissing here keeps a failed request from leaving the loading dialog on screen.
        materialDialog.dismiss();
        Toasty.error(this, s).show();
    }

    @OnClick(R.id.tip)  // 温馨提示
    void tipClick() {
        viewModel.inputs.agreementClick();
    }

    @OnClick(R.id.recharge)
    void rechargeClick() {
        // The guards run in order: the agreement tick first, then the WeChat install check, which
        // applies only when payment is "03". Only pressing OK in the dialog shows the loading
        // dialog and sends the request, and cancel does nothing.
        if (!(boolean) rechargeCheckBox.getTag()) {
            Toasty.warning(this, "请同意充值协议后再进行充值").show();
            return;
        }
        if (!IsInstallUtil.isWeChatAppInstalled(this) && payment.equals("03")) {
            Toasty.warning(this, "您还未安装微信").show();
            return;
        }
        // The dialog warns that recharged balance cannot be withdrawn.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("充值余额无法提现")
                .positiveText(R.string.ok).onPositive((dialog, action) -> {
            materialDialog.show();
            onRechargeClick();
        }).negativeText(R.string.cancel).show();
    }

    private void onRechargeClick() {
        // The amount and payment method are not set here because they already reached the view
        // model through money() and payment() as the user edited. These params carry only the
        // preset's c4fId and free amount.
        RechargeParams params = new RechargeParams();
        if (selectItem != null) {
            params.c4fId = selectItem.c4fId();
            params.freeAmt = selectItem.getFreeStr();
        }

        viewModel.inputs.rechargeClick(params);
    }

    @OnTextChanged(R.id.money)   // 当文本框的文本变化后，下面方法被调用
    void onPasswordTextChanged(@NonNull CharSequence s) {
        // Every edit sends the trimmed text. Non-empty text selects the preset whose amount string
        // is equal to it: "100" matches an item whose getChargeStr() is "100", but "100.0" does
        // not. Empty text clears both the selection and selectItem.
        viewModel.inputs.money(s.toString().trim());
        if (!TextUtils.isEmpty(s.toString().trim())) {
            selectMoneyAdapter(s.toString().trim());
        } else {
            selectItem = null;
            cleanSelectAdapter();
        }

    }

    @OnClick(R.id.recharge_check_agreement)
    public void onCheckClick() {
        // Flips the tag between false and true and swaps the icon to match.
        if ((boolean) rechargeCheckBox.getTag()) {
            rechargeCheckBox.setImageResource(R.mipmap.order_icon_default);
            rechargeCheckBox.setTag(false);
        } else {
            rechargeCheckBox.setImageResource(R.mipmap.order_icon_select);
            rechargeCheckBox.setTag(true);
        }
    }


    private QuickAdapter<Payment> paymentAdapter(List<Payment> list) {  // 支付方式  recyclerView
        return new QuickAdapter<Payment>(this, R.layout.rv_itme_payment, list) {
            @Override
            protected void convert(RecyclerHolder holder, Payment item, int position) {
                // The left drawable is chosen from the item's id, and the radio icon shows its
                // select flag.
                holder.setTextLeftDrawable(R.id.title, item.getId(), item.getTitle());
                if (item.isSelect()) {
                    holder.setImageResource(R.id.radioButton, R.mipmap.order_icon_select);
                } else {
                    holder.setImageResource(R.id.radioButton, R.mipmap.order_icon_default);
                }
            }
        };
    }

    private void cleanPaymentAdapter() {
        for (int i = 0; i < paymentAdapter.getDatas().size(); i++) {
            paymentAdapter.getDatas().get(i).setSelect(false);
        }
    }

    private void ali(String s) {
        // payV2 runs on the io scheduler, off the main thread, and its result map comes back on
        // the main thread.
        Observable.create(subscriber -> {
            subscriber.onNext(new PayTask(this).payV2(s.trim(), true));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onTerminateDetach()
                .subscribe(o -> {
                    materialDialog.dismiss();
                    AliResult result = new AliResult((Map<String, String>) o);
                    result.getResult();
                    String resultStatus = result.getResultStatus();
                    // Only a status of "9000" is treated as success and goes on to isPayOrder. Any
                    // other status, including null, shows the failure toast and keeps the screen
                    // open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toasty.success(this, "支付成功").show();
                        isPayOrder();
                    } else {
                        Toasty.error(this, "支付失败").show();
                    }
                });
    }

    private void union(String s) {
        materialDialog.dismiss();
        // Dismisses the loading dialog and passes the string from the view model to UnionPay, with
        // null for the two middle arguments.
        UPPayAssistEx.startPay(this, null, null, s, "00");
    }

    private void isPayOrder() {
        // When the caller set the pay_order extra to true, it gets RESULT_OK; otherwise the result
        // is left as it was. The screen finishes in both cases.
        if (getIntent().getBooleanExtra("com.longshine.pay_order", false)) {
            setResult(RESULT_OK, new Intent());
        }
        finish();
    }

    private QuickAdapter<RechargeItems.Item> adapter(List<RechargeItems.Item> list) {  // 充值  recyclerView
        return new QuickAdapter<RechargeItems.Item>(this, R.layout.rv_item_money1, list) {
            @Override
            protected void convert(RecyclerHolder holder, RechargeItems.Item item, int position) {
                holder.setText(R.id.moneyTv, item.getChargeStr() + "元");
                // The bonus label appears only when free() is non-zero. A selected cell enables
                // moneyLay and turns the amount to the accent colour.
                if (item.free() != 0) {
                    holder.setVisible(R.id.returnMoneyTv, true);
                    holder.setText(R.id.returnMoneyTv, "送" + item.getFreeStr());
                } else {
                    holder.setVisible(R.id.returnMoneyTv, false);
                }
                holder.setEnable(R.id.moneyLay, item.isSelect());
                if (item.isSelect()) {
                    holder.setTextColorRes(R.id.moneyTv, R.color.colorAccent);
                } else {
                    holder.setTextColorRes(R.id.moneyTv, R.color.order_black_text);
                }
            }
        };
    }

    private void cleanSelectAdapter() {
        // Leaves selectItem as it is, so callers set it themselves: onItemClick assigns it and an
        // emptied field sets it to null.
        for (RechargeItems.Item item : moneys) {
            item.setSelect(false);
        }
        moneyQuickAdapter.notifyDataSetChanged();
    }

    private void selectMoneyAdapter(String s) {
        // Sets every item to true or false. If several items share the typed amount, all are
        // marked and the last one becomes selectItem.
        selectItem = null;
        for (RechargeItems.Item item : moneys) {
            boolean b = item.getChargeStr().equals(s);
            item.setSelect(b);
            if (b) {
                selectItem = item;
            }
        }
        moneyQuickAdapter.notifyDataSetChanged();
    }

    private void startActivityWebActivity(String linkUrl, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The URL and title are passed as extras under these keys for WebViewActivity.
        intent.putExtra("com.longshine.intent_url", Uri.parse(linkUrl).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventFinishRechargeActivity(EventManager.finishRechargeActivity event) {
        finish();
    }

    private String payment(int position) {
        // The codes do not follow row order (row 1 is "03" and row 2 is "02"), so reordering
        // wallet() means changing this mapping too. Any other position gives "", which
        // setPaymentCheck still sends to the view model.
        switch (position) {
            case 0:
                return "01";
            case 1:
                return "03";
            case 2:
                return "02";
            default:
                return "";
        }
    }
}
