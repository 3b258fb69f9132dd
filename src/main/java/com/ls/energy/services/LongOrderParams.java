/*
 * Mutable holder of the choices for a long-term rental order: station id and name, model id and
 * name, a start and end time, a day value and one boolean switch. Every value is filled through
 * setters in any order. Nothing here checks that the end follows the start or that the day agrees
 * with the range.
 */
package com.ls.energy.services;

public class LongOrderParams {
    private String longStationId;
    private String longStationName;
    private String modelId;
    private String modelName;
    /**
     * The times and the day are plain strings, so no parsing or format check happens here.
     */
    private String startTime;
    private String endTime;
    private String day;
    /**
     * Starts false until its setter is called.
     */
    private boolean bjmpAmtEnable;

    public String getLongStationId() {
        return longStationId;
    }

    public void setLongStationId(String longStationId) {
        this.longStationId = longStationId;
    }

    public String getLongStationName() {
        return longStationName;
    }

    public void setLongStationName(String longStationName) {
        this.longStationName = longStationName;
    }

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public boolean getBjmpAmtEnable() {
        return bjmpAmtEnable;
    }

    public void setBjmpAmtEnable(boolean bjmpAmtEnable) {
        this.bjmpAmtEnable = bjmpAmtEnable;
    }
}
