/*
 * A full-width Epoxy row that inflates the order price layout and shows a price as a currency
 * prefix with the amount drawn at twice the size. It uses the same setPrice logic as
 * LongPayHeadView.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.TextProp;
import com.ls.energy.R;

/**
 * 订单价格
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class OrderPriceView extends LinearLayout {
    private TextView price;

    public OrderPriceView(Context context) {
        super(context);
        init();
    }

    @TextProp
    public void setPrice(CharSequence priceText) {
        SpannableString cs = new SpannableString(Html.fromHtml("&yen").toString() + priceText);
        // For an empty price no span is added, and only the prefix is shown.
        if (!TextUtils.isEmpty(priceText)) {
            // Starts at index 1, after the one-character prefix. For "12.5", all four characters
            // are doubled.
            cs.setSpan(new RelativeSizeSpan(2f), 1, cs.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        price.setText(cs);
    }

    private void init() {
        // Inflating with this as the root attaches the layout to this view, and the lookup then
        // finds the price TextView inside it.
        price = inflate(getContext(), R.layout.view_pay_rental_order_price, this)
                .findViewById(R.id.price);
    }
}
