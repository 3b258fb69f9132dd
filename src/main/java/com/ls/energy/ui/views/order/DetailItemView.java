/*
 * A row with a checkbox, title, description and optional detail text, inflated from
 * item_valuation. Callers fill it with setInfo, then may adjust it with setDetail, setDescColor
 * and setDetailClickListener. It can only be created in code.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;

public class DetailItemView extends FrameLayout {
    private Context mContext;

    @BindView(R.id.check)
    CheckBox mCheckBox;

    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.desc)
    TextView mDescTv;
    @BindView(R.id.detail)
    TextView mDetailTv;

    public DetailItemView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        inflate(getContext(), R.layout.item_valuation, this);
        ButterKnife.bind(this);
        // Keeps the constructor context for setDescColor to resolve colors.
        mContext = context;
    }

    public void setInfo(String title, String desc, boolean hasDetail) {
        mTitleTv.setText(title);
        mDescTv.setText(desc);
        // Passing false hides the detail text but leaves any listener attached to it.
        mDetailTv.setVisibility(hasDetail ? VISIBLE : GONE);
    }

    /**
     * colorId is a color resource id, not a color value; ContextCompat resolves it.
     */
    public void setDescColor(int colorId) {
        mDescTv.setTextColor(ContextCompat.getColor(mContext, colorId));
    }

    public void setDetail(String detail) {
        mDetailTv.setText(detail);
    }

    /**
     * A null listener is ignored, so an earlier listener stays in place.
     */
    public void setDetailClickListener(View.OnClickListener listener) {
        if (listener != null) mDetailTv.setOnClickListener(listener);
    }
}
