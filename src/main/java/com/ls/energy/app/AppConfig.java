/*
 * Holds string codes for travel modes and for rental, budget and settlement choices; the same
 * values recur across groups, so a value only means something within its group.
 */
package com.ls.energy.app;

public class AppConfig {
    public static final String DRIVE = "drive";
    public static final String WALK = "walk";

    //租车类型
    public static final String RENTAL = "1"; //租赁类型
    public static final String RENTAL_DAY = "0";
    public static final String RENTAL_TIME = "1";
    public static final String RENTAL_LONG = "2";

    //预算方式
    public static final String BUDGET = "1";

    //结算方式
    public static final String SETTLEMENT = "0";
    public static final String CHARGE = "0";
}
