/*
 * Shows one payment option row: a title, an image, a check box, an optional tip line and an
 * optional benefit entry that opens the recharge screen. Epoxy binds each prop by calling the
 * matching annotated setter and saves view state because saveViewState is true.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.TextProp;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.ui.activities.RechargeActivity;

/**
 * 支付页面支付项View的抽象
 * <pre>
 *      支付项包括标题、图片和右边是否选中的图标。
 * </pre>
 *
 */
@ModelView(saveViewState = true, autoLayout = ModelView.Size
        .MATCH_WIDTH_WRAP_HEIGHT)
public class PaymentView extends LinearLayout {
    private TextView title;
    private ImageView image;
    private CheckBox check;

    // 提示View
    private TextView tip;

    // 福利标签
    private TextView benefitTv;
    // 福利图片
    private SimpleDraweeView benefitIv;
    // 福利入口，点击跳转充值页
    private LinearLayout benefitLayout;

    private Context mContext;

    /**
     * init() runs before mContext is assigned, which is why it inflates with getContext().
     */
    public PaymentView(Context context) {
        super(context);
        init();
        this.mContext = context;
    }

    @TextProp
    public void setTitle(CharSequence title) {
        // A title longer than nine characters is capped at one line, e.g. ten characters calls
        // setMaxLines(1); a shorter title leaves the current max-lines setting unchanged.
        if (title.length() > 9) {
            this.title.setMaxLines(1);
        }
        this.title.setText(title);
    }

    @TextProp
    public void setTip(CharSequence tip) {
        // TextUtils.isEmpty covers both null and "", and either one hides the tip.
        if (TextUtils.isEmpty(tip)) {
            this.tip.setVisibility(GONE);
        } else {
            if (tip.length() > 9) {
                this.tip.setMaxLines(1);
            }
            this.tip.setVisibility(VISIBLE);
            this.tip.setText(tip);
        }
    }

    @TextProp
    public void setBenefit(@Nullable CharSequence benefit) {
        if (TextUtils.isEmpty(benefit)) {
            benefitLayout.setVisibility(GONE);
            return;
        }

        benefitLayout.setVisibility(VISIBLE);
        benefitTv.setText(benefit);
        // The benefit icon is loaded from a local mipmap resource through Fresco with autoplay on,
        // so an animated image plays once attached.
        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(FrescoUtil.createResUri(R.mipmap.icon_pay_benefit))
                .setAutoPlayAnimations(true).build();
        benefitIv.setController(controller);
        // Tapping starts RechargeActivity from mContext and then applies the slide-in-from-right
        // transition.
        benefitLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RechargeActivity.class);
            mContext.startActivity(intent);
            TransitionUtils.transition(mContext, TransitionUtils.slideInFromRight());
        });
    }

    @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
    public void setOnTipClickListener(@Nullable OnClickListener onClickListener) {
        // The listener goes on the whole row, not the tip view; NullOnRecycle clears it on recycle
        // and DoNotHash keeps it out of the model's diffing.
        setOnClickListener(onClickListener);
    }

    @ModelProp
    public void setCheckVisibility(boolean visibility) {
        check.setVisibility(visibility ? VISIBLE : GONE);
        // The title colour follows the flag: order_black_text when the check box shows,
        // hint_text_color when it is hidden.
        title.setTextColor(ContextCompat.getColor(mContext, visibility ? R.color.order_black_text : R.color
                .hint_text_color));
    }

    @ModelProp
    public void setCheck(boolean check) {
        // The checked state is set in a runnable posted to the root view, so it applies on a later
        // turn of the main message loop rather than during binding.
        getRootView().post(() -> this.check.setChecked(check));
    }

    @ModelProp
    public void setImage(int imageRes) {
        image.setImageResource(imageRes);
    }

    private void init() {
        View view = inflate(getContext(), R.layout.view_pay_payment, this);

        title = view.findViewById(R.id.title);
        image = view.findViewById(R.id.image);
        check = view.findViewById(R.id.check);

        benefitTv = view.findViewById(R.id.benefit_tv);
        benefitIv = view.findViewById(R.id.benefit_icon);
        benefitLayout = view.findViewById(R.id.benefit_layout);

        tip = view.findViewById(R.id.tip);
    }
}
