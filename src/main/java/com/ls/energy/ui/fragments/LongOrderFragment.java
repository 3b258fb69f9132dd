/*
 * Shows a paged list of long-rental orders with pull-to-refresh and load-more, driven by the view
 * model. Refresh, resume and lazy loading request the first page, and load-more requests the next.
 * The view model's first-page, next-page, cancel and error streams are subscribed in onCreateView
 * and update the adapter, the empty view and the refresh state on the UI thread. Each row's status
 * code decides which action buttons show and which screen they open. Cancelling goes through a
 * confirmation dialog, and every cancel result triggers a first-page reload.
 */
package com.ls.energy.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ls.android.contract.LongOrderListViewModelType;
import com.ls.android.libs.pay.OutOfPayLongOrderActivity;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.LongShortOrderResult;
import com.ls.energy.ui.activities.LongOrderDetailActivity;
import com.ls.energy.ui.activities.LongOrderTakeCarActivity;
import com.ls.energy.ui.activities.UseLongOrderDetailActivity;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;

import es.dmoral.toasty.Toasty;

import java.util.List;

@RequiresFragmentViewModel(LongOrderListViewModelType.LongOrderListViewModel.class)
public class LongOrderFragment extends BaseFragment<LongOrderListViewModelType.LongOrderListViewModel>
        implements HTLoadMoreListener, HTRefreshListener {

    /**
     * Creates the fragment with an empty argument bundle; no order data is passed in, since the
     * list is fetched through the view model.
     */
    @NonNull
    public static LongOrderFragment newInstance() {
        LongOrderFragment fragment = new LongOrderFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_long_order, container, false);
        // Binding must come before any use of recyclerView or mEmptyView below, because those
        // fields stay null until ButterKnife fills them from the inflated layout.
        ButterKnife.bind(this, view);
        mActivity = getActivity();

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with no data; rows arrive later through replaceAll and addAll in the
        // success callbacks.
        mAdapter = adapter(null);

        // The fragment itself is the refresh and load-more listener; these map to loadFirstPage
        // and loadNextPage in onRefresh and onLoadMore.
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<LongShortOrderResult.Record>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, LongShortOrderResult.Record o, int position) {
                // Tapping a row opens the order detail screen and passes only the row's order
                // number.
                Intent intent = new Intent(mActivity, LongOrderDetailActivity.class);
                intent.putExtra("com.longshine.order_no", o.orderNo());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, LongShortOrderResult.Record o, int position) {
                // Returning false leaves long presses unconsumed, so they have no effect here.
                return false;
            }
        });
        recyclerView.setAdapter(mAdapter);


        // Errors from any request show a toast and also complete the refresh, so a failed load
        // does not leave the list waiting; the null check covers a moment when the bound field is
        // unset.
        viewModel.errorOutput
                .errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(toast -> {
                    Toasty.error(mActivity, toast).show();
                    if (recyclerView != null){
                        recyclerView.setRefreshCompleted(true);
                    }
                });
        // bindToLifecycle ties each subscription to the fragment's lifecycle, and observeForUI
        // delivers results on the UI thread, where the adapter and views may be touched.
        viewModel.output
                .firstPageRecords()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRefreshSuccess);

        viewModel.output
                .nextPageRecords()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);

        viewModel.output
                .cancelResult()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::cancelSuccess);


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again on every resume, so returning from any screen started here
        // shows the current orders.
        viewModel.input.loadFirstPage();
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        viewModel.input.loadFirstPage();
    }

    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    FrameLayout mEmptyView;

    private Activity mActivity;
    private QuickAdapter<LongShortOrderResult.Record> mAdapter;

    /**
     * Appends a next page in both branches and differs only in the flag: a batch of exactly 20
     * records passes true to setRefreshCompleted, any other size passes false, e.g. a batch of 7
     * appends seven rows and passes false.
     */
    private void onLoadMoreSuccess(List<LongShortOrderResult.Record> mData) {
        if (mData.size() == 20){
            mAdapter.addAll(mData);
            recyclerView.setRefreshCompleted(true);
        }else {
            mAdapter.addAll(mData);
            recyclerView.setRefreshCompleted(false);
        }
    }

    /**
     * Replaces all rows with the first page, showing the empty view only when ListUtils.isEmpty
     * reports the page as empty and hiding it otherwise.
     */
    private void onRefreshSuccess(List<LongShortOrderResult.Record> mData) {
        if (ListUtils.isEmpty(mData)){
            mEmptyView.setVisibility(View.VISIBLE);
        }else{
            mEmptyView.setVisibility(View.GONE);
        }

        mAdapter.replaceAll(mData);
        recyclerView.setRefreshCompleted(true);
    }

    /**
     * A ret of 200 counts as success and any other value shows the failure toast; in both cases
     * the first page is reloaded so the row reflects the order's new state.
     */
    private void cancelSuccess(CommonResult result){
        if (result.ret() == 200){
            Toast.makeText(getContext(), "取消成功", Toast.LENGTH_SHORT).show();
        }else{
            Toast.makeText(getContext(), "取消失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
        viewModel.input.loadFirstPage();
    }

    /**
     * Builds the row adapter; convert runs on every bind, including when a recycled row is reused
     * for another record, so text, colour and listeners are reset from the current element each
     * time.
     */
    private QuickAdapter<LongShortOrderResult.Record> adapter(List<LongShortOrderResult.Record> mData) {
        return new QuickAdapter<LongShortOrderResult.Record>(mActivity, R.layout.new_item_long_order, mData) {
            @Override
            protected void convert(RecyclerHolder holder, LongShortOrderResult.Record element, int position) {
                holder.setText(R.id.item_num_order, element.orderNo());
                holder.setText(R.id.item_name, element.modelName());
                holder.setText(R.id.item_station, element.stationName());
                holder.setText(R.id.state, element.orderStatusStr());

                TextView btn_confirm = holder.getView(R.id.btn_confirm);
                TextView btn_cancel = holder.getView(R.id.btn_cancel);
                TextView stateText = holder.getView(R.id.state);
                // The state text's original colour list is cached in a view tag on the first bind
                // and restored on later binds, so a recycled row does not keep a colour set for an
                // earlier record, e.g. a row reused after status 7 drops #FC373C and returns to
                // the layout colour.
                Object defaultColors = stateText.getTag(R.id.state);
                if (defaultColors == null) {
                    stateText.setTag(R.id.state, stateText.getTextColors());
                } else {
                    stateText.setTextColor((ColorStateList) defaultColors);
                }

                // The cancel listener is attached on every bind, but the button is visible only
                // for statuses 1 to 5; confirming calls cancelOrder, whose result reaches
                // cancelSuccess.
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new MaterialDialog.Builder(getContext())
                                .content("是否取消订单")
                                .positiveText(R.string.ok)
                                .negativeText(R.string.cancel)
                                .onPositive((dialog, which) -> {
                                    viewModel.cancelOrder(element.orderNo());
                                    dialog.dismiss();
                                })
                                .show();
                    }
                });

                // orderStatus is compared as a string; each listed case sets both buttons'
                // visibility, and the confirm button's text and target depend on the case: 6 opens
                // the use screen, 2 to 5 the pickup screen with order number and id, 7 the payment
                // screen.
                switch (element.orderStatus()){
                    case "0":
                        stateText.setTextColor(Color.parseColor("#666666"));
                        btn_confirm.setVisibility(View.GONE);
                        btn_cancel.setVisibility(View.GONE);
                        break;
                    case "1":
                        btn_confirm.setVisibility(View.GONE);
                        btn_cancel.setVisibility(View.VISIBLE);
                        break;
                    case "6":
                        btn_confirm.setText("用车");
                        btn_confirm.setVisibility(View.VISIBLE);
                        btn_cancel.setVisibility(View.GONE);
                        btn_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), UseLongOrderDetailActivity.class);
                                intent.putExtra("com.longshine.order_no", element.orderNo());
                                getActivity().startActivity(intent);
                            }
                        });
                        break;
                    case "2":
                    case "3":
                    case "4":
                    case "5":
                        btn_confirm.setText("取车");
                        btn_confirm.setVisibility(View.VISIBLE);
                        btn_cancel.setVisibility(View.VISIBLE);
                        btn_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), LongOrderTakeCarActivity.class);
                                intent.putExtra("com.longshine.order_no", element.orderNo());
                                intent.putExtra("com.longshine.order_id", element.orderId());
                                getActivity().startActivity(intent);
                            }
                        });
                        break;
                    case "7":
                        stateText.setTextColor(Color.parseColor("#FC373C"));
                        btn_confirm.setText("结算");
                        btn_confirm.setVisibility(View.VISIBLE);
                        btn_cancel.setVisibility(View.GONE);
                        btn_confirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The outstanding balance goes in as the string form of
                                // waitPayBal, and type is always 06 for this order list.
                                Intent intent = new Intent(getContext(), OutOfPayLongOrderActivity.class)
                                .putExtra("orderNo", element.orderNo())
                                .putExtra("price", element.waitPayBal() + "")
                                .putExtra("type", "06");
                                startActivity(intent);
                                TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
                            }
                        });
                        break;
                    case "8":
                        btn_confirm.setVisibility(View.GONE);
                        btn_cancel.setVisibility(View.GONE);
                        stateText.setTextColor(Color.parseColor("#666666"));
                        break;
                }
            }
        };
    }

    @Override
    public void onRefresh() {
        viewModel.input.loadFirstPage();
    }

    @Override
    public void onLoadMore() {
        // Load-more requests the next page, whose records are appended by onLoadMoreSuccess.
        viewModel.input.loadNextPage();
    }
}
