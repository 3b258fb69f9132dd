package com.ls.energy.ui.controller.drawer;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;
import com.ls.energy.R;

@u(a = R.layout.model_drawer_logger_out)
abstract public class LoggedOutModel extends t<LoggedOutView> {

    @EpoxyAttribute
    View.OnClickListener onClickListener;

    @Override
    public void bind(LoggedOutView view) {
        super.bind(view);
        view.setOnClickListener(onClickListener);
    }
}
