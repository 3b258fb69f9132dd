/*
 * Holds an immutable response of an int status, a required message and two required lists, one of
 * pictures and one of tickets, and lets it cross a Parcel. writeToParcel writes the four values in
 * order. The private Parcel constructor reads them back in the same order and passes them through
 * the checking constructor. equals and hashCode depend on the contents of both lists, so their
 * result follows whatever those lists hold when they are called.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoParcel_TicketResult extends TicketResult {
    public static final Parcelable.Creator<AutoParcel_TicketResult> CREATOR
        = new Parcelable.Creator<AutoParcel_TicketResult>() {
        @Override
        public AutoParcel_TicketResult createFromParcel(Parcel in) {
            return new AutoParcel_TicketResult(in);
        }

        @Override
        public AutoParcel_TicketResult[] newArray(int size) {
            return new AutoParcel_TicketResult[size];
        }
    };

    /**
     * Passed to readValue so that the classes of list elements written as Parcelable can be
     * resolved when the lists are rebuilt.
     */
    private static final ClassLoader CL = AutoParcel_TicketResult.class.getClassLoader();

    private final int ret;
    private final String msg;
    private final List<TicketResult.Pic> scenicPics;
    private final List<TicketResult.Ticket> billTickets;

    AutoParcel_TicketResult(
            int ret,
            String msg,
            List<TicketResult.Pic> scenicPics,
            List<TicketResult.Ticket> billTickets) {
        // The lists are kept by reference without a copy, so later changes to them by the caller
        // are visible through the accessors.
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (scenicPics == null) {
            throw new NullPointerException("Null scenicPics");
        }
        this.scenicPics = scenicPics;
        if (billTickets == null) {
            throw new NullPointerException("Null billTickets");
        }
        this.billTickets = billTickets;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public List<TicketResult.Pic> scenicPics() {
        return scenicPics;
    }

    @Override
    public List<TicketResult.Ticket> billTickets() {
        return billTickets;
    }

    @Override
    public String toString() {
        return "TicketResult{"
            + "ret=" + ret + ", "
            + "msg=" + msg + ", "
            + "scenicPics=" + scenicPics + ", "
            + "billTickets=" + billTickets
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TicketResult) {
            TicketResult that = (TicketResult) o;
            // List.equals compares element by element in order, so the same pictures in a
            // different order make two results unequal.
            return (this.ret == that.ret())
                && (this.msg.equals(that.msg()))
                && (this.scenicPics.equals(that.scenicPics()))
                && (this.billTickets.equals(that.billTickets()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= msg.hashCode();
        h *= 1000003;
        h ^= scenicPics.hashCode();
        h *= 1000003;
        h ^= billTickets.hashCode();
        return h;
    }

    /**
     * Both lists are read through raw List casts in the order they were written, pictures first
     * and then tickets. Swapping them on either side would put tickets into scenicPics without
     * raising any cast error at this point.
     */
    private AutoParcel_TicketResult(Parcel in) {
        this(
            (int) in.readValue(CL),
            (String) in.readValue(CL),
            (List) in.readValue(CL),
            (List) in.readValue(CL));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ret);
        dest.writeValue(msg);
        dest.writeValue(scenicPics);
        dest.writeValue(billTickets);
    }

}
