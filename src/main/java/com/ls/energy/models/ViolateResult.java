/*
 * Models violation or damage records, given both as Data.record and as orderList. Each Item is
 * Serializable and keeps its fees as strings. A local expanded flag decides whether getImgList
 * returns all attachment URLs or only the first four, and getDestoryTotal works out an amount from
 * four of the fees.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@AutoGson
public abstract class ViolateResult {
    public abstract String msg();

    public abstract int ret();

    public abstract Data data();

    public abstract List<Item> orderList();

    @AutoGson
    public static abstract class Data implements Parcelable{
        public abstract int page();

        public abstract int pages();

        public abstract List<Item> record();
    }

    @AutoGson
    public static abstract  class Item implements Serializable{
        public abstract String violationFen();

        public abstract String cdwCost();

        public abstract String cdwPart();

        public abstract String licenseNo();

        public abstract String realPayAmt();

        public abstract String violationDate();

        public abstract String violationArea();

        public abstract String deductionAmt();

        public abstract String signStatus();

        public abstract String type();

        public abstract String claimDeductionAmt();

        public abstract String orderId();

        public abstract String lateFee();

        public abstract String realLateFee();

        public abstract String violationMoney();

        public abstract String violId();

        public abstract String rentCdwId();

        public abstract String violationAct();

        /**
         * Local state, not a generated property: it is false until setExpand(true) is called.
         */
        private boolean isExpand;

        /**
         * A fixed id, so serialized Items stay compatible across builds of this class.
         */
        private static final long serialVersionUID = -7060210544600464481L;

        public abstract ArrayList<String> attachUrls();

        public abstract String settleAmt();

        public abstract String submitTime();

        public abstract String orderNo();

        public abstract String cdwPartStr();

        /**
         * True for five or more attachment URLs; four or fewer always fit the collapsed view.
         */
        public boolean hasMore(){
            return attachUrls().size() > 4;
        }

        /**
         * When collapsed with more than four URLs, returns a new list of the first four, so
         * changes to it leave attachUrls untouched. Otherwise it returns the attachUrls list
         * itself.
         */
        public List<String> getImgList(){
            if (!isExpand && hasMore()){
                return new ArrayList<>(attachUrls().subList(0,4));
            }else {
                return attachUrls();
            }
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public boolean isExpand() {
            return isExpand;
        }

        /**
         * Computes cdwCost + lateFee − deductionAmt − realPayAmt, reading null or empty strings as
         * 0, rounded half-up to two places. For example, 100, 5.555, 20 and an empty string give
         * 85.555, returned as "85.56". A non-numeric string makes BigDecimal throw
         * NumberFormatException.
         */
        public String getDestoryTotal(){
            BigDecimal cdwCost = new BigDecimal(TextUtils.isEmpty(cdwCost()) ? "0" : cdwCost());
            BigDecimal lateFee = new BigDecimal(TextUtils.isEmpty(lateFee()) ? "0" : lateFee());
            BigDecimal deductionAmt = new BigDecimal(TextUtils.isEmpty(deductionAmt()) ? "0" : deductionAmt());
            BigDecimal realPayAmt = new BigDecimal(TextUtils.isEmpty(realPayAmt()) ? "0" : realPayAmt());
            return cdwCost.add(lateFee).subtract(deductionAmt).subtract(realPayAmt).setScale(2,BigDecimal.ROUND_HALF_UP).toString();
        }
    }
}
