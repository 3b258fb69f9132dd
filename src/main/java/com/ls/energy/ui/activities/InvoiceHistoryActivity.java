/*
 * Lists the user's past invoice applications in a pull-to-refresh list that loads further pages on
 * scroll. The list's refresh and load-more callbacks only forward to the view model. Results
 * return on the UI thread, either to onRefreshSuccess, which replaces the data and toggles the
 * empty view, or to onLoadMoreSuccess, which appends. Errors show a toast and end the loading
 * indicator. The first load is an automatic refresh started once onCreate has finished.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.InvoiceHistory.Invoice;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.viewmodels.InvoiceHistoryViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.List;

@RequiresActivityViewModel(InvoiceHistoryViewModel.ViewModel.class)
public class InvoiceHistoryActivity extends BaseActivity<InvoiceHistoryViewModel.ViewModel> implements HTLoadMoreListener, HTRefreshListener {

    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_view) FrameLayout emptyView;
    @BindView(R.id.topBar) QMUITopBarLayout topBarLayout;

    /**
     * Created without data in onCreate; every row comes later from setNewData or addData.
     */
    private QuickAdapter<Invoice> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoicehistory_);
        ButterKnife.bind(this);
        topBarLayout.setTitle("开票历史");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = adapter(null);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);
        // Posted to the decor view so it runs after onCreate returns, when the result
        // subscriptions below are already in place.
        getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());

        viewModel.errors.error().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.refreshSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRefreshSuccess);

        viewModel.outputs.loadMoreSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);
    }

    private void onError(String msg) {
        Toasty.error(this, msg).show();
        // Ends the indicator with true, the same flag a full page passes.
        recyclerView.setRefreshCompleted(true);
    }

    private void onLoadMoreSuccess(List<Invoice> invoices) {
        // A page of exactly 20 items passes true to setRefreshCompleted, and any other size passes
        // false, so a short page marks the end of the list. E.g. 20 rows pass true and 7 rows pass
        // false; both cases append.
        if (invoices.size() == 20) {
            adapter.addData(invoices);
            recyclerView.setRefreshCompleted(true);
        } else {
            adapter.addData(invoices);
            recyclerView.setRefreshCompleted(false);
        }
    }

    private void onRefreshSuccess(List<Invoice> invoices) {
        // The empty view is shown only when the fresh first page has no items; load-more never
        // changes it.
        if (ListUtils.isEmpty(invoices)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // setNewData replaces rows from earlier pages, so a pull-to-refresh starts the list again
        // from the first page.
        adapter.setNewData(invoices);
        recyclerView.setRefreshCompleted(true);
    }

    @Override public void onRefresh() {
        viewModel.inputs.onRefresh();
    }

    @Override public void onLoadMore() {
        viewModel.inputs.onLoadMore();
    }

    private QuickAdapter<Invoice> adapter(List<Invoice> invoices) {
        return new QuickAdapter<Invoice>(R.layout.rv_item_invoice_history, invoices) {
            // Each row shows the application number, the application time, the invoice title, the
            // amount followed by " 元", and the status name after a "开票状态:" label.
            @Override protected void convert(QuickHolder helper, Invoice item) {
                helper.setText(R.id.no, item.invoiceAppNo());
                helper.setText(R.id.time, item.appTime());
                helper.setText(R.id.title, item.invoiceTitle());
                helper.setText(R.id.money, item.invoiceAmt() + " 元");
                helper.setText(R.id.status, "开票状态:" + item.invoiceStatusName());
            }
        };
    }
}
