/*
 * Implements an adapter with a single layout. onCreateViewHolder inflates that layout for every
 * view type, wraps it in a RecyclerHolder and hooks up the click callbacks, and onBindViewHolder
 * passes the item at the position to the subclass's convert. The list helpers change the shared
 * backing list and then redraw every row with notifyDataSetChanged.
 */
package com.ls.energy.ui.views.recyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Single-layout adapter: every item is inflated from one layout and filled in {@link #convert}.
 */
public abstract class QuickAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public QuickAdapter(Context context, @LayoutRes int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the view the parent's layout
        // params without adding it, because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        RecyclerHolder holder = new RecyclerHolder(itemView);
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    protected abstract void convert(RecyclerHolder holder, T item, int position);

    public void replaceAll(List<T> elements) {
        // If the adapter's own list were passed here (for example from getDatas), clear would
        // empty it before addAll, so that case only redraws.
        if (elements == mDatas) {
            notifyDataSetChanged();
            return;
        }
        mDatas.clear();
        if (elements != null) {
            mDatas.addAll(elements);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> elements) {
        if (elements != null) {
            mDatas.addAll(elements);
        }
        notifyDataSetChanged();
    }

    public void clean() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
