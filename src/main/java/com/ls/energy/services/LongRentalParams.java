/*
 * Mutable holder of seven string values for a long-rental request, each with a plain getter and
 * setter. Every field starts null, and each setter replaces it without any check. The object
 * therefore carries only what callers have set, and nothing here ties the fields together or fixes
 * an order of calls.
 */
package com.ls.energy.services;

public class LongRentalParams {
    private  String stationId;
    private String modelId;
    private String strategyId;
    private String strategyItemId;
    /**
     * Its getter and setter are spelled pickcarTime, unlike pickCarName and pickCarMobile.
     */
    private String pickcarTime;
    private String pickCarName;
    private String pickCarMobile;

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public String getStrategyItemId() {
        return strategyItemId;
    }

    public void setStrategyItemId(String strategyItemId) {
        this.strategyItemId = strategyItemId;
    }

    public String getPickcarTime() {
        return pickcarTime;
    }

    public void setPickcarTime(String pickcarTime) {
        this.pickcarTime = pickcarTime;
    }

    public String getPickCarName() {
        return pickCarName;
    }

    public void setPickCarName(String pickCarName) {
        this.pickCarName = pickCarName;
    }

    public String getPickCarMobile() {
        return pickCarMobile;
    }

    public void setPickCarMobile(String pickCarMobile) {
        this.pickCarMobile = pickCarMobile;
    }
}
