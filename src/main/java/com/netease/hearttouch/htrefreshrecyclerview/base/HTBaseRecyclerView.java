/*
 * Lays out a vertical LinearLayout with a header, an inner RecyclerView that takes the remaining
 * height, and a footer, and drives pull-to-refresh and load-more from touch and scroll events.
 * onInterceptTouchEvent takes over a gesture that moves down past the touch slop while the list is
 * at its top, and onTouchEvent then sizes the header and starts a refresh if the finger is lifted
 * past getRefreshViewHeight. The scroll listener starts load-more when the last item is visible.
 * Both paths end only when the caller calls setRefreshCompleted.
 */
package com.netease.hearttouch.htrefreshrecyclerview.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRecyclerViewDragListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;

/**
 * 下拉刷新、上拉加载更多的RecyclerView容器的基类
 * <p/>
 * 竖直排列：刷新视图、RecyclerView、加载更多视图。在RecyclerView处于顶部时下拉出现刷新视图，松手超过刷新视图的高度即开始刷新；
 * RecyclerView滚动到最后一项时，如果还有更多数据，开始加载更多。刷新或加载结束后调用{@link #setRefreshCompleted(boolean)}。
 */
public abstract class HTBaseRecyclerView extends LinearLayout implements HTRecyclerViewDragListener {

    /**
     * 拖动距离与刷新视图显示高度的比例
     */
    private static final float DRAG_RATE = 0.5f;

    protected RecyclerView mRecyclerView;
    protected View mRefreshView;
    protected View mLoadMoreView;

    protected HTRefreshListener mRefreshListener;
    protected HTLoadMoreListener mLoadMoreListener;

    /**
     * These two flags mark work in progress. Each one blocks the other path, because checkLoadMore
     * and canPullToRefresh test both, and only setRefreshCompleted clears them both.
     */
    private boolean mRefreshing;
    private boolean mLoadingMore;
    /**
     * This starts as true so the first scroll to the bottom may load. Each call to
     * setRefreshCompleted replaces it.
     */
    private boolean mHasMore = true;

    private final int mTouchSlop;
    private float mInitialDownY;
    /**
     * Set once a pull passes the slop. From that point this view receives the gesture instead of
     * the RecyclerView, and onTouchEvent sizes the header.
     */
    private boolean mDragging;

    public HTBaseRecyclerView(Context context) {
        this(context, null);
    }

