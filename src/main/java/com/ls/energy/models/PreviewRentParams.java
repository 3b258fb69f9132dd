/*
 * Carries the inputs for a rent preview, namely options, rent type, ticket list, package id,
 * equipment id and deposit type, as a hand-written Parcelable. The public constructor sets all six
 * fields and only getters follow, so an instance keeps its values after creation. writeToParcel
 * and the Parcel constructor must stay in matching order.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewRentParams implements Parcelable {


    private String options;
    private String rentType;
    private String ticketList;
    private String packageId;

    public String getEquipId() {
        return equipId;
    }

    private String equipId;
    private String depositType;

    public PreviewRentParams(String options, String rentType, String ticketList, String packageId, String equipId,boolean zhima) {
        this.options=options;
        this.rentType=rentType;
        this.ticketList=ticketList;
        this.packageId=packageId;
        this.equipId=equipId;
        // The boolean becomes a String: true gives "zhima" and false gives an empty string. The
        // flag itself is not kept, so only depositType is parcelled.
        depositType=zhima?"zhima":"";
    }

    public String getOptions() {
        return options;
    }

    public String getRentType() {
        return rentType;
    }

    public String getTicketList() {
        return ticketList;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getDepositType() {
        return depositType;
    }


    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.options);
        dest.writeString(this.rentType);
        dest.writeString(this.ticketList);
        dest.writeString(this.packageId);
        dest.writeString(this.equipId);
        dest.writeString(this.depositType);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and is reached through CREATOR
     * when unparcelling.
     */
    protected PreviewRentParams(Parcel in) {
        this.options = in.readString();
        this.rentType = in.readString();
        this.ticketList = in.readString();
        this.packageId = in.readString();
        this.equipId = in.readString();
        this.depositType = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel; it
     * delegates to the Parcel constructor and allocates typed arrays.
     */
    public static final Creator<PreviewRentParams> CREATOR = new Creator<PreviewRentParams>() {
        @Override
        public PreviewRentParams createFromParcel(Parcel source) {
            return new PreviewRentParams(source);
        }

        @Override
        public PreviewRentParams[] newArray(int size) {
            return new PreviewRentParams[size];
        }
    };
}
