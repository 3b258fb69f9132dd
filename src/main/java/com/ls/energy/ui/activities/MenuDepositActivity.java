/*
 * Shows the user's deposit state and sends them on to the payment screen. onCreate binds the views
 * and subscribes to the view model's success and error streams. Each DepositInfo goes through
 * onSuccess, which chooses the full or the partial layout, enables or greys it from the status,
 * and stores the amount and the identity flag. onChargeDepositClick later reads that stored state,
 * so it can only proceed after a successful load and while no error has been seen.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.DepositInfo;
import com.ls.energy.viewmodels.MenuDepositViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(MenuDepositViewModel.ViewModel.class)
public class MenuDepositActivity extends BaseActivity<MenuDepositViewModel.ViewModel> {
    @BindView(R.id.toolbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.deposit_money)
    TextView mDepositMoneyTv;
    @BindView(R.id.has_pay)
    TextView mHasPayTv;
    @BindView(R.id.should_pay)
    TextView mShouldPayTv;
    @BindView(R.id.charge_deposit_layout)
    FrameLayout mChargeDepositLayout;
    @BindView(R.id.part_charge_deposit)
    RelativeLayout mPartchargeLayout;
    @BindView(R.id.deposit_exit_title)
    TextView mExitTitle;
    /**
     * True only when the loaded authCode is "0". It stays false until the first success arrives,
     * so a tap before then is refused.
     */
    private boolean isIdentity;
    private String mDeposit;
    /**
     * Holds the latest error from the view model. Nothing here clears it, so after any error every
     * later tap repeats that message instead of continuing.
     */
    private String mErrMsg;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_deposit);
        // Binding has to follow setContentView, because the ids are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        topBarLayout.setTitle("缴押金");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(info -> {
                    onSuccess(info);
                });
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(msg -> {
                    mErrMsg = msg;
                    Toasty.error(this, msg).show();
                });
    }

    private void onSuccess(DepositInfo info) {
        isIdentity = info.depositItem().authCode().equals("0");
        mDeposit = String.valueOf(info.depositItem().fixedDeposit());
        String deposit = getIntent().getStringExtra("com.longshine.deposit");
        // The full layout is used when accFree is 0, or when no deposit extra was passed and
        // stayMoney is 0. For example, an empty extra with stayMoney 0 and accFree 50 gives the
        // full layout, while an extra of "100" with stayMoney 0 and accFree 50 takes the partial
        // branch.
        if ((TextUtils.isEmpty(deposit) && info.depositItem().stayMoney() == 0) || info.depositItem().accFree() == 0) {//没有部分收费费押金
            mChargeDepositLayout.setVisibility(View.VISIBLE);
            mPartchargeLayout.setVisibility(View.GONE);
        } else {//部分收费
            // The outstanding stayMoney wins. The extra replaces it only when stayMoney is 0, and
            // that extra must then parse as a double, or parseDouble below throws. For example,
            // stayMoney 30 shows 30 even when the extra is "100".
            mDeposit = String.valueOf(info.depositItem().stayMoney());
            if (!TextUtils.isEmpty(deposit) && info.depositItem().stayMoney() == 0) {//没有待缴金额时使用传入的押金
                mDeposit = deposit;
            }
            mChargeDepositLayout.setVisibility(View.GONE);
            mPartchargeLayout.setVisibility(View.VISIBLE);
            mHasPayTv.setText(getString(R.string.deposit_has_pay, info.depositItem().accFree()));
            mShouldPayTv.setText(getString(R.string.deposit_should_pay, Double.parseDouble(mDeposit)));
        }
        // Status "0" means the deposit can be paid. Any other status overrides the layout chosen
        // above: it forces the full layout back into view, disabled and grey, so taps on it no
        // longer reach onChargeDepositClick.
        if ("0".equals(info.depositItem().status())) {
            mChargeDepositLayout.setEnabled(true);
            mExitTitle.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_title));
            mDepositMoneyTv.setTextColor(ContextCompat.getColor(this, R.color.main_bottom_title));
            mExitTitle.setText(R.string.deposit_pay);
            mDepositMoneyTv.setText(getString(R.string.balance_unit, info.depositItem().fixedDeposit()));
        } else {
            mChargeDepositLayout.setVisibility(View.VISIBLE);
            mPartchargeLayout.setVisibility(View.GONE);
            mChargeDepositLayout.setEnabled(false);
            mExitTitle.setTextColor(ContextCompat.getColor(this, R.color.hint_text_color));
            mDepositMoneyTv.setTextColor(ContextCompat.getColor(this, R.color.hint_text_color));
            mExitTitle.setText(R.string.deposit_exit);
            mDepositMoneyTv.setText(R.string.deposit_exit_deal);
        }
    }

    @OnClick({R.id.charge_deposit_layout, R.id.deposit_pay})
    public void onChargeDepositClick() {
        // The checks run in order: a stored error blocks first, then a failed identity check. Only
        // after both is the payment screen opened, with mDeposit and the menu origin marker.
        if (!TextUtils.isEmpty(mErrMsg)){
            Toasty.error(this,mErrMsg).show();
            return;
        }
        if (!isIdentity) {
            Toasty.error(this, getString(R.string.deposit_first_cert)).show();
            return;
        }
        Intent intent = new Intent(this, DepositPayActivity.class);
        intent.putExtra("com.longshine.deposit", mDeposit);
        intent.putExtra("com.longshine.from", "from_menu");
        startActivity(intent);
    }
}
