/*
 * Progress event with four named codes, 0 to 3, and constructors for a code alone, code with data,
 * or code with data and extra.
 */
package com.ls.android.ui.event;

public class ProgressEvent extends CodedEvent {
    public static final int CODE_FIRST = 0;
    public static final int CODE_SECOND = 1;
    public static final int CODE_THIRD = 2;
    public static final int CODE_FOURTH = 3;

    public ProgressEvent(int code) {
        super(code);
    }

    public ProgressEvent(int code, Object data) {
        super(code, data);
    }

    public ProgressEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }
}
