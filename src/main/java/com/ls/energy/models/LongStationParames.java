/*
 * Long-rental station list: status, message and data. Here data is the list itself, not a wrapper
 * object as in the other long-rental responses.
 */
package com.ls.energy.models;

import java.util.List;

public class LongStationParames {

    private int ret;
    private String msg;
    private List<DataBean> data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        /**
         * lat and lon are separate doubles. To build a LatLng, pass latitude first, as
         * CarStationsResult.Station.latLng does.
         */
        private double lat;
        private double lon;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }
    }
}
