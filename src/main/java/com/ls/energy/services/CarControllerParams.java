/*
 * Abstract description of a car control request: an order number, a status and an AMapLocation,
 * filled through an abstract Builder. builder() hands out a fresh concrete builder each time it is
 * called.
 */
package com.ls.energy.services;

import com.amap.api.location.AMapLocation;

public abstract class CarControllerParams {
    // 订单号
    public abstract String order();
    
    // 车辆状态
    public abstract String status();
    
    public abstract AMapLocation location();
    
    /**
     * Each call returns a new, empty AutoParcel_CarControllerParams.Builder, so builders are never
     * shared.
     */
    public static CarControllerParams.Builder builder() {
        return new AutoParcel_CarControllerParams.Builder();
    }
    
    public abstract static class Builder {
        public abstract Builder order(String orderId);
        
        public abstract Builder status(String status);
        
        public abstract Builder location(AMapLocation location);
        
        public abstract CarControllerParams build();
    }
}
