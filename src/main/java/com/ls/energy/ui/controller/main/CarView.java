/*
 * Custom item view for one car: an image loaded from a URL, a title, a cost and a formatted
 * distance, each setter writing straight into a child view bound by ButterKnife.
 */
package com.ls.energy.ui.controller.main;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.ScreenUtils;

public class CarView extends RelativeLayout {

    @BindView(R.id.image)
    SimpleDraweeView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.cost)
    TextView cost;
    @BindView(R.id.distance)
    TextView distance;

    /**
     * Only constructor, taking attributes as layout inflation does; setup finishes in init.
     */
    public CarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setImage(String imageUrl) {
        image.setImageURI(imageUrl);
    }

    public void setTitle(String titleText) {
        title.setText(titleText);
    }

    public void setCost(String costText) {
        cost.setText(costText);
    }

    public void setDistance(double distanceValue) {
        // The raw double is formatted through the R.string.distance resource, so units and
        // precision come from that string.
        distance.setText(getContext().getString(R.string.distance, distanceValue));
    }

    private void init() {
        setBackgroundResource(R.color.white);
        final int offset2 = ScreenUtils.dp2px(16, getContext());
        final int offset1 = ScreenUtils.dp2px(8, getContext());
        // Pads 8dp left and top, 16dp right and nothing at the bottom, each converted to pixels
        // for the device.
        setPadding(offset1, offset1, offset2, 0);
        inflate(getContext(), R.layout.view_main_car, this);
        // Binding must follow the inflate, since the bound ids live in the inflated children.
        ButterKnife.bind(this);
    }
}
