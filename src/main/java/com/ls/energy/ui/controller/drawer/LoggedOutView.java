/*
 * Drawer view built from XML: it sets a white background, inflates view_drawer_loggen_out into
 * itself, then runs ButterKnife binding over the children just added.
 */
package com.ls.energy.ui.controller.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.ls.energy.R;

public class LoggedOutView extends LinearLayout {
    public LoggedOutView(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    private void init() {
        setBackgroundResource(R.color.white);
        inflate(getContext(), R.layout.view_drawer_loggen_out, this);
        ButterKnife.bind(this);
    }
}
