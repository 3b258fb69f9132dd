/*
 * Shows handled records for position 1, the second tab of ViolateListActivity, and reads every
 * result from data().record() rather than orderList(). The refresh widget's callbacks forward to
 * the view model's inputs. Replies arrive on the refreshSuccess, loadMoreSuccess and error
 * streams. These streams are wired before the first automatic refresh is posted. The adapter is
 * fixed to position 1, the value ViolateListActivity holds when it opens this screen.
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
import com.ls.energy.viewmodels.ViolateLongDealListViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(ViolateLongDealListViewModel.ViewModel.class)
public class ViolateLongDealListActivity extends BaseActivity<ViolateLongDealListViewModel.ViewModel> implements
        HTLoadMoreListener, HTRefreshListener {

    @BindView(R.id.top_bar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.recycler)
    HTRefreshRecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Hidden in onCreate; this screen shares the activity_refresh_recycler layout with the other
     * list screens.
     */
    @BindView(R.id.top_rl)
    RelativeLayout top_rl;

    /**
     * Starts with no items; refresh results replace its contents and load-more results are
     * appended.
     */
    private ViolateListAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_refresh_recycler);
        ButterKnife.bind(this);
        mTopBar.setTitle("长租已处理");
        mTopBar.setVisibility(View.VISIBLE);
        // Both this top bar button and btn_back call finish() directly, whereas the top bar button
        // in ViolateDealListActivity calls back().
        mTopBar.addLeftBackImageButton().setOnClickListener(v1 -> finish());
        top_rl.setVisibility(View.GONE);
        mRecyclerView.setPadding(QMUIDisplayHelper.dp2px(this, 10),
                QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10), 0);
        // Each stream passes through bindToLifecycle() and Transformers.observeForUI() before its
        // values reach the handlers below.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> ViolateLongDealListActivity.this.onError(s));

        viewModel.outputs.refreshSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> ViolateLongDealListActivity.this.onRefreshSuccess(result));

        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> ViolateLongDealListActivity.this.onLoadMoreSuccess(result));

        // The third argument is true, as in ViolateDealListActivity; position 1 matches the second
        // tab in ViolateListActivity.
        mAdapter = new ViolateListAdapter(this, null,true);
        mAdapter.setPosition(1);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFocusableInTouchMode(true);
        mRecyclerView.setFocusable(true);

        // Posting defers the automatic refresh until after onCreate has returned, so the
        // subscriptions and adapter above are already in place.
        getWindow().getDecorView().post(() -> mRecyclerView.startAutoRefresh());
    }

    private void onError(final String s) {
        Toasty.error(this, s).show();
        mRecyclerView.setRefreshCompleted(true);
    }

    /**
     * Replaces the list with data().record(), shows the empty view when that list is empty, and
     * always ends the refresh with true.
     */
    private void onRefreshSuccess(final ViolateResult result) {
        mEmptyView.setVisibility(ListUtils.isEmpty(result.data().record()) ? View.VISIBLE : View.GONE);
        mAdapter.replaceAll(result.data().record());
        mRecyclerView.setRefreshCompleted(true);
    }

    /**
     * Appends the batch and passes true only for exactly 20 items. For example, 20 items give true
     * and 5 give false.
     */
    private void onLoadMoreSuccess(final ViolateResult result) {
        mAdapter.addAll(result.data().record());
        if (result.data().record().size() == 20) {
            mRecyclerView.setRefreshCompleted(true);
        } else {
            mRecyclerView.setRefreshCompleted(false);
        }
    }

    @OnClick(value = R.id.btn_back)
    public void backTo() {
        finish();
    }
    @Override
    public void onLoadMore() {
        // Only forwards the request; the result comes back through loadMoreSuccess.
        viewModel.inputs.onLoadMore();
    }

    @Override
    public void onRefresh() {
        // Only forwards the request; the result comes back through refreshSuccess.
        viewModel.inputs.onRefresh();
    }

}
