/*
 * Shows the pricing rules of one vehicle. onCreate binds the views, subscribes to the view model's
 * error and rule streams, and then asks for the rule. When a rule arrives, onRuleSuccess fills the
 * vehicle header, adds one tab for each non-empty strategy list, and fills the flex layout through
 * setRuleItem. The stored mRule is read again later by setRuleDate, which maps a tab's title
 * string back to its strategy list, so the tab titles and the switch labels must stay identical.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.PriceRule;
import com.ls.energy.ui.views.RuleFlexLayout;
import com.ls.energy.ui.views.RuleTitleView;
import com.ls.energy.ui.views.order.RuleItemView;
import com.ls.energy.viewmodels.outputs.PriceRuleViewModel;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.List;

@RequiresActivityViewModel(PriceRuleViewModel.ViewModel.class)
public class PriceRuleActivity extends BaseActivity<PriceRuleViewModel.ViewModel> implements QMUITabSegment.OnTabSelectedListener{

    @BindView(R.id.icon)
    SimpleDraweeView icon;
    @BindView(R.id.car_no)
    TextView mCarNo;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.flex_layout)
    RuleFlexLayout mFlexLayout;
    @BindView(R.id.car_type)
    TextView mCarType;
    @BindView(R.id.car_seat)
    TextView mCarSeat;
    @BindView(R.id.rule_title)
    TextView mRuleTitle;

    /**
     * Holds the last rule received. It stays null until a rule with non-null prods arrives, and
     * tab handling is only wired up after it is set, because setRuleDate reads it.
     */
    private PriceRule mRule;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_rule);
        // Binding must happen before any use of the annotated fields below, since they are null
        // until then.
        ButterKnife.bind(this);
        topBarLayout.setTitle("计费规则");
        topBarLayout.addLeftBackImageButton().setOnClickListener(view1 -> finish());
        mFlexLayout.setHorizontalSpace(10);
        mFlexLayout.setVerticalSpace(10);

        // Both streams are subscribed before the getRule request at the end of this method is
        // issued, and their results are handled by onError and onRuleSuccess.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        viewModel.outputs.ruleSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRuleSuccess);

        viewModel.inputs.getRule();
    }

    private void onError(String s) {
        Toasty.error(this, s).show();
    }

    private void onRuleSuccess(PriceRule rule) {
        // Without prods there is nothing to show, so the rule is dropped and mRule keeps its
        // previous value.
        if (rule.getProds() == null) return;

        mRule = rule;

        tabSegment.setHasIndicator(true);
        tabSegment.setIndicatorPosition(false);
        tabSegment.setIndicatorWidthAdjustContent(true);

        // Counts the non-empty strategy lists. mRuleTitle ends up holding the title of the last
        // one, which is the only one when the count is 1. Tabs are added in a fixed order: the
        // regular or day-rental tab, then weekend, then holiday.
        int validTypeCount = 0;
        if (!ListUtils.isEmpty(rule.getProds().getCurrencyAndTimeIntervalStrategy())) {
            validTypeCount ++;
            // The intent's mode id chooses the label: "01" gives 常规, and any other value or a
            // missing extra gives 日租. Both labels lead to the same strategy list in setRuleDate.
            String title = "01".equals(getIntent().getStringExtra("com.longshine.mode_id")) ? "常规" : "日租";
            tabSegment.addTab(new QMUITabSegment.Tab(title));
            mRuleTitle.setText(title);
        }
        if (!ListUtils.isEmpty(rule.getProds().getWeekendStrategy())) {
            validTypeCount ++;
            tabSegment.addTab(new QMUITabSegment.Tab("周末"));
            mRuleTitle.setText("周末");
        }
        if (!ListUtils.isEmpty(rule.getProds().getHolidayStrategy())) {
            validTypeCount ++;
            tabSegment.addTab(new QMUITabSegment.Tab("节假日"));
            mRuleTitle.setText("节假日");
        }

        icon.setImageURI(
                FrescoUtil.createNetUri(mRule.getModelHeadImgUrl()));
        mCarNo.setText(mRule.getLicenseNo());
        mCarType.setText(mRule.getModelName());
        mCarSeat.setText(getString(R.string.main_station_car_seat, mRule.getLoadNum()));

        // The first strategy list is shown right away, before the tab-or-title decision below.
        setRuleItem(
                mRule.getProds().getCurrencyAndTimeIntervalStrategy()
        );

        // With a single rule type the tabs are hidden and a plain title is shown instead
        if (validTypeCount == 1) {
            tabSegment.setVisibility(View.GONE);
            mRuleTitle.setVisibility(View.VISIBLE);

            // The title text doubles as the lookup key for setRuleDate, so the list shown is the
            // one that set the title.
            setRuleDate(mRuleTitle.getText().toString());
        } else {
            // This branch is taken for two or three lists, and also when the count is zero.
            tabSegment.setVisibility(View.VISIBLE);
            mRuleTitle.setVisibility(View.GONE);

            // The listener is registered only here, so rules with a single type never get tab
            // callbacks.
            tabSegment.addOnTabSelectedListener(this);
            tabSegment.selectTab(0);
        }

    }

    /**
     * Rebuilds the flex layout from scratch, adding one title view per strategy followed by one
     * item view per bean. For example, strategies with 3 and 2 beans give 2 + 5 = 7 children, in
     * the order title, 3 items, title, 2 items.
     */
    private void setRuleItem(List<PriceRule.Strategy> strategies) {
        // The tab segment is disabled while the views are replaced and is enabled again at the
        // end.
        tabSegment.setEnabled(false);
        mFlexLayout.removeAllViews();
        for (int i = 0; i < strategies.size(); i ++) {
            PriceRule.Strategy strategy = strategies.get(i);

            RuleTitleView titleView = new RuleTitleView(this);
            // The flag is false only for the first strategy, so the first title is treated
            // differently from the later ones.
            titleView.setData(strategy.getKey(), i != 0);
            mFlexLayout.addView(titleView);

            for (PriceRule.Bean bean : strategy.getValue()) {
                RuleItemView itemView = new RuleItemView(this);
                itemView.setInfo(bean.getKey(), bean.getValue());
                mFlexLayout.addView(itemView);
            }

        }
        tabSegment.setEnabled(true);
    }

    @Override
    public void onTabSelected(int index) {
        // The string taken from tabSegment for this index is the key for setRuleDate, which relies
        // on mRule already being set.
        setRuleDate(tabSegment.getTab(index).getText().toString());
    }

    @Override
    public void onTabUnselected(int index) {

    }

    @Override
    public void onTabReselected(int index) {

    }

    @Override
    public void onDoubleTap(int index) {

    }

    private void setRuleDate(String title) {
        // A title that matches none of the cases leaves the layout unchanged.
        switch (title) {
            // Both labels share one strategy list; only the label differs, depending on the mode
            // id.
            case "常规":
            case "日租":
                setRuleItem(
                        mRule.getProds().getCurrencyAndTimeIntervalStrategy()
                );
                break;
            case "周末":
                setRuleItem(
                        mRule.getProds().getWeekeStrategy()
                );
                break;
            case "节假日":
                setRuleItem(
                        mRule.getProds().getHolidayStrategy()
                );
                break;
        }
    }

}
