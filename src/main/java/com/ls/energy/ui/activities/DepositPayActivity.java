/*
 * Lets a user pay the deposit amount passed in the launching intent. The user picks a payment
 * method from a list and must tick the user agreement before submitting. onCreate binds views,
 * injects the current-user holder, registers with EventBus and subscribes to view model outputs.
 * Each payment output (an Alipay order string, a UnionPay transaction number or WeChat request
 * fields) is handed to that SDK's launcher here. Row taps update both the list's check marks and
 * the view model's payment code. On success, from the Alipay callback or an EventBus event, the
 * cached user is marked as having paid and paySuccess leaves the screen.
 */
package com.ls.energy.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.pay.PayAPI;
import com.ls.energy.libs.pay.wechat.WechatPayReq;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.IsInstallUtil;
import com.ls.energy.models.AliResult;
import com.ls.energy.models.Infos;
import com.ls.energy.models.Recharge;
import com.ls.energy.models.User;
import com.ls.energy.ui.EventManager;
import com.ls.energy.ui.data.Payment;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.DepositPayViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.unionpay.UPPayAssistEx;

import es.dmoral.toasty.Toasty;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@RequiresActivityViewModel(DepositPayViewModel.ViewModel.class)
public class DepositPayActivity extends BaseActivity<DepositPayViewModel.ViewModel> {

  /**
   * Same object as this; used as the Context for adapters, SDK calls and toasts, including inside
   * anonymous classes.
   */
  private Activity mActivity;

  @BindView(R.id.toolbar)
  QMUITopBarLayout topBarLayout;

  @BindView(R.id.tip)
  TextView tipTextView;

  @BindView(R.id.submit)
  Button submitButton;

  @BindView(R.id.payments)
  RecyclerView paymentsRecyclerView;

  @BindView(R.id.deposit)
  TextView depositTextView;

  @BindView(R.id.check_agreement)
  ImageView mAgreementCheck;

  /**
   * Holds the payment rows; selection lives in each Payment's select flag, and after any tap
   * setPaymentCheck leaves exactly one flag set.
   */
  private QuickAdapter<Payment> paymentAdapter;

