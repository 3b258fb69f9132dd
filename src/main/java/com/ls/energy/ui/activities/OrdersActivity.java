/*
 * Lists the user's car orders under a row of tabs built from the order_type string array, and
 * loads them through the view model with pull-to-refresh and load-more. Each refresh or load-more
 * sends the fixed model value and the selected tab index. A success replaces or extends the
 * adapter's list and tells the list whether more loading is allowed; an error ends the refresh and
 * shows a toast. Tapping a row opens the detail screen for that order number, and the list
 * refreshes automatically on every resume and every tab change.
 */
package com.ls.energy.ui.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.CurrentUserType;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Orders;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.OrdersViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


@RequiresActivityViewModel(OrdersViewModel.ViewModel.class)
public class OrdersActivity extends BaseActivity<OrdersViewModel.ViewModel>
        implements TabLayout.OnTabSelectedListener, HTLoadMoreListener, HTRefreshListener {
    @BindView(R.id.recyclerView)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.empty)
    TextView empty;
    @BindArray(R.array.order_type)
    String[] orderTypeArr;

    /**
     * Holds the rows on screen: refresh results replace its contents and load-more results are
     * appended.
     */
    private QuickAdapter<Orders.CarOrder> carsAdapter;

    /**
     * Sent with every request. Nothing in this class reassigns it, so it is always 1.
     */
    private int model = 1;
    /**
     * Index of the selected tab, sent with every request. It starts at 0, the first tab added, and
     * changes in onTabSelected.
     */
    private int tab = 0;
    private MaterialDialog materialDialog;

    @Inject
    CurrentUserType currentUser;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orders_);
        // Must run before the tab loop below, because orderTypeArr and the views are only set once
        // binding completes.
        ButterKnife.bind(this);
        this.materialDialog = new MaterialDialog.Builder(this)
                .canceledOnTouchOutside(false)
                .progress(true, 15, true)
                .content(R.string.loading)
                .build();
        ((LSApplication) getApplicationContext()).component().inject(this);

        topBarLayout.setTitle("订单");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());

        for (String type : orderTypeArr) {
            tabLayout.addTab(tabLayout.newTab().setText(type));
        }

        // Deferred with post so the tab strip already holds one child per tab when its margins are
        // changed.
        tabLayout.post(() -> setIndicator(tabLayout, 20, 20));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; the first rows arrive from the automatic refresh started in onResume.
        carsAdapter = carsAdapter(new ArrayList<>());
        recyclerView.setAdapter(carsAdapter);
        carsAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Reads the adapter's current list by position, so the order opened is the one
                // displayed in that row.
                ApplicationUtils.startOrderDetailActivity(OrdersActivity.this, carsAdapter.getDatas().get(position).orderNo());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        tabLayout.addOnTabSelectedListener(this);

        // On an error, the list's refresh is ended with false, the dialog is dismissed and a toast
        // is shown. The second subscription below also empties the list through onError.
        this.viewModel.errors.error()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(error -> {
                    recyclerView.setRefreshCompleted(false);
                    this.materialDialog.dismiss();
                    Toasty.error(this, error, 0).show();
                });

        this.viewModel.errors.error()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        this.viewModel.outputs.success()
                .doOnError(throwable -> recyclerView.setRefreshCompleted(false))
                .onErrorResumeNext(rx.Observable.empty())
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onSuccess);

        this.viewModel.outputs.loadMoreSuccess()
                .doOnError(throwable -> recyclerView.setRefreshCompleted(false))
                .onErrorResumeNext(rx.Observable.empty())
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the decor view so the auto refresh starts after onResume returns rather than
        // inside it. Every return to this screen reloads the current tab.
        getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    /**
     * An empty result adds nothing and passes false. Exactly 20 items are appended and pass true;
     * any other count is appended and passes false. Example: 7 items are appended and the list is
     * told false.
     */
    private void onLoadMoreSuccess(Orders orders) {
        if (ListUtils.isEmpty(orders.orderStatusNumberList())) {
            recyclerView.setRefreshCompleted(false);
        } else if (orders.orderStatusNumberList().size() == 20) {
            carsAdapter.addAll(orders.orderStatusNumberList());
            recyclerView.setRefreshCompleted(true);
        } else {
            carsAdapter.addAll(orders.orderStatusNumberList());
            recyclerView.setRefreshCompleted(false);
        }
    }

    /**
     * The empty view shows only when the list is empty, and the adapter's contents are always
     * replaced, never appended. Example: 20 orders replace the list and pass true; 0 orders show
     * the empty view and pass false.
     */
    private void onSuccess(Orders orders) {
        if (!ListUtils.isEmpty(orders.orderStatusNumberList())) {
            empty.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.VISIBLE);
        }
        if (orders.orderStatusNumberList().size() == 20) {
            carsAdapter.replaceAll(orders.orderStatusNumberList());
            recyclerView.setRefreshCompleted(true);
        } else {
            carsAdapter.replaceAll(orders.orderStatusNumberList());
            recyclerView.setRefreshCompleted(false);
        }
    }

    private void onError(String error) {
        // Empties the adapter so that rows from an earlier tab or request do not stay on screen
        // after a failure.
        carsAdapter.replaceAll(new ArrayList<>());
        Toasty.error(this, error).show();
    }

    @Override
    public void onRefresh() {
        // A request is sent only when a current user exists. Otherwise the refresh is ended at
        // once with false, so the list does not wait for data that will not come.
        if (currentUser.exists()) viewModel.inputs.refresh(model, tab);
        else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Unlike onRefresh, this sends the request without checking currentUser.
        viewModel.inputs.loadMore(model, tab);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Ends the current refresh state, then stores the new index before starting the auto
        // refresh, so any request made from here on uses the selected tab.
        recyclerView.setRefreshCompleted(true);
        this.tab = tab.getPosition();
        recyclerView.startAutoRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private QuickAdapter<Orders.CarOrder> carsAdapter(List<Orders.CarOrder> orders) {
        return new QuickAdapter<Orders.CarOrder>(this, R.layout.rv_item_order_car, orders) {
            @Override
            protected void convert(RecyclerHolder helper, Orders.CarOrder car, int position) {
                // Only status 03 gets the accent color; every other status uses the hint color.
                if ("03".equals(car.orderStatus())) {
                    helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.colorAccent));
                } else {
                    helper.setTextColor(R.id.status, ContextCompat.getColor(mContext, R.color.hint_text_color));
                }

                helper.setText(R.id.title, car.orderNo());
                helper.setFrescoNet(R.id.image, car.modelHeadImgUrl());
                helper.setText(R.id.status, car.orderStatusName());
                helper.setText(R.id.startPoint, car.qcRtName());
                // Shows an empty string when hcRtName is null or empty.
                helper.setText(R.id.endPoint, TextUtils.isEmpty(car.hcRtName()) ? "" : car.hcRtName());
                // The price line appears only when settleTBal is non-empty. Otherwise it is
                // hidden, so a recycled row does not keep an earlier order's price.
                if (!TextUtils.isEmpty(car.settleTBal())) {
                    helper.setVisible(R.id.desc, true);
                    helper.setText(R.id.desc, getDesc(car.settleTBal()));
                } else {
                    helper.setVisible(R.id.desc, false);
                }
            }
        };
    }

    private SpannableString getDesc(String money) {
        SpannableString desc = new SpannableString(getString(R.string.order_total_price, money));
        // Colors from index 5 up to, but not including, the last character. Example: a
        // 12-character string has indices 5 through 10 colored, while the first five characters
        // and the final one keep the default color. The formatted text must be at least 6
        // characters long, or setSpan rejects the range.
        int end = desc.length() - 1;
        desc.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), 5, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return desc;
    }

    /**
     * Reads TabLayout's private tab strip field (slidingTabIndicator) by reflection, treats its value as a LinearLayout
     * of tab views, and gives every tab the same width with the given left and right margins in
     * dip.
     */
    private void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display metrics and truncates the result. For
        // example, 20 dip at density 2.0 gives 40 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip's width equally among the tabs. Padding is
            // cleared first, so only the margins separate the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
