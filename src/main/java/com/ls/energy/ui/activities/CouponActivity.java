/*
 * Lists the user's coupons under status tabs, with pull-to-refresh and load-more on an
 * HTRefreshRecyclerView. Selecting a tab sends its status code to CouponViewModel and starts an
 * auto refresh. The view model's refreshSuccess, loadMoreSuccess and error streams replace the
 * list, append to it, or stop the spinner with a toast. The field index is shared by the tab
 * listener and the adapter, so each row's background and stamp images follow the tab selected when
 * the row is bound.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Coupons;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.viewmodels.CouponViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

@RequiresActivityViewModel(CouponViewModel.ViewModel.class)
public class CouponActivity extends BaseActivity<CouponViewModel.ViewModel> implements TabLayout.OnTabSelectedListener, HTLoadMoreListener, HTRefreshListener {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;

    /**
     * Read by tab position in onTabSelected, so it must match couponsTab in length and order.
     */
    @BindArray(R.array.coupons_tab_status)
    String[] status;

    @BindArray(R.array.coupons_tab)
    String[] couponsTab;

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.empty)
    TextView emptyTextView;

    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;

    private QuickAdapter<Coupons.Coupon> adapter;

    private QMUIPopup mNormalPopup;

    /**
     * Starts at "01" to match the status sent on creation, before any tab event.
     */
    private String index = "01";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_);

        ButterKnife.bind(this);

        topBarLayout.setTitle("\u6211\u7684\u4f18\u60e0\u5238");
        topBarLayout.addRightTextButton("\u53bb\u9886\u5238", R.id.toolbar_right_coupon_button).setOnClickListener(v -> {
            startActivityAddCouponActivity();
        });
        topBarLayout.addLeftBackImageButton().setOnClickListener(view -> back());

        // Tabs are added before the selection listener, so selecting the first tab fires no
        // callback; the explicit status("01") below covers the initial tab.
        for (String s : couponsTab) {
            tabLayout.addTab(tabLayout.newTab().setText(s));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setOnRefreshListener(this);

        tabLayout.addOnTabSelectedListener(this);

        viewModel.inputs.status("01");

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.refreshSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRefreshSuccess);

        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);

    }

    private void onLoadMoreSuccess(final List<Coupons.Coupon> list) {
        // Passes true to setRefreshCompleted only when the page holds exactly 20 items: 20 gives
        // true, and 7 gives false.
        if (list.size() == 20) {
            adapter.addData(list);
            recyclerView.setRefreshCompleted(true);
        } else {
            adapter.addData(list);
            recyclerView.setRefreshCompleted(false);
        }
    }

    private void onRefreshSuccess(final List<Coupons.Coupon> list) {
        // When ListUtils reports the list empty, the old rows are cleared and the empty label is
        // shown instead of keeping stale data.
        if (!ListUtils.isEmpty(list)) {
            emptyTextView.setVisibility(View.GONE);
            adapter.setNewData(list);
        } else {
            adapter.clean();
            emptyTextView.setVisibility(View.VISIBLE);
        }
        recyclerView.setRefreshCompleted(true);
    }

    private void onError(final String message) {
        // Ends the refresh spinner on failure too; otherwise it would keep spinning.
        recyclerView.setRefreshCompleted(true);
        Toasty.error(CouponActivity.this, message).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting to the decor view delays the refresh until the view is attached, and it runs on
        // every resume, including the return from AddCouponActivity.
        getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    @Override
    public void onRefresh() {
        viewModel.inputs.refresh();
    }

    @Override
    public void onLoadMore() {
        viewModel.inputs.loadMore();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Turns the tab position into its status code, for example position 0 into status[0], then
        // reloads the list for that status.
        index = status[tab.getPosition()];
        viewModel.inputs.status(index);
        recyclerView.startAutoRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    private QuickAdapter<Coupons.Coupon> adapter(List<Coupons.Coupon> list) {
        return new QuickAdapter<Coupons.Coupon>(R.layout.rv_item_coupon, list) {

            @Override
            protected void convert(QuickHolder holder, Coupons.Coupon item) {
                holder.setText(R.id.title, item.cpnName());
                // Keeps only the text before the first space of each date field and joins the two
                // parts with " - ".
                holder.setText(R.id.time, item.eftDate().split(" ")[0] + " - " + item.expDate().split(" ")[0]);
                holder.setText(R.id.tip, item.cpnMarks());
                View view = holder.getView(R.id.tip);
                view.setOnClickListener(view2 -> {
                    // Builds a fresh popup with this coupon's marks on every tap before showing it
                    // anchored to the tapped view.
                    initNormalPopupIfNeed(item.cpnMarks());
                    mNormalPopup.setAnimStyle(3);
                    mNormalPopup.setPreferredDirection(0);
                    mNormalPopup.show(view);
                });
                holder.setText(R.id.money, item.cpnAmt());
                // Uses the activity-wide index rather than anything on the item, so all rows share
                // the current tab's look.
                holder.setImageResource(R.id.bg, bg(index));
                holder.setImageResource(R.id.status, status(index));
                holder.setText(R.id.type, item.prodBusiType());
            }
        };
    }

    /**
     * Creates a new QMUIPopup on each call, replacing mNormalPopup, with a text view 250dp wide
     * and content-high, 4dp extra line spacing and 20dp padding.
     */
    private void initNormalPopupIfNeed(String content) {
        mNormalPopup = new QMUIPopup(CouponActivity.this, 2);
        TextView textView = new TextView(CouponActivity.this);
        textView.setLayoutParams(mNormalPopup.generateLayoutParam(QMUIDisplayHelper.dp2px(CouponActivity.this, 250), ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setLineSpacing(QMUIDisplayHelper.dp2px(CouponActivity.this, 4), 1f);
        int padding = QMUIDisplayHelper.dp2px(CouponActivity.this, 20);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(content);
        textView.setTextColor(ContextCompat.getColor(CouponActivity.this, R.color.qmui_config_color_gray_5));
        mNormalPopup.setContentView(textView);
    }

    /**
     * Only "01" gets the red background; "03", "04" and any other code get the gray one.
     */
    private int bg(final String tabStatus) {
        switch (tabStatus) {
            case "01":
                return R.mipmap.coupon_bg_discount_red_unuse;
            case "03":
                return R.mipmap.coupon_bg_discount_gray;
            case "04":
                return R.mipmap.coupon_bg_discount_gray;
            default:
                return R.mipmap.coupon_bg_discount_gray;
        }
    }

    /**
     * "01" shows a transparent stamp, "03" the used stamp, and "04" or any other code the overtime
     * stamp.
     */
    private int status(final String tabStatus) {
        switch (tabStatus) {
            case "01":
                return R.color.transparent;
            case "03":
                return R.mipmap.coupon_pic_used;
            case "04":
                return R.mipmap.coupon_pic_overtime;
            default:
                return R.mipmap.coupon_pic_overtime;
        }
    }

    private void startActivityAddCouponActivity() {
        startActivity(new Intent(CouponActivity.this, AddCouponActivity.class));
        TransitionUtils.transition(CouponActivity.this, TransitionUtils.slideInFromRight());
    }

}
