/*
 * Deprecated abstract request with an order number, a control type and a position as latitude and
 * longitude strings, built through an abstract Builder.
 */
package com.ls.energy.services;

@Deprecated
public abstract class ChargingParams {
    public abstract String orderNo();
    
    public abstract String controlType();
    
    public abstract String positionLat();
    
    public abstract String positionLon();
    
    /**
     * Each call returns a new AutoParcel_ChargingParams.Builder.
     */
    public static Builder builder() {
        return new AutoParcel_ChargingParams.Builder();
    }
    
    public abstract static class Builder {
        public abstract Builder orderNo(String orderNo);
        
        public abstract Builder controlType(String controlType);
        
        public abstract Builder positionLat(String positionLat);
        
        public abstract Builder positionLon(String positionLon);
        
        public abstract ChargingParams build();
    }
}
