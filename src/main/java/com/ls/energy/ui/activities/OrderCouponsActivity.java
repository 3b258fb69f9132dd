/*
 * Lets the user pick a coupon and returns it to the caller. The list starts empty, and each
 * success from the view model replaces its data. Tapping a usable coupon finishes with RESULT_OK
 * and the coupon as JSON under "com.longshine.coupon". Cancel also finishes with RESULT_OK but
 * puts an empty string there, so callers tell the two apart by the extra's content. Coupons whose
 * isUseFlag is "1" are drawn grey and refused on tap.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.OrderCoupons;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.viewmodels.OrderCouponsViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@RequiresActivityViewModel(OrderCouponsViewModel.ViewModel.class)
public class OrderCouponsActivity extends BaseActivity<OrderCouponsViewModel.ViewModel>
        implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.cancel)
    TextView cancelTextView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Inject
    Gson gson;
    private QuickAdapter<OrderCoupons.Coupon> adapter;
    private QMUIPopup mNormalPopup;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordercoupons_);
        // Injection follows binding and must finish before any item click, because onItemClick
        // serialises the coupon with gson.
        ButterKnife.bind(this);
        ((LSApplication)getApplicationContext()).component().inject(this);
        topBarLayout.setTitle("优惠券");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(orderCoupons -> {
                    onSuccess(orderCoupons);
                });
    }

    @OnClick(R.id.cancel)
    void cancelOnClick(){
        Intent intent = new Intent();
        intent.putExtra("com.longshine.coupon", "");
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onSuccess(List<OrderCoupons.Coupon> orderCoupons) {
        adapter.setNewData(orderCoupons);
    }

    private QuickAdapter<OrderCoupons.Coupon> adapter(List<OrderCoupons.Coupon> coupons) {
        return new QuickAdapter<OrderCoupons.Coupon>(R.layout.rv_item_coupon, coupons) {
            @Override
            protected void convert(QuickHolder helper, OrderCoupons.Coupon item) {
                helper.setText(R.id.title, item.cpnName());
                // Keeps only the text before the first space of each date, so "A B" and "C D" show
                // as "A - C". A value with no space is shown whole.
                helper.setText(R.id.time, item.eftDate().split(" ")[0] + " - " + item.expDate().split(" ")[0]);
                helper.setText(R.id.tip, item.cpnMarks());
                // The tip opens a popup only when marks are present, and each tap builds that
                // popup again with this item's text.
                if (!TextUtils.isEmpty(item.cpnMarks())) {
                    View view = helper.getView(R.id.tip);
                    view.setOnClickListener(v -> {
                        initNormalPopupIfNeed(item.cpnMarks());
                        mNormalPopup.setAnimStyle(3);
                        mNormalPopup.setPreferredDirection(0);
                        mNormalPopup.show(view);
                    });
                } else {
                    helper.getView(R.id.tip).setOnClickListener(null);
                }
                helper.setText(R.id.money, item.cpnAmt());
                // isUseFlag "1" selects the grey background, which matches the refusal in
                // onItemClick.
                helper.setImageResource(R.id.bg, item.isUseFlag().equals("1") ? R.mipmap.coupon_bg_discount_gray : R.mipmap.coupon_bg_discount_red);
                helper.setImageResource(R.id.status, R.mipmap.coupon_label_unsed);
                helper.setVisible(R.id.status,false);
                helper.setVisible(R.id.type,false);
            }
        };
    }
    /**
     * Replaces mNormalPopup on every call with a new popup holding a padded grey text view of the
     * given tip; the -2 height is wrap-content.
     */
    private void initNormalPopupIfNeed(String tip) {
        mNormalPopup = new QMUIPopup(this, 2);
        TextView textView = new TextView(this);
        textView.setLayoutParams(mNormalPopup.generateLayoutParam(QMUIDisplayHelper.dp2px(this, 250), -2));
        textView.setLineSpacing(QMUIDisplayHelper.dp2px(this, 4), 1f);
        int padding = QMUIDisplayHelper.dp2px(this, 20);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(tip);
        textView.setTextColor(ContextCompat.getColor(this, R.color.qmui_config_color_gray_5));
        mNormalPopup.setContentView(textView);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the coupon from this activity's adapter field at the tapped position, not from the
        // listener's adapter argument. Any flag other than "1" counts as usable.
        if(!this.adapter.getData().get(position).isUseFlag().equals("1")){
            Intent intent = new Intent();
            intent.putExtra("com.longshine.coupon", gson.toJson(this.adapter.getData().get(position)));
            setResult(RESULT_OK, intent);
            finish();
        }else {
            Toasty.warning(this, "该优惠券不可用").show();
        }

    }
}
