/*
 * Provides the default vertical header and footer for the pull-to-refresh container. It inflates
 * both layouts, keeps their child views in fields, and turns the base class's state callbacks into
 * arrow, progress and text changes on them. The base constructor calls createRefreshView and
 * createLoadMoreView before this class's constructor body runs, so the fields are filled there,
 * and the state methods rely on those two having run first.
 */
package com.netease.hearttouch.htrefreshrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.hearttouch.htrefreshrecyclerview.base.HTBaseRecyclerView;

/**
 * 支持下拉刷新和加载更多的RecyclerView，使用默认的竖直方向刷新视图和加载更多视图
 * <ul>
 * <li>下拉刷新回调{@link HTRefreshListener#onRefresh()}</li>
 * <li>滚动到底部回调{@link HTLoadMoreListener#onLoadMore()}</li>
 * <li>数据返回后调用{@link #setRefreshCompleted(boolean)}结束刷新或加载状态</li>
 * </ul>
 */
public class HTRefreshRecyclerView extends HTBaseRecyclerView {

    /**
     * These fields must stay without initializers. Field initializers run after the super
     * constructor, which has already filled the fields through the create methods, so initializers
     * would reset them to null.
     */
    private ImageView mRefreshArrow;
    private ProgressBar mRefreshProgress;
    private TextView mRefreshStatus;

    private ProgressBar mLoadMoreProgress;
    private TextView mLoadingText;
    private TextView mNoMoreText;

    public HTRefreshRecyclerView(Context context) {
        super(context);
    }

    public HTRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HTRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View createRefreshView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ht_view_vertical_refresh_default, this, false);
        mRefreshArrow = view.findViewById(R.id.iv_refresh_arrow);
        mRefreshProgress = view.findViewById(R.id.pb_loading);
        mRefreshStatus = view.findViewById(R.id.tv_refresh_status);
        return view;
    }

    @Override
    protected View createLoadMoreView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.ht_view_vertical_load_more_default, this, false);
        mLoadMoreProgress = view.findViewById(R.id.pb_loading);
        mLoadingText = view.findViewById(R.id.tv_loading);
        mNoMoreText = view.findViewById(R.id.tv_no_more);
        return view;
    }

    @Override
    protected int getRefreshViewHeight() {
        // This height is also the threshold: the base class starts a refresh only when the pulled
        // header reaches it, and it is the height the header is held at while refreshing.
        return getResources().getDimensionPixelSize(R.dimen.default_height);
    }

    @Override
    protected void onRefreshStateChanged(int state) {
        switch (state) {
            case REFRESH_PULL:
                mRefreshArrow.setVisibility(View.VISIBLE);
                // Rotation is set back to 0 here because REFRESH_RELEASE turns the arrow 180
                // degrees and the same header view is used for every pull.
                mRefreshArrow.setRotation(0);
                mRefreshProgress.setVisibility(View.GONE);
                mRefreshStatus.setText(R.string.pull_to_refresh);
                break;
            case REFRESH_RELEASE:
                mRefreshArrow.setVisibility(View.VISIBLE);
                mRefreshArrow.setRotation(180);
                mRefreshProgress.setVisibility(View.GONE);
                mRefreshStatus.setText(R.string.release_to_refresh);
                break;
            case REFRESH_REFRESHING:
                mRefreshArrow.setVisibility(View.GONE);
                mRefreshProgress.setVisibility(View.VISIBLE);
                mRefreshStatus.setText(R.string.refresh);
                break;
            // REFRESH_IDLE lands here and gets the same look as the start of a pull, so the header
            // is ready when the next drag opens it.
            default:
                mRefreshArrow.setVisibility(View.VISIBLE);
                mRefreshArrow.setRotation(0);
                mRefreshProgress.setVisibility(View.GONE);
                mRefreshStatus.setText(R.string.pull_to_refresh);
                break;
        }
    }

    @Override
    protected void onLoadMoreStateChanged(boolean loading, boolean hasMore) {
        // The progress bar and the loading text follow the loading flag together.
        mLoadMoreProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
        mLoadingText.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The "no more" text appears only when nothing is loading and the base class reports that
        // no further data is left.
        mNoMoreText.setVisibility(!loading && !hasMore ? View.VISIBLE : View.GONE);
    }
}
