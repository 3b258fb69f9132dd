/*
 * Shows one full-width row with a title, a description, an optional tip icon and an optional
 * checkbox. The constructor inflates the row layout into this frame, ButterKnife fills the four
 * bound fields, and the checkbox starts checked. After that, each setter only forwards a value to
 * one child view, so no setter may run before construction ends.
 */
package com.ls.energy.ui.controller.rentprods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.TextProp;
import com.ls.energy.R;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class ItemView extends FrameLayout {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.desc_tip)
    ImageView descTip;
    @BindView(R.id.check)
    CheckBox check;

    public ItemView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init(){
        // Inflation must come before ButterKnife.bind, which looks up required child ids and fails
        // if they are absent.
        inflate(getContext(), R.layout.view_prods_item, this);
        ButterKnife.bind(this);
        // The box is checked before any listener is attached, so this initial state never reaches
        // a checked-change listener.
        check.setChecked(true);
    }

    @TextProp(defaultRes = 2131755420)
    public void setTitle(CharSequence text){
        title.setText(text);
    }

    @TextProp(defaultRes = 2131755420)
    public void setDesc(CharSequence text){
        desc.setText(text);
    }

    @ModelProp
    public void setTipVisibility(boolean visible){
        // GONE rather than INVISIBLE, so a hidden icon takes no room in the row.
        descTip.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * With NullOnRecycle the model passes null here on unbind, and with DoNotHash only whether a
     * listener is set affects the model's equals and hash.
     */
    @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
    public void setOnTipClickListener(@Nullable View.OnClickListener listener){
        descTip.setOnClickListener(listener);
    }

    @ModelProp
    public void setCheckVisibility(boolean visible){
        check.setVisibility(visible ? VISIBLE : GONE);
    }

    @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
    public void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener listener){
        check.setOnCheckedChangeListener(listener);
    }

}
