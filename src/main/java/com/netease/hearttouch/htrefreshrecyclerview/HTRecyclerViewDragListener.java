package com.netease.hearttouch.htrefreshrecyclerview;

/**
 * HTRefreshRecyclerView嵌套的RecyclerView拖动监听器
 * <p/>
 * 实现该接口，以便Layout能够对RecyclerView拖动事件进行反馈，在更新状态时，能够禁止掉拖动事件
 * <p/>
 * <ul>
 * <li>当RecyclerView在垂直方向的位置有变化，回调onRefreshViewPrepareToMove</li>
 * <li>当RecyclerView在垂直方向的位置发起滚动时，回调onRecyclerViewScroll</li>
 * </ul>
 */
public interface HTRecyclerViewDragListener {
    /**
     * 响应垂直方向的位移有变化事件
     */
    void onRefreshViewPrepareToMove();

    /**
     * 响应滚动事件
     */
    void onRecyclerViewScroll();




}
