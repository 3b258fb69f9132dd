/*
 * Holds a mutable price-rule response for a vehicle model: ret and msg, license number, load
 * count, model name and image, plus a Prod of pricing strategies. Prod keeps time-interval and
 * holiday data as Strategy lists, where each Strategy pairs a key with a list of Bean key/value
 * entries. Weekend data arrives as bare Beans, and getWeekeStrategy wraps it into the same
 * Strategy shape.
 */
package com.ls.energy.models;

import java.util.ArrayList;
import java.util.List;

public class PriceRule {

    private int ret;
    private String msg;
    private String licenseNo;
    private String loadNum;
    private String modelHeadImgUrl;
    private String modelName;
    private Prod prods;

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

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getModelHeadImgUrl() {
        return modelHeadImgUrl;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getLoadNum() {
        return loadNum;
    }

    public void setLoadNum(String loadNum) {
        this.loadNum = loadNum;
    }

    public void setModelHeadImgUrl(String modelHeadImgUrl) {
        this.modelHeadImgUrl = modelHeadImgUrl;
    }

    public Prod getProds() {
        return prods;
    }

    public void setProds(Prod prods) {
        this.prods = prods;
    }

    public static class Prod {

        private List<Strategy> CurrencyAndTimeIntervalStrategy;//时段
        private List<Bean> WeekendStrategy;//周末
        private List<Strategy> HolidayStrategy;//节假日
        /**
         * No setter touches this field; it is filled only on demand by getWeekeStrategy.
         */
        private List<Strategy> weekeStrategy;//构造字段

        public List<Strategy> getCurrencyAndTimeIntervalStrategy() {
            return CurrencyAndTimeIntervalStrategy;
        }

        public void setCurrencyAndTimeIntervalStrategy(List<Strategy> currencyAndTimeIntervalStrategy) {
            CurrencyAndTimeIntervalStrategy = currencyAndTimeIntervalStrategy;
        }

        public List<Bean> getWeekendStrategy() {
            return WeekendStrategy;
        }

        public void setWeekendStrategy(List<Bean> weekendStrategy) {
            WeekendStrategy = weekendStrategy;
        }

        public List<Strategy> getHolidayStrategy() {
            return HolidayStrategy;
        }

        public void setHolidayStrategy(List<Strategy> holidayStrategy) {
            HolidayStrategy = holidayStrategy;
        }

        /**
         * Lazily builds a one-element list whose single Strategy has an empty key and
         * WeekendStrategy as its value, giving weekend data the List<Strategy> shape of the other
         * fields. The result is cached, so a later setWeekendStrategy with a new list is not seen,
         * though changes inside the original list are. If WeekendStrategy is null, the list still
         * has one entry whose value is null.
         */
        public List<Strategy> getWeekeStrategy() {
            if (weekeStrategy == null) {
                weekeStrategy = new ArrayList<>();
                Strategy strategy = new Strategy();
                strategy.setKey("");
                strategy.setValue(WeekendStrategy);
                weekeStrategy.add(strategy);
            }
            return weekeStrategy;
        }
    }

    /**
     * Represents a named group, where key labels the group and value holds its Bean entries.
     */
    public static class Strategy {
        private String key;
        private List<Bean> value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<Bean> getValue() {
            return value;
        }

        public void setValue(List<Bean> value) {
            this.value = value;
        }
    }

    /**
     * Represents a leaf price entry: one key with its String value.
     */
    public static class Bean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
