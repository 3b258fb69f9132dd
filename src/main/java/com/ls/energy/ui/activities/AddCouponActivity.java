/*
 * Lists coupons the user can claim and claims one on tap. The view model's outputs are routed to
 * onError, onDetailSuccess and onSuccess. A row's add button shows a progress dialog and sends
 * that coupon's id, isNew and actId to inputs.id. A claim result dismisses the dialog, shows a
 * banner with the amount and calls inputs.start again, the same call onStart makes; an error
 * dismisses the dialog and shows a toast.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.Coupons;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.viewmodels.AddCouponViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import java.util.List;

import es.dmoral.toasty.Toasty;

/**
 * @describe 添加优惠券
 */
@RequiresActivityViewModel(AddCouponViewModel.ViewModel.class)
public class AddCouponActivity extends BaseActivity<AddCouponViewModel.ViewModel> {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @SuppressWarnings("FieldCanBeLocal")
    private QMUIPopup mNormalPopup;
    /**
     * Holds the amount of the last tapped coupon, used as the banner's fallback when the claim
     * result carries no amount; it starts empty.
     */
    private String mAmt = "";
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcoupon_);
        ButterKnife.bind(this);
        topBarLayout.setTitle(" 领券");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());
        // The dialog is built once and reused: it is shown on each add tap and dismissed in both
        // onSuccess and onError, so every request path must end in one of them.
        materialDialog = new MaterialDialog.Builder(this)
                .progress(true, 15, true)
                .content(R.string.loading)
                .build();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The subscriptions are made in onCreate, before onStart calls inputs.start, so results of
        // that first call already have a handler.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.detailSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onDetailSuccess);
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);


    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.inputs.start();
    }

    @OnClick(R.id.close)
    public void closeTips() {
        rl_view.setVisibility(View.GONE);
    }

    private void onSuccess(String amt) {

        materialDialog.dismiss();
        // Example: if the tapped coupon's cpnAmt was "10" and the result is null or empty, the
        // banner reads 成功领取10元红包, while a non-empty result such as "5" is used in place of mAmt.
        if (amt == null || amt.equals("")) {
            tips.setText("成功领取" + mAmt + "元红包");
        } else {
            tips.setText("成功领取" + amt + "元红包");
        }

        rl_view.setVisibility(View.VISIBLE);

        viewModel.inputs.start();
    }

    private void onError(String msg) {
        materialDialog.dismiss();
        Toasty.error(this, msg).show();
    }

    private void onDetailSuccess(List<Coupons.CpnListBean> list) {
        recyclerView.setAdapter(adapter(list));
    }


    private QuickAdapter<Coupons.CpnListBean> adapter(List<Coupons.CpnListBean> orders) {
        return new QuickAdapter<Coupons.CpnListBean>(R.layout.rv_item_coupon_add, orders) {
            @Override
            protected void convert(QuickHolder holder, Coupons.CpnListBean entity) {
                holder.setText(R.id.title, entity.cpnName());
                // The isnew marker shows only when cpnAmtMax is non-null and non-empty, so an
                // empty string hides it.
                holder.setVisible(R.id.isnew, entity.cpnAmtMax() != null && entity.cpnAmtMax().length() > 0);
                holder.setText(R.id.time, entity.timeLimit());
                holder.setText(R.id.tip, entity.cpnMarks());
                View tip = holder.getView(R.id.tip);
                tip.setOnClickListener(v -> {
                    initNormalPopupIfNeed(entity.cpnMarks());
                    mNormalPopup.setAnimStyle(3);
                    mNormalPopup.setPreferredDirection(0);
                    mNormalPopup.show(tip);
                });
                holder.setText(R.id.money, entity.cpnAmt());
                TextView add = holder.getView(R.id.add);
                holder.setText(R.id.type, entity.prodBusiType());
                add.setOnClickListener(v -> {
                    materialDialog.show();
                    // The coupon is read from orders by getLayoutPosition at tap time rather than
                    // from the bound entity, so that index must still fit the list the adapter was
                    // built with.
                    mAmt = orders.get(holder.getLayoutPosition()).cpnAmt();
                    viewModel.inputs.id(orders.get(holder.getLayoutPosition()).cpnId(), orders.get(holder.getLayoutPosition()).isNew(), orders.get(holder.getLayoutPosition()).actId());
                });
            }
        };
    }


    private void initNormalPopupIfNeed(String content) {
        // Builds a new popup each time a tip is tapped, holding a text view 250 wide (through
        // QMUIDisplayHelper.dp2px) with wrap-content height and the coupon's marks as its text.
        mNormalPopup = new QMUIPopup(this, 2);
        TextView textView = new TextView(this);
        textView.setLayoutParams(mNormalPopup.generateLayoutParam(QMUIDisplayHelper.dp2px(this, 250), ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setLineSpacing(QMUIDisplayHelper.dp2px(this, 4), 1f);
        int padding = QMUIDisplayHelper.dp2px(this, 20);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(content);
        textView.setTextColor(ContextCompat.getColor(this, R.color.qmui_config_color_gray_5));
        mNormalPopup.setContentView(textView);
    }

}
