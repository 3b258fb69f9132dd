/*
 * Shows the detail of one order: it loads the order through the view model each time the screen
 * resumes, then swaps a fragment into a plain FrameLayout based on the order's status. The order
 * number comes from the launching intent and is replaced by any non-empty number delivered to
 * onNewIntent, so the next onResume loads the new order. A successful response either refreshes
 * the current fragment or replaces it. An error shows ErrorFragment and a toast. Both paths
 * dismiss the loading dialog shown in onResume.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.BaseOrderFragment;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.ui.fragments.ErrorFragment;
import com.ls.energy.ui.fragments.OrderCompleteFragment;
import com.ls.energy.ui.fragments.OrderTakeFragment;
import com.ls.energy.ui.fragments.OrderUsingFragment;
import com.ls.energy.viewmodels.OrderDetailViewModel;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(OrderDetailViewModel.ViewModel.class)
public class OrderDetailActivity extends BaseActivity<OrderDetailViewModel.ViewModel> {
    private BaseOrderFragment mFragment;

    private String mOrderNo;

    private String preStatus;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(this);
        // The id is set in code so that replaceFragment has a container to target, because the
        // content view is built here and not inflated.
        frameLayout.setId(R.id.frame_layout_content);
        setContentView(frameLayout);

        mOrderNo = getIntent().getStringExtra("com.longshine.order_no");

        this.viewModel.errors.error()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        this.viewModel.outputs.detailSuccess()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (!TextUtils.isEmpty(intent.getStringExtra("com.longshine.order_no")))
            mOrderNo = intent.getStringExtra("com.longshine.order_no");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing extra becomes an empty string, so start never receives null.
        if (mOrderNo == null) mOrderNo = "";
        this.loadDialog.show();
        this.viewModel.inputs.start(mOrderNo);
    }

    private void onSuccess(@NonNull CarOrderDetail orderDetail) {
        // Unpaid tickets are treated as status "08"
        String orderStatus = orderDetail.isNotTicketPaid() ? "08"
                : orderDetail.getOrderStatus();

        // Cancel count
        SharedPreferences share = getSharedPreferences("tempCarTips", 0);
        // The counts go into the tempCarTips preferences, opened in private mode 0, and commit
        // writes them synchronously.
        SharedPreferences.Editor editor = share.edit();
        editor.putString("CancelNum", orderDetail.getCancelNum());
        editor.putString("CustCancelNum", orderDetail.getCustCancelNum());
        editor.commit();
        // If the status matches the last response, the existing fragment is kept and only given
        // the new data; a changed status builds a new fragment.
        if (mFragment != null && orderStatus.equals(preStatus)) {
            mFragment.refreshData(orderDetail);
        } else {
            preStatus = orderStatus;
            // Maps the status code to a case index: 03 to 0, 09 to 1, 04 to 2, 05 to 3, 06 to 4,
            // 07 to 5. Any other code, including the 08 used for unpaid tickets, leaves it at -1.
            int type = -1;
            switch (orderStatus) {
                case "03":
                    type = 0;
                    break;
                case "04":
                    type = 2;
                    break;
                case "05":
                    type = 3;
                    break;
                case "06":
                    type = 4;
                    break;
                case "07":
                    type = 5;
                    break;
                case "09":
                    type = 1;
                    break;
            }
            // Indices 0 and 1 share the take fragment, and 3 to 5 share the complete fragment. -1
            // shows ErrorFragment and leaves mFragment unchanged. Example: status 05 gives 3 and
            // an OrderCompleteFragment.
            switch (type) {
                case 0:
                case 1:
                    mFragment = OrderTakeFragment.newInstance(orderDetail);
                    replaceFragment(R.id.frame_layout_content, mFragment);
                    break;
                case 2:
                    mFragment = OrderUsingFragment.newInstance(orderDetail);
                    replaceFragment(R.id.frame_layout_content, mFragment);
                    break;

                case 3:
                case 4:
                case 5:
                    mFragment = OrderCompleteFragment.newInstance(orderDetail);
                    replaceFragment(R.id.frame_layout_content, mFragment);
                    break;
                default:
                    replaceFragment(R.id.frame_layout_content, ErrorFragment.newInstance());
                    break;
            }
        }

        this.loadDialog.dismiss();
    }

    private void onError(String error) {
        // Replaces whatever fragment is shown and clears mFragment so the next success builds a
        // new one; preStatus is left as it was.
        replaceFragment(R.id.frame_layout_content, ErrorFragment.newInstance());
        mFragment = null;
        this.loadDialog.dismiss();
        Toasty.error(this, error).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ErrorFragment never receives these results, because it is never stored in mFragment.
        if (mFragment != null) mFragment.onActivityResult(requestCode, resultCode, data);
    }
}
