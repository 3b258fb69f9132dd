/*
 * Builds the same list shape as the ticket flow, but for a PayEntry whose header shows only the
 * price. The list is one header, then one payment row per payment, with ids "payment0", "payment1"
 * and so on. Each row's tip click passes its position to the constructor's CheckCallBack.
 */
package com.ls.android.libs.pay;

import com.airbnb.epoxy.TypedEpoxyController;

public class ViolatePayController extends TypedEpoxyController<PayEntry> {

    public interface  CheckCallBack {
        void onCheckedListener(int index);
    }

    private CheckCallBack  callback;

    public ViolatePayController(CheckCallBack callback) {
        this.callback = callback;
    }

    @Override
    protected void buildModels(PayEntry data) {
        // The fixed id "header" and the position-based payment ids let Epoxy match rows between
        // rebuilds.
        new ViolatePayHeadViewModel_()
                .id("header")
                .price(data.getPrice())
                .addTo(this);

        for (int i = 0; i < data.getPayments().size(); i++) {
            int index = i;
            new PaymentViewModel_()
                    .id("payment" + i)
                    .image(data.getPayments().get(i).getImage())
                    .title(data.getPayments().get(i).getName())
                    .tip(data.getPayments().get(i).getTip())
                    .benefit(data.getPayments().get(i).getBenefit())
                    .checkVisibility(data.getPayments().get(i).getV())
                    .check(data.getPayments().get(i).isCheck())
                    .onTipClickListener(view -> callback.onCheckedListener(index))
                    .addTo(this);
        }
    }
}
