/*
 * Displays one key/value pair from the item_price_rule layout. Its content layout gets a minimum
 * width sized so that three cells and their gaps fill one screen row.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public class RuleItemView extends FrameLayout {

    @BindView(R.id.item_key)
    TextView mKeyTv;

    @BindView(R.id.item_value)
    TextView mValueTv;

    @BindView(R.id.content_layout)
    LinearLayout mContentLayout;

    public RuleItemView(@NonNull Context context) {
        super(context);
        init();
    }


    private void init() {
        inflate(getContext(), R.layout.item_price_rule, this);
        ButterKnife.bind(this);
        // three items per row, leaving four 15dp gaps
        int w = (QMUIDisplayHelper.getScreenWidth(getContext()) - QMUIDisplayHelper.dp2px(getContext(), 15) * 4) / 3;
        // For example, a 1080px screen at density 3 has 15dp = 45px, so (1080 - 180) / 3 = 300px.
        // This is only a minimum, so longer text can still make the cell wider.
        mContentLayout.setMinimumWidth(w);
    }

    /**
     * Replaces both texts each time it is called; nothing else in the view changes.
     */
    public void setInfo(String key, String value){
        mKeyTv.setText(key);
        mValueTv.setText(value);
    }
}
