/*
 * Adds binding helpers to BaseViewHolder for Fresco images, ratings, text with a left drawable,
 * and radio buttons. Each helper looks up the view by id, applies the value, and returns the
 * holder for chaining.
 */
package com.ls.energy.ui.adapters;

import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.ls.energy.libs.utils.TextViewDrawableUtil;

/**
 * Custom-designed for QuickAdapter;
 */

public class QuickHolder extends BaseViewHolder {

    public QuickHolder(View view) {
        super(view);
    }

    /**
     * The path is parsed as a URI, so a network URL or other scheme is passed straight to the
     * drawee.
     */
    public BaseViewHolder setFrescoNet(int viewId, String path) {
        final SimpleDraweeView view = getView(viewId);
        view.setImageURI(Uri.parse(path));
        return this;
    }

    /**
     * The view with this id must be a SimpleRatingBar, or the assignment from getView throws
     * ClassCastException.
     */
    @Override
    public BaseViewHolder setRating(@IdRes int viewId, float ratingCount) {
        SimpleRatingBar view = getView(viewId);
        view.setRating(ratingCount);
        return this;
    }

    public BaseViewHolder setTextLeftDrawable(int viewId,
                                              @DrawableRes int drawableRes,
                                              String text) {
        TextView view = getView(viewId);
        // The text goes through TextViewDrawableUtil together with the drawable. This method does
        // not call setText itself.
        TextViewDrawableUtil util = new TextViewDrawableUtil(text);
        util.setLeftDrawable(view.getContext(), drawableRes, view);
        return this;
    }

    public BaseViewHolder setRadioButton(int viewId, boolean isChecked) {
        RadioButton view = getView(viewId);
        // Setting the checked state here can also fire any checked-change listener already on the
        // button.
        view.setChecked(isChecked);
        return this;
    }

}
