/*
 * Shows a pay-rental header with a title and an order number. The constructor inflates a layout
 * into this RelativeLayout and keeps its two text views, and each setter writes text into one of
 * them.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.TextProp;
import com.ls.energy.R;

/**
 * Marks the view for an Epoxy model with full-width, wrap-height sizing and saved view state.
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class HeaderView extends RelativeLayout {
    private TextView title;
    private TextView orderNo;

    public HeaderView(Context context) {
        super(context);
        init();
    }

    @TextProp
    public void setTitle(CharSequence note) {
        title.setText(note);
    }

    @TextProp
    public void setOrderNo(CharSequence orderNo) {
        this.orderNo.setText(orderNo);
    }

    /**
     * Must run in the constructor, because both setters use the fields it fills.
     */
    private void init() {
        View view = inflate(getContext(), R.layout.view_pay_rental_head, this);
        title = view.findViewById(R.id.title);
        orderNo = view.findViewById(R.id.orderNo);
    }
}
