/*
 * Builds the rows of a payment screen from one PayEntry with Epoxy and forwards row clicks to the
 * AdapterCallbacks given to the constructor. Rows come in a fixed order: header, price, one row
 * per payment method, an optional coupon row, the buttons and a tip.
 */
package com.ls.android.libs.pay;

import com.airbnb.epoxy.TypedEpoxyController;

public class PayController extends TypedEpoxyController<PayEntry> {

    private final AdapterCallbacks callbacks;

    public interface AdapterCallbacks {
        void onCheckedListener(int position);

        void onCouponsListener();

        void onSubmitListener();

        void onCancelListener();

        void onDetailListener();
    }

    public PayController(final AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * Epoxy calls this with the data passed to setData. Every call rebuilds all models, and the
     * stable ids let Epoxy diff the new list against the previous one.
     */
    @Override
    protected void buildModels(final PayEntry entry) {
        new HeaderViewModel_()
                .id("header")
                .orderNo(entry.getNo())
                .title(entry.getTip())
                .addTo(this);

        new OrderPriceViewModel_()
                .id("price")
                .price(entry.getPrice())
                .addTo(this);
        for (int i = 0; i < entry.getPayments().size(); i++) {
            // Ids follow list position ("payment0", "payment1", …). finalI is an effectively final
            // copy of the index, so the click lambda reports this row's position.
            int finalI = i;
            new PaymentViewModel_()
                    .id("payment" + i)
                    .image(entry.getPayments().get(i).getImage())
                    .title(entry.getPayments().get(i).getName())
                    .tip(entry.getPayments().get(i).getTip())
                    .benefit(entry.getPayments().get(i).getBenefit())
                    .onTipClickListener(v -> callbacks.onCheckedListener(finalI))
                    .checkVisibility(entry.getPayments().get(i).getV())
                    .check(entry.getPayments().get(i).isCheck())
                    .addTo(this);

        }

        // Added only when the entry's coupon flag is set.
        new CouponViewModel_()
                .id("coupon")
                .title(entry.getCoupon())
                .onItemClickListener(v -> callbacks.onCouponsListener())
                .addIf(entry.isCoupon(), this);
        // Exactly one of the cancel and detail actions is visible, chosen by isDetail.
        new ButtonViewModel_()
                .id("button")
                .onCancelClickListener(v -> callbacks.onCancelListener())
                .onSubmitClickListener(v -> callbacks.onSubmitListener())
                .onDetailClickListener(v -> callbacks.onDetailListener())
                .cancelVisibility(!entry.isDetail())
                .detailVisibility(entry.isDetail())
                .addTo(this);
        new TipViewModel_()
                .id("tip")
                .addTo(this);
    }
}
