/*
 * An empty LinearLayout used as an Epoxy model view, sized to match width and wrap height, with
 * its view state saved.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.widget.LinearLayout;

import com.airbnb.epoxy.ModelView;

/**
 * 支付提示
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class TipView extends LinearLayout {

    public TipView(Context context) {
        super(context);
    }
}
