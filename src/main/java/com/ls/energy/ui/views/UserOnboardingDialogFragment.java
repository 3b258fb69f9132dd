/*
 * A non-cancelable dialog that shows a privacy notice and the agreement texts, and reports the
 * user's choice through ConfirmCallBack: true on confirm, false on leaving. show() creates it with
 * an isPush argument, which selects which entries of the fetched agreement list are used. The view
 * has three parts: a plain notice, a row of single-character text items whose link characters
 * fetch an agreement and open it in WebViewActivity, and a web view that loads an agreement once
 * laid out. Reaching the bottom of the web view, or the first cancel press, posts ISEND to the
 * handler. The handler enables confirm and stops scroll tracking. A second cancel press dismisses
 * the dialog.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Infos;
import com.ls.energy.ui.activities.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class UserOnboardingDialogFragment extends DialogFragment {
    /**
     * Bundle key under which the support library stores child fragment state; it is removed on
     * both save and restore when clearFragmentsTag() is true.
     */
    private static final String BUNDLE_FRAGMENTS_KEY = "android:support:fragments";
    /**
     * `what` code for the message that unlocks the confirm button.
     */
    private static final int ISEND = 99;
    /**
     * Held as a field so the handler can unregister the same instance it registered.
     */
    ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;
    @Inject
    Environment mEnvironment;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.confirm)
    TextView confirmBtn;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.dialog_tips)
    TextView dialog_tips;
    @BindView(R.id.multi_layout)
    MultipleTextViewLayout multipleTextViewLayout;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.ll_tap)
    LinearLayout ll_tap;
    @BindView(R.id.scroll_view)
    LinearLayout scroll_view;
    private ConfirmCallBack callBack;
    // Enables the confirm button and stops watching the scroll once the end is reached.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ISEND) {
                confirmBtn.setEnabled(true);
                if (onScrollChangedListener != null) {
                    webView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
                }
            }

        }
    };

    /**
     * The fragment is tagged with its class name and committed synchronously. The callback is
     * assigned afterwards, which is enough because it is read only on button clicks. It is not
     * saved, so after recreation it is null and the click code skips it.
     */
    public static void show(FragmentManager fragmentManager, Context context, boolean isPush, ConfirmCallBack callBack) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPush", isPush);
        UserOnboardingDialogFragment dialogFragment = (UserOnboardingDialogFragment) Fragment.instantiate(context, UserOnboardingDialogFragment.class.getName(), bundle);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(dialogFragment, UserOnboardingDialogFragment.class.getName().toString());
        fragmentTransaction.commitNowAllowingStateLoss();
        fragmentTransaction.show(dialogFragment);
        dialogFragment.callBack = callBack;
    }

    /**
     * Dropping the saved child-fragment state means children are not restored on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            if (clearFragmentsTag()) {
                outState.remove(BUNDLE_FRAGMENTS_KEY);
            }
        }
    }

    /**
     * Always true here; it is protected so a subclass can keep the child-fragment state.
     */
    protected boolean clearFragmentsTag() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (clearFragmentsTag()) {
                savedInstanceState.remove(BUNDLE_FRAGMENTS_KEY);
            }
        }
        // With cancelable false, back presses and outside touches do not close the dialog, so only
        // the two buttons can end it.
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, 0);
        ButterKnife.bind(getActivity());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The application context must be an LSApplication; the cast throws otherwise.
        // mEnvironment is available only after this runs.
        super.onAttach(context);
        ((LSApplication) getActivity().getApplicationContext()).component().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplied in onStart because the dialog window exists by then.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frist_dialog_layout, container);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * One handler for both buttons. The visibility of ll_tap records which of the two cancel steps
     * the user is on.
     */
    @OnClick({R.id.cancel, R.id.confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                dismiss();
                if (callBack != null) {
                    callBack.onAction(true);
                }
                break;
            case R.id.cancel:
                // First cancel: hide the notice and agreements, show the ll_tap panel and relabel
                // the button.
                if (ll_tap.getVisibility() == View.GONE) {
                    llTitle.setVisibility(View.GONE);
                    multipleTextViewLayout.setVisibility(View.GONE);
                    scroll_view.setVisibility(View.GONE);
                    dialog_tips.setVisibility(View.GONE);
                    ll_tap.setVisibility(View.VISIBLE);
                    // findViewById on the clicked view returns that view itself, since its own id
                    // is R.id.cancel.
                    TextView textView = view.findViewById(R.id.cancel);
                    textView.setText("退出");
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = ISEND;
                            handler.sendMessage(message);
                        }
                    };
                    // run() executes on the spot, so the message is just queued on the handler's
                    // looper. The confirm button is enabled on a later pass, without the user
                    // scrolling the web view.
                    runnable.run();
                } else {
                    dismiss();
                    if (callBack != null) {
                        callBack.onAction(false);
                    }

                }
                break;
        }
    }

    private void initView() {
        Bundle bundle = getArguments();
        content.setText("“GO自游”（我们）非常重视您的隐私和个人信息保护。您在使用我们的产品或服务时，我们可能会收集和使用您的相关信息。特向您说明如下：\n" +
                "1、为向您提供更好的出行服务，我们会遵循正当、合法、适当、必要的原则收集和使用您的个人信息。\n" +
                "2、基于您的授权，我们可能会收集您的身份信息、驾驶资格信息、位置信息、通讯信息等，您有权拒绝或取消授权。\n" +
                "3、未经您的授权同意，我们不会将您的个人信息做商业上的使用或您未授权的其他用途。\n" +
                "4、您可以访问、纠正、删除您的个人信息，更改您的授权范围或者停止使用本服务，我们也提供账户注销的渠道。\n" +
                "5、我们仅会在您的授权范围内调用您的点子签章。\n" +
                "6、如果您有任何疑问，请停止继续操作，您可以拨打我们的客服电话（4001234567）进行咨询。\n" +
                "\n");
        List<String> listStr = new ArrayList<>();
        List<Integer> listColor = new ArrayList<>();
        StringBuilder onTapToCloseBuilder = new StringBuilder("当您点击同意按钮时即表示您已充分理解并同意签署");
        // Each character becomes its own item with its own colour, so the click listener receives
        // a character position. The gray prompt comes first, then the green lease title, the gray
        // joining character and the green privacy title.
        for (int i = 0; i < onTapToCloseBuilder.length(); i++) {
            listStr.add(String.valueOf(onTapToCloseBuilder.charAt(i)));
            listColor.add(Color.parseColor("#666666"));
        }

        StringBuilder leaseBuilder = new StringBuilder("《用户租车协议》");
        for (int i = 0; i < leaseBuilder.length(); i++) {
            listStr.add(String.valueOf(leaseBuilder.charAt(i)));
            listColor.add(Color.parseColor("#28A55D"));
        }
        listColor.add(Color.parseColor("#666666"));
        listStr.add("及");

        StringBuilder privacyPolicyBuilder = new StringBuilder("《隐私政策》");
        for (int i = 0; i < privacyPolicyBuilder.length(); i++) {
            listStr.add(String.valueOf(privacyPolicyBuilder.charAt(i)));
            listColor.add(Color.parseColor("#28A55D"));
        }

        // Positions refer to single characters of the agreement line built above.
        multipleTextViewLayout.setOnMultipleTVItemClickListener(((view, position) -> {
            switch (position) {
                case 23:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                    // Positions 23–30 (《用户租车协议》) fetch the agreement list and open entry 1, or the last entry
                    // when isPush is set. The list must hold at least two entries, or get(1)
                    // throws. neverError() keeps failures out of the subscriber, and the empty
                    // error lambda ignores them.
                    mEnvironment.apiClient().userAgreement().share().compose(Transformers.neverError())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(infos -> {
                                if (infos.ret() == 200) {
                                    Infos.Agreement info = infos.infoList().get(1);
                                    Bundle bundle1 = getArguments();
                                    if (bundle1 != null && bundle1.getBoolean("isPush")) {
                                        info = infos.infoList().get(infos.infoList().size() - 1);
                                    }
                                    startActivityWebActivity(info.contentUrl(), info.title());
                                }
                            }, e -> {

                            });
                    break;
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                    // Positions 32–37 (《隐私政策》) open entry 0, or the second-to-last entry when isPush is
                    // set. A response code other than 200 opens nothing.
                    mEnvironment.apiClient().userAgreement().share().compose(Transformers.neverError())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(infos -> {
                                if (infos.ret() == 200) {
                                    Infos.Agreement info = infos.infoList().get(0);
                                    Bundle bundle1 = getArguments();
                                    if (bundle1 != null && bundle1.getBoolean("isPush")) {
                                        info = infos.infoList().get(infos.infoList().size() - 2);
                                    }
                                    startActivityWebActivity(info.contentUrl(), info.title());
                                }
                            }, e -> {

                            });
                    break;
            }
        }));
        multipleTextViewLayout.setTextViews(listStr, listColor);

        // The width is 4/5 of the display width, computed with integer division first; for example
        // 1080 / 5 * 4 = 864 px. The height wraps the content.
        getDialog().getWindow().setLayout(getActivity().getWindowManager().getDefaultDisplay().getWidth() / 5 * 4, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        // Waiting for the first layout ensures the web view exists before it loads. The listener
        // removes itself right after starting the request, so only one request is made per dialog.
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mEnvironment.apiClient().userAgreement().share().compose(Transformers.neverError())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(infos -> {
                            // Uses the same entry choice as positions 32–37: entry 0, or the
                            // second-to-last when isPush is set.
                            if (infos.ret() == 200) {
                                Bundle bundle1 = getArguments();
                                Infos.Agreement info = infos.infoList().get(0);
                                if (bundle1 != null && bundle1.getBoolean("isPush")) {
                                    info = infos.infoList().get(infos.infoList().size() - 2);
                                }
                                webView.loadUrl(info.contentUrl());
                                webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        }, e -> {

                        });
                webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Fires once the web view has been scrolled to (nearly) the bottom.
        onScrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Content height is multiplied by the scale to compare it in screen pixels with
                // the visible bottom edge, with 30 px of slack. For example, content 1000 at scale
                // 2 gives 2000; scrollY 1500 + height 480 + 30 = 2010, which is at least 2000, so
                // it fires.
                if (webView.getContentHeight() * webView.getScale() <=
                        (webView.getScrollY() + webView.getHeight()) + 30) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            Message message = new Message();
                            message.what = ISEND;
                            handler.sendMessage(message);
                        }
                    };
                    runnable.run();
                }
            }
        };
        // Registered on the web view's tree observer; the handler removes it when ISEND arrives.
        webView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
    }

    private void startActivityWebActivity(String url, String tittle) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        // The URL passes through Uri.parse and back to a string before it goes into the extra.
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", tittle);
        startActivity(intent);
    }

    public void onEvent(Object event) {

    }

    /**
     * Receives true when the user confirms and false when the user leaves from the second cancel
     * step.
     */
    public interface ConfirmCallBack {
        void onAction(boolean flag);
    }

}
