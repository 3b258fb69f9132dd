// Stand-in for QMUI 1.x QMUIPagerAdapter (not served by any registry here): a PagerAdapter that
// splits instantiation into hydrate (make the page object once per position, then reuse it),
// populate (put it in the container) and destroy (take it out).
package com.qmuiteam.qmui.widget;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class QMUIPagerAdapter extends PagerAdapter {

    private final SparseArray<Object> mItems = new SparseArray<>();

    /** Makes the page object for {@code position}; called once per position. */
    protected abstract Object hydrate(ViewGroup container, int position);

    /** Puts the page object into the container. */
    protected abstract void populate(ViewGroup container, Object item, int position);

    /** Takes the page object out of the container; it is kept for a later populate. */
    protected abstract void destroy(ViewGroup container, int position, Object object);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object item = mItems.get(position);
        if (item == null) {
            item = hydrate(container, position);
            mItems.put(position, item);
        }
        populate(container, item, position);
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        destroy(container, position, object);
    }
}
