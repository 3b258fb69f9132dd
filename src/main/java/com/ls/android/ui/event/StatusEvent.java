/*
 * Status event with a code and optional data and extra; CODE_FIRST, 0, is its only named code.
 */
package com.ls.android.ui.event;

public class StatusEvent extends CodedEvent {

    public static final int CODE_FIRST  =  0;

    public StatusEvent(int code) {
        super(code);
    }

    public StatusEvent(int code, Object data) {
        super(code, data);
    }

    public StatusEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
