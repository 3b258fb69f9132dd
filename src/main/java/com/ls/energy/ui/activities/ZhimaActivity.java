/*
 * Shown when the Zhima credit (deposit-free) authorisation of a new order has not gone through.
 * The order number and rent type arrive as the order_no and mode_id extras. The button asks the
 * server again whether the order is authorised; once it is, the order detail opens with the same
 * extras and this screen closes, and otherwise the server's message is shown.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.viewmodels.ZhimaViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(ZhimaViewModel.ViewModel.class)
public class ZhimaActivity extends BaseActivity<ZhimaViewModel.ViewModel> {

  @BindView(R.id.topBar) QMUITopBarLayout topBarLayout;
  @BindView(R.id.tip) TextView tip;

  private String mOrderNo;
  private String mRentType;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_zhima);
    ButterKnife.bind(this);

    mOrderNo = getIntent().getStringExtra("com.longshine.order_no");
    mRentType = getIntent().getStringExtra("com.longshine.mode_id");

    topBarLayout.setTitle("芝麻信用免押");
    topBarLayout.addLeftBackImageButton().setOnClickListener(view -> back());
    tip.setText("芝麻信用免押授权尚未完成，请在支付宝完成授权后重新查询");

    viewModel.outputs.success()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::onSuccess);

    viewModel.errors.error()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::onError);
  }

  @OnClick(R.id.submit)
  void submitClick() {
    loadDialog.show();
    viewModel.inputs.start(mOrderNo);
  }

  private void onSuccess(final CommonResult result) {
    loadDialog.dismiss();
    startActivity(new Intent(this, OrderDetailActivity.class)
      .putExtra("com.longshine.order_no", mOrderNo)
      .putExtra("com.longshine.mode_id", mRentType));
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    Toasty.success(this, "免押成功").show();
    finish();
  }

  private void onError(final String message) {
    loadDialog.dismiss();
    Toasty.error(this, message).show();
  }
}
