/*
 * Horizontal row view for one cost item. It inflates its own layout, binds its child views with
 * ButterKnife and exposes setters for title, description, price, note text, icon and two divider
 * lines. The attribute-set constructor serves layout inflation and the Epoxy model. The
 * four-argument constructor serves direct use and presets a grey title, a normal-coloured price
 * and the dashed line.
 */
package com.ls.energy.ui.controller.costdetail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;

public class ItemView extends LinearLayout {

    @BindView(R.id.special)
    TextView special;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.dash_line)
    View dashLine;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.icon)
    ImageView icon;

    /**
     * Used for colour lookups; both constructors assign it before init, so the setters can use it
     * immediately.
     */
    private Context mContext;

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setGrayTitle(String title) {
        this.title.setTextColor(ContextCompat.getColor(mContext, R.color.hint_text_color));
        this.title.setText(title);
    }

    public void setDesc(String desc) {
        this.desc.setText(desc);
    }

    /**
     * isReduce picks the colour: false gives order_black_text and true gives text_pop_carrot; the
     * colour is set on every call, so a recycled view never keeps the old one.
     */
    public void setPrice(String price, boolean isReduce) {
        if (!isReduce) {
            this.price.setTextColor(ContextCompat.getColor(mContext, R.color.order_black_text));
        } else {
            this.price.setTextColor(ContextCompat.getColor(mContext, R.color.text_pop_carrot));
        }
        this.price.setText(price);
    }

    public void setSpecial(Spanned special) {
        this.special.setText(special);
    }

    public void showIcon(boolean show) {
        // GONE rather than INVISIBLE, so a hidden icon or line takes no space in the row.
        icon.setVisibility(show ? VISIBLE : GONE);
    }

    public void showLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }

    public void showDashLine(boolean show) {
        dashLine.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Applies the same setup as inflation-based construction and then fills the row directly;
     * description, note text and icon keep their layout defaults.
     */
    public ItemView(Context context, String title, String price, boolean showDashLine) {
        super(context);
        this.mContext = context;
        init();
        setGrayTitle(title);
        setPrice(price, false);
        showDashLine(showDashLine);
    }

    public ItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /**
     * Must run before any setter: ButterKnife.bind can only find the child views after the layout
     * has been inflated into this view, and until then the fields stay null.
     */
    private void init() {
        inflate(getContext(), R.layout.view_cost_item, this);
        setBackgroundResource(R.color.qmui_config_color_background);
        setOrientation(LinearLayout.HORIZONTAL);
        ButterKnife.bind(this);
    }
}
