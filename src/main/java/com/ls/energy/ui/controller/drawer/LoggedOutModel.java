/*
 * Drawer model for the signed-out state: it holds one click listener and passes it, possibly null,
 * to its LoggedOutView each time it binds.
 */
package com.ls.energy.ui.controller.drawer;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;

@EpoxyModelClass(layout = R.layout.model_drawer_logger_out)
abstract public class LoggedOutModel extends EpoxyModel<LoggedOutView> {

    @EpoxyAttribute
    View.OnClickListener onClickListener;

    @Override
    public void bind(LoggedOutView view) {
        super.bind(view);
        view.setOnClickListener(onClickListener);
    }
}
