/*
 * Notice event that always takes a data object with its id-card or driver-license code.
 */
package com.ls.android.ui.event;

public class NoticeEvent extends CodedEvent {
    public static final int CODE_ID_CARD = 1101;
    public static final int CODE_DRIVER_LICENSE = 1102;

    public NoticeEvent(int code, Object data) {
        super(code, data);
    }
}
