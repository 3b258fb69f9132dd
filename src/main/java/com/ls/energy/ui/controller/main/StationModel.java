/*
 * Describes one charging-station row for an Epoxy list. In bind it pushes the station's name,
 * address, rating, free and total fast and slow counts, distance from latLng, prices, payment,
 * hours and operator into a StationView. The station must be set before binding, because bind
 * dereferences it without a check.
 */
package com.ls.energy.ui.controller.main;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.amap.api.maps.model.LatLng;
import com.ls.energy.R;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.ChargeStationResult;

@EpoxyModelClass(layout = R.layout.model_main_station)
public abstract class StationModel extends EpoxyModel<StationView> {

    @EpoxyAttribute
    ChargeStationResult.ChcGroupListBean.ChcListBean station;
    @EpoxyAttribute
    View.OnClickListener listener;
    @EpoxyAttribute
    LatLng latLng;

    @Override
    public void bind(StationView view) {
        super.bind(view);
        view.setTitle(station.stationName());
        view.setAddress(station.stationAddr());
        view.setOnOffLine(station.lineOrder());
        view.setRatingBar(station.evaScore(), station.evaNum());
        view.setQuick(station.dcFreeNums(), station.dcNums());
        view.setSlow(station.acFreeNums(), station.acNums());
        view.setDistance(station.distance(latLng));
        // Prices come from the first pricingCombine entry of each of the first three products, in
        // the order charge, service, stop. With no products, or an empty combine on the first
        // product, the cost area is hidden.
        if (ListUtils.isEmpty(station.prodList())
                || ListUtils.isEmpty(station.prodList().get(0).pricingCombine())) {
            view.setCostVisible(View.GONE);
        } else {
            view.setChargeCost(station.prodList().get(0).pricingCombine().get(0).pricingSectName());
            // A missing second or third product, or one with an empty combine, shows an empty
            // string; for example, two products give a charge price, a service price and an empty
            // stop price.
            if(station.prodList().size() > 1
                    && !ListUtils.isEmpty(station.prodList().get(1).pricingCombine())) {
                view.setServiceCost(station.prodList().get(1).pricingCombine().get(0).pricingSectName());
            } else {
                view.setServiceCost("");
            }

            if (station.prodList().size() > 2
                    && !ListUtils.isEmpty(station.prodList().get(2).pricingCombine())) {
                view.setStopCost(station.prodList().get(2).pricingCombine().get(0).pricingSectName());
            } else {
                view.setStopCost("");
            }
        }
        view.setPayment(station.payment());
        view.setBusinessHours(station.busiTime());
        view.setOperator(station.operName());
        view.setOnClickListener(listener);
    }
}
