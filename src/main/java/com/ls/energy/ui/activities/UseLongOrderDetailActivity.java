/*
 * Hosts the detail of an in-use long order inside a single FrameLayout container. Each onResume
 * shows the loading dialog and starts the view model with the current order number. A success
 * either creates the order fragment or refreshes the existing one, and an error swaps in an error
 * fragment. Activity results are passed on to the order fragment.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.BaseOrderFragment;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.ui.fragments.ErrorFragment;
import com.ls.energy.ui.fragments.LongOrderUsingFragment;
import com.ls.energy.viewmodels.UseLongOrderDetailViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(UseLongOrderDetailViewModel.ViewModel.class)
public class UseLongOrderDetailActivity extends BaseActivity<UseLongOrderDetailViewModel.ViewModel> {

    /**
     * The order number from the launching intent, replaced by a non-empty number from onNewIntent.
     */
    private String mOrderNo;
    /**
     * Created on the first success and reused for every later one until an error replaces it.
     */
    private BaseOrderFragment mFragment;
    private String preStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this, ContextCompat.getColor(this, R.color.colorAccent));
        // The container is built in code, and its id is what replaceFragment targets.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(R.id.frame_layout_content);
        setContentView(frameLayout);

        mOrderNo = getIntent().getStringExtra("com.longshine.order_no");

        viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onError);
        viewModel.outputs.detailSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onSuccess);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing or empty number in the new intent leaves the current one in place.
        if (!TextUtils.isEmpty(intent.getStringExtra("com.longshine.order_no"))) {
            mOrderNo = intent.getStringExtra("com.longshine.order_no");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A missing order number is sent as "" instead of null.
        if (mOrderNo == null) {
            mOrderNo = "";
        }
        // Runs on every return to the foreground, so the detail reloads each time; both success
        // and error dismiss the dialog.
        loadDialog.show();
        viewModel.inputs.start(mOrderNo);
    }

    private void onSuccess(@NonNull CarLongOrderDetail response) {
        CarLongOrderDetail.DataBean data = response.getData();

        // Later successes push the data into the existing fragment instead of replacing it.
        if (mFragment != null) {
            mFragment.refreshData(data);
        } else {
            mFragment = LongOrderUsingFragment.newInstance(data);
            replaceFragment(R.id.frame_layout_content, mFragment);
        }
        loadDialog.dismiss();
    }

    private void onError(String message) {
        replaceFragment(R.id.frame_layout_content, ErrorFragment.newInstance());
        mFragment = null;
        loadDialog.dismiss();
        Toasty.error(this, message).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results reach the fragment only after the first successful load has created it.
        if (mFragment != null) {
            mFragment.onActivityResult(requestCode, resultCode, data);

        }
    }

}
