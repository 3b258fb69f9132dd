/*
 * Shows an about screen with a support phone number, the running version and the newest version
 * known from preferences. Tapping the phone row opens the dialer, and tapping the version row
 * calls UpdateBuilder.create().check(). An InfoEvent arriving at onAboutEvent either shows a toast or updates and
 * saves the newer version. onCreate passes the activity to EventBus.getDefault().register and onDestroy passes it
 * to EventBus.getDefault().unregister, so those two calls must stay paired.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.android.ui.event.InfoEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.ui.PreferenceKey;
import com.ls.energy.viewmodels.AboutViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.lzh.framework.updatepluginlib.UpdateBuilder;

import es.dmoral.toasty.Toasty;

/**
 * about the energy
 */

@RequiresActivityViewModel(AboutViewModel.ViewModel.class)
public class AboutActivity extends BaseActivity<AboutViewModel.ViewModel> {

    @BindView(R.id.toolbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.current_version)
    TextView currentVersionTv;

    @BindView(R.id.tel)
    TextView telTv;
    @BindView(R.id.version)
    TextView versionTv;

    @Inject
    SharedPreferences SP;

    private String tel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        component().inject(this);

        EventBus.getDefault().register(this);

        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());

        tel = "400-0000-000";
        telTv.setText(tel);
        // The saved version is shown only when it is non-empty; otherwise versionTv keeps whatever
        // text the layout gives it.
        if (!TextUtils.isEmpty(PreferenceUtil.getStr(this, PreferenceKey.LAST_VERSION))) {
            String version = PreferenceUtil.getStr(this, PreferenceKey.LAST_VERSION);
            versionTv.setText(getString(R.string.about_version, version));
        }
        currentVersionTv.setText(getString(R.string.about_version, "2.4.3.1"));
    }

    @OnClick(R.id.tel_layout)
    public void onTelClick() {
        // This guard means the dialer is never opened with a bare tel: URI.
        if (TextUtils.isEmpty(tel)) return;

        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        // ACTION_DIAL only fills the number into the dialer for the user to confirm, so no call
        // permission is involved.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.version_layout)
    public void onVersionClick() {
        UpdateBuilder.create().check();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAboutEvent(InfoEvent event) {
        // 111: already the latest version, 110: a newer version was found
        if (event.code == InfoEvent.CODE_NO_UPDATE) {
            Toasty.info(this, getString(R.string.about_no_update)).show();
        } else if (event.code == InfoEvent.CODE_NEW_VERSION) {
            versionTv.setText(getString(R.string.about_version, event.data));
            // Saving the reported version under LAST_VERSION lets the next onCreate show it at
            // once through the check above.
            PreferenceUtil.saveCanEmptyStr(this, PreferenceKey.LAST_VERSION, (String) event.data);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



}