    public HTBaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HTBaseRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // initViews calls the abstract create methods while the object is still being constructed,
        // so in a subclass they run before its constructor body and before its field initializers.
        initViews(context);
    }

    private void initViews(Context context) {
        mRefreshView = createRefreshView(context);
        addView(mRefreshView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A height of 0 with weight 1 gives the list all the height left over after the header and
        // the footer.
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        mLoadMoreView = createLoadMoreView(context);
        mLoadMoreView.setVisibility(View.GONE);
        addView(mLoadMoreView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The hook runs on every scroll. Load-more is checked only when scrolling down (dy
                // > 0) or when scrolling stops, so scrolling up alone never starts it.
                onRecyclerViewScroll();
                if (dy > 0) {
                    checkLoadMore();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkLoadMore();
                }
            }
        });
    }

    /**
     * 创建刷新视图
     */
    protected abstract View createRefreshView(Context context);

    /**
     * 创建加载更多视图
     */
    protected abstract View createLoadMoreView(Context context);

    /**
     * 刷新视图的完整高度（超过该高度松手即刷新）
     */
    protected abstract int getRefreshViewHeight();

    /**
     * 更新刷新视图的显示，state为{@link #REFRESH_PULL}、{@link #REFRESH_RELEASE}、{@link #REFRESH_REFRESHING}或{@link #REFRESH_IDLE}
     */
    protected abstract void onRefreshStateChanged(int state);

    /**
     * 更新加载更多视图的显示：正在加载或没有更多
     */
    protected abstract void onLoadMoreStateChanged(boolean loading, boolean hasMore);

    protected static final int REFRESH_IDLE = 0;
    protected static final int REFRESH_PULL = 1;
    protected static final int REFRESH_RELEASE = 2;
    protected static final int REFRESH_REFRESHING = 3;

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        mRecyclerView.addItemDecoration(decor);
    }

    public void addOnScrollListener(final OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                listener.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                listener.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void setOnRefreshListener(HTRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(HTLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * 主动开始刷新：显示刷新视图并回调{@link HTRefreshListener#onRefresh()}
     */
    public void startAutoRefresh() {
        // Returns early during a refresh or when no refresh listener is set, because startRefresh
        // calls the listener without checking it for null.
        if (mRefreshing || mRefreshListener == null) {
            return;
        }
        startRefresh();
    }

    /**
     * 刷新或加载更多结束
     *
     * @param hasMore 是否还有更多数据可以加载
     */
    public void setRefreshCompleted(boolean hasMore) {
        mHasMore = hasMore;
        mRefreshing = false;
        mLoadingMore = false;
        // A single call ends whichever of refresh or load-more is running: the header collapses to
        // 0 and goes idle, and the footer is shown or hidden according to the new hasMore.
        setRefreshViewHeight(0);
        onRefreshStateChanged(REFRESH_IDLE);
        updateLoadMoreView();
    }

    private void startRefresh() {
        mRefreshing = true;
        mLoadingMore = false;
        setRefreshViewHeight(getRefreshViewHeight());
        onRefreshStateChanged(REFRESH_REFRESHING);
        updateLoadMoreView();
        mRefreshListener.onRefresh();
    }

    private void checkLoadMore() {
        if (mLoadMoreListener == null || mRefreshing || mLoadingMore || !mHasMore) {
            return;
        }
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        // Loads once the last visible position reaches the last adapter item. For example, with 20
        // items position 19 triggers it. NO_POSITION (-1) from an unsupported layout manager never
        // passes, because the item count here is at least 1.
        if (findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            // The flag is set before the listener is called, so scroll events that arrive while
            // the page is loading return early and do not ask for it twice.
            mLoadingMore = true;
            updateLoadMoreView();
            mLoadMoreListener.onLoadMore();
        }
    }

    private int findLastVisibleItemPosition() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span has its own last visible item, and the largest is used: spans reporting 18
            // and 19 give 19. Passing null lets the manager allocate the array.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int last = RecyclerView.NO_POSITION;
            for (int position : positions) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    private void updateLoadMoreView() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        boolean hasItems = adapter != null && adapter.getItemCount() > 0;
        // The footer is shown while loading, or after the data runs out as an end marker, but
        // never on an empty list and never during a refresh.
        boolean show = mLoadingMore || (!mHasMore && hasItems && !mRefreshing);
        mLoadMoreView.setVisibility(show ? View.VISIBLE : View.GONE);
        onLoadMoreStateChanged(mLoadingMore, mHasMore);
    }

    private void setRefreshViewHeight(int height) {
        ViewGroup.LayoutParams params = mRefreshView.getLayoutParams();
        params.height = height;
        mRefreshView.setLayoutParams(params);
    }

    private boolean canPullToRefresh() {
        // A pull is allowed only with a listener set, with neither flag set, and with a list that
        // cannot scroll further up, meaning it sits at its top.
        return mRefreshListener != null && !mRefreshing && !mLoadingMore
                && !mRecyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a downward move larger than the slop, measured from the down point, starts
                // a drag. Once set, mDragging stays true until up or cancel.
                if (!mDragging && canPullToRefresh() && ev.getY() - mInitialDownY > mTouchSlop) {
                    mDragging = true;
                    onRefreshViewPrepareToMove();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
            default:
                break;
        }
        // Returning true takes the gesture away from the RecyclerView, which then receives
        // ACTION_CANCEL, and the following events go to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        // The slop is subtracted so the header grows from 0 where the drag took over, and the
        // result is scaled by DRAG_RATE. For example, a 300px move with a 16px slop gives (300 -
        // 16) * 0.5 = 142px. Upward moves clamp to 0.
        int height = (int) Math.max(0, (ev.getY() - mInitialDownY - mTouchSlop) * DRAG_RATE);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setRefreshViewHeight(height);
                // The state is sent again on every move, so the header switches between pull and
                // release each time the finger crosses the threshold, in either direction.
                onRefreshStateChanged(height >= getRefreshViewHeight() ? REFRESH_RELEASE : REFRESH_PULL);
                return true;
            case MotionEvent.ACTION_UP:
                mDragging = false;
                // The height at the up event decides the outcome, so moving back below the
                // threshold before lifting the finger cancels the refresh.
                if (height >= getRefreshViewHeight()) {
                    startRefresh();
                } else {
                    setRefreshViewHeight(0);
                    onRefreshStateChanged(REFRESH_IDLE);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                setRefreshViewHeight(0);
                onRefreshStateChanged(REFRESH_IDLE);
                return true;
            default:
                return true;
        }
    }

    /**
     * This hook and onRecyclerViewScroll are empty here. The first runs once when a drag starts
     * and the second on every scroll, so subclasses can override them.
     */
    @Override
    public void onRefreshViewPrepareToMove() {
    }

    @Override
    public void onRecyclerViewScroll() {
    }

    /**
     * 内部RecyclerView的滚动监听器
     */
    public interface OnScrollListener {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}
