/*
 * Holds one url string that may not be null, and gives it the Pic contract with value equality and
 * Android Parcel support. The public constructor checks the url. writeToParcel writes the url, and
 * CREATOR rebuilds an instance through the private Parcel constructor, which runs the same null
 * check again.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_TicketResult_Pic extends TicketResult.Pic {

    private final String url;

    AutoParcel_TicketResult_Pic(
            String url) {
        // Rejecting null here lets equals and hashCode use the url without null handling. The
        // check also applies to instances rebuilt from a Parcel.
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String toString() {
        return "Pic{"
                + "url=" + url
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Pic implementation with the same url is equal; its url is read through the accessor.
        if (o instanceof TicketResult.Pic) {
            TicketResult.Pic that = (TicketResult.Pic) o;
            return (this.url.equals(that.url()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003 and xors in the url's hash, so equal urls always give equal hashes.
        int h = 1000003;
        h ^= url.hashCode();
        return h;
    }

    public static final Parcelable.Creator<AutoParcel_TicketResult_Pic> CREATOR = new Parcelable.Creator<AutoParcel_TicketResult_Pic>() {
        @Override
        public AutoParcel_TicketResult_Pic createFromParcel(Parcel in) {
            return new AutoParcel_TicketResult_Pic(in);
        }

        @Override
        public AutoParcel_TicketResult_Pic[] newArray(int size) {
            return new AutoParcel_TicketResult_Pic[size];
        }
    };

    private AutoParcel_TicketResult_Pic(Parcel in) {
        this(
                (String) in.readValue(CL)
        );
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CL is declared after CREATOR, but createFromParcel only reads it after class initialization
     * has set it.
     */
    private static final ClassLoader CL = AutoParcel_TicketResult_Pic.class.getClassLoader();

}
