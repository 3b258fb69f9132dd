/*
 * Carries the start and end of a route plus the start's name. All three fields are final, set once
 * in the constructor and only read afterwards.
 */
package com.ls.android.ui.data;

import com.amap.api.maps.model.LatLng;

/**
 * 路线规划的起点和终点，随 ProgressEvent(0, false, RotueData) 传给首页提示栏
 */
public class RotueData {
    private final LatLng startLatLng;
    private final LatLng endLatLng;
    private final String startName;

    public RotueData(LatLng startLatLng, LatLng endLatLng, String startName) {
        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;
        this.startName = startName;
    }

    public LatLng getStartLatLng() {
        return startLatLng;
    }

    public LatLng getEndLatLng() {
        return endLatLng;
    }

    public String getStartName() {
        return startName;
    }
}
