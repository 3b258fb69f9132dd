/*
 * Shows the fee breakdown of a car order. onCreate binds the views, subscribes on the UI thread to
 * the view model's orderDetail output (tied to the activity lifecycle), and then asks for the
 * detail through inputs.getDetail(). setView fills up to four sections from the detail: base
 * charges, optional charges, coupons and payment methods. Each section with an empty list is
 * hidden, and the totals are formatted with text spans. Item rows can open PriceRuleActivity or a
 * dialog with the item description, and the pay-way header toggles that list with an animated
 * arrow.
 */
package com.ls.energy.ui.activities;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.ui.views.order.DetailItemView;
import com.ls.energy.ui.views.order.FavourView;
import com.ls.energy.viewmodels.outputs.PriceDetailViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

@RequiresActivityViewModel(PriceDetailViewModel.ViewModel.class)
public class PriceDetailActivity extends BaseActivity<PriceDetailViewModel.ViewModel> {

  @BindView(R.id.icon)
  SimpleDraweeView icon;

  @BindView(R.id.car_no)
  TextView mCarNoTv;

  @BindView(R.id.normal_price_layout)
  LinearLayout mNormalLayout;

  @BindView(R.id.normal_price_content)
  LinearLayout mNormalContent;

  @BindView(R.id.up_price_layout)
  LinearLayout mUpLayout;

  @BindView(R.id.up_price_content)
  LinearLayout mUpContent;

  @BindView(R.id.favour_price_layout)
  LinearLayout mFavourLayout;

  @BindView(R.id.favour_price_content)
  LinearLayout mFavourContent;

  @BindView(R.id.pre_price)
  TextView mPrePrice;

  @BindView(R.id.pay_way_layout)
  FrameLayout mPayWayLayout;

  @BindView(R.id.pay_way_content)
  LinearLayout mPayWayContent;

  @BindView(R.id.real_price)
  TextView mRealPrice;

  @BindView(R.id.pay_triangle)
  ImageView mPayTriangle;

  @BindView(R.id.wait_pay)
  TextView mWaitPayTv;

  @BindView(R.id.pay_way_title_layout)
  LinearLayout mPayWayTitleLayout;

  @BindView(R.id.toolbar)
  QMUITopBarLayout topBarLayout;

