package com.netease.hearttouch.htrefreshrecyclerview;

/**
 * 刷新监听器
 * <p/>
 * 实现该接口，以便HTRefreshRecyclerView能够响应刷新的动作，刷新状态的更新可以通过主动调用{@link HTRefreshRecyclerView #refreshComplete()}方法
 * <ul>
 * <li>当HTRefreshRecyclerView处于垂直方向的顶部时，进行下拉，会回调 onRefresh()</li>
 * </ul>
 */
public interface HTRefreshListener {

    /**
     * 响应刷新动作
     */
    void onRefresh();
}
