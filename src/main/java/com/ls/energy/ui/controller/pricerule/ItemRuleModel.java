/*
 * Abstract Epoxy model for one price-rule block with layout model_price_rule_item. The annotated
 * fields are the attributes that the ItemRuleModel_ subclass sets, and bind copies all four onto
 * an ItemRuleView.
 */
package com.ls.energy.ui.controller.pricerule;

import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;
import com.ls.energy.models.PriceRule;

import java.util.List;

@EpoxyModelClass(layout = R.layout.model_price_rule_item)
public abstract class ItemRuleModel extends EpoxyModel<ItemRuleView> {

	@EpoxyAttribute
	String title;
	@EpoxyAttribute
	List<PriceRule.Bean> content;
	@EpoxyAttribute
	boolean showLine;
    @EpoxyAttribute
    boolean showTitle;

	@Override
	public void bind(@NonNull ItemRuleView v) {
		super.bind(v);
		v.setTitle(title);
		// content must be non-null at bind time, because addContent iterates over it directly.
		v.addContent(content);
		v.setDashLineVisible(showLine);
        v.setTitleVisible(showTitle);
	}
}
