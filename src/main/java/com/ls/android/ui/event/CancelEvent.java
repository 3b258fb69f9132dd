/*
 * Cancel event carrying only a code; two named codes, 0 and 1, exist.
 */
package com.ls.android.ui.event;

public class CancelEvent extends CodedEvent {
    public static final int CODE_FIRST = 0;
    public static final int CODE_SECOND = 1;

    public CancelEvent(int code) {
        super(code);
    }
}
