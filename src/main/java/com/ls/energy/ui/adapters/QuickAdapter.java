/*
 * Base for BaseQuickAdapter subclasses that bind rows with QuickHolder. It adds clean() to empty
 * the data and redraw.
 */
package com.ls.energy.ui.adapters;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Use {@link QuickHolder} easy to write the adapter for BaseQuickAdapter<>;
 */

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, QuickHolder> {

    public QuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * Clears the backing list in place and redraws all rows. The list must be mutable, since
     * clear() on a fixed-size list throws.
     */
    public void clean() {
        this.mData.clear();
        notifyDataSetChanged();
    }

}
