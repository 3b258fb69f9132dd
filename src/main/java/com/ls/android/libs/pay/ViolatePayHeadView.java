/*
 * Shows a payment amount with a currency sign in front, the amount drawn larger than the sign.
 * Epoxy builds the view at full width and wrapped height and saves its view state. The text view
 * comes from inflating view_pay_head when the view is constructed.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.ls.energy.R;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class ViolatePayHeadView extends RelativeLayout {

    private TextView price;

    public ViolatePayHeadView(Context context) {
        super(context);
        init();
    }

    @ModelProp
    public void setPrice(CharSequence price) {
        // The sign text comes from Html.fromHtml and the price is appended to it; with price "30"
        // the span runs from index 1 to the end, drawing "30" at twice the size.
        SpannableString spanString = new SpannableString(Html.fromHtml("&yen").toString() + price);
        // An empty price gets no span, so only the sign is shown.
        if (!TextUtils.isEmpty(price)) {  // enlarge everything after the currency sign
            spanString.setSpan(new RelativeSizeSpan(2f),
                    1,
                    spanString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.price.setText(spanString);
    }

    private void init() {
        // Inflating with this view as root attaches the layout to it, so the price TextView is
        // found inside it.
        View view = inflate(getContext(), R.layout.view_pay_head, this);
        price = view.findViewById(R.id.view_price);
    }
}
