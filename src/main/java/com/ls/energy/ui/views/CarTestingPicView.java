/*
 * A frame that inflates view_car_testing_pic_1 and exposes setters for its icon, title, picture
 * and body visibility, plus hooks for the add, rest and remove controls. All three constructors
 * run the same inflate-and-bind step, so the view works whether it is built in code or from XML.
 * The listeners are passed straight through to the inner views, so the caller handles every click.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;

public class CarTestingPicView extends FrameLayout {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rest)
    TextView rest;
    @BindView(R.id.pic_1)
    SimpleDraweeView pic1;
    @BindView(R.id.remove)
    TextView remove;
    @BindView(R.id.addFL)
    FrameLayout addFL;
    @BindView(R.id.bodyLL)
    LinearLayout bodyLL;

    public CarTestingPicView(Context context) {
        super(context);
        init();
    }

    public CarTestingPicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CarTestingPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_car_testing_pic_1, this);
        ButterKnife.bind(this);
    }

    public void setImage(@DrawableRes int res) {
        image.setImageResource(res);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    /**
     * The Uri overload hands the picture to Fresco with this view's context. The String overload
     * first turns an SD-card file path into a URI with FrescoUtil.
     */
    public void setPic(Uri uri) {
        pic1.setImageURI(uri, getContext());
    }

    public void setPic(String path) {
        pic1.setImageURI(FrescoUtil.createSDCardUri(path));
    }

    /**
     * Takes the View visibility constants VISIBLE, INVISIBLE or GONE and applies them only to the
     * body section, not to the whole frame.
     */
    public void setBodyVisibility(int visibility) {
        bodyLL.setVisibility(visibility);
    }

    /**
     * Passing null removes the click handler from the add area. The same applies to the rest and
     * remove setters below.
     */
    public void setOnAddClickListener(OnClickListener onClickListener) {
        addFL.setOnClickListener(onClickListener);
    }

    public void setOnRestClickListener(OnClickListener onClickListener) {
        rest.setOnClickListener(onClickListener);
    }

    public void setOnRemoveClickListener(OnClickListener onClickListener) {
        remove.setOnClickListener(onClickListener);
    }
}
