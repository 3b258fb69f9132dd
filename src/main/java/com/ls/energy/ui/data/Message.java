/*
 * Immutable message record with snake_case accessors, annotated for AutoParcel and AutoGson;
 * random_min is a primitive long and every other property a String.
 */
package com.ls.energy.ui.data;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
@AutoParcel
public abstract class Message {
    public abstract String after_open();
    public abstract long random_min();
    public abstract String display_type();
    public abstract String mobile();
    public abstract String msg_id();
    public abstract String read();
    public abstract String text();
    public abstract String ticker();
    public abstract String time();
    public abstract String title();

    public static Message create(String after_open, long random_min, String display_type, String mobile, String msg_id, String read, String text,
                                 String ticker, String time, String title) {
        // Passes all ten values positionally, in accessor declaration order, to the generated
        // class.
        return new AutoParcel_Message(after_open, random_min, display_type, mobile, msg_id, read, text, ticker, time, title);
    }
}
