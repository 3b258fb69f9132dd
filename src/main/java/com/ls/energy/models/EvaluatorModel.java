/*
 * Holds a list of evaluations with a ret code and msg text as plain mutable beans that are filled
 * through setters and read through getters. The data nests three levels: the model owns a list of
 * OrderEvaListBean entries, and each entry owns a list of OrderEvaItemListBean entries. No method
 * validates or copies anything, so each field holds exactly what was last set. Unset fields keep
 * Java defaults: 0 for ret and null for every reference.
 */
package com.ls.energy.models;

import java.util.List;

public class EvaluatorModel {

    private String msg;
    private int ret;
    /**
     * Starts as null, not as an empty list, so code that iterates it must handle the case where
     * nothing was ever set.
     */
    private List<OrderEvaListBean> orderEvaList;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself rather than a copy, so any change a caller makes to it is
     * seen by every other holder of this model.
     */
    public List<OrderEvaListBean> getOrderEvaList() {
        return orderEvaList;
    }

    public void setOrderEvaList(List<OrderEvaListBean> orderEvaList) {
        this.orderEvaList = orderEvaList;
    }

    /**
     * One evaluation entry. Besides its own fields it carries a per-item breakdown in
     * orderEvaItemList, which also stays null until set.
     */
    public static class OrderEvaListBean {

        private String evaRemark;
        private String orderNo;
        /**
         * Typed as Object, so whatever value was set comes back with its type unchanged; a caller
         * must check the runtime type before casting.
         */
        private Object evaUserId;
        private String evaObjectName;
        private String evaTime;
        private String evaUserName;
        private String evaUserType;
        /**
         * Held as a String rather than a number, so any arithmetic or comparison needs parsing
         * first, and parsing fails on null or non-numeric text.
         */
        private String evaScore;
        private String imageUrl;
        private String imageId;
        private List<OrderEvaItemListBean> orderEvaItemList;

        public String getEvaUserName() {
            return evaUserName;
        }

        public void setEvaUserName(String evaUserName) {
            this.evaUserName = evaUserName;
        }

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getEvaTime() {
            return evaTime;
        }

        public void setEvaTime(String evaTime) {
            this.evaTime = evaTime;
        }

        public String getEvaScore() {
            return evaScore;
        }

        public void setEvaScore(String evaScore) {
            this.evaScore = evaScore;
        }

        public String getEvaObjectName() {
            return evaObjectName;
        }

        public void setEvaObjectName(String evaObjectName) {
            this.evaObjectName = evaObjectName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public Object getEvaUserId() {
            return evaUserId;
        }

        public void setEvaUserId(Object evaUserId) {
            this.evaUserId = evaUserId;
        }

        public String getEvaUserType() {
            return evaUserType;
        }

        public void setEvaUserType(String evaUserType) {
            this.evaUserType = evaUserType;
        }

        public String getEvaRemark() {
            return evaRemark;
        }

        public void setEvaRemark(String evaRemark) {
            this.evaRemark = evaRemark;
        }

        public List<OrderEvaItemListBean> getOrderEvaItemList() {
            return orderEvaItemList;
        }

        public void setOrderEvaItemList(List<OrderEvaItemListBean> orderEvaItemList) {
            this.orderEvaItemList = orderEvaItemList;
        }

        /**
         * One line of an entry's breakdown. It repeats orderNo, evaScore and evaRemark under the
         * same names as its parent, so reading the wrong level still compiles without complaint.
         */
        public static class OrderEvaItemListBean {

            private String evaItemCode;
            /**
             * Object-typed like evaUserId in the parent, so its runtime type is whatever the
             * setter received.
             */
            private Object evaItemCodeName;
            private String evaItemId;
            private String evaId;
            private String orderId;
            private String evaScore;
            private String orderNo;
            private String evaRemark;

            public String getEvaItemId() {
                return evaItemId;
            }

            public void setEvaItemId(String evaItemId) {
                this.evaItemId = evaItemId;
            }

            public String getEvaId() {
                return evaId;
            }

            public void setEvaId(String evaId) {
                this.evaId = evaId;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getEvaItemCode() {
                return evaItemCode;
            }

            public void setEvaItemCode(String evaItemCode) {
                this.evaItemCode = evaItemCode;
            }

            public Object getEvaItemCodeName() {
                return evaItemCodeName;
            }

            public void setEvaItemCodeName(Object evaItemCodeName) {
                this.evaItemCodeName = evaItemCodeName;
            }

            public String getEvaScore() {
                return evaScore;
            }

            public void setEvaScore(String evaScore) {
                this.evaScore = evaScore;
            }

            public String getEvaRemark() {
                return evaRemark;
            }

            public void setEvaRemark(String evaRemark) {
                this.evaRemark = evaRemark;
            }
        }
    }
}
