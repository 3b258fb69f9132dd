/*
 * Warning event whose one named code, 110, equals InfoEvent.CODE_NEW_VERSION, so only the class
 * tells the two apart.
 */
package com.ls.android.ui.event;

public class WarningEvent extends CodedEvent {
    public static final int CODE_FIRST = 110;

    public WarningEvent(int code, Object data) {
        super(code, data);
    }

    public WarningEvent(int code, Object data, Object extra) {
        super(code, data, extra);
    }

    public WarningEvent(int code) {
        super(code);
    }
}
