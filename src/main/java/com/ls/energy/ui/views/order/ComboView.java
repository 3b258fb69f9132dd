/*
 * Shows a rental price chooser with a time section and a day section, each filled with PriceView
 * rows from a RentProdsResult. The selected state of the two check icons records which section is
 * chosen. That choice goes to the listener as mode "01" for the time section or "02" for the day
 * section. setData makes both sections selectable, while setTakeData shows one fixed section. The
 * last row of each list links to PriceRuleActivity with the equipment id and that section's mode.
 * Call setEquipId and setChangeListener before setData so the first callback and any launched
 * intent carry them.
 */
package com.ls.energy.ui.views.order;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.utils.MobclickAgentUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.RentProdsResult;
import com.ls.energy.ui.activities.PriceRuleActivity;

public class ComboView extends FrameLayout {
    @BindView(R.id.day_layout)
    LinearLayout mDayLayout;
    @BindView(R.id.time_layout)
    LinearLayout mTimeLayout;
    @BindView(R.id.time_content)
    LinearLayout mTimeContent;
    @BindView(R.id.time_check)
    ImageView mTimeCheckIv;
    @BindView(R.id.day_check)
    ImageView mDayCheckIv;
    @BindView(R.id.time_check_layout)
    LinearLayout mTimeCheckLayout;
    @BindView(R.id.day_content)
    LinearLayout mDayContent;
    /**
     * Sent as the equipment extra to PriceRuleActivity; it stays null if setEquipId is never
     * called.
     */
    private String mEquipId;
    /**
     * May be null, so every notification checks it first.
     */
    private OnComboChangeListener mChangeListener;

    public ComboView(@NonNull Context context) {
        super(context);
        init();
    }

    public ComboView(@NonNull Context context,@Nullable AttributeSet attrs) {
        super(context,attrs);
        init();
    }

    /**
     * Inflating and binding must come before any access to the bound fields. Selecting the time
     * icon makes "01" the default mode.
     */
    private void init(){
        inflate(getContext(), R.layout.view_order_combo, this);
        ButterKnife.bind(this);
        mTimeCheckIv.setSelected(true);
    }

    public void setEquipId(String equipId) {
        mEquipId = equipId;
    }

    public void setChangeListener(OnComboChangeListener listener) {
        mChangeListener = listener;
    }

    /**
     * Always rebuilds the time list. With no day products it hides the day section and the check
     * row and reports "01". Otherwise the backgrounds follow the icons' current state, so a user's
     * earlier choice survives a repeated call, and the current mode is reported before the day
     * list is built.
     */
    public void setData(RentProdsResult data) {
        setTimeList(data);
        mTimeLayout.setVisibility(VISIBLE);
        if (data.getDayProds() == null){
            mDayLayout.setVisibility(GONE);
            mTimeLayout.setBackgroundResource(R.drawable.bg_radius_white);
            mTimeCheckLayout.setVisibility(GONE);
            if (mChangeListener != null){
                mChangeListener.onComboChange("01");
            }
        }else {
            mDayLayout.setVisibility(VISIBLE);
            mTimeCheckLayout.setVisibility(VISIBLE);
            mTimeCheckIv.setSelected(mTimeCheckIv.isSelected());
            mDayCheckIv.setSelected(mDayCheckIv.isSelected());
            mDayLayout.setBackgroundResource(mDayCheckIv.isSelected() ? R.drawable.shape_stroke_green_5 :
                    R.drawable.shape_stroke_gray_d4d6d8);
            mTimeLayout.setBackgroundResource(mTimeCheckIv.isSelected() ? R.drawable.shape_stroke_green_5 :
                    R.drawable.shape_stroke_gray_d4d6d8);
            // Fires on every setData call, even when the mode is unchanged.
            if (mChangeListener != null){
                mChangeListener.onComboChange(mTimeCheckIv.isSelected() ? "01" : "02");
            }
            setDayList(data);
        }
    }

