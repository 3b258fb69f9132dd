/*
 * Abstract code, lng, lat and page accessors, with no factory or builder.
 */
package com.ls.energy.services;

public abstract class TimeSharingParams {
    public abstract String code();
    public abstract String lng();
    public abstract String lat();
    public abstract Integer page();
}
