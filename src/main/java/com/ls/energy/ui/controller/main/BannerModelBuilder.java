/*
 * Chaining contract for the banner model, implemented by BannerModel_. Each call returns the
 * builder, so the id, urls, hooks and layout can be set in one chain before the model is added to
 * a controller.
 */
package com.ls.energy.ui.controller.main;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.ls.energy.models.Home;

import java.util.List;

public interface BannerModelBuilder {
    BannerModelBuilder id(long id);

    BannerModelBuilder id(@NonNull Number... numbers);

    BannerModelBuilder id(@NonNull CharSequence key, long id);

    BannerModelBuilder id(long id, long id2);

    BannerModelBuilder id(@NonNull CharSequence key);

    BannerModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... charSequences);

    BannerModelBuilder layout(@LayoutRes int layoutRes);

    BannerModelBuilder onBind(OnModelBoundListener<BannerModel_, BannerView> onBind);

    BannerModelBuilder onUnbind(OnModelUnboundListener<BannerModel_, BannerView> onUnbind);

    BannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Sets the list that bind later hands to BannerView.setBanner; the implementation stores the
     * reference exactly as given.
     */
    BannerModelBuilder urls(List<Home.Banner> urls);
}
