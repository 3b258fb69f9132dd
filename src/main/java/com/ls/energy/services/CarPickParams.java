/*
 * Mutable request bean for picking a car: a model id, map zoom level, rent type, and coordinates
 * stored as strings. The coordinates can only be set as a pair through setLatLng.
 */
package com.ls.energy.services;

import com.amap.api.maps.model.LatLng;

@SuppressWarnings("unused")
public class CarPickParams {
    private String model_id;
    private String lat;
    private String lng;
    private String zoomLevel;
    private Integer rentType;
    
    public Integer getRentType() {
        return rentType;
    }
    
    public void setRentType(Integer rentType) {
        this.rentType = rentType;
    }
    
    public String getModel_id() {
        return model_id;
    }
    
    public void setModel_id(String model_id) {
        this.model_id = model_id;
    }
    
    public String getZoomLevel() {
        return zoomLevel;
    }
    
    public void setZoomLevel(String zoomLevel) {
        this.zoomLevel = zoomLevel;
    }
    
    public String getLat() {
        return lat;
    }
    
    public String getLng() {
        return lng;
    }
    
    /**
     * The parameter is the whole LatLng. Both doubles are turned into text with String.valueOf, so
     * latitude 31.23 becomes "31.23". A null argument throws NullPointerException before either
     * field changes.
     */
    public void setLatLng(LatLng lng) {
        lat = String.valueOf(lng.latitude);
        this.lng = String.valueOf(lng.longitude);
    }
}
