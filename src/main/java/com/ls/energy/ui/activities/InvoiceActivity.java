/*
 * Entry screen for invoicing. Two rows open the invoiceable-order list and the invoice history
 * with a slide-in transition. A top-bar button asks the view model for the invoicing agreement,
 * which arrives through agreementSuccess on the UI thread, bound to this activity's lifecycle, and
 * is then opened in WebViewActivity.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.viewmodels.InvoiceViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

@RequiresActivityViewModel(InvoiceViewModel.ViewModel.class)
public class InvoiceActivity extends BaseActivity<InvoiceViewModel.ViewModel> {

    @BindView(R.id.topBar) QMUITopBarLayout topBarLayout;
    @BindView(R.id.invoices) TextView invoicesTextView;
    @BindView(R.id.history) TextView historyTextView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_);
        ButterKnife.bind(this);
        topBarLayout.setTitle("发票开具");
        topBarLayout.addRightTextButton("开票说明", R.id.toolbar_right_intro_button).setOnClickListener(v -> {
            // Only signals the click; the page opens later in onAgreementSuccess, when the view
            // model emits the agreement.
            viewModel.inputs.agreementClick();
        });

        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());

        viewModel.outputs.agreementSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onAgreementSuccess);

        viewModel.errors.error().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }

    private void onAgreementSuccess(Infos.Agreement agreement) {
        // contentType "2" opens linkUrl; any other value, including null since TextUtils.equals
        // accepts it, opens contentUrl. Both use the agreement title for the toolbar.
        if (TextUtils.equals(agreement.contentType(), "2")) {
            startActivityWebActivity(agreement.linkUrl(), agreement.title());
        } else {
            startActivityWebActivity(agreement.contentUrl(), agreement.title());
        }
    }

    @OnClick(R.id.invoices) void invoicesClick() {
        startActivityInvoiceOrdersActivity();
    }

    @OnClick(R.id.history) void historyClick() {
        startActivityInvoiceHistoryActivity();
    }

    private void startActivityInvoiceOrdersActivity() {
        Intent intent = new Intent(this, InvoiceOrdersActivity.class);
        startActivity(intent);
        // The transition is applied right after startActivity so that it belongs to this launch.
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startActivityInvoiceHistoryActivity() {
        Intent intent = new Intent(this, InvoiceHistoryActivity.class);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    private void startActivityWebActivity(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // The page address and the toolbar title travel as extras under the two keys
        // WebViewActivity is given.
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        startActivity(intent);
    }

}
