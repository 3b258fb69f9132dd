/*
 * Shows the order list of a ViolateResult as a list with pull-to-refresh and load-more. The
 * refresh widget calls onRefresh and onLoadMore, and both only forward to the view model's inputs.
 * Replies come back on the view model's refreshSuccess, loadMoreSuccess and error streams. Their
 * handlers replace or extend the adapter's items and end the widget's loading state. The streams
 * are wired before the first automatic refresh is posted. The adapter is fixed to position 0, the
 * value ViolateListActivity holds when it opens this screen.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.ui.adapters.ViolateListAdapter;
import com.ls.energy.viewmodels.ViolateDealListViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(ViolateDealListViewModel.ViewModel.class)
public class ViolateDealListActivity extends BaseActivity<ViolateDealListViewModel.ViewModel> implements
        HTLoadMoreListener, HTRefreshListener {

    @BindView(R.id.top_bar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.recycler)
    HTRefreshRecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Hidden in onCreate; this screen shares the activity_refresh_recycler layout with
     * ViolateListActivity.
     */
    @BindView(R.id.top_rl)
    RelativeLayout topRl;

    /**
     * Created in onCreate with no initial items; refresh results replace its contents and
     * load-more results are appended.
     */
    private ViolateListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_refresh_recycler);
        // Binding must follow setContentView, because the @BindView fields can only be found once
        // the layout is inflated.
        ButterKnife.bind(this);
        mTopBar.setTitle("已处理");
        // The top bar button calls back(), while the btn_back view calls finish() through
        // onFinish.
        mTopBar.addLeftBackImageButton().setOnClickListener(v1 -> back());
        topRl.setVisibility(View.GONE);
        mTopBar.setVisibility(View.VISIBLE);
        mRecyclerView.setPadding(QMUIDisplayHelper.dp2px(this, 10),
                QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10), 0);
        // The error, refresh and load-more streams each pass through bindToLifecycle() and
        // Transformers.observeForUI() before their values reach the private handlers below.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> ViolateDealListActivity.this.onError(s));

        viewModel.outputs.refreshSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> ViolateDealListActivity.this.onRefreshSuccess(result));

        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> ViolateDealListActivity.this.onLoadMoreSuccess(result));

        // The third argument is true here, as in ViolateLongDealListActivity, while
        // ViolateListActivity passes false.
        mAdapter = new ViolateListAdapter(this, null,true);
        mAdapter.setPosition(0);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Registering this activity routes the widget's pull and scroll-end events to onRefresh
        // and onLoadMore.
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFocusableInTouchMode(true);
        mRecyclerView.setFocusable(true);

        // Posting to the decor view defers the automatic refresh until after onCreate has
        // returned, so it starts once the subscriptions and adapter above are in place.
        getWindow().getDecorView().post(() -> mRecyclerView.startAutoRefresh());
    }

    /**
     * Shows the text from the view model's error stream via Toasty.error.
     */
    private void onError(final String s) {
        Toasty.error(this, s).show();
        mRecyclerView.setRefreshCompleted(true);
    }

    /**
     * The empty view follows whether orderList() is empty, the list is replaced rather than
     * appended, and the refreshing state is then ended with true.
     */
    private void onRefreshSuccess(final ViolateResult result) {

        mEmptyView.setVisibility(ListUtils.isEmpty(result.orderList()) ? View.VISIBLE : View.GONE);
        mAdapter.replaceAll(result.orderList());
        mRecyclerView.setRefreshCompleted(true);
    }

    /**
     * The binding class wires this to R.id.btn_back through a debouncing click listener.
     */
    @OnClick(value = R.id.btn_back)
    public void onFinish() {
        finish();
    }

    /**
     * Appends the batch and passes true only when it holds exactly 20 items, treated as a full
     * page. For example, 20 items give true and 7 give false. If the last page holds exactly 20,
     * the next load returns fewer and passes false then.
     */
    private void onLoadMoreSuccess(final ViolateResult result) {
        mAdapter.addAll(result.orderList());
         if (result.orderList().size() == 20) {
            mRecyclerView.setRefreshCompleted(true);
        } else {
            mRecyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void onLoadMore() {
        // Only forwards the request; the result arrives later through loadMoreSuccess.
        viewModel.inputs.onLoadMore();
    }

    @Override
    public void onRefresh() {
        // Also reached through startAutoRefresh in onCreate; the result arrives through
        // refreshSuccess.
        viewModel.inputs.onRefresh();
    }

}
