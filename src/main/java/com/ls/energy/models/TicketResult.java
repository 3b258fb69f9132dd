/*
 * Models a Parcelable response with ret, msg, a list of tickets and a list of scenic pictures.
 * Each Ticket keeps its price, name, time text, notice URL and id as strings, and each Pic holds
 * one URL.
 */
package com.ls.energy.models;

import android.os.Parcelable;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class TicketResult implements Parcelable {

    public abstract String msg();

    public abstract int ret();

    public abstract List<Ticket> billTickets();

    public abstract List<Pic> scenicPics();

    @AutoGson
    public static abstract class Ticket implements Parcelable{
        public abstract String ticketTimeDesc();

        public abstract String ticketAmt();

        public abstract String ticketName();

        public abstract String ticketNoticeUrl();

        public abstract String ticketId();

    }

    @AutoGson
    public static abstract class Pic implements Parcelable{
        public abstract String url();

    }
}
