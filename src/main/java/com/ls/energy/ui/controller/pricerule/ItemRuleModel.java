package com.ls.energy.ui.controller.pricerule;

import android.support.annotation.NonNull;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.t;
import com.airbnb.epoxy.u;
import com.ls.energy.R;
import com.ls.energy.models.PriceRule;

import java.util.List;

@u(a = R.layout.model_price_rule_item)
public abstract class ItemRuleModel extends t<ItemRuleView> {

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
		v.addContent(content);
		v.setDashLineVisible(showLine);
        v.setTitleVisible(showTitle);
	}
}
