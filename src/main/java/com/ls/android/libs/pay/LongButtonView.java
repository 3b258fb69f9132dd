/*
 * Shows a row of three buttons (pay, cancel and detail) inflated from one layout, and is driven by
 * LongButtonViewModel_, which calls the setters below on bind and clears the listeners on unbind.
 * The buttons must be bound in the constructor before any setter runs, because each setter writes
 * straight to a button field.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.ls.energy.R;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class LongButtonView extends RelativeLayout {
    @BindView(R.id.pay)
    Button pay;
    @BindView(R.id.cancel)
    Button cancel;
    @BindView(R.id.detail)
    Button detail;

    public LongButtonView(Context context) {
        super(context);
        init();
    }

    /**
     * NullOnRecycle makes the model pass null here on unbind, so a recycled view keeps no stale
     * handler. DoNotHash keeps the listener out of the model's equality and hash, apart from
     * whether one is set.
     */
    @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
    public void setOnSubmitClickListener(@Nullable OnClickListener onClickListener) {
        pay.setOnClickListener(onClickListener);
    }

    @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
    public void setOnCancelClickListener(@Nullable OnClickListener onClickListener) {
        cancel.setOnClickListener(onClickListener);
    }

    @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
    public void setOnDetailClickListener(@Nullable OnClickListener onClickListener) {
        detail.setOnClickListener(onClickListener);
    }

    @ModelProp
    public void setCancelVisibility(boolean visibility) {
        // Passing false uses GONE, so the button also gives up its space in the layout rather than
        // leaving a gap.
        cancel.setVisibility(visibility ? VISIBLE : GONE);
    }

    @ModelProp
    public void setDetailVisibility(boolean visibility) {
        detail.setVisibility(visibility ? VISIBLE : GONE);
    }

    private void init() {
        inflate(getContext(), R.layout.view_pay_rental_button1, this);
        ButterKnife.bind(this);
    }
}
