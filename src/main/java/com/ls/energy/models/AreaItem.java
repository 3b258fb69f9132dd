/*
 * Holds a title, code, coordinates and an int type, with getters only, and is made Parcelable by
 * hand. writeToParcel and the Parcel constructor move the five fields in one fixed order.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 区域选择对象，表示区或者标题
 */
public class AreaItem implements Parcelable{
    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
     * empty array of the requested size.
     */
    public static final Creator<AreaItem> CREATOR = new Creator<AreaItem>() {
        @Override
        public AreaItem createFromParcel(Parcel source) {
            return new AreaItem(source);
        }

        @Override
        public AreaItem[] newArray(int size) {
            return new AreaItem[size];
        }
    };
    private String title;
    private String code;
    private double lat;
    private double lon;
    private int type;

    /**
     * Values meant for the type field. The constructor does not check that type is one of them, so
     * any int passes through to getType().
     */
    public static int TITLE_TYPE = 10;
    public static int CONTENT_TYPE = 11;

    public AreaItem(String title, String code, double lat, double lon,int type) {
        this.title = title;
        this.code = code;
        this.lat = lat;
        this.lon = lon;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public int getType() {
        return type;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order title, code, lat, lon, type must match the read order in
        // AreaItem(Parcel). Reordering either side shifts every later field, so doubles would be
        // read where a string belongs.
        dest.writeString(this.title);
        dest.writeString(this.code);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeInt(this.type);
    }

    protected AreaItem(Parcel in) {
        this.title = in.readString();
        this.code = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.type = in.readInt();
    }

}
