/*
 * Row view for one rental product. It inflates the valuation item layout, and setData shows the
 * product and instance names with the checkbox and detail link hidden. setDetail later reveals the
 * detail text together with its click handler.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.models.RentProdsResult;

public class PriceView extends FrameLayout {

    @BindView(R.id.check)
    CheckBox mCheckBox;
    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.desc)
    TextView mDescTv;
    @BindView(R.id.detail)
    TextView mDetailTv;

    public PriceView(@NonNull Context context) {
        super(context);
        inflate(getContext(), R.layout.item_valuation, this);
        ButterKnife.bind(this);
    }

    public void setData(final RentProdsResult.ProdsBean bean){
        mCheckBox.setVisibility(View.GONE);
        mTitleTv.setText(bean.getProdName());
        mDescTv.setText(bean.getPcInstName());

        // Hidden by default, so only rows given setDetail show a detail link.
        mDetailTv.setVisibility(View.GONE);
    }

    public void setDetail(String detail, OnClickListener onClickListener){
        mDetailTv.setText(detail);
        mDetailTv.setVisibility(View.VISIBLE);
        mDetailTv.setOnClickListener(onClickListener);
    }
}
