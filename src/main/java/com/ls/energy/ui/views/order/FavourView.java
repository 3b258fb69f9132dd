/*
 * A title and description row inflated from item_favour. Its text is fixed once at construction
 * because no setter exists to change it later.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;

public class FavourView extends FrameLayout {
    private Context mContext;

    @BindView(R.id.title)
    TextView mTitleTv;
    @BindView(R.id.desc)
    TextView mDescTv;

    public FavourView(@NonNull Context context, String title, String desc) {
        super(context);
        init(context, title, desc);
    }

    private void init(Context context, String title, String desc) {
        inflate(getContext(), R.layout.item_favour, this);
        ButterKnife.bind(this);
        mContext = context;
        // The texts can only be set after binding, because the fields are null before it.
        mTitleTv.setText(title);
        mDescTv.setText(desc);
    }
}
