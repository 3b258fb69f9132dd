/*
 * Timeout event with a code and optional data and extra; CODE_FIRST, 0, is its only named code.
 */
package com.ls.android.ui.event;

public class TimeoutEvent extends CodedEvent {

    public static final int CODE_FIRST = 0;

    public TimeoutEvent(int code) {
        super(code);
    }

    public TimeoutEvent(int code, Object data) {
        super(code, data);
    }

    public TimeoutEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
