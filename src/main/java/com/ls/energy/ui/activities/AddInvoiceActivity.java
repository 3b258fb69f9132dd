/*
 * Invoice request screen: onCreate seeds AddInvoiceViewModel with defaults plus the order and
 * amount from the launching intent. After that, every text field change and option tap is
 * forwarded to viewModel.inputs, and the view model's outputs drive the screen. The submit
 * button's enabled state comes only from the view model. Pressing it shows materialDialog, and
 * whichever of the error or success outputs arrives next dismisses it; success also closes the
 * screen. The content and type choices also swap icons, hide or show the tax-number row and
 * relabel the address field.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.viewmodels.AddInvoiceViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(AddInvoiceViewModel.ViewModel.class)
public class AddInvoiceActivity extends BaseActivity<AddInvoiceViewModel.ViewModel> {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.money)
    TextView moneyTextView;
    @BindView(R.id.title)
    EditText titleEditText;
    @BindView(R.id.name)
    EditText nameEditText;
    @BindView(R.id.mobile)
    EditText mobileEditText;
    @BindView(R.id.address)
    EditText addressEditText;
    @BindView(R.id.submit)
    Button submitButton;

    @BindView(R.id.self_icon)
    ImageView contentSelfIcon;
    @BindView(R.id.company_icon)
    ImageView contentCompanyIcon;

    @BindView(R.id.ele_icon)
    ImageView typeSelfIcon;
    @BindView(R.id.paper_icon)
    ImageView typeCompanyIcon;

    @BindView(R.id.taxNumber)
    EditText taxNumberEditText;
    @BindView(R.id.taxNumberLinearLayout)
    LinearLayout taxNumberLinearLayout;
    @BindView(R.id.addressCode)
    EditText addressCode;
    @BindView(R.id.address_name)
    TextView addressName;

    /**
     * Created in onCreate, shown by submitClick and dismissed by onSuccess and onError, so both
     * result paths must keep calling dismiss or it stays up.
     */
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addinvoice_);
        ButterKnife.bind(this);

        topBarLayout.setTitle("开票");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());


        // These defaults match the initial screen: content_self selected, no tax number, and type
        // "02", the code onTypeSelfClick sends ("01" is what onTypeCompanyClick sends). checkedId
        // is sent only here; the content clicks below do not send it.
        viewModel.inputs.checkedId(R.id.content_self);
        viewModel.inputs.taxNumber("");
        // The order data arrives as a String extra; if it is absent, getStringExtra yields null
        // and the view model receives that null.
        viewModel.inputs.orders(getIntent().getStringExtra("com.longshine.invoices"));
        viewModel.inputs.type("02");

        materialDialog = new MaterialDialog.Builder(this)
                .progress(true, 15, true)
                .content(R.string.loading)
                .build();

        // A missing extra falls back to 0. The view model gets the double's Java string form, so
        // 12.5 becomes "12.5" and the default becomes "0.0", while the label formats the same
        // value through R.string.rmb_prefix_d.
        double money = getIntent().getDoubleExtra("com.longshine.money", 0);
        moneyTextView.setText(getString(R.string.rmb_prefix_d, money));
        viewModel.inputs.money("" + money);

        // Each stream is tied to the activity lifecycle through bindToLifecycle and passed through
        // Transformers.observeForUI before its handler runs, because every handler touches views.
        viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::onError);
        viewModel.outputs.setSubmitButtonIsEnabled().compose(bindToLifecycle())
                .compose(Transformers.observeForUI()).subscribe(this::setSubmitButtonIsEnabled);
        viewModel.outputs.success().compose(bindToLifecycle()).compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

    }

    /**
     * Dismisses the dialog opened by submitClick, shows the message through Toasty.success and closes the
     * screen with finish.
     */
    private void onSuccess(String message) {
        materialDialog.dismiss();
        Toasty.success(this, message).show();
        finish();
    }

    /**
     * Dismisses the dialog but keeps the screen open, so the user can change the form and submit
     * again.
     */
    private void onError(String error) {
        materialDialog.dismiss();
        Toasty.error(this, error).show();
    }

    private void setSubmitButtonIsEnabled(Boolean aBoolean) {
        submitButton.setEnabled(aBoolean);
    }

    /**
     * The dialog is shown before the input reaches the view model, so a result emitted right away
     * still finds it showing and can dismiss it.
     */
    @OnClick(R.id.submit)
    void submitClick() {
        materialDialog.show();
        viewModel.inputs.submitClick();
    }

    /**
     * These text handlers run on every change with the field's full current text, keeping the view
     * model's copy in step with the screen.
     */
    @OnTextChanged(R.id.title)
    void onTitleTextChanged(@NonNull CharSequence title) {
        viewModel.inputs.title(title.toString());
    }

    @OnTextChanged(R.id.name)
    void onNameTextChanged(@NonNull CharSequence name) {
        viewModel.inputs.name(name.toString());
    }

    @OnTextChanged(R.id.mobile)
    void onMobileTextChanged(@NonNull CharSequence mobile) {
        viewModel.inputs.mobile(mobile.toString());
    }

    @OnTextChanged(R.id.address)
    void onAddressTextChanged(@NonNull CharSequence address) {
        viewModel.inputs.address(address.toString());
    }

    @OnTextChanged(R.id.taxNumber)
    void onTaxNumberTextChanged(@NonNull CharSequence taxNumber) {
        viewModel.inputs.taxNumber(taxNumber.toString());
    }

    @OnTextChanged(R.id.addressCode)
    void onAddressCodeTextChanged(@NonNull CharSequence addressCode) {
        viewModel.inputs.addressCode(addressCode.toString());
    }

    /**
     * Sends an empty tax number and hides its row; the tax-number EditText keeps its text.
     * Choosing company again reshows the row and sends that kept text back to the view model.
     */
    @OnClick(R.id.content_self)
    public void onContentSelfClick() {
        contentSelfIcon.setImageResource(R.mipmap.order_icon_select);
        contentCompanyIcon.setImageResource(R.mipmap.order_icon_default);
        viewModel.inputs.taxNumber("");
        taxNumberLinearLayout.setVisibility(View.GONE);
    }

    @OnClick(R.id.content_company)
    public void onContentCompanyClick() {
        contentSelfIcon.setImageResource(R.mipmap.order_icon_default);
        contentCompanyIcon.setImageResource(R.mipmap.order_icon_select);
        viewModel.inputs.taxNumber(taxNumberEditText.getText().toString());
        taxNumberLinearLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Switches the address field to an e-mail prompt and sends type "02"; the label and hint
     * strings are set directly rather than from resources.
     */
    @OnClick(R.id.type_ele)
    public void onTypeSelfClick() {
        typeSelfIcon.setImageResource(R.mipmap.order_icon_select);
        typeCompanyIcon.setImageResource(R.mipmap.order_icon_default);
        addressName.setText("电子邮箱");
        addressEditText.setHint("填写收件人电子邮箱");
        viewModel.inputs.type("02");
    }

    /**
     * Counterpart of onTypeSelfClick for the postal option: sends type "01" and also shows
     * R.string.invoice_bottom_tip.
     */
    @OnClick(R.id.type_paper)
    public void onTypeCompanyClick() {
        typeSelfIcon.setImageResource(R.mipmap.order_icon_default);
        typeCompanyIcon.setImageResource(R.mipmap.order_icon_select);
        addressName.setText("邮寄地址");
        addressEditText.setHint("填写收件人邮寄地址");
        viewModel.inputs.type("01");
        Toast.makeText(this, R.string.invoice_bottom_tip, Toast.LENGTH_SHORT).show();
    }
}
