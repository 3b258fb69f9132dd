/*
 * Hosts the identity-verification flow in one content container. On creation it shows the loading
 * dialog and asks the view model for the user's authentication status. When the status arrives on
 * the UI thread, it swaps in either the step-by-step verification fragment or the list of existing
 * verifications. Later NoticeEvent posts on the EventBus replace the shown fragment with a
 * verification step chosen by the event code. The current fragment is kept in mFragment so
 * activity results can be forwarded to it.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.ls.android.ui.event.CancelEvent;
import com.ls.android.ui.event.NoticeEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.ui.fragments.AuthListFragment;
import com.ls.energy.ui.fragments.IdentityAuthFragment;
import com.ls.energy.viewmodels.IdentityAuthViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresActivityViewModel(IdentityAuthViewModel.ViewModel.class)
public class IdentityAuthActivity extends BaseActivity<IdentityAuthViewModel.ViewModel> {

    @BindView(R.id.toolbar)
    QMUITopBarLayout topBarLayout;

    /**
     * Last fragment put into the content container. It is null until the first status result or
     * notice event arrives, and onActivityResult skips forwarding while it is null.
     */
    private BaseFragment mFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_auth);
        ButterKnife.bind(this);
        topBarLayout.setTitle("认证");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v->back());
        EventBus.getDefault().register(this);
        loadDialog.show();

        viewModel.outputs.statusSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::statusSuccess);

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .subscribe(message -> {
                    loadDialog.dismiss();
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
                });

        // Requested only after both streams above are subscribed, so the dialog shown earlier is
        // dismissed by whichever result comes back, success or error.
        viewModel.inputs.getStatus();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so Fresco's in-memory image caches are emptied
        // each time the screen becomes visible again.
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    private void statusSuccess(AuthStatus authStatus) {
        loadDialog.dismiss();
        // A certStatus of "0" starts the verification steps at "cert_step_id"; any other value
        // shows the list built from the same status.
        if (authStatus.certStatus().equals("0")) {
            //走认证流程
            mFragment = IdentityAuthFragment.newInstance("cert_step_id", authStatus);
        } else {
            mFragment = AuthListFragment.newInstance(authStatus);
        }
        replaceFragment(mFragment);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().post(new CancelEvent(1));
        super.onDestroy();
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed here.
        if (loadDialog.isShowing()) loadDialog.dismiss();
        EventBus.getDefault().unregister(this);
    }

    protected void replaceFragment(BaseFragment fragment) {
        android.support.v4.app.FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.replace(R.id.content, fragment);
        // Allowing state loss lets a status result or event that lands after the state was saved
        // replace the fragment without an IllegalStateException, at the cost that the change may
        // not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthEvent(NoticeEvent noticeEvent) {
        AuthStatus data = (AuthStatus) noticeEvent.data;
        // Code 1101 opens the "cert_step_id" step and every other code opens "cert_step_driver";
        // both get the AuthStatus carried in the event's data, which is cast without a check.
        mFragment = IdentityAuthFragment.newInstance(noticeEvent.code == NoticeEvent.CODE_ID_CARD
                ? "cert_step_id" : "cert_step_driver", data);
        replaceFragment(mFragment);
    }
}
