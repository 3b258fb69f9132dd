/*
 * A toolbar based on LSToolbar that binds ButterKnife once inflation finishes.
 * InvoiceToolbar_ViewBinding routes taps on R.id.info to infoClick. That method has an empty body,
 * so a tap has no visible effect.
 */
package com.ls.energy.ui.toolbars;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;

public class InvoiceToolbar extends LSToolbar {

    public InvoiceToolbar(@NonNull Context context) {
        super(context);
    }

    public InvoiceToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InvoiceToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.info)
    void infoClick() {
    }
}
