/*
 * Shows a single full-width title line. The constructor inflates the title layout into this frame,
 * ButterKnife fills the text field, and setTitle then forwards text to it.
 */
package com.ls.energy.ui.controller.rentprods;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.TextProp;
import com.ls.energy.R;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class TitleView extends FrameLayout {

    @BindView(R.id.title)
    TextView title;

    public TitleView(@NonNull Context context) {
        super(context);
        init();
    }

    private void init(){
        // Must come before ButterKnife.bind, which requires the title id to be present.
        inflate(getContext(), R.layout.view_prods_title, this);
        ButterKnife.bind(this);
    }

    @TextProp(defaultRes = 2131755420)
    public void setTitle(CharSequence text){
        title.setText(text);
    }

}
