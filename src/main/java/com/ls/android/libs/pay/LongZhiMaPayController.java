/*
 * Turns one PayEntry into the rows of a payment screen, in this order: a header with the order
 * number and tip, the order price, one row for each payment method, and an optional coupon row.
 * Row clicks go to the AdapterCallbacks passed in at construction. Each time new data is set,
 * buildModels runs again and Epoxy diffs the new models against the previous ones by id.
 */
package com.ls.android.libs.pay;

import com.airbnb.epoxy.TypedEpoxyController;

public class LongZhiMaPayController extends TypedEpoxyController<PayEntry> {

    /**
     * The receiver for click events from the payment and coupon rows.
     */
    private final AdapterCallbacks callbacks;

    public LongZhiMaPayController(AdapterCallbacks clicks) {
        this.callbacks = clicks;
    }

    @Override
    protected void buildModels(PayEntry entry) {
        // Fixed string ids keep the header and price rows stable across rebuilds.
        new LongHeaderViewModel_()
                .id("header")
                .orderNo(entry.getNo())
                .title(entry.getTip())
                .addTo(this);
        new LongOrderPriceViewModel_()
                .id("price")
                .price(entry.getPrice())
                .addTo(this);
        // Ids follow the list position, for example payment0 and payment1. Reordering the list
        // therefore rebinds rows in place instead of moving them.
        for (int i = 0; i < entry.getPayments().size(); i++) {
            // Copies the loop index into a final variable so the lambda captures it. Clicking the
            // third method calls onCheckedListener(2).
            final int index = i;
            new PaymentViewModel_()
                    .id("payment" + i)
                    .image(entry.getPayments().get(i).getImage())
                    .title(entry.getPayments().get(i).getName())
                    .tip(entry.getPayments().get(i).getTip())
                    .benefit(entry.getPayments().get(i).getBenefit())
                    .onTipClickListener(view -> callbacks.onCheckedListener(index))
                    .checkVisibility(entry.getPayments().get(i).getV())
                    .check(entry.getPayments().get(i).isCheck())
                    .addTo(this);
        }
        // The coupon row is added only when entry.isCoupon() is true.
        new CouponViewModel_()
                .id("coupon")
                .title(entry.getCoupon())
                .onItemClickListener(view -> callbacks.onCouponsListener())
                .addIf(entry.isCoupon(), this);
    }

    /**
     * Screen actions that the host implements. buildModels wires only the coupon and
     * payment-selection callbacks.
     */
    public interface AdapterCallbacks {

        void onCouponsListener();

        void onCheckedListener(int index);

        void onDetailListener();

        void onCancelListener();

        void onSubmitListener();
    }
}
