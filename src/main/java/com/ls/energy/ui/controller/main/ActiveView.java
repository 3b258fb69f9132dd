/*
 * Horizontal white row that inflates view_main_active into itself and binds its title and content
 * TextViews, which setTitle and setContent then fill.
 */
package com.ls.energy.ui.controller.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;

public class ActiveView extends LinearLayout {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setContent(String content) {
        this.content.setText(content);
    }

    public ActiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setBackgroundResource(R.color.white);
        // Inflation must come before ButterKnife.bind, because binding looks up R.id.title and
        // R.id.content among the children added here.
        inflate(getContext(), R.layout.view_main_active, this);
        ButterKnife.bind(this);
    }
}
