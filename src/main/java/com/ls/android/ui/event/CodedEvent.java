/*
 * Base for the event classes: each one carries an int code plus optional data and extra objects,
 * fixed at construction. Shorter constructors leave the missing values null.
 */
package com.ls.android.ui.event;

public abstract class CodedEvent {
    public final int code;
    public final Object data;
    public final Object extra;

    public CodedEvent(int code) {
        this.code = code;
        this.data = null;
        this.extra = null;
    }

    public CodedEvent(int code, Object data) {
        this.code = code;
        this.data = data;
        this.extra = null;
    }

    public CodedEvent(int code, Object data, Object extra) {
        this.code = code;
        this.data = data;
        this.extra = extra;
    }
}
