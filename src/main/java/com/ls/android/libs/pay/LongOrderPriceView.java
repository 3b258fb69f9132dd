/*
 * Row view that inflates a layout holding one TextView and shows a price prefixed with a yen sign,
 * with the amount drawn at twice the size of the sign.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.TextProp;
import com.ls.energy.R;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class LongOrderPriceView extends LinearLayout {
    private TextView price;
    public LongOrderPriceView(Context context) {
        super(context);
        init();
    }

    @TextProp
    public void setPrice(CharSequence p) {
        // The entity becomes a single yen character, so the amount starts at index 1. For "12.50"
        // the text is "¥12.50" and the span covers indices 1 to 6. Empty input leaves only the
        // sign, at normal size.
        SpannableString ss = new SpannableString(Html.fromHtml("&yen").toString() + p);
        if (!TextUtils.isEmpty(p)) {
            ss.setSpan(new RelativeSizeSpan(2f), 1, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        price.setText(ss);
    }
    private void init() {
        price = inflate(getContext(), R.layout.view_pay_rental_order_price1, this).findViewById(R.id.price);
    }
}
