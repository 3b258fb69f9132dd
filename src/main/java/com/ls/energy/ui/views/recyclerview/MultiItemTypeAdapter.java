/*
 * Keeps its own copy of the item list for a RecyclerView adapter and sends taps and long presses
 * on each item view to one listener, together with the item at the holder's current adapter
 * position. Subclasses create the holders, and they have to call setListener on each new holder
 * for the callbacks to fire. QuickAdapter does this in onCreateViewHolder.
 */
package com.ls.energy.ui.views.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base RecyclerView adapter over a list of items, with item click and long-click callbacks.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    protected Context mContext;
    /**
     * This is never null. The constructor copies the given items into a new ArrayList, so a null
     * list gives an empty adapter and later changes to the caller's list are not seen here.
     */
    protected List<T> mDatas;

    protected OnItemClickListener<T> mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = new ArrayList<>();
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    /**
     * Wires the item view of a new holder to the item click listener.
     */
    protected void setListener(final RecyclerHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read when the tap happens rather than when the item was bound,
                // so it stays right after items move. NO_POSITION, which is returned while a
                // removal has not been laid out yet, skips the callback.
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.onItemClick(v, viewHolder, mDatas.get(position), position);
                }
            }
        });

        viewHolder.itemView.setOnLongClickListener(v -> {
            if (mOnItemClickListener != null) {
                int position = viewHolder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, mDatas.get(position), position);
                }
            }
            // Returning false leaves the long press unconsumed when there is no listener or no
            // valid position.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * This is the live backing list, not a copy, so any change made through it needs a matching
     * notify call on the adapter.
     */
    public List<T> getDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder holder, T item, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, T item, int position);
    }
}
