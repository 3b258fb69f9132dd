/*
 * Epoxy model holding a list of banner entries; bind passes the list to BannerView.setBanner and
 * keeps a reference to the view.
 */
package com.ls.energy.ui.controller.main;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;
import com.ls.energy.models.Home;

import java.util.List;

@EpoxyModelClass(layout = R.layout.model_banner)
public abstract class BannerModel extends EpoxyModel<BannerView> {
    @EpoxyAttribute
    List<Home.Banner> urls;
    private BannerView view;

    @Override
    public void bind(BannerView view) {
        view.setBanner(urls);
        this.view = view;
    }

    /**
     * Always takes the full row; for example, with totalSpanCount 3 it returns 3, so the banner
     * never shares a grid row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
}
