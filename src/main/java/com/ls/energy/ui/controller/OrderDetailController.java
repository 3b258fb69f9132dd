/*
 * Builds the single header row of an order-detail screen from an OrderDetail. It combines
 * order-level values with the first charge entry and routes the header's click to
 * AdapterCallbacks.navOnClick.
 */
package com.ls.energy.ui.controller;

import android.content.Context;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.ls.energy.R;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.OrderDetail;
import com.ls.energy.ui.controller.orderdetail.HeaderModel_;

public class OrderDetailController extends TypedEpoxyController<OrderDetail> {

    private final AdapterCallbacks callbacks;
    private final Context context;

    public OrderDetailController(Context context, AdapterCallbacks callbacks) {
        this.callbacks = callbacks;
        this.context = context;
    }

    /**
     * Filled in by Epoxy before each build with id -1; it must not be reassigned or given another
     * id here, or the helper throws.
     */
    @AutoModel
    HeaderModel_ headerModel_;

    @Override
    protected void buildModels(OrderDetail orderDetail) {
        // With no charge entries nothing is shown, because the station address and image come from
        // the first entry; entries after the first are never read.
        if (!ListUtils.isEmpty(orderDetail.orderChargeList())) {
            OrderDetail.OrderChargeListBean orderChargeListBean = orderDetail.orderChargeList().get(0);
            // Money is formatted through the rmb_prefix string resource with orderTBal as its
            // argument, which is why the controller holds a Context.
            headerModel_
                .address(orderChargeListBean.stationAddr())
                .time(orderDetail.applyTime())
                .url(orderChargeListBean.operImgUrl())
                .no(orderDetail.orderNo())
                .money(context.getString(R.string.rmb_prefix, orderDetail.orderTBal()))
                .onClickListener(v -> callbacks.navOnClick())
                .addTo(this);
        }
    }

    public interface AdapterCallbacks {
        void navOnClick();
    }
}
