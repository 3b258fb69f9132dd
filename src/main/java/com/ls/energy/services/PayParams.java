/*
 * Builds the "queryList" map for a payment request. info turns an order's pay type, price and
 * extend value into a Gson JSON array of PayParams entries. The getters and setters serve those
 * entries; info never reads the receiving object's own fields.
 */
package com.ls.energy.services;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ls.energy.libs.utils.TypeConversionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PayParams {
    private String extend;
    private String payType;
    private String detailAmt;

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getDetailAmt() {
        return detailAmt;
    }

    public void setDetailAmt(String detailAmt) {
        this.detailAmt = detailAmt;
    }


    /**
     * Chooses among three cases. A price of zero or less gives one "0203" entry with the extend
     * value and no amount. Pay type "0201" gives one amount entry, typed "0203" with the extend
     * value when orderExt is non-empty, else typed "0201". Any other type gives the amount entry,
     * preceded by a "0203" extend entry when orderExt is non-empty. For example, ("0202", "50",
     * "C1") yields [{"extend":"C1","payType":"0203"},{"payType":"0202","detailAmt":"50"}], since
     * Gson skips null fields by default.
     */
    public Map<String, String> info(final String orderPump, final String orderPrice, final String orderExt) {
        List<PayParams> mPayParamsList = new ArrayList<>();
        PayParams mPayParams2 =  new PayParams();
        PayParams mPayParams = new PayParams();
        if(TypeConversionUtils.toDouble(orderPrice)<=0.0) {
            // Nothing to pay: only the "0203" entry carrying the extend value
            mPayParams2.setPayType("0203");
            mPayParams2.setExtend(orderExt);

            mPayParamsList.add( mPayParams2);

            final Map<String, String> info = new HashMap<>();
            Gson gson = new Gson();
            info.put("queryList", gson.toJson(mPayParamsList));
            return info;
        } else if(TextUtils.equals(orderPump,"0201")){
            mPayParams.setDetailAmt(orderPrice);

            if (!TextUtils.isEmpty(orderExt)) {
                mPayParams.setPayType("0203");
                mPayParams.setExtend(orderExt);
            }else {
                mPayParams.setPayType(orderPump);
            }
        } else {
            if (!TextUtils.isEmpty(orderExt)) {
                mPayParams2.setPayType("0203");
                mPayParams2.setExtend(orderExt);
                mPayParamsList.add( mPayParams2);
            }
            mPayParams.setPayType(orderPump);
            mPayParams.setDetailAmt(orderPrice);
        }
        mPayParamsList.add( mPayParams);

        final Map<String, String> info = new HashMap<>();
        Gson gson = new Gson();
        info.put("queryList", gson.toJson(mPayParamsList));
        return info;
    }
}
