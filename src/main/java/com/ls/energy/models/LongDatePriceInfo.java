/*
 * Price table for long-term rental: daily, weekend and overdue prices as strings, plus a list of
 * festival days, each with its own amount.
 */
package com.ls.energy.models;

import java.util.List;

public class LongDatePriceInfo {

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
        private String dailyAmount;//日常价
        private String weekendAmount;//周末价
        private String overDueAmount;//超期价
        private List<FestivalCalendarListBean> festivalCalendarList;

        public String getDailyAmount() {
            return dailyAmount;
        }

        public String getWeekendAmount() {
            return weekendAmount;
        }

        public String getOverDueAmount() {
            return overDueAmount;
        }

        public List<FestivalCalendarListBean> getFestivalCalendarList() {
            return festivalCalendarList;
        }

        public static class FestivalCalendarListBean {
            private String festivalName;
            /**
             * dayAmt reads 0.0 when the response leaves it out.
             */
            private double dayAmt;

            public String getFestivalName() {
                return festivalName;
            }

            public double getDayAmt() {
                return dayAmt;
            }
        }
    }
}
