/*
 * Shows the rental deposit state and lets the user pay it, cancel a deposit waiver, or request a
 * refund. Each onResume shows loadDialog and asks the view model for the status. depositSuccess
 * then decides which panel is visible (pay entry, partial payment or refund) and records the
 * amount to pay and whether identity is confirmed. Cancel and refund go through confirm dialogs to
 * view model inputs, and their success handlers request the status again so the panels refresh. A
 * stored deposit error blocks paying until a later status load clears it.
 */
package com.ls.energy.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.models.Deposit;
import com.ls.energy.models.Infos;
import com.ls.energy.viewmodels.WalletDepositViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(WalletDepositViewModel.ViewModel.class)
public class WalletDepositActivity extends BaseActivity<WalletDepositViewModel.ViewModel> {

    @BindView(R.id.toolbar) QMUITopBarLayout topBar;
    //缴纳押金入口布局
    @BindView(R.id.charge_deposit_layout) FrameLayout mChargeDeposit;
    //部分缴纳押金布局
    @BindView(R.id.part_charge_deposit) RelativeLayout mPartCharge;
    //退还押金布局
    @BindView(R.id.exit_deposit_layout) FrameLayout mExitDepositLayout;
    //押金显示金额
    @BindView(R.id.deposit_middle) TextView mMiddleDeposit;
    //押金图片
    @BindView(R.id.normal_pic) ImageView mNormalPic;
    //押金免押取消
    @BindView(R.id.deposit_free_cancel) TextView mDepositFreeCancel;
    //已缴押金金额或退还处理状态
    @BindView(R.id.deposit_exit_money) TextView mDepositExitMoney;
    //已缴押金
    @BindView(R.id.has_pay) TextView mHasPay;
    //应缴押金
    @BindView(R.id.should_pay) TextView mShouldPay;

