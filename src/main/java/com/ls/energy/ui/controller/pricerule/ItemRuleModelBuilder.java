/*
 * Chainable setter contract for building an ItemRuleModel_ inside an Epoxy controller. Every
 * method returns the builder, so the id, layout, listener and attribute calls can be chained in
 * any order.
 */
package com.ls.energy.ui.controller.pricerule;

import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyModel;
import com.ls.energy.models.PriceRule;

import java.util.List;

public interface ItemRuleModelBuilder {
    ItemRuleModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * The callbacks receive the concrete ItemRuleModel_ and its ItemRuleView.
     */
    ItemRuleModelBuilder onBind(OnModelBoundListener<ItemRuleModel_, ItemRuleView> listener);

    ItemRuleModelBuilder onUnbind(OnModelUnboundListener<ItemRuleModel_, ItemRuleView> listener);

    /**
     * The id overloads give alternative ways to form the model's id: numbers, pairs of numbers,
     * text keys or a key combined with a number.
     */
    ItemRuleModelBuilder id(long id);

    ItemRuleModelBuilder id(long id1, long id2);

    ItemRuleModelBuilder id(@NonNull CharSequence id);

    ItemRuleModelBuilder id(@NonNull CharSequence key1, @NonNull CharSequence... other);

    ItemRuleModelBuilder id(@NonNull CharSequence key, long id);

    ItemRuleModelBuilder id(@NonNull Number... ids);

    ItemRuleModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Four data attributes follow; the view applies them on bind. None of them is checked for
     * being set before the model is added.
     */
    ItemRuleModelBuilder title(String title);

    ItemRuleModelBuilder content(List<PriceRule.Bean> content);

    ItemRuleModelBuilder showLine(boolean showLine);

    ItemRuleModelBuilder showTitle(boolean showTitle);
}
