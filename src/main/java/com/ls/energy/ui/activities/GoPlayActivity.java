/*
 * Shows a paged two-column staggered feed of essays, optionally headed by adverts, backed by
 * GoPlayViewModel. Pull-to-refresh and load-more events from the HTRefreshRecyclerView go to the
 * view model's inputs. Its refreshSuccess and loadMoreSuccess outputs arrive on the UI thread and
 * replace or append the adapter's data, and its errors are passed to Toasty.error and shown. Every result
 * resets isNoAdvert, which decides whether the top bar or the floating back button is shown and
 * whether scrolling toggles the scroll bar. A page of exactly 20 essays is the only case that
 * passes true to setRefreshCompleted.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.GoPlayResult;
import com.ls.energy.ui.adapters.GoPlayAdapter;
import com.ls.energy.ui.views.recyclerview.PlayItemDecoration;
import com.ls.energy.viewmodels.GoPlayViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.netease.hearttouch.htrefreshrecyclerview.base.HTBaseRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(GoPlayViewModel.ViewModel.class)
public class GoPlayActivity extends BaseActivity<GoPlayViewModel.ViewModel> implements HTLoadMoreListener,HTRefreshListener,HTBaseRecyclerView.OnScrollListener{
    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.top_bar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.scroll_bar)
    FrameLayout mScrollBar;
    @BindView(R.id.back)
    ImageView mBackBtn;
    private GoPlayAdapter mGoPlayAdapter;
    private PlayItemDecoration mItemDecoration;
    private StaggeredGridLayoutManager mLayoutManager;
    /**
     * Stays false until the first result arrives, so onScrolled toggles the scroll bar before any
     * data loads.
     */
    private boolean isNoAdvert;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_play);
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle("Go好玩");
        mTopBar.addLeftBackImageButton().setOnClickListener(it -> back());
        mGoPlayAdapter = new GoPlayAdapter(this);
        mItemDecoration = new PlayItemDecoration();
        mLayoutManager = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mGoPlayAdapter);
        // No data yet, so this starts false; the result handlers pass true only after a full page
        // of 20 essays.
        recyclerView.setRefreshCompleted(false);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        recyclerView.addItemDecoration(mItemDecoration);
        recyclerView.addOnScrollListener(this);

        // Each subscription is tied to the activity lifecycle and delivered on the UI thread, so
        // handlers can touch views directly.
        viewModel.outputs.refreshSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRefreshSuccess);

        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(error -> {
                    Toasty.error(this, error).show();
                    recyclerView.setRefreshCompleted(true);
                });
        // Posting to the decor view defers the first refresh until onCreate has returned and the
        // queued UI work has run.
        getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume finds the adapter empty and skips this, because the initial load comes
        // from startAutoRefresh; later resumes reload the feed.
        if (!ListUtils.isEmpty(mGoPlayAdapter.getEssays())) {
            viewModel.inputs.onRefresh();
        }
    }

    private void onLoadMoreSuccess(GoPlayResult result) {
        // A load-more page also resets the advert state, so a page without adverts switches back
        // to the top bar.
        isNoAdvert = ListUtils.isEmpty(result.getData().getAdverts());
        mTopBar.setVisibility(isNoAdvert ? View.VISIBLE : View.GONE);
        mBackBtn.setVisibility(isNoAdvert ? View.GONE : View.VISIBLE);
        mGoPlayAdapter.addEssays(result.getData().getEssays());
        // For example, 20 essays pass true, while 19 or 0 pass false.
        if (result.getData().getEssays().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    private void onRefreshSuccess(GoPlayResult result) {
        isNoAdvert = ListUtils.isEmpty(result.getData().getAdverts());
        mTopBar.setVisibility(isNoAdvert ? View.VISIBLE : View.GONE);
        mBackBtn.setVisibility(isNoAdvert ? View.GONE : View.VISIBLE);
        // The second argument is true when adverts exist, which is the opposite of isNoAdvert; the
        // decoration is updated before the adapter receives data.
        mItemDecoration.update(QMUIDisplayHelper.dp2px(this,6),!ListUtils.isEmpty(result.getData().getAdverts()));
        // Unlike addEssays in load-more, this replaces the essays and adverts already shown.
        mGoPlayAdapter.setData(result.getData().getEssays(),result.getData().getAdverts());
        if (result.getData().getEssays().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            recyclerView.setRefreshCompleted(false);
        }
    }

    @Override
    public void onLoadMore() {
        viewModel.inputs.onLoadMore();
    }

    @Override
    public void onRefresh() {
        viewModel.inputs.onRefresh();
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // With no adverts, the scroll bar keeps whatever visibility it last had.
        if (isNoAdvert) {
            return;
        }
        // Passing null asks the manager for a new array with one entry per span, which is two
        // here; only the first span's position is checked.
        int[] positions = mLayoutManager.findFirstVisibleItemPositions(null);
        if (positions != null && positions.length > 0) {
            // For example, if the first visible item in the first span is at position 3 the bar is
            // shown, and at position 0 it is hidden.
            if (positions[0] > 0) {
                mScrollBar.setVisibility(View.VISIBLE);
            } else {
                mScrollBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {

    }
}