  /**
   * Filled by component().inject in onCreate; read after a successful payment to mark the user's
   * deposit as paid.
   */
  @Inject CurrentUserType currentUser;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.fragment_deposit);

    ButterKnife.bind(this);

    // Injection must run before any payment callback reads currentUser.
    component().inject(this);

    mActivity = DepositPayActivity.this;

    topBarLayout.setTitle("缴纳押金");

    // Pairs with the unregister in onDestroy; it lets onEventFinishAuthenticationActivity receive
    // events while the screen exists.
    EventBus.getDefault().register(this);

    topBarLayout.addLeftBackImageButton().setOnClickListener(view -> finish());

    // 押金多少元
    if (getIntent() != null) {
      String deposit = getIntent().getStringExtra("com.longshine.deposit");
      // An empty or missing extra leaves the amount label as laid out and sends no amount to the
      // view model.
      if (!TextUtils.isEmpty(deposit)) {
        depositTextView.setText(deposit + "元");
        viewModel.inputs.money(deposit);
      }
    }

    initAgreement();

    // 初始化支付方式
    paymentsRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    paymentAdapter = paymentAdapter(new Payment().wallet());
    paymentsRecyclerView.setAdapter(paymentAdapter);

    // 设置支付方式
    paymentAdapter.setOnItemClickListener(
        new MultiItemTypeAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
            setPaymentCheck(position);
          }

          @Override
          public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
            return false;
          }
        });

    // 用户免进是否同意
    mAgreementCheck.setTag(false);

    // 错误
    viewModel.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onError);

    // Sends "01", the same code payment(0) returns for the first row, so the view model has a
    // method before any row is tapped.
    viewModel.inputs.payment("01");

    // 支付宝
    viewModel.outputs.ali().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::ali);

    // 银联
    viewModel.outputs.union().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::union);

    // 微信
    viewModel.outputs.wechat().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::wechat);

    // 用户免进
    viewModel.outputs.userAgreementSuccess()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::onAgreementSuccess);
  }

  @OnClick(R.id.check_agreement)
  public void onCheckClick() {
    // The tag, the icon and the submit button's enabled state change together, so after any click
    // submit is enabled only while the box shows selected.
    if ((boolean) mAgreementCheck.getTag()) {
      mAgreementCheck.setImageResource(R.mipmap.order_icon_default);
      mAgreementCheck.setTag(false);
      submitButton.setEnabled(false);
    } else {
      mAgreementCheck.setImageResource(R.mipmap.order_icon_select);
      mAgreementCheck.setTag(true);
      submitButton.setEnabled(true);
    }
  }

  private void initAgreement() {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.deposit_tip));
    ClickableSpan clickableSpan = new ClickableSpan() {
      @Override
      public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(ContextCompat.getColor(mActivity, R.color.red));
      }

      @Override
      public void onClick(@NonNull View widget) {
        viewModel.inputs.agreementClick();
      }
    };
    // Only characters 6 to 16 of the tip become the clickable red link; the range must lie inside
    // the deposit_tip string or setSpan throws.
    spannableStringBuilder.setSpan(clickableSpan, 6, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    tipTextView.setText(spannableStringBuilder);
    // Without LinkMovementMethod the ClickableSpan receives no clicks.
    tipTextView.setMovementMethod(LinkMovementMethod.getInstance());
  }

  /**
   * 打开用户协议页面
   */
  private void onAgreementSuccess(Infos.Agreement agreement) {
    // Content type "2" opens linkUrl; any other value, including null, opens contentUrl.
    if (TextUtils.equals(agreement.contentType(), "2")) {
      startActivityWebActivity(agreement.linkUrl(), agreement.title());
    } else {
      startActivityWebActivity(agreement.contentUrl(), agreement.title());
    }
  }

  /**
   * 微信支付
   */
  private void wechat(Recharge.WebChat webChat) {
    // Copies every signing field from the view model's response unchanged into the WeChat request,
    // which PayAPI then sends.
    WechatPayReq payRequest = new WechatPayReq.Builder()
      .with(mActivity)
      .setAppId(webChat.getAppid())
      .setPartnerId(webChat.getPartnerid())
      .setPrepayId(webChat.getPrepayid())
      .setNonceStr(webChat.getNoncestr())
      .setTimeStamp(webChat.getTimestamp())
      .setSign(webChat.getSign())
      .setExData("2")
      .create();
    PayAPI.getInstance().sendPayRequest(payRequest);
  }

  /**
   * 银联
   */
  private void union(String tn) {
    // Starts UnionPay with the transaction number tn from the view model, passing null for the two
    // middle arguments.
    UPPayAssistEx.startPay(mActivity, null, null, tn, "00");
  }

  /**
   * 支付宝支付
   */
  private void ali(String payInfo) {
    // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler; the result comes
    // back on the main thread for toasts and navigation, and onTerminateDetach drops references
    // once the stream ends.
    Observable.create((Observable.OnSubscribe<Object>) emitter -> {
      PayTask payTask = new PayTask(mActivity);
      Map<String, String> result = payTask.payV2(payInfo.trim(), true);
      emitter.onNext(result);
    }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onTerminateDetach().subscribe(o -> {
      Map<String, String> payResult = (Map<String, String>) o;
      AliResult aliResult = new AliResult(payResult);
      aliResult.getResult();

      String resultStatus = aliResult.getResultStatus();

      // Only status "9000" counts as success; any other status, including null, shows a failure
      // toast and keeps the screen open.
      if (TextUtils.equals(resultStatus, "9000")) {
        User user = currentUser.getUser();
        // With no cached user the deposit flag is not updated, but the success toast and
        // paySuccess still run.
        if (user != null) {
          User updateUser = user.updateDeposit(true);
          currentUser.refresh(updateUser);
        }
        Toasty.success(mActivity, "支付成功").show();
        paySuccess();
      } else {
        Toasty.error(mActivity, "支付失败").show();
      }
    });
  }

  /**
   * 错误
   */
  private void onError(String errMsg) {
    Toasty.error(mActivity, errMsg).show();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops event delivery; otherwise EventBus keeps a reference to the destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  @OnClick(R.id.submit)
  void submitClick() {
    // 微信未安装
    if (!IsInstallUtil.isWeChatAppInstalled(DepositPayActivity.this) && wxIsSelect) {
      Toasty.warning(DepositPayActivity.this, "您还未安装微信").show();
    } else {
      viewModel.inputs.rechargeClick();
    }
  }

  /**
   * Each row shows its title with a left drawable chosen by the payment id and the selected or
   * default icon from its select flag, so notifyDataSetChanged redraws all marks.
   */
  private QuickAdapter<Payment> paymentAdapter(List<Payment> datas) {
    return new QuickAdapter<Payment>(mActivity, R.layout.rv_itme_payment, datas) {
      @Override protected void convert(RecyclerHolder holder, Payment payment, int position) {
        holder.setTextLeftDrawable(R.id.title, payment.getId(), payment.getTitle());
        if (payment.isSelect()) {
          holder.setImageResource(R.id.radioButton, R.mipmap.order_icon_select);
        } else {
          holder.setImageResource(R.id.radioButton, R.mipmap.order_icon_default);
        }
      }
    };
  }

  /**
   * True only while the row at position 1 is selected; read by submitClick for the install check.
   */
  private boolean wxIsSelect;

  /**
   * 设置选择状态
   *
   * @param position 位置
   */
  private void setPaymentCheck(int position) {
    // 微信
    wxIsSelect = (position == 1);

    // Clearing every row first keeps one selection; e.g. tapping row 2 after row 0 clears row 0,
    // then sets row 2.
    cleanPaymentAdapter();
    paymentAdapter.getDatas().get(position).setSelect(true);
    paymentAdapter.notifyDataSetChanged();

    // Keeps the view model's payment code in step with the visible selection.
    viewModel.inputs.payment(payment(position));
  }

  /**
   * 清除支付方式adapter
   */
  private void cleanPaymentAdapter() {
    for (int i = 0; i < paymentAdapter.getDatas().size(); i++) {
      paymentAdapter.getDatas().get(i).setSelect(false);
    }
  }

  private void startActivityWebActivity(String url, String title) {
    Intent intent = new Intent(mActivity, WebViewActivity.class);
    intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString()).putExtra("com.longshine.intent_toolbar_title", title);
    startActivity(intent);
  }

  private void paySuccess() {
    // A missing extra yields null, which fails the FROM_MENU check, so the activity just finishes.
    final String type = getIntent().getStringExtra("com.longshine.from");
    // 由主界面进入
    if (FROM_MENU.equals(type)) {
      // When started from the main menu, waits 200 ms and then brings the main activity forward
      // instead of finishing.
      Observable.just(0L).delay(200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> ApplicationUtils.resumeMainActivity(this));
    } else {
      finish();
    }
  }

  /**
   * Delivered on the main thread; handled like a successful Alipay result: marks the deposit paid,
   * then runs paySuccess.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventFinishAuthenticationActivity(EventManager.finishAuthenticationActivity event) {
    User user = currentUser.getUser();
    if (user != null) {
      User updateUser = user.updateDeposit(true);
      currentUser.refresh(updateUser);
    }
    paySuccess();
  }

  /**
   * Maps a list position to the view model's payment code: 0 gives "01", 1 gives "03", 2 gives
   * "02", and any other position gives an empty string.
   */
  private String payment(int position) {
    String payment;
    switch (position) {
      case 0:
        payment = "01";
        break;
      case 1:
        payment = "03";
        break;
      case 2:
        payment = "02";
        break;
      default:
        payment = "";
        break;
    }
    return payment;
  }

  /**
   * Compared against the "com.longshine.from" extra in paySuccess.
   */
  public static final String FROM_MENU = "from_menu";
}
