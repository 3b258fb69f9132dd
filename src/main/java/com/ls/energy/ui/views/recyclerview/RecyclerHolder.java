/*
 * Wraps an item view and offers chained setters that find a child by id and change it. Each lookup
 * goes through getView, which calls findViewById once per id and keeps the result in a SparseArray
 * for the life of the holder, so a recycled holder that is bound again does not search its view
 * tree again. Every setter returns the holder itself, so several calls can be chained inside
 * convert.
 */
package com.ls.energy.ui.views.recyclerview;

import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.libs.utils.TextViewDrawableUtil;

/**
 * View holder for {@link QuickAdapter}: finds the item's views by id (cached) and sets them.
 */
public class RecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * Maps a view id to the child found for it. An id with no matching child is stored as null,
     * and because get also returns null for it, it is searched again on every call.
     */
    private final SparseArray<View> mViews;

    public RecyclerHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<>();
    }

    /**
     * The cast is unchecked. Asking for the wrong view type for an id fails with a
     * ClassCastException at the caller's assignment, and an id that is not inside the item view
     * gives null, so the setter then fails when it calls the view.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public RecyclerHolder setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public RecyclerHolder setVisible(@IdRes int viewId, boolean visible) {
        View view = getView(viewId);
        // Hiding uses GONE rather than INVISIBLE, so the view also gives up its space in the
        // layout.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecyclerHolder setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    public RecyclerHolder setFrescoNet(@IdRes int viewId, String url) {
        SimpleDraweeView view = getView(viewId);
        view.setImageURI(url);
        return this;
    }

    public RecyclerHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }

    public RecyclerHolder setTextColor(@IdRes int viewId, @ColorInt int textColor) {
        TextView view = getView(viewId);
        view.setTextColor(textColor);
        return this;
    }

    public RecyclerHolder setTextColorRes(@IdRes int viewId, @ColorRes int textColorRes) {
        TextView view = getView(viewId);
        // The colour resource is resolved through the item view's context, which keeps a resource
        // id from being used where setTextColor expects a packed colour int.
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), textColorRes));
        return this;
    }

    public RecyclerHolder setTextLeftDrawable(@IdRes int viewId, @DrawableRes int drawableRes, String text) {
        TextView view = getView(viewId);
        TextViewDrawableUtil util = new TextViewDrawableUtil(text);
        util.setLeftDrawable(view.getContext(), drawableRes, view);
        return this;
    }

    public RecyclerHolder setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundRes) {
        View view = getView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public RecyclerHolder setChecked(@IdRes int viewId, boolean checked) {
        CompoundButton view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public RecyclerHolder setEnable(@IdRes int viewId, boolean enable) {
        View view = getView(viewId);
        view.setEnabled(enable);
        return this;
    }

    public RecyclerHolder setOnCheckListener(@IdRes int viewId, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton view = getView(viewId);
        view.setOnCheckedChangeListener(listener);
        return this;
    }
}
