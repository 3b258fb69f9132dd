/*
 * Response to a long-rental deposit payment: status, message and, when an outside payment is still
 * needed, the pay type, payment string and pay order number.
 */
package com.ls.energy.models;

public class LongDepositResult {

    private int ret;
    private String msg;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    /** 为 null 时表示已用余额支付完成 */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String payType;
        /**
         * payStr is kept exactly as returned, and nothing here checks it against payType.
         */
        private String payStr;
        private String payOrderNo;

        public String getPayType() {
            return payType;
        }

        public String getPayStr() {
            return payStr;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }
    }
}