    /**
     * Shows only one section and hides its check icon. "02" picks the day list, and any other
     * value, including null, picks the time list. The listener is not notified.
     */
    public void setTakeData(RentProdsResult data, String type) {
        if ("02".equals(type)){
            mTimeLayout.setVisibility(GONE);
            mDayLayout.setVisibility(VISIBLE);
            mDayCheckIv.setVisibility(GONE);
            setDayList(data);

        } else {
            mTimeLayout.setVisibility(VISIBLE);
            mDayLayout.setVisibility(GONE);
            mTimeCheckIv.setVisibility(GONE);
            setTimeList(data);
        }

    }

    /**
     * Removing old rows first keeps repeated calls from stacking duplicates. getDayProds() must be
     * non-null here, and an empty product list adds no rows.
     */
    private void setDayList(RentProdsResult data) {
        mDayContent.removeAllViews();
        for (int i = 0; i < data.getDayProds().getProds().size(); i++) {
            RentProdsResult.ProdsBean prod = data.getDayProds().getProds().get(i);
            PriceView view = new PriceView(getContext());
            view.setData(prod);
            // Only the final row gets the rule link: with three products, just index 2 does.
            if (i == data.getDayProds().getProds().size() - 1) {
                view.setDetail("计价规则详情", v -> startPriceRuleActivity("02"));
            }
            mDayContent.addView(view);
        }
    }

    private void setTimeList(RentProdsResult data) {
        mTimeContent.removeAllViews();
        for (int i = 0; i < data.getProds().size(); i++) {
            RentProdsResult.ProdsBean prod = data.getProds().get(i);
            PriceView view = new PriceView(getContext());
            view.setData(prod);
            if (i == data.getProds().size() - 1) {
                view.setDetail("计价规则详情", v -> startPriceRuleActivity("01"));
            }
            mTimeContent.addView(view);
        }
    }

    /**
     * Logs the click event, then opens the rule screen with the equipment id, an empty order
     * number and the given mode.
     */
    private void startPriceRuleActivity(String mode) {
        MobclickAgentUtil.click_app_zyoocar03_Valuation_rules(getContext());
        Intent intent = new Intent(getContext(), PriceRuleActivity.class)
                .putExtra("com.longshine.equip_id", mEquipId)
                .putExtra("com.longshine.order_no", "")
                .putExtra("com.longshine.mode_id", mode);
        getContext().startActivity(intent);
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }

    /**
     * Clicking the section that is already selected does nothing and sends no callback. Otherwise
     * the icons, the green and gray strokes, and the reported mode all swap together.
     */
    @OnClick({R.id.day_layout, R.id.time_layout})
    public void onComboSelect(View v) {
        // 天卡
        if (v.getId() == R.id.day_layout) {
            if (!mDayCheckIv.isSelected()) {
                mDayCheckIv.setSelected(true);
                mTimeCheckIv.setSelected(false);
                mTimeLayout.setBackgroundResource(R.drawable.shape_stroke_gray_d4d6d8);
                mDayLayout.setBackgroundResource(R.drawable.shape_stroke_green_5);
                if (mChangeListener != null) {
                    mChangeListener.onComboChange("02");
                }
            }
            // 时卡
        } else {
            if (!mTimeCheckIv.isSelected()) {
                mTimeCheckIv.setSelected(true);
                mDayCheckIv.setSelected(false);
                mTimeLayout.setBackgroundResource(R.drawable.shape_stroke_green_5);
                mDayLayout.setBackgroundResource(R.drawable.shape_stroke_gray_d4d6d8);
                if (mChangeListener != null) {
                    mChangeListener.onComboChange("01");
                }
            }
        }
    }

    /**
     * Receives "01" when the time section is chosen and "02" when the day section is chosen.
     */
    public interface OnComboChangeListener {
        void onComboChange(String modeId);
    }
}
