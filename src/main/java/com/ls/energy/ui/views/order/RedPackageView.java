/*
 * Shows a coupon line with the amount in colour, and on a tap of the rule-detail view loads an
 * agreement from the API and opens it in WebViewActivity. Construction inflates the layout, binds
 * the views, injects mEnvironment, builds a loading dialog that cannot be cancelled, and
 * subscribes once to the error subject. onDetailClick shows the dialog and starts the request; the
 * success subscriber or the error subscriber then dismisses it. Errors that
 * Transformers.pipeApiErrorsTo hands to the subject are turned into their message text and shown
 * as a Toast.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.WebViewActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class RedPackageView extends FrameLayout {
    @BindView(R.id.cpn_str)
    TextView cpnStr;

    private Context mContext;
    private QMUITipDialog mLoadingDialog;
    /**
     * Shared by the request in onDetailClick and the subscriber set up in init; each envelope it
     * emits dismisses the loading dialog and toasts the envelope's errorMessage.
     */
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();
    /**
     * Set by the component injection in init, so onDetailClick's call to apiClient() relies on
     * init having run first.
     */
    @Inject
    Environment mEnvironment;

    public RedPackageView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public RedPackageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflation has to come before ButterKnife.bind, which looks up cpn_str and rule_detail
        // among the inflated children and fails if they are absent.
        inflate(getContext(), R.layout.view_red_package, this);
        ButterKnife.bind(this);
        mContext = context;
        ((LSApplication) mContext.getApplicationContext()).component().inject(this);
        mLoadingDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("\u6b63\u5728\u52a0\u8f7d")
                .create();

        // With cancelling off, the back key cannot close the dialog while a request is running; it
        // goes away only through the success or error subscriber.
        mLoadingDialog.setCancelable(false);
        // The subscriber touches the dialog and a Toast, so the stream passes through
        // Transformers.observeForUI() before reaching it.
        error.map(ErrorEnvelope::errorMessage)
                .compose(Transformers.observeForUI())
                .subscribe(s -> {
                    mLoadingDialog.dismiss();
                    Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                });
    }

    public void setCpnStr(String amount) {
        SpannableString spannableString = new SpannableString("\u7528\u8f66\u53ef\u5f97" + amount + "\u5143\u4f18\u60e0\u5238");
        // The span starts at index 4, just after the four-character prefix, and ends three
        // characters before the end. For amount "10" the text is 10 characters long, so characters
        // 4 to 6 are coloured: "10" and the character right after it.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.new_red)), 4, spannableString.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        cpnStr.setText(spannableString);
    }

    @OnClick(R.id.rule_detail)
    public void onDetailClick() {
        mLoadingDialog.show();
        // A result opens a page only when ret() is 200 and infoList() is non-empty; the first
        // agreement in the list is the one used.
        mEnvironment.apiClient().agreement("0206")
                .compose(Transformers.pipeApiErrorsTo(error))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    if (info.ret() == 200 && !ListUtils.isEmpty(info.infoList())) {
                        final Infos.Agreement agreement = info.infoList().get(0);

                        // A contentType of exactly "2" opens linkUrl; any other value, including
                        // null, opens contentUrl. Both pass the agreement's title.
                        if (TextUtils.equals(agreement.contentType(), "2")) {
                            startActivityWebActivity(agreement.linkUrl(), agreement.title());
                        } else {
                            startActivityWebActivity(agreement.contentUrl(), agreement.title());
                        }

                    }
                    // Runs for every successful emission, so when ret() is not 200 or the list is
                    // empty the dialog closes and nothing opens.
                    mLoadingDialog.dismiss();
                });
    }

    private void startActivityWebActivity(String url, String titleStr) {
        final Intent intent = new Intent(this.mContext, WebViewActivity.class);
        // The URL goes through Uri.parse(url).toString() and is passed with the title as two
        // string extras on an explicit intent to WebViewActivity.
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", titleStr);
        mContext.startActivity(intent);
    }

}
