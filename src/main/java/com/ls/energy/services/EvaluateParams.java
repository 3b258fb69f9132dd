/*
 * Holds an order's evaluation: the user type, an average, three Float sub-scores and free text. It
 * can also expand the three sub-scores into lists of EvaEntry items for the charge service or the
 * rental service. The two list methods differ only in their item codes: 01xx for charge, 02xx for
 * rental.
 */
package com.ls.energy.services;

import java.util.ArrayList;
import java.util.List;

public abstract class EvaluateParams {
    public abstract String orderNo();
    
    public abstract String evaUserType();
    
    public abstract Float average();
    
    public abstract Float hygiene();
    
    public abstract Float newScore();
    
    public abstract Float driveScore();
    
    public abstract String content();
    
    
    public static EvaluateParams create(String orderNo, String evaUserType, Float average, Float hygiene, Float newScore,
                                        Float driveScore, String content) {
        return new AutoParcel_EvaluateParams(orderNo, evaUserType, average, hygiene,
                newScore, driveScore, content);
    }
    
    // 互联数据接口 0101=整洁度；0102=崭新度；0103=驾驶感；
    public List<EvaEntry> list_charge() {
        List<EvaEntry> list = new ArrayList<>();
        // Each score is doubled before becoming text, so hygiene 4.5f becomes "9.0". A null score
        // throws NullPointerException when it is unboxed.
        list.add(EvaEntry.create("0101", String.valueOf(hygiene() * 2), ""));
        list.add(EvaEntry.create("0102", String.valueOf(newScore() * 2), ""));
        list.add(EvaEntry.create("0103", String.valueOf(driveScore() * 2), ""));
        return list;
    }
    
    /**
     * Same order and doubling as list_charge, with item codes 0201, 0202 and 0203. average,
     * content and evaUserType are not included.
     */
    public List<EvaEntry> list_rental() {
        List<EvaEntry> list = new ArrayList<>();
        list.add(EvaEntry.create("0201", String.valueOf(hygiene() * 2), ""));
        list.add(EvaEntry.create("0202", String.valueOf(newScore() * 2), ""));
        list.add(EvaEntry.create("0203", String.valueOf(driveScore() * 2), ""));
        return list;
    }
    
    /**
     * A single scored item: code, score text and remark. The list methods always pass an empty
     * remark.
     */
    public static abstract class EvaEntry {
        public abstract String evaItemCode();
        
        public abstract String evaScore();
        
        public abstract String evaRemark();
        
        public static EvaEntry create(String evaItemCode, String evaScore, String evaRemark) {
            return new AutoParcel_EvaluateParams_EvaEntry(evaItemCode, evaScore, evaRemark);
        }
    }
}
