/*
 * Shows a paged, pull-to-refresh list of Infos.Message items and opens a detail screen when a row
 * is tapped. onCreateView binds the views and installs the adapter and listeners. It then
 * subscribes to the view model's error, success and load-more streams for the fragment's
 * lifecycle. Refresh and load-more only forward to the view model inputs; onSuccess replaces the
 * list and onLoadMoreSuccess appends to it. A 20-row page size decides whether loading more stays
 * enabled, and the refreshing flag with a 6-second timer ends a refresh that gets no success.
 */
package com.ls.energy.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.ui.activities.MessageDetailActivity;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.viewmodels.MessageNoticeFragmentViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

@RequiresFragmentViewModel(MessageNoticeFragmentViewModel.ViewModel.class)
public class MessageNoticeFragment extends BaseFragment<MessageNoticeFragmentViewModel.ViewModel> implements BaseQuickAdapter.OnItemClickListener, HTLoadMoreListener, HTRefreshListener {

    /**
     * Assigned by MessageNoticeFragment_ViewBinding when ButterKnife.bind runs in onCreateView,
     * and set back to null by unbind.
     */
    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recyclerView;

    private QuickAdapter<Infos.Message> adapter;

    /**
     * True from onRefresh until onSuccess or the 6-second timer clears it; the timer acts only
     * while this is still true, so a success that arrives first wins.
     */
    private boolean refreshing = false;

    @BindView(R.id.empty_view)
    QMUIEmptyView emptyView;

    /**
     * Stores the id in the fragment arguments under "argument_id".
     */
    @NonNull
    public static Fragment newInstance(int id) {
        Fragment messageNoticeFragment = new MessageNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("argument_id", id);
        messageNoticeFragment.setArguments(bundle);
        return messageNoticeFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final FrameLayout view = (FrameLayout) inflater.inflate(R.layout.recycler_view_, container, false);
        ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        adapter = adapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);

        adapter.setOnItemClickListener(this);

        // Each stream is bound to the lifecycle and observed on the UI thread because the handlers
        // touch views; errors only toast and leave refreshing set, so a failed refresh is ended by
        // the timer.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> onError(s));
        viewModel.outputs.success()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(list -> onSuccess(list));
        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(list -> onLoadMoreSuccess(list));

        return view;
    }

    /**
     * Appends the next page. True goes to setRefreshCompleted only for a non-empty page of at
     * least 20 rows, e.g. 12 rows passes false and 20 passes true; the rows are appended in either
     * case.
     */
    private void onLoadMoreSuccess(final List<Infos.Message> list) {
        if (!ListUtils.isEmpty(list) && list.size() >= 20){
            recyclerView.setRefreshCompleted(true);
        }else{
            recyclerView.setRefreshCompleted(false);
        }
        adapter.addData(list);
    }

    /**
     * Replaces the list after a refresh. Clearing refreshing first stops the pending timer from
     * acting. A null or empty list shows the empty view and returns before setNewData, so the old
     * rows stay in the adapter; otherwise the same 20-row rule applies, e.g. 19 rows passes false.
     */
    private void onSuccess(final List<Infos.Message> list) {
        refreshing = false;
        if (ListUtils.isEmpty(list)) {
            emptyView.setTitleText("暂无公告");
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setRefreshCompleted(false);
            return;
        }
        emptyView.setVisibility(View.GONE);
        if (list.size() < 20){
            recyclerView.setRefreshCompleted(false);
        }else{
            recyclerView.setRefreshCompleted(true);
        }
        adapter.setNewData(list);
    }

    private void onError(String s) {
        Toasty.error(this.getContext(), s).show();
    }

    /**
     * Builds the row adapter over the given list; convert copies each message's title, time and
     * content into the row's three text views.
     */
    private QuickAdapter<Infos.Message> adapter(List<Infos.Message> list) {
        return new QuickAdapter<Infos.Message>(R.layout.rv_item_message_notice, list) {
            @Override
            protected void convert(QuickHolder helper, Infos.Message item) {
                helper.setText(R.id.title, item.msgTitle());
                helper.setText(R.id.time, item.msgTime());
                helper.setText(R.id.content, item.msgContent());
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is looked up by position in this fragment's adapter field, not the
        // callback parameter. Its title, time and content go to MessageDetailActivity as extras,
        // and CLEAR_TOP closes any activities above an existing instance in the task.
        Intent intent = new Intent(getContext(), MessageDetailActivity.class)
                .putExtra("com.longshine.title",this.adapter.getData().get(position).msgTitle())
                .putExtra("com.longshine.time",this.adapter.getData().get(position).msgTime())
                .putExtra("com.longshine.content",this.adapter.getData().get(position).msgContent());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        TransitionUtils.transition(this.getContext(), TransitionUtils.slideInFromRight());
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        viewModel.inputs.refresh();
        // Fallback timer on the io scheduler, observed on the UI thread and dropped when the
        // lifecycle ends. After 6 seconds it stops the refresh indicator unless a success has
        // already cleared the flag.
        Observable.timer(6000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(aLong -> {
                    if (refreshing) {
                        refreshing = false;
                        recyclerView.setRefreshCompleted(true);
                    }
                });
    }

    @Override
    public void onLoadMore() {
        viewModel.inputs.loadMore();
    }
}
