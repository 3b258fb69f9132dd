/*
 * Drawer row view. Its constructor inflates the row layout into this LinearLayout and binds the
 * three child views, and the setters then push an icon, a title and the spacer's visibility into
 * them.
 */
package com.ls.energy.ui.controller.drawer;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;

public class ItemView extends LinearLayout {

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.space)
    View space;

    public void setImage(@DrawableRes int imageRes) {
        image.setImageResource(imageRes);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSpace(int visibility) {
        space.setVisibility(visibility);
    }

    /**
     * init must finish before any setter is called, since the setters use fields that
     * ButterKnife.bind fills.
     */
    public ItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_drawer_item, this);
        ButterKnife.bind(this);
    }
}
