/*
 * A full-width Epoxy row that inflates the pay header layout, fixes its tip text once, and shows a
 * price as a currency prefix followed by an enlarged amount. Epoxy creates the view in code and
 * pushes the price in through setPrice on each bind.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.TextProp;
import com.ls.energy.R;

/**
 * 顶部区域
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class LongPayHeadView extends RelativeLayout {

    private TextView price;

    public LongPayHeadView(Context context) {
        super(context);
        init();
    }

    @TextProp
    public void setPrice(CharSequence priceText) {
        // The prefix comes from Html.fromHtml on an entity, and the amount text is appended to it.
        SpannableString cs = new SpannableString(Html.fromHtml("&yen").toString() + priceText);
        if (!TextUtils.isEmpty(priceText)) {
            // The span starts at index 1, so it covers everything after the first character of the
            // prefix. For a price of "30", the two digits are drawn at twice the normal size.
            cs.setSpan(new RelativeSizeSpan(2f), 1, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        price.setText(cs);
    }

    private void init() {
        // Passing this as the root attaches the layout's children directly under this
        // RelativeLayout.
        View root = inflate(getContext(), R.layout.view_pay_head, this);

        price = root.findViewById(R.id.view_price);
        ImageView pic = root.findViewById(R.id.view_pic);
        TextView tip = root.findViewById(R.id.view_tip);
        // The tip is set once here and no prop changes it later.
        tip.setText("支付押金和租金");
    }
}
