/*
 * Payment-cost result for an order. It carries totals and amounts as strings, a list of accounts
 * with their available and total balances, and return details pairing a payment use with an amount
 * due. Two helpers format amounts for display by adding a currency mark.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class OrderCost {

    /**
     * Prefixes personAmt with the yuan sign without parsing it. For example, "12.50" gives
     * "¥12.50", and a null personAmt gives "¥null".
     */
    public String formatOrderMoney() {
        return "¥" + personAmt();
    }

    /**
     * Appends the yuan unit to any given text, with no number parsing; for example, "3" becomes
     * "3元".
     */
    public String formatMoney(String money) {
        return money + "元";
    }

    public abstract int ret();

    public abstract String msg();

    public abstract String c4fDepict();

    //    不计费时间 + 不计费金额
    public abstract String totalAmt();

    //    个人部分账户充电金额
    public abstract String personAmt();

    public abstract String payPwdFlag();

    public abstract List<EffAccListBean> effAccList();

    @AutoGson
    public static abstract class EffAccListBean {

        /*
             1-蓝海坚果券赠送账户
             2-蓝海坚果券非赠送账户
             3-LBDS赠送账户
             4-LBDS非赠送账户
         */
        public abstract String payType();

        //        账户可用余额
        public abstract double accAvailFree();

        //        账户余额
        public abstract double accFree();

    }

    public abstract String isNoPassWord();

    public abstract String accFreeAmt();

    public abstract String accDepositAmt();

    public abstract String giftCardAmt();

    /**
     * settleTBal is the only nullable accessor of this class.
     */
    @Nullable
    public abstract String settleTBal();//减免金额

    public abstract List<ReturnDetailsBean> returnDetails();

    @AutoGson
    public static abstract class ReturnDetailsBean {

        public abstract String payUse();

        public abstract String needPayAmt();

    }

}
