/*
 * Epoxy list model carrying a title and a content string; when bound, it calls super.bind and then
 * pushes both strings into the ActiveView's two text fields.
 */
package com.ls.energy.ui.controller.main;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;

@EpoxyModelClass(layout = R.layout.model_main_active)
public abstract class ActiveModel extends EpoxyModel<ActiveView> {
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String content;

    @Override
    public void bind(ActiveView view) {
        super.bind(view);
        view.setTitle(title);
        view.setContent(content);
    }
}
