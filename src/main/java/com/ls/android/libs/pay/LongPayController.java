/*
 * Builds the payment list from a PayEntry: one header row carrying the price, then one payment row
 * per payment. A tip click on a row reports that row's index to the callback passed in at
 * construction.
 */
package com.ls.android.libs.pay;

import com.airbnb.epoxy.TypedEpoxyController;

public class LongPayController extends TypedEpoxyController<PayEntry> {
    private CheckCallBack callback;

    public LongPayController(CheckCallBack callBack) {
        this.callback = callBack;
    }

    @Override
    protected void buildModels(PayEntry data) {
        new LongPayHeadViewModel_()
                .id("header")
                .price(data.getPrice())
                .addTo(this);
        for (int i = 0; i < data.getPayments().size(); i++) {
            // Final copy of the index so the lambda can capture it. For example, with three
            // payments, a tip click on the second row reports 1.
            final int ii = i;
            new PaymentViewModel_()
                    .id("payment" + i)
                    .image(data.getPayments().get(i).getImage())
                    .title(data.getPayments().get(i).getName())
                    .tip(data.getPayments().get(i).getTip())
                    .benefit(data.getPayments().get(i).getBenefit())
                    .checkVisibility(data.getPayments().get(i).getV())
                    .check(data.getPayments().get(i).isCheck())
                    .onTipClickListener(view -> callback.onCheckedListener(ii))
                    .addTo(this);
        }
    }

    public interface CheckCallBack {
        void onCheckedListener(int i);
    }
}
