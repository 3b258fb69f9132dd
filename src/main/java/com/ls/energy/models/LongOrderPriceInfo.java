/*
 * Holds a price quote as mutable JavaBeans. The outer object carries msg, ret, a success flag and
 * one DataBean. DataBean carries the price id, the rent, service, bjmp and ready amounts with
 * their descriptions, a customer name and an average price. Rent, service, bjmp and ready amounts
 * are each stored twice, as a double and as a matching Str-suffixed String, and the two are set
 * independently, so nothing keeps them in step. Both classes implement Serializable, so an
 * instance can be written as a whole tree with standard Java serialization.
 */
package com.ls.energy.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping members changes it, and data serialized before such a change then fails to
 * deserialize.
 */
public class LongOrderPriceInfo implements Serializable {

    private String msg;
    private int ret;
    private DataBean data;
    /**
     * Defaults to false until set; its getter follows the bean convention of isSuccess for a
     * boolean.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int priceId;
        private double rentPrice;
        private double serviceAmt;
        private double bjmpAmt;
        private double readyAmt;
        /**
         * The only long amount, while the other numeric fields are double or int, so this value
         * carries no fractional part.
         */
        private long avgPrice;
        private String serviceDesc;
        private String bjmpDesc;
        /**
         * Object-typed and has no Str counterpart. For serialization to succeed, whatever is
         * stored here must itself be Serializable or null; otherwise writing throws
         * NotSerializableException.
         */
        private Object overdueAmt;
        private String readyDesc;
        private String serviceAmtStr;
        private String bjmpAmtStr;
        private String readyAmtStr;
        /**
         * Independent of rentPrice: setting one leaves the other as it was.
         */
        private String rentPriceStr;
        private String custName;

        public String getCustName() {
            return custName;
        }

        public void setCustName(String custName) {
            this.custName = custName;
        }

        public double getRentPrice() {
            return rentPrice;
        }

        public void setRentPrice(double rentPrice) {
            this.rentPrice = rentPrice;
        }

        public long getAvgPrice() {
            return avgPrice;
        }

        public String getServiceAmtStr() {
            return serviceAmtStr;
        }

        public void setServiceAmtStr(String serviceAmtStr) {
            this.serviceAmtStr = serviceAmtStr;
        }

        public String getBjmpAmtStr() {
            return bjmpAmtStr;
        }

        public void setBjmpAmtStr(String bjmpAmtStr) {
            this.bjmpAmtStr = bjmpAmtStr;
        }

        public String getReadyAmtStr() {
            return readyAmtStr;
        }

        public void setReadyAmtStr(String readyAmtStr) {
            this.readyAmtStr = readyAmtStr;
        }

        public String getRentPriceStr() {
            return rentPriceStr;
        }

        public void setRentPriceStr(String rentPriceStr) {
            this.rentPriceStr = rentPriceStr;
        }

        public void setAvgPrice(long avgPrice) {
            this.avgPrice = avgPrice;
        }

        public int getPriceId() {
            return priceId;
        }

        public void setPriceId(int priceId) {
            this.priceId = priceId;
        }

        public double getServiceAmt() {
            return serviceAmt;
        }

        public void setServiceAmt(double serviceAmt) {
            this.serviceAmt = serviceAmt;
        }

        public String getServiceDesc() {
            return serviceDesc;
        }

        public void setServiceDesc(String serviceDesc) {
            this.serviceDesc = serviceDesc;
        }

        public double getBjmpAmt() {
            return bjmpAmt;
        }

        public void setBjmpAmt(double bjmpAmt) {
            this.bjmpAmt = bjmpAmt;
        }

        public String getBjmpDesc() {
            return bjmpDesc;
        }

        public void setBjmpDesc(String bjmpDesc) {
            this.bjmpDesc = bjmpDesc;
        }

        public double getReadyAmt() {
            return readyAmt;
        }

        public void setReadyAmt(double readyAmt) {
            this.readyAmt = readyAmt;
        }

        public String getReadyDesc() {
            return readyDesc;
        }

        public void setReadyDesc(String readyDesc) {
            this.readyDesc = readyDesc;
        }

        public Object getOverdueAmt() {
            return overdueAmt;
        }

        public void setOverdueAmt(Object overdueAmt) {
            this.overdueAmt = overdueAmt;
        }
    }
}
