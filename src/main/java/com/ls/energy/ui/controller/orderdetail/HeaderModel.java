/*
 * Holds the order header's five text attributes and nav click listener, and on bind pushes each
 * one into a HeaderView; HeaderModel_ adds the setters and the checks around it.
 */
package com.ls.energy.ui.controller.orderdetail;

import android.view.View;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelClass;
import com.ls.energy.R;

/**
 * 订单详情页面头部信息
 */
@EpoxyModelClass(layout = R.layout.model_order_detail_head)
public abstract class HeaderModel extends EpoxyModel<HeaderView> {

    @EpoxyAttribute
    String url;
    @EpoxyAttribute
    String no;
    @EpoxyAttribute
    String address;
    @EpoxyAttribute
    String time;
    @EpoxyAttribute
    String money;

    /**
     * The listener instance is kept out of the hash by value, and only whether it is null counts.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener onClickListener;

    @Override
    public void bind(HeaderView headerView) {
        super.bind(headerView);
        headerView.setAddress(address);
        headerView.setImage(url);
        headerView.setMoney(money);
        headerView.setNo(no);
        headerView.setTime(time);
        headerView.setNavOnClick(onClickListener);
    }
}
