/*
 * Cost lookup for a long-rental order: status, message and a data block with the free account
 * balance as a string and the text c4fDepict.
 */
package com.ls.energy.models;

public class LongOrderCost {

    private int ret;
    private String msg;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String accFreeAmt;//账户可用余额
        private String c4fDepict;

        public String getAccFreeAmt() {
            return accFreeAmt;
        }

        public String getC4fDepict() {
            return c4fDepict;
        }
    }
}
