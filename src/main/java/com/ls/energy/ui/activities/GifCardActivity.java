/*
 * Gift card screen: it shows the balance passed in by the launching intent and lets the user type
 * or scan a redemption code. Typed codes go to the view model for activation. Scanned codes are
 * activated by the scan screen, which returns the result here. Both kinds of result go through
 * activateSuccess, which updates the balance and shows one reused prompt dialog. Tapping the rule
 * link asks the view model for an agreement, and that agreement opens a web view.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.energy.R;
import com.ls.energy.libs.ActivityRequestCodes;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.GifActivateResult;
import com.ls.energy.models.Infos;
import com.ls.energy.viewmodels.GifCardViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(GifCardViewModel.ViewModel.class)
public class GifCardActivity extends BaseActivity<GifCardViewModel.ViewModel> {
  @BindView(R.id.money) TextView moneyTv;
  @BindView(R.id.toolbar) QMUITopBarLayout topBar;
  @BindView(R.id.gif_code) EditText codeEt;
  @BindView(R.id.delete_iv) ImageView deleteIv;

  private MaterialDialog mDialog;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gif_card);
    ButterKnife.bind(this);

    topBar.setTitle("礼品卡");
    topBar.getLeftBackButton().setOnClickListener(v -> back());
    topBar.addRightTextButton("兑换记录", R.id.toolbar_right_wallet_button)
        .setOnClickListener(v -> startActivity(new Intent(this, GifRecordActivity.class)));

    // The balance arrives as a ready-made string and is replaced after each activation.
    moneyTv.setText(getIntent().getStringExtra("com.longshine.money"));

    // Every subscription is bound to the activity lifecycle and delivered on the UI thread, so
    // handlers can touch views directly.
    this.viewModel.outputs.activateSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(result -> activateSuccess(result));

    this.viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(s -> Toasty.error(GifCardActivity.this, s).show());

    this.viewModel.outputs.agreementSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(agreement -> onAgreementSuccess(agreement));
  }

  private void activateSuccess(GifActivateResult result) {
    // Only status "0" clears the input. Any other status keeps the code so the user can edit it,
    // but the message and new balance are still shown.
    if (result.status().equals("0")) {
      codeEt.setText("");
    }
    showDialog(result.activateMsg());
    // The remaining amount comes as a string and is parsed to a float to fill the balance format,
    // so "12.5" becomes 12.5f.
    moneyTv.setText(getString(R.string.balance, Float.parseFloat(result.userRestAmount())));
  }

  private void showDialog(String msg) {
    // The dialog is built once and later only has its content replaced, so repeated activations
    // reuse one dialog instead of stacking new ones.
    if (mDialog == null) {
      mDialog = new MaterialDialog.Builder(this)
          .title("温馨提示")
          .content(msg)
          .positiveText(R.string.ok)
          .onPositive((dialog, which) -> {
            dialog.dismiss();
          })
          .show();
    } else {
      mDialog.setContent(msg);
      mDialog.show();
    }
  }

  private void onAgreementSuccess(Infos.Agreement agreement) {
    startActivityWebActivity(agreement.linkUrl(), agreement.title());
  }

  @OnClick(R.id.scan_btn) public void onScanClick() {
    // Request code 5 is matched in onActivityResult to pick up the scan screen's activation
    // result.
    startActivityForResult(new Intent(this, GifScanActivity.class), ActivityRequestCodes.REQUEST_SCAN);
  }

  @OnClick(R.id.exchange) public void onExchangeClick() {
    // Empty input gets a warning and no request. Whitespace-only input passes this check and is
    // sent as an empty string after trim.
    if (TextUtils.isEmpty(codeEt.getText())) {
      Toasty.warning(this, "请输入礼品卡兑换码").show();
      return;
    }
    this.viewModel.inputs.activate(codeEt.getText().toString().trim());
  }

  @OnClick(R.id.delete_iv) public void onDeleteClick() {
    codeEt.setText("");
  }

  @OnTextChanged(R.id.gif_code) public void onCodeChange(@NonNull CharSequence s) {
    deleteIv.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
  }

  @OnClick(R.id.rule) public void onRuleClick() {
    this.viewModel.inputs.agreementClick();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is not checked. The scan screen attaches data only when activation
    // succeeded, so non-null data here carries a GifActivateResult.
    if (requestCode == ActivityRequestCodes.REQUEST_SCAN && data != null) {
      activateSuccess(data.getParcelableExtra("com.longshine.content"));
    }
  }

  private void startActivityWebActivity(String url, String title) {
    Intent intent = new Intent(this, WebViewActivity.class);
    // The URL goes through Uri.parse and back to a string before it is placed in the web view's
    // intent extras.
    intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
        .putExtra("com.longshine.intent_toolbar_title", title);
    startActivity(intent);
  }
}
