/*
 * Header view for an Epoxy list that inflates a layout with two text fields and exposes price and
 * order number as model properties, which Epoxy's generated model calls during bind.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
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

/**
 * 点单后消息头
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class PreHeadView extends RelativeLayout {
    private TextView price;
    private TextView no;

    public PreHeadView(Context context) {
        super(context);
        init();
    }

    @ModelProp
    public void setPrice(CharSequence price) {
        // The text is the entity's character followed by the price; when the price is not empty,
        // everything from index 1 to the end is enlarged, so the first character keeps normal
        // size.
        Spanned keyword = Html.fromHtml("&yen");
        SpannableString sp = new SpannableString(keyword.toString() + price);
        if (!TextUtils.isEmpty(price)) {
            sp.setSpan(new RelativeSizeSpan(2f), 1, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//金额部分字体相对原来放大2倍
        }
        this.price.setText(sp);
    }

    @ModelProp
    public void setOrderNo(CharSequence no) {
        this.no.setText(no);
    }

    private void init() {
        // Inflates into this layout; the constructor calls it before any setter, which needs both
        // fields found.
        View view = inflate(getContext(), R.layout.view_pre_ticket_head, this);
        price = view.findViewById(R.id.view_price);
        no = view.findViewById(R.id.pre_ticket_no);

    }
}
