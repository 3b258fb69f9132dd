package com.netease.hearttouch.htrefreshrecyclerview;

/**
 * 加载更多监听器
 * <p/>
 * 实现该接口，以便HTRefreshRecyclerView能够响应加载更多的动作
 * <ul>
 * <li>当HTRefreshRecyclerView滚动到底部时，会回调onLoadMore()</li>
 * </ul>
 */
public interface HTLoadMoreListener {

    /**
     * 响应加载更多动作
     */
    void onLoadMore();
}
