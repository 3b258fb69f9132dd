/*
 * Mutable recharge fields that default to empty strings rather than null.
 */
package com.ls.energy.services;

public class RechargeParams {
    public String transactionChannel = ""; // 渠道
    public String appType = ""; // App类型
    public String c4fId= "";
    public String payAmount = "";
    public String freeAmt = "";

}
