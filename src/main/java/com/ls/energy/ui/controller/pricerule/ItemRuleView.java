/*
 * LinearLayout that inflates view_rule_item into itself and binds a title, a dash line and a
 * RuleFlexLayout of rule rows. The model's bind feeds it a title, a list of key/value beans and
 * two visibility flags.
 */
package com.ls.energy.ui.controller.pricerule;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.models.PriceRule;
import com.ls.energy.ui.views.RuleFlexLayout;
import com.ls.energy.ui.views.order.RuleItemView;

import java.util.List;

public class ItemRuleView extends LinearLayout {

	@BindView(R.id.title)
	TextView mTitle;
	@BindView(R.id.dash_line)
	View mDashLine;
	@BindView(R.id.content)
	RuleFlexLayout mContent;

	private Context mContext;

	/**
	 * Only the two-argument constructor exists. The context is stored before init, and addContent
	 * later uses it to create rows.
	 */
	public ItemRuleView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	private void init() {
		// Inflating with this as the parent must happen before ButterKnife.bind, so the ids can be
		// found in the inflated children.
		inflate(getContext(), R.layout.view_rule_item, this);
		ButterKnife.bind(this);
	}

	public void setTitle(String title) {
		mTitle.setText(title);
	}

	public void addContent(List<PriceRule.Bean> content) {
		// Old rows are removed first so that rebinding replaces them rather than adding to them.
		// For example, binding three beans after five leaves three rows, one RuleItemView per
		// bean, holding its key and value.
		mContent.removeAllViews();
		for (PriceRule.Bean bean : content) {
			RuleItemView ruleItemView = new RuleItemView(mContext);
			ruleItemView.setInfo(bean.getKey(), bean.getValue());
			mContent.addView(ruleItemView);
		}
	}

    public void setTitleVisible(boolean show) {
        // GONE, not INVISIBLE, so a hidden title takes no space.
        mTitle.setVisibility(show? VISIBLE : GONE);
    }

	public void setDashLineVisible(boolean dashLineVisible) {
		mDashLine.setVisibility(dashLineVisible ? VISIBLE : GONE);
	}
}
