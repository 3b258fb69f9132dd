/*
 * Info event whose codes 110 and 111 mark a new version or no update, with optional data.
 */
package com.ls.android.ui.event;

public class InfoEvent extends CodedEvent {
    public static final int CODE_NEW_VERSION = 110;
    public static final int CODE_NO_UPDATE = 111;

    public InfoEvent(int code) {
        super(code);
    }

    public InfoEvent(int code, Object data) {
        super(code, data);
    }
}
