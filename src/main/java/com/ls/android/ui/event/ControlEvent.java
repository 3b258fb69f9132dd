package com.ls.android.ui.event;

/**
 * Asks the main screen to change what it shows. Codes: 3 show the cars of a station (data = the
 * CarStationsResult.Station), 4 hide that panel, 5 open the side menu, 6 switch to long-term rental,
 * 7 switch to hourly rental, 8 show the login dialog.
 */
public class ControlEvent extends CodedEvent {

    public ControlEvent(int code) {
        super(code);
    }

    public ControlEvent(int code, Object data) {
        super(code, data);
    }
}
