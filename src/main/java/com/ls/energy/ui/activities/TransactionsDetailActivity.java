/*
 * Shows the detail of one transaction: a header icon, title, amount and result, then key/value
 * rows grouped into sections, and an optional related order number. The view model's detail output
 * fills the screen. The isLong flag set from that detail decides which order screen opens when the
 * related number is tapped.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.models.TransactionsDetail;
import com.ls.energy.ui.controller.costdetail.ItemView;
import com.ls.energy.viewmodels.TransactionsDetailViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

@RequiresActivityViewModel(TransactionsDetailViewModel.ViewModel.class)
public class TransactionsDetailActivity extends BaseActivity<TransactionsDetailViewModel.ViewModel> {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.relative_no)
    TextView relativeNo;
    @BindView(R.id.content)
    LinearLayout contentLayout;
    @BindView(R.id.relative_layout)
    LinearLayout relativeLayout;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;

    /**
     * Set from each detail: "1" in isLongOrder gives true and any other value gives false.
     */
    boolean isLong = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions_detail);
        ButterKnife.bind(this);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v1 -> back());
        topBarLayout.setTitle("详情");
        viewModel.outputs.detailSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::detailSuccess);
    }

    /**
     * Rebuilds the content from scratch, so a repeated emission replaces the rows instead of
     * appending to them.
     */
    private void detailSuccess(TransactionsDetail detail) {
        isLong = detail.isLongOrder().equals("1");
        icon.setImageResource(imageId(detail.appType()));
        title.setText(detail.remark());
        money.setText(detail.amt());
        tip.setText(detail.orderResult());
        contentLayout.removeAllViews();
        // rows is a list of sections, and each row becomes an ItemView. The last argument is true
        // only for the final row of a section, except the final row of the last section when there
        // is no related number. With sections of 3 and 2 rows and an empty appNo, the flags are
        // false, false, true, false, false; when appNo is present the last flag becomes true.
        for (int i = 0; i < detail.rows().size(); i++) {
            List<TransactionsDetail.Row> rows = detail.rows().get(i);
            for (int j = 0; j < rows.size(); j++) {
                TransactionsDetail.Row row = rows.get(j);
                if (j != rows.size() - 1) {
                    contentLayout.addView(new ItemView(this, row.key(), row.value(), false));
                } else if (i == detail.rows().size() - 1 && TextUtils.isEmpty(detail.appNo())) {
                    contentLayout.addView(new ItemView(this, row.key(), row.value(), false));
                } else {
                    contentLayout.addView(new ItemView(this, row.key(), row.value(), true));
                }
            }
        }
        // The related-number block shows only when appNo is non-empty, and that is the only case
        // in which relativeNo gets text to act on.
        if (TextUtils.isEmpty(detail.appNo())) {
            relativeLayout.setVisibility(View.GONE);
        } else {
            relativeLayout.setVisibility(View.VISIBLE);
            relativeNo.setText(detail.appNo());
        }
    }

    /**
     * The same appType-to-icon mapping as the list screen; unknown codes get the generic icon.
     */
    int imageId(String appType) {
        switch (appType) {
            case "02":
                return R.mipmap.logger_consumption;
            case "01":
                return R.mipmap.logger_recharge;
            case "09":
                return R.mipmap.logger_refund;
            case "06":
                return R.mipmap.logger_ticket;
            case "05":
                return R.mipmap.logger_withdrawals;
            default:
                return R.mipmap.logger_other;

        }
    }

    /**
     * Opens the long-order or the ordinary order detail for the number shown, using the isLong
     * flag from the most recent detail.
     */
    @OnClick(R.id.relative_no)
    public void onRelativeNoClick() {
        if (isLong) {
            ApplicationUtils.startLongOrderDetailActivity(this, relativeNo.getText().toString());
        } else {
            ApplicationUtils.startOrderDetailActivity(this, relativeNo.getText().toString());
        }
    }
}
