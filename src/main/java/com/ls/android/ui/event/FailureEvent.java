/*
 * Failure event with a code and optional data and extra; CODE_FIRST, 0, is its only named code.
 */
package com.ls.android.ui.event;

public class FailureEvent extends CodedEvent {

    public static final int CODE_FIRST  =  0;

    public FailureEvent(int code) {
        super(code);
    }

    public FailureEvent(int code, Object data) {
        super(code, data);
    }

    public FailureEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
