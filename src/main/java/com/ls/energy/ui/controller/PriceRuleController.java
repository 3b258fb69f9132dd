/*
 * Lists pricing strategies as rows, one model per strategy, with a divider line under every row
 * except the last.
 */
package com.ls.energy.ui.controller;

import android.text.TextUtils;

import com.airbnb.epoxy.TypedEpoxyController;
import com.ls.energy.models.PriceRule;
import com.ls.energy.ui.controller.pricerule.ItemRuleModel_;

import java.util.List;

public class PriceRuleController extends TypedEpoxyController<List<PriceRule.Strategy>> {

    public PriceRuleController() {
    }

    @Override
    protected void buildModels(List<PriceRule.Strategy> strategies) {
        for (int i = 0; i < strategies.size(); i++) {
            PriceRule.Strategy data = strategies.get(i);
            // A strategy with an empty key gets no title. For example, with three strategies, rows
            // 0 and 1 show a line and row 2 does not.
            new ItemRuleModel_()
                .showTitle(!TextUtils.isEmpty(data.getKey()))
                .title(data.getKey())
                .content(data.getValue())
                .showLine(i != strategies.size() - 1)
                .id(i)
                .addTo(this);
        }
    }
}
