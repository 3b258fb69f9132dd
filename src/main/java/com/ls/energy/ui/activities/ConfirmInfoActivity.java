/*
 * Shows the name, ID number and tip text passed in by the starting Intent, and sends a
 * person-verify-count request when the next button is pressed. The view model answers through
 * personVerifyCountResult, which picks the next screen from the result code. Codes 200 and 411
 * start the face liveness screen, 412 starts CarTestingActivity, 406 and 410 show a dialog that
 * returns to the main activity, and any other code shows an error toast. The loading dialog is
 * shown in startFace and is dismissed only when a result arrives.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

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
public class ConfirmInfoActivity extends BaseActivity<AboutViewModel.ViewModel> {

    /**
     * Set from Intent extras in onCreate; startFace reads them to build the count flag, and
     * personVerifyCountResult forwards them to the next screen.
     */
    String mOrderNo;
    String name;
    String cust_id;

    @BindView(R.id.toolbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.id_num_tv)
    TextView idNumTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.tip)
    TextView tipTv;

    /**
     * Filled by component().inject in onCreate through ConfirmInfoActivity_MembersInjector.
     */
    @Inject
    SharedPreferences SP;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_info);

        // The views must be bound before the topBar and TextView calls below, or those fields are
        // still null.
        ButterKnife.bind(this);
        component().inject(this);
        // Registration is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);

        topBar.setTitle("\u8eab\u4efd\u4fe1\u606f\u786e\u8ba4");
        topBar.addLeftBackImageButton().setOnClickListener(view -> back());

        mOrderNo = getIntent().getStringExtra("com.longshine.order_no");
        name = getIntent().getStringExtra("com.longshine.name");
        cust_id = getIntent().getStringExtra("com.longshine.cust_id");

        String tip = getIntent().getStringExtra("TIP");

        // Turns literal backslash-n pairs in the extra into real line breaks, so "a\\nb" shows on
        // two lines.
        tipTv.setText(tip.replace("\\n", "\n"));
        nameTv.setText("\u59d3\u540d\uff1a" + name);
        idNumTv.setText("\u8eab\u4efd\u8bc1\u53f7\uff1a" + cust_id);

        // Results are delivered on the UI thread and only while the activity is alive; each one
        // answers a personVerifyCount call made in startFace.
        viewModel.outputs.personVerifyCountResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(it -> {
                    personVerifyCountResult(it);
                });

    }

    private void personVerifyCountResult(final CommonResult result) {
        // Closes the dialog opened in startFace, whatever result code comes back.
        loadDialog.dismiss();
        if (result.ret() == 200 || result.ret() == 411) {

            // The face SDK is initialized just before the liveness screen starts; the ID number
            // travels under the "com.longshine.number" key.
            FaceSDKManager.getInstance().initialize(ConfirmInfoActivity.this, Secrets.Face.licenseID, Secrets.Face.licenseFileName);
            Intent faceIntent = new Intent(ConfirmInfoActivity.this, FaceLivenessExpActivityForTakeCar.class);
            faceIntent.putExtra("com.longshine.name", name);
            faceIntent.putExtra("com.longshine.order_no", mOrderNo);
            faceIntent.putExtra("com.longshine.number", cust_id);
            startActivity(faceIntent);

            finish();

        } else if (result.ret() == 412) {  // 车辆检测

            // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing CarTestingActivity
            // in the back stack instead of stacking another copy.
            startActivity(new Intent(ConfirmInfoActivity.this, CarTestingActivity.class)
                    .putExtra("com.longshine.order_no", mOrderNo)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

            TransitionUtils.transition(ConfirmInfoActivity.this, TransitionUtils.slideInFromRight());
            finish();

        } else if (result.ret() == 406) {

            // Codes 406 and 410 take the same path: the server message, with literal backslash-n
            // turned into line breaks, is shown, and confirming it returns to the main activity
            // while this screen stays open.
            new MaterialDialog.Builder(ConfirmInfoActivity.this)
                    .title("\u63d0\u793a")
                    .content(result.message().replace("\\n", "\n"))
                    .positiveText("\u786e\u5b9a")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        ApplicationUtils.resumeMainActivity(ConfirmInfoActivity.this);
                    }).build().show();
        } else if (result.ret() == 410) {
            new MaterialDialog.Builder(ConfirmInfoActivity.this)
                    .title("\u63d0\u793a")
                    .content(result.message().replace("\\n", "\n"))
                    .positiveText("\u786e\u5b9a")
                    .onPositive((dialog, which) -> {
                        dialog.dismiss();
                        ApplicationUtils.resumeMainActivity(ConfirmInfoActivity.this);
                    }).build().show();
        } else {
            Toasty.error(ConfirmInfoActivity.this, result.message()).show();
        }
    }


    @OnClick(R.id.next)
    public void startFace() {
        loadDialog.show();

        // "0" when the name or the ID number is missing, otherwise "1"
        String COUNT = "1";
        // Both a null value and an empty string count as missing, so a name with an empty cust_id
        // still sends "0".
        if (name == null || name.equals("") || cust_id == null || cust_id.equals("")) {
            COUNT = "0";
        }
        viewModel.inputs.personVerifyCount(mOrderNo, COUNT);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAboutEvent(InfoEvent event) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
