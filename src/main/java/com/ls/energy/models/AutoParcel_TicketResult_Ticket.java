/*
 * Holds five required strings that describe a ticket, and gives them the Ticket contract. The
 * public constructor rejects any null, so every accessor, equals and hashCode can use the fields
 * directly. writeToParcel and the private Parcel constructor must list the fields in the same
 * order. CREATOR connects the two so a Ticket can travel inside Android Parcels.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_TicketResult_Ticket extends TicketResult.Ticket {

    private final String ticketId;
    private final String ticketName;
    private final String ticketTimeDesc;
    private final String ticketNoticeUrl;
    private final String ticketAmt;

    AutoParcel_TicketResult_Ticket(
            String ticketId,
            String ticketName,
            String ticketTimeDesc,
            String ticketNoticeUrl,
            String ticketAmt) {
        // The checks run in declaration order, so the first null argument in that order is the one
        // named in the exception message.
        if (ticketId == null) {
            throw new NullPointerException("Null ticketId");
        }
        this.ticketId = ticketId;
        if (ticketName == null) {
            throw new NullPointerException("Null ticketName");
        }
        this.ticketName = ticketName;
        if (ticketTimeDesc == null) {
            throw new NullPointerException("Null ticketTimeDesc");
        }
        this.ticketTimeDesc = ticketTimeDesc;
        if (ticketNoticeUrl == null) {
            throw new NullPointerException("Null ticketNoticeUrl");
        }
        this.ticketNoticeUrl = ticketNoticeUrl;
        if (ticketAmt == null) {
            throw new NullPointerException("Null ticketAmt");
        }
        this.ticketAmt = ticketAmt;
    }

    @Override
    public String ticketId() {
        return ticketId;
    }

    @Override
    public String ticketName() {
        return ticketName;
    }

    @Override
    public String ticketTimeDesc() {
        return ticketTimeDesc;
    }

    @Override
    public String ticketNoticeUrl() {
        return ticketNoticeUrl;
    }

    @Override
    public String ticketAmt() {
        return ticketAmt;
    }

    @Override
    public String toString() {
        return "Ticket{"
                + "ticketId=" + ticketId
                + ", ticketName=" + ticketName
                + ", ticketTimeDesc=" + ticketTimeDesc
                + ", ticketNoticeUrl=" + ticketNoticeUrl
                + ", ticketAmt=" + ticketAmt
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Ticket implementation and compares all five strings through its accessors;
        // every one must match.
        if (o instanceof TicketResult.Ticket) {
            TicketResult.Ticket that = (TicketResult.Ticket) o;
            return (this.ticketId.equals(that.ticketId()))
                    && (this.ticketName.equals(that.ticketName()))
                    && (this.ticketTimeDesc.equals(that.ticketTimeDesc()))
                    && (this.ticketNoticeUrl.equals(that.ticketNoticeUrl()))
                    && (this.ticketAmt.equals(that.ticketAmt()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step xors in one field's hash and then multiplies by 1000003 before the next field,
        // so the order of fields changes the result. The last field is not multiplied, and
        // overflow wraps as normal int arithmetic. Equal tickets always hash alike because the
        // same five fields are used as in equals.
        int h = 1000003;
        h ^= ticketId.hashCode();
        h *= 1000003;
        h ^= ticketName.hashCode();
        h *= 1000003;
        h ^= ticketTimeDesc.hashCode();
        h *= 1000003;
        h ^= ticketNoticeUrl.hashCode();
        h *= 1000003;
        h ^= ticketAmt.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_TicketResult_Ticket> CREATOR = new Parcelable.Creator<AutoParcel_TicketResult_Ticket>() {
        @Override
        public AutoParcel_TicketResult_Ticket createFromParcel(Parcel in) {
            return new AutoParcel_TicketResult_Ticket(in);
        }

        @Override
        public AutoParcel_TicketResult_Ticket[] newArray(int size) {
            return new AutoParcel_TicketResult_Ticket[size];
        }
    };

    /**
     * Reads the five values back in exactly the order writeToParcel writes them; a mismatch would
     * put strings into the wrong fields. A null read back reaches the public constructor and
     * throws NullPointerException.
     */
    private AutoParcel_TicketResult_Ticket(Parcel in) {
        this(
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL),
                (String) in.readValue(CL)
        );
    }

    /**
     * writeValue tags each value with its type, which lets readValue return a String for the casts
     * on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(ticketId);
        dest.writeValue(ticketName);
        dest.writeValue(ticketTimeDesc);
        dest.writeValue(ticketNoticeUrl);
        dest.writeValue(ticketAmt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CL is declared after CREATOR, but it is only read when createFromParcel runs, and by then
     * class initialization has set it.
     */
    private static final ClassLoader CL = AutoParcel_TicketResult_Ticket.class.getClassLoader();

}
