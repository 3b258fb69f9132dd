/*
 * A clickable row with one text label, inflated from a layout. An Epoxy model sets the text and a
 * click listener on the whole row.
 */
package com.ls.android.libs.pay;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.airbnb.epoxy.TextProp;
import com.ls.energy.R;

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
public class CouponView extends LinearLayout {
  /**
   * Looked up in init; null until then.
   */
  private TextView coupon;

  public CouponView(Context context) {
    super(context);
    init();
  }

  @TextProp
  public void setTitle(CharSequence title) {
    // The text prop lets a model pass a string resource or a CharSequence, which ends up here.
    coupon.setText(title);
  }

  @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
  public void setOnItemClickListener(@Nullable OnClickListener listener) {
    // The listener is set on this layout, so a click anywhere on the row fires it.
    setOnClickListener(listener);
  }

  private void init() {
    inflate(getContext(), R.layout.view_pay_rental_coupon, this);
    // Must follow inflate, because the TextView exists only once the layout is added to this view.
    coupon = findViewById(R.id.coupon);
  }
}
