/*
 * A white LinearLayout that inflates a time-line layout and binds its head, foot, authentication
 * and deposit sections. It labels two steps with Chinese titles, "实名认证" (real-name authentication)
 * and "缴保证金" (pay deposit). The head and foot sections get no text here.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;

public class AuthenticationTimeLineView  extends LinearLayout{
    @BindView(R.id.head)
    RelativeLayout headRelativeLayout;

    @BindView(R.id.foot)
    RelativeLayout footRelativeLayout;

    @BindView(R.id.authentication)
    RelativeLayout authenticationRelativeLayout;

    @BindView(R.id.deposit)
    RelativeLayout depositRelativeLayout;

    public AuthenticationTimeLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundResource(R.color.white);
        inflate(getContext(), R.layout.view_time_line, this);
        ButterKnife.bind(this);

        // Each section has its own child with id title, so the lookup starts from the section.
        // Searching from the root would only find the first such title.
        TextView authenticationTextView = authenticationRelativeLayout.findViewById(R.id.title);
        authenticationTextView.setText("实名认证");

        TextView depositTextView = depositRelativeLayout.findViewById(R.id.title);
        depositTextView.setText("缴保证金");

    }


}