  /**
   * Holds the most recent detail. startPriceRuleActivity reads its ids, and that method can only
   * run from rows that setView creates after this field is set.
   */
  private CarOrderDetail mDetail;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_price_detail);
    ButterKnife.bind(this);
    topBarLayout.addLeftBackImageButton().setOnClickListener(view -> finish());
    this.viewModel.outputs
        .orderDetail()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::setView);
    this.viewModel.inputs.getDetail();
  }

  private void setView(CarOrderDetail detail) {
    mDetail = detail;
    // Rent type "02" together with status "05" switches the title and later hides the
    // payment-method section.
    boolean isTry =
        "02".equals(mDetail.getRentType()) && "05".equals(mDetail.getOrderStatus());
    if (isTry) {
      topBarLayout.setTitle("租车费用明细");
    } else {
      topBarLayout.setTitle("费用明细");
    }

    icon.setImageURI(FrescoUtil.createNetUri(detail.getModelHeadImgUrl()));
    mCarNoTv.setText(detail.getLicenseNo());
    List<CarOrderDetail.Cost> costs = detail.getPrcChargeDetList();

    if (!ListUtils.isEmpty(costs)) {
      // Every cost row except the last is added without a detail link, and the last row gets a
      // link to the pricing rules. With three costs, indices 0 and 1 are plain and index 2 has the
      // link; with one cost the loop is skipped and that single row has the link.
      for (int i = 0; i < costs.size() - 1; i++) {
        CarOrderDetail.Cost cost = costs.get(i);
        mNormalContent.addView(getNormalItemView(cost.getItemName(), cost.getPricingAmt() + "元", false));
      }
      CarOrderDetail.Cost cost = costs.get(costs.size() - 1);
      mNormalContent.addView(getNormalItemView(cost.getItemName(), cost.getPricingAmt() + "元", true));
    } else {
      mNormalLayout.setVisibility(View.GONE);
    }

    List<CarOrderDetail.Cost> ups = detail.getPrcOptChargeDetList();
    if (!ListUtils.isEmpty(ups)) {
      for (CarOrderDetail.Cost cost : ups) {
        mUpContent.addView(
          getUpItemView(cost.getItemName(), cost.getPricingAmt() + "元", cost.getItemDesc()));
      }
    } else {
      mUpLayout.setVisibility(View.GONE);
    }

    List<CarOrderDetail.Cpn> cpns = detail.getOrderCpns();
    // The pre-discount total is always set from getOrderTBal, even when the coupon section is
    // hidden.
    mPrePrice.setText(getTotalPrice(detail.getOrderTBal()));

    if (!ListUtils.isEmpty(cpns)) {
      for (CarOrderDetail.Cpn cpn : cpns) {
        // Each coupon amount is shown as a deduction, prefixed with "- ".
        mFavourContent.addView(new FavourView(this, cpn.getCpn_name(), "- " + cpn.getCpn_amt() + "元"));
      }
    } else {
      mFavourLayout.setVisibility(View.GONE);
    }

    // getRealPrice can hide the coupon section. It runs after that section is filled, so its
    // hiding wins over the visibility set above.
    mRealPrice.setText(getRealPrice(detail));
    mWaitPayTv.setText(getString(R.string.order_wait_pay, detail.getWaitPay()));
    // The pending amount line is shown only when getWaitPay is non-zero.
    mWaitPayTv.setVisibility(detail.getWaitPay() == 0 ? View.GONE : View.VISIBLE);
    List<String> payWays = detail.getPayTypeArray();

    // Payment methods are listed only when some exist and the order is not the isTry case;
    // otherwise both the toggle header and the list are hidden.
    if (!ListUtils.isEmpty(payWays) && !isTry) {
      for (String way : payWays) {
        mPayWayContent.addView(getNormalItemView(way, "", false));
      }
    } else {
      mPayWayTitleLayout.setVisibility(View.GONE);
      mPayWayLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Passing showDetail as true also attaches the link to the pricing-rules screen; false gives a
   * plain name and price row.
   */
  private DetailItemView getNormalItemView(String name, String price, boolean showDetail) {
    DetailItemView v = new DetailItemView(this);
    v.setInfo(name, price, showDetail);
    if (showDetail) {
      v.setDetailClickListener(view -> startPriceRuleActivity());
    }
    return v;
  }

  private DetailItemView getUpItemView(String name, String price, String content) {
    DetailItemView v = new DetailItemView(this);
    // The detail link is shown only when the description is non-empty, but the label and the
    // dialog listener are set in every case.
    v.setInfo(name, price, !TextUtils.isEmpty(content));
    v.setDetail("查看详情");
    v.setDetailClickListener(view -> showDialog(name, content));
    return v;
  }

  private SpannableString getTotalPrice(String totalBalance) {
    // The first three characters are the label prefix, which gets the hint colour. For example,
    // "120" becomes the prefix, then 120 and 元, with characters 0 to 3 coloured.
    SpannableString s = new SpannableString("合计：" + totalBalance + "元");
    s.setSpan(
      new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hint_text_color)), 0, 3,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return s;
  }

  private SpannableString getRealPrice(CarOrderDetail detail) {

    // Status "05" with nothing left to pay shows the order total under the short three-character
    // label and hides the coupons. Otherwise the actual paid amount is shown under the
    // five-character label.
    boolean isOrderTBal =
        "05".equals(detail.getOrderStatus()) && detail.getWaitPay() == 0;

    String price = isOrderTBal ? detail.getOrderTBal() : detail.getRealPay();

    if (isOrderTBal) {
      mFavourLayout.setVisibility(View.GONE);
    }

    SpannableString s =
        new SpannableString((isOrderTBal ? "合计：" : "实付金额：") + price + "元");
    // The span starts after the label (3 or 5 characters) and ends before the trailing 元, so only
    // the number is enlarged 1.5 times and made bold. For example, a five-character label plus
    // "88" plus 元 is 8 characters long, so characters 5 to 7 are styled.
    s.setSpan(
      new RelativeSizeSpan(1.5f), isOrderTBal ? 3 : 5, s.length() - 1,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    s.setSpan(new StyleSpan(Typeface.BOLD), isOrderTBal ? 3 : 5, s.length() - 1,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    return s;
  }

  @OnClick(R.id.pay_way_title_layout)
  public void onPayWayTitleClick() {
    // Collapsing rotates the arrow from -180 to 0 and expanding rotates it from 0 to -180, each
    // over 200 ms. The visibility changes at once and does not wait for the animation.
    if (mPayWayLayout.getVisibility() == View.VISIBLE) {
      ObjectAnimator animator = ObjectAnimator
          .ofFloat(mPayTriangle, "rotation", -180, 0);
      animator.setDuration(200L);
      animator.start();
      mPayWayLayout.setVisibility(View.GONE);
    } else {
      ObjectAnimator animator = ObjectAnimator
          .ofFloat(mPayTriangle, "rotation", 0, -180);
      animator.setDuration(200L);
      animator.start();
      mPayWayLayout.setVisibility(View.VISIBLE);
    }
  }

  private void startPriceRuleActivity() {
    // Logs the analytics click before leaving. The rent type is passed under the mode_id key, and
    // the slide-in transition is applied right after startActivity.
    MobclickAgentUtil.click_app_zyoocar11_Valuation_rules(PriceDetailActivity.this);
    startActivity(
        new Intent(PriceDetailActivity.this, PriceRuleActivity.class)
            .putExtra("com.longshine.equip_id", mDetail.getEquipId())
            .putExtra("com.longshine.order_no", mDetail.getOrderNo())
            .putExtra("com.longshine.mode_id", mDetail.getRentType())
    );
    TransitionUtils
        .transition(PriceDetailActivity.this, TransitionUtils.slideInFromRight());
  }

  private void showDialog(String title, String content) {
    // A single OK button dismisses the dialog.
    new MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .positiveText(R.string.ok)
        .onPositive((dialog, which) -> dialog.dismiss())
        .show();
  }
}
