package com.ls.android.ui.event;

/**
 * Tells the station map what to do. Codes: 3 back to my location, 4 move to a chosen city (data =
 * its LatLng, extra = its name), 5 walking route and 6 driving route (data = start, extra = end,
 * both LatLonPoint), 7 toggle between all stations and only those with cars, 8 show one car model
 * (data = model id), 9 centre on a station picked in a search (data = CarStationsResult.Station).
 */
public class MapActionEvent extends CodedEvent {

    public MapActionEvent(int code) {
        super(code);
    }

    public MapActionEvent(int code, Object data) {
        super(code, data);
    }

    public MapActionEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
