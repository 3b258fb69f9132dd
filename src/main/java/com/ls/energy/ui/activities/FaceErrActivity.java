/*
 * Shows the outcome of a face verification step for an order and decides where the user goes next.
 * onCreate reads the order number, name, customer number and a result code from the intent,
 * switches to the success layout when that code is 200, and immediately asks the view model for a
 * verification count. Every later decision is made in personVerifyCountResult, which receives the
 * reply to that first request and to each button press. The isClick and isExit flags are set by
 * startFace and out before they send the same request again, and they tell the callback which
 * action caused the reply. canCancel is shared between out and the callback and decides whether
 * leaving the screen cancels the order.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.ls.android.ui.event.InfoEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.Secrets;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.viewmodels.AboutViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresActivityViewModel(AboutViewModel.ViewModel.class)
public class FaceErrActivity extends BaseActivity<AboutViewModel.ViewModel> {

    @BindView(R.id.toolbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.err_tips)
    TextView errTips;
    @Inject
    SharedPreferences SP;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.finish_txt)
    Button finish_txt;
    @BindView(R.id.hide_txt)
    TextView hide_txt;
    /**
     * Set only by startFace, and cleared by out, so a reply to the automatic request from onCreate
     * or to an exit stops before any branch that navigates onward.
     */
    boolean isClick = false;
    String mOrderNo;
    /**
     * Result code passed in the intent, defaulting to 0; only 200 shows the success layout and
     * selects the else branch of personVerifyCountResult.
     */
    int code = 0;
    String REST;
    String name;
    String cust_id;
    private CommonResult commonResult;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_face_err);
        ButterKnife.bind(this);
        component().inject(this);
        // Registration is undone in onDestroy so the bus stops delivering InfoEvent to this
        // activity.
        EventBus.getDefault().register(this);
        topBar.setTitle("验证结果");
        REST = getIntent().getStringExtra("com.longshine.rest");
        mOrderNo = getIntent().getStringExtra("com.longshine.order_no");
        name = getIntent().getStringExtra("com.longshine.name");
        name = getIntent().getStringExtra("com.longshine.name");
        cust_id = getIntent().getStringExtra("com.longshine.number");
        code = getIntent().getIntExtra("com.longshine.type", 0);

        // Each request shows loadDialog, so the error path must dismiss it as well as the result
        // and cancel callbacks.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> {
                    loadDialog.dismiss();
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                });

        viewModel.outputs.cancelSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onCancelSuccess);

        viewModel.outputs.personVerifyCountResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::personVerifyCountResult);

        // In the success state finish_txt is hidden, so out cannot be triggered from this layout.
        if (code == 200) {
            image.setImageDrawable(getResources().getDrawable(R.mipmap.pic_result_defeat_success));
            tips.setText("人脸验证通过");
            tips.setTextColor(Color.parseColor("#28A55D"));
            next.setText("完成验证");
            finish_txt.setVisibility(View.GONE);
            hide_txt.setVisibility(View.GONE);
        }

        // The flag is "0" when either name or cust_id is missing, else "1"; for example, a name
        // with no number gives "0". out and startFace repeat the same expression so all three
        // requests agree.
        String mFlag = name == null || cust_id == null ? "0" : "1";
        viewModel.inputs.personVerifyCount(mOrderNo, mFlag);
        loadDialog.show();
    }

    /**
     * Starts true; the result branches that move on or report a final state set it false, after
     * which out leaves without asking to cancel.
     */
    private boolean canCancel = true;

    private void personVerifyCountResult(CommonResult commonResult) {
        loadDialog.dismiss();
        this.commonResult = commonResult;
        // Exit reply requested by out: with canCancel still true, a 410 reply goes straight to the
        // main screen and any other reply cancels the order, finishing through onCancelSuccess;
        // with canCancel false it just leaves. The return keeps an exit reply out of the
        // navigation logic below.
        if (isExit) {
            if (canCancel) {
                if (commonResult.ret() == 410) {
                    loadDialog.dismiss();
                    ApplicationUtils.resumeMainActivity(this);
                } else {
                    viewModel.inputs.cancel(mOrderNo);
                }
            } else {
                loadDialog.dismiss();
                ApplicationUtils.resumeMainActivity(this);

            }
            return;
        }

        if (code != 200) {
            // For 200 or 412 the user may try again: canCancel is reset to true, and only a next
            // press sets it false and opens the face liveness screen with the same order, name and
            // number, closing this one.
            if (commonResult.ret() == 200 || commonResult.ret() == 412) {
                canCancel = true;
                if (!isClick) return;
                canCancel = false;
                // 初始化人脸采集控件
                FaceSDKManager.getInstance().initialize(this, Secrets.Face.licenseID, Secrets.Face.licenseFileName);
                Intent intent = new Intent(this, FaceLivenessExpActivityForTakeCar.class);
                intent.putExtra("com.longshine.name", name);
                intent.putExtra("com.longshine.order_no", mOrderNo);
                intent.putExtra("com.longshine.number", cust_id);
                startActivity(intent);
                finish();
            } else if (commonResult.ret() == 409) {
                canCancel = false;
                errTips.setText(commonResult.message().replace("\\n", "\n"));
                errTips.setVisibility(View.VISIBLE);
                next.setVisibility(View.GONE);
            } else if (commonResult.ret() == 412 && isClick) {
                canCancel = false;
                startActivity(new Intent(this, CarTestingActivity.class).putExtra("com.longshine.order_no", mOrderNo).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
                finish();
                return;
            } else if (commonResult.ret() == 410 && isClick) {
                canCancel = false;
                new MaterialDialog.Builder(this).title((CharSequence) "提示").content(commonResult.message().replace("\\n", "\n"))
                        .positiveText("确定").onPositive((dialog, action) -> {
                    dialog.dismiss();
                    ApplicationUtils.resumeMainActivity(this);
                }).build().show();
                return;
            }
        } else {
            // When the intent already reported a pass, only a next press acts: 410 shows the
            // server message in a dialog whose confirm returns to the main screen, and anything
            // else opens CarTestingActivity, clearing any activities above it if it is already on
            // the stack.
            if (!isClick) return;
            if (commonResult.ret() == 410) {
                new MaterialDialog.Builder(this).title((CharSequence) "提示").content(commonResult.message().replace("\\n", "\n"))
                        .positiveText("确定").onPositive((dialog, action) -> {
                    dialog.dismiss();
                    ApplicationUtils.resumeMainActivity(this);
                }).build().show();
                return;
            }
            startActivity(new Intent(this, CarTestingActivity.class).putExtra("com.longshine.order_no", mOrderNo).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
            finish();
        }
    }

    /**
     * End of the exit path after the view model cancels the order: closes the loading dialog,
     * shows the returned message and goes back to the main screen.
     */
    private void onCancelSuccess(String message) {
        loadDialog.dismiss();
        Toasty.success(this, message).show();
        ApplicationUtils.resumeMainActivity(this);
    }

    boolean isExit = false;

    /**
     * While canCancel is true this marks the request as an exit and fetches the count again so
     * personVerifyCountResult can decide whether to cancel; isClick is cleared so the reply is not
     * treated as a next press.
     */
    @OnClick(R.id.finish_txt)
    public void out() {
        loadDialog.show();
        if (canCancel) {
            isExit = true;
            isClick = false;
            String mFlag = name == null || cust_id == null ? "0" : "1";
            viewModel.inputs.personVerifyCount(mOrderNo, mFlag);
            loadDialog.show();
        } else {
            loadDialog.dismiss();
            ApplicationUtils.resumeMainActivity(this);
        }
    }

    /**
     * Next button: the reply to this request is the one allowed to navigate in
     * personVerifyCountResult.
     */
    @OnClick(R.id.next)
    public void startFace() {
        isClick = true;
        isExit = false;
        String mFlag = name == null || cust_id == null ? "0" : "1";
        viewModel.inputs.personVerifyCount(mOrderNo, mFlag);
        loadDialog.show();
    }

    /**
     * Any InfoEvent, delivered on the main thread, sends the user back to the main screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAboutEvent(InfoEvent event) {
        ApplicationUtils.resumeMainActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
