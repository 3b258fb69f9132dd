/*
 * Shows the user's wallet amounts and opens related screens. In onCreate it subscribes to the view
 * model's error, balance and agreement streams. Each Wallet received fills four amount texts and
 * the deposit text, and stores the gift card amount for later. Taps on the bound views either
 * start another screen with a slide-in-from-right transition, or, for balance_tv, ask the view
 * model for an agreement. That agreement comes back through agreementSuccess and opens in a web
 * page.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.models.Wallet;
import com.ls.energy.viewmodels.WalletViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(WalletViewModel.ViewModel.class)
public class WalletActivity extends BaseActivity<WalletViewModel.ViewModel> {

    @BindView(R.id.toolbar) QMUITopBarLayout topBar;
    @BindView(R.id.recharge) TextView recharge;
    @BindView(R.id.balance) TextView balanceTextView;
    @BindView(R.id.repaid_balance) TextView repaidTv;
    @BindView(R.id.cash_balance) TextView cashTv;
    @BindView(R.id.gif_card_money) TextView gifCardTv;
    @BindView(R.id.deposit_money)
    TextView depositTextView;

    /**
     * Formatted gift card amount from the last non-null Wallet, passed to GifCardActivity on tap.
     * It stays empty until setUI has received a Wallet, so an early tap sends an empty string.
     */
    private String giftCardAmt = "";

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_);
        // Binding must follow setContentView so the ids resolve; the topBar calls below use the
        // bound field.
        ButterKnife.bind(this);

        topBar.setTitle("我的钱包");
        topBar.addLeftBackImageButton().setOnClickListener(v -> WalletActivity.this.back());
        topBar.addRightTextButton("明细", R.id.toolbar_right_wallet_button).setOnClickListener(v ->
                startActivityTransactionsActivity());


        // Every stream here gets the same two transformers, so its subscription is tied to this
        // activity's lifecycle before the handler touches views.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.balance()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setUI);

        // Results of onAgreementClick arrive here, not as a return value of that call.
        viewModel.outputs.agreementSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAgreementSuccess);

    }

    private void onError(@Nullable final String errorMessage) {
        Toasty.error(this, errorMessage).show();
    }

    /**
     * A null Wallet puts dashes in four of the amount texts but leaves depositTextView and
     * giftCardAmt as they were. A non-null Wallet formats amounts through the balance string,
     * except the gift card text, which uses balance_unit; the stored giftCardAmt uses the balance
     * format.
     */
    private void setUI(@Nullable final Wallet balance) {
        if (balance == null) {
            balanceTextView.setText(" - - ");
            repaidTv.setText(" - - ");
            cashTv.setText(" - - ");
            gifCardTv.setText(" - - ");
        } else {
            balanceTextView.setText(getString(R.string.balance, balance.accFreeAmt()));
            repaidTv.setText(getString(R.string.balance, balance.accRecharge()));
            cashTv.setText(getString(R.string.balance, balance.accC4FAmt()));
            gifCardTv.setText(getString(R.string.balance_unit, balance.giftCardAmt()));
            giftCardAmt = getString(R.string.balance, balance.giftCardAmt());
            depositTextView.setText(balance.depositValue());
        }

    }

    private void onAgreementSuccess(Infos.Agreement agreement) {
        // A contentType of "2" opens linkUrl; any other value, including null, opens contentUrl.
        // The title is passed in both cases.
        if (TextUtils.equals(agreement.contentType(), "2")) {
            startActivityWebActivity(agreement.linkUrl(), agreement.title());
        } else {
            startActivityWebActivity(agreement.contentUrl(), agreement.title());
        }
    }

    @OnClick(R.id.recharge)
    public void rechargeClick() {
        startActivity(new Intent(this, RechargeActivity.class));
        // Called after startActivity so the new screen enters with the slide animation.
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    @OnClick(R.id.gif_card_money)
    public void onGifClick() {
        Intent intent = new Intent(this, GifCardActivity.class);
        intent.putExtra("com.longshine.money", giftCardAmt);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    @OnClick(R.id.balance_tv)
    public void onAgreementClick() {
        // Only signals the view model; the page opens later from onAgreementSuccess.
        viewModel.inputs.agreementClick();
    }

    @OnClick(R.id.deposit_money)
    void depositBackClick() {
        startWalletDepositActivity();
    }

    private void startWalletDepositActivity() {
        startActivity(new Intent(this, WalletDepositActivity.class));
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startActivityTransactionsActivity() {
        startActivity(new Intent(this, com.ls.energy.ui.activities.TransactionsActivity.class));
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startActivityWebActivity(final String url, final String title) {
        final Intent intent = new Intent(this, com.ls.energy.ui.activities.WebViewActivity.class);
        // The URL goes through Uri.parse and back to a string before it is stored as the URL
        // extra; the title becomes the toolbar-title extra.
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        startActivity(intent);
    }

}