    /**
     * True only when the last status had authCode "0"; false before any status arrives, so paying
     * is refused until then.
     */
    private boolean isIdentity;
    /**
     * Starts at 0.0, becomes fixedDeposit, and is replaced by stayMoney when a partial payment
     * exists; sent to DepositPayActivity as text.
     */
    private double depositMoney;
    /**
     * Same object as this, used as the Context inside lambdas.
     */
    private Activity mActivity;
    /**
     * Set only by depositError and cleared only by depositSuccess; while set, onChargeDepositClick
     * just shows it.
     */
    private String mErrMsg;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_deposit);
        mActivity = this;
        ButterKnife.bind(this);

        topBar.setTitle("用车押金");
        topBar.addLeftBackImageButton().setOnClickListener(v -> WalletDepositActivity.this.onBackPressed());

        // Both error streams dismiss the loading dialog, but only this one keeps its message to
        // block paying.
        viewModel.errors.depositError()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(errorMessage -> {
                    loadDialog.dismiss();
                    mErrMsg = errorMessage;
                    Toasty.error(mActivity, errorMessage).show();
                });
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(errorMessage -> {
                    loadDialog.dismiss();
                    Toasty.error(mActivity, errorMessage).show();
                });
        viewModel.outputs.depositSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::depositSuccess);
        viewModel.outputs.depositCancelSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::depositCancelSuccess);
        viewModel.outputs.depositBackSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> depositBackSuccess());
        viewModel.outputs.agreementSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAgreementSuccess);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after DepositPayActivity, so the panels
        // always reflect a fresh status.
        loadDialog.show();
        viewModel.inputs.getBarnestStatus();
    }

    /**
     * The deposit_exit button and the whole refund layout share this handler.
     */
    @OnClick({R.id.deposit_exit, R.id.exit_deposit_layout})
    public void onDepositExit() {
        exitDeposit();
    }

    @OnClick(R.id.deposit_free_cancel)
    public void onDepositCancel() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("确定取消免押?")
                .positiveText("确定")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    viewModel.inputs.depositCancel();
                })
                .negativeText("取消")
                .show();
    }

    @OnClick({R.id.deposit_pay, R.id.charge_deposit_layout})
    public void onChargeDepositClick() {
        // The stored error is checked before identity, so a pending error wins even for a
        // confirmed user.
        if (!TextUtils.isEmpty(mErrMsg)) {
            Toasty.error(this, mErrMsg).show();
            return;
        }
        if (!isIdentity) {
            Toasty.error(this, getString(R.string.deposit_first_cert)).show();
            return;
        }
        Intent intent = new Intent(this, DepositPayActivity.class);
        // String.valueOf of a double keeps the decimal, for example 99 becomes "99.0".
        intent.putExtra("com.longshine.deposit", String.valueOf(depositMoney));
        startActivity(intent);
    }

    /**
     * Visibility is set in layers, each able to override the last: judgeDepositExit, then the
     * depositStatus switch, then the partial-payment check. For example, status "1" with
     * depositStatus "2" first forces the refund panel, then the switch shows the pay entry and
     * hides the refund panel again. Status "1" with depositStatus "4" keeps the refund panel,
     * disabled and showing the processing text instead of accFree.
     */
    private void depositSuccess(final Deposit deposit) {
        mErrMsg = null;
        depositMoney = deposit.fixedDeposit();
        mMiddleDeposit.setText(mActivity.getString(R.string
                .balance_unit, depositMoney));
        mDepositExitMoney.setText(mActivity.getString(R.string
                .balance_unit, deposit.accFree()));
        isIdentity = "0".equals(deposit.authCode());
        // Hidden up front; only the partial-payment check at the end can show it again.
        mPartCharge.setVisibility(View.GONE);
        judgeDepositExit(deposit.status());
        switch (deposit.depositStatus()) {
            case "1"://可以去交纳押金
                mDepositFreeCancel.setVisibility(View.INVISIBLE);
                mChargeDeposit.setVisibility(View.VISIBLE);
                mExitDepositLayout.setVisibility(View.GONE);
                break;
            case "2"://免押状态-->该去交免押了
                mDepositFreeCancel.setVisibility(View.VISIBLE);
                mChargeDeposit.setVisibility(View.VISIBLE);
                mExitDepositLayout.setVisibility(View.GONE);
                break;
            case "3"://免押状态-->不能再免押
                mNormalPic.setImageResource(R.mipmap.deposit_free_apply_pic1);
                mDepositFreeCancel.setVisibility(View.VISIBLE);
                mChargeDeposit.setVisibility(View.GONE);
                mExitDepositLayout.setVisibility(View.VISIBLE);
                break;
            case "4"://交过押金状态
                mDepositFreeCancel.setVisibility(View.INVISIBLE);
                mChargeDeposit.setVisibility(View.GONE);
                mExitDepositLayout.setVisibility(View.VISIBLE);
                break;
            // Any other depositStatus leaves the panels as judgeDepositExit set them.
            default:
                break;
        }
        // Both amounts must be nonzero. For example, accFree 50 and stayMoney 49 show both amounts
        // in the partial panel, hide the others, and make the pay screen receive "49.0".
        if (deposit.stayMoney() != 0 && deposit.accFree() != 0) {
            mChargeDeposit.setVisibility(View.GONE);
            mExitDepositLayout.setVisibility(View.GONE);
            mPartCharge.setVisibility(View.VISIBLE);
            depositMoney = deposit.stayMoney();
            mHasPay.setText(mActivity.getString(R.string
                    .deposit_has_pay, deposit.accFree()));
            mShouldPay.setText(mActivity.getString(R.string
                    .deposit_should_pay, deposit.stayMoney()));
        }
        // Dismissed only after all views are updated.
        loadDialog.dismiss();
    }

    private void depositCancelSuccess(final String cancelSuccess) {
        // Reloads the status so the panels drop the waiver state; the toast text comes from the
        // view model.
        viewModel.inputs.getBarnestStatus();
        Toasty.success(this, cancelSuccess).show();
    }

    /**
     * Status "0" shows the apply picture and enables the refund layout. Any other value, null
     * included, disables it, forces the refund panel as the only one shown, and replaces the
     * amount text with the processing message.
     */
    private void judgeDepositExit(String status) {
        if ("0".equals(status)) {
            mNormalPic.setImageResource(R.mipmap.deposit_free_apply_pic);
            mExitDepositLayout.setEnabled(true);
        } else {
            mNormalPic.setImageResource(R.mipmap.deposit_exit_pic);
            mExitDepositLayout.setEnabled(false);
            //充值押金布局和最底下是互斥的
            mChargeDeposit.setVisibility(View.GONE);
            mExitDepositLayout.setVisibility(View.VISIBLE);
            mPartCharge.setVisibility(View.GONE);
            mDepositExitMoney.setText(R.string.deposit_exit_deal);
        }
    }

    private void depositBackSuccess() {
        // Disables the layout and shows the processing text at once; the status reload then
        // reapplies the panels.
        mExitDepositLayout.setEnabled(false);
        mDepositExitMoney.setText(R.string.deposit_exit_deal);
        viewModel.inputs.getBarnestStatus();
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .content("退款处理中，请注意查收。")
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

    private void onAgreementSuccess(Infos.Agreement agreement) {
        if (TextUtils.equals(agreement.contentType(), "2")) {
            startActivityWebActivity(agreement.linkUrl(), agreement.title());
        } else {
            startActivityWebActivity(agreement.contentUrl(), agreement.title());
        }
    }

    private void exitDeposit() {
        new MaterialDialog.Builder(this)
                .title("押金退还申请")
                .content("温馨提示：押金退还将无法继续租车，如遇异常无法原路返回微信或支付宝，客服将主动与您联系。")
                .positiveText("申请退还")
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // The request is sent only from the positive button; the negative button sends
                    // nothing.
                    viewModel.inputs.depositBack();
                })
                .negativeText("再想想")
                .show();
    }

    /**
     * Same URL and title extras as in the wallet screen, with the URL passed through Uri.parse
     * first.
     */
    private void startActivityWebActivity(final String url, final String title) {
        final Intent intent = new Intent(this, com.ls.energy.ui.activities.WebViewActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the launch intent's from-extra equals "from_menu", back resumes the main activity
        // instead of the default back handling; a missing extra takes the default path.
        String fromMeun = getIntent().getStringExtra("com.longshine.from");
        if (!TextUtils.isEmpty(fromMeun) && fromMeun.equals("from_menu")) {
            ApplicationUtils.resumeMainActivity(mActivity);
        } else {
            super.onBackPressed();
        }
    }

}
