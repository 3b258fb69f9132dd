/*
 * Holds what a payment screen shows: a title, a tip, the amount as price and money, an optional
 * coupon, and the list of payment methods. Each method is a Payment with its own selected flag.
 * The constructor copies price into money; after that each has its own setter, so the two can
 * differ once either setter runs. couponId and isDetail are not set by the constructor and stay
 * null and false until their setters run.
 */
package com.ls.android.libs.pay;

import java.util.List;

/**
 * 支付界面实体
 */
public class PayEntry {
    private String title;
    private String tip;
    private String no;
    private String price;
    private String money;
    private String coupon;
    private String couponId;
    private boolean isCoupon;
    private boolean isDetail;
    private List<Payment> payments;

    /**
     * money starts equal to price. payments is kept as the list given, so later changes to that
     * list show here.
     */
    public PayEntry(String title, String tip, String no, String price, String coupon, boolean isCoupon, List<Payment> payments) {
        this.title = title;
        this.tip = tip;
        this.no = no;
        this.price = price;
        this.money = price;
        this.coupon = coupon;
        this.isCoupon = isCoupon;
        this.payments = payments;
    }

    public String getTitle() {
        return title;
    }

    public String getTip() {
        return tip;
    }

    public String getNo() {
        return no;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCoupon() {
        return coupon;
    }

    /**
     * Two setCoupon overloads exist: this String one sets the coupon text, and the boolean one
     * below sets isCoupon.
     */
    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public boolean isCoupon() {
        return isCoupon;
    }

    public void setCoupon(boolean coupon) {
        isCoupon = coupon;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    /**
     * 支付方式
     */
    public static class Payment {
        /**
         * All values are stored as the caller gives them; only name, v and check can change later
         * through setters.
         */
        private int image;
        private String code;
        private String name;
        private String tip;
        private String benefit;
        private boolean v;
        private boolean check;

        public Payment(int image, String code, String name, String tip, String benefit, boolean v, boolean check) {
            this.image = image;
            this.code = code;
            this.name = name;
            this.tip = tip;
            this.benefit = benefit;
            this.v = v;
            this.check = check;
        }

        public int getImage() {
            return image;
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTip() {
            return tip;
        }

        public String getBenefit() {
            return benefit;
        }

        public boolean getV() {
            return v;
        }

        public void setV(boolean v) {
            this.v = v;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * Nothing here clears check on the other Payments of the list, so keeping a single choice
         * is up to the caller.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
