/*
 * Models a wallet response with balance amounts and a list of accounts. deposit() and integral()
 * each scan queryList for the first account of a given accType and return its accFree.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;
import com.ls.energy.libs.utils.ListUtils;

import java.util.List;

@AutoGson
public abstract class Wallet{

    public abstract int ret();

    public abstract String msg();

    public abstract double accFreeAmt();

    public abstract String depositCode();

    public abstract String depositValue();

    public abstract double accC4FAmt();

    public abstract String accGetAmt();

    public abstract String acctotalAmt();

    public abstract String payPwdFlag();

    public abstract List<QueryListBean> queryList();

    public abstract double accRecharge();

    public abstract double giftCardAmt();

    /**
     * Returns the accFree of the first entry whose accType is "05", or 0 when the list is empty or
     * no entry matches. Later matches are ignored.
     */
    public double deposit() {
        if(!ListUtils.isEmpty(queryList())){
            for(QueryListBean queryListBean : queryList()){
                if(queryListBean.accType().equals("05")){
                    return queryListBean.accFree();
                }
            }
        }
        return 0;
    }

    /**
     * Same scan as deposit(), but for accType "02"; with no "02" entry it returns 0.
     */
    public double integral() {
        if(!ListUtils.isEmpty(queryList())){
            for(QueryListBean queryListBean : queryList()){
                if(queryListBean.accType().equals("02")){
                    return queryListBean.accFree();
                }
            }
        }
        return 0;
    }

    @AutoGson
    public static abstract class QueryListBean {
        public abstract double accFrozen();

        public abstract String accType();

        public abstract String accId();

        public abstract double accFree();

        public abstract double extend();
    }
}
