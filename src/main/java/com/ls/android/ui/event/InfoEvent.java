package com.ls.android.ui.event;

public class InfoEvent extends CodedEvent {
    public static final int CODE_FIRST = 110;
    public static final int CODE_SECOND = 111;

    public InfoEvent(int code) {
        super(code);
    }

    public InfoEvent(int code, Object data) {
        super(code, data);
    }
}
