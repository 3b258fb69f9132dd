/*
 * Rule values for a long-rental order: status, message and the two ints appointmentTime and
 * leastUseCar.
 */
package com.ls.energy.models;

public class LongOrderParames {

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
        /**
         * Both ints read 0 when missing, so an absent rule cannot be told apart from a zero one.
         */
        private int appointmentTime;
        private int leastUseCar;

        public int getAppointmentTime() {
            return appointmentTime;
        }

        public int getLeastUseCar() {
            return leastUseCar;
        }
    }
}
