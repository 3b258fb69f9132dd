/*
 * Describes the signed-in header of the drawer. Name, avatar, authentication text, deposit flag,
 * credit and three click handlers are held as attributes, and bind hands them to a LoggedInView.
 */
package com.ls.energy.ui.controller.drawer;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;

@EpoxyModelClass(layout = R.layout.model_drawer_logger_in)
public abstract class LoggedInModel extends EpoxyModel<LoggedInView> {

    @EpoxyAttribute
    String avatar;

    @EpoxyAttribute
    String name;

    /**
     * A String, not a flag; bind passes it unchanged to setAuthentication.
     */
    @EpoxyAttribute
    String isAuthentication;

    @EpoxyAttribute
    boolean isDeposit;

    @EpoxyAttribute
    double credit;

    @EpoxyAttribute
    View.OnClickListener onClickListener;

    @EpoxyAttribute
    View.OnClickListener onCreditClickListener;

    @EpoxyAttribute
    View.OnClickListener onDepositClickListener;

    @Override
    public void bind(LoggedInView view) {
        super.bind(view);
        // onClickListener goes on the whole view, while the credit and deposit listeners go to
        // their own setters.
        view.setOnClickListener(onClickListener);
        view.setName(name);
        view.setAuthentication(isAuthentication);
        view.setDepositTip(isDeposit);
        view.setCredit(credit);
        view.setCreditClick(onCreditClickListener);
        view.setDepositClick(onDepositClickListener);
        view.setAvatar(avatar);
    }
}
