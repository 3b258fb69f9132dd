/*
 * Immutable value holding an int result code and four required strings, which can also be passed
 * through an Android Parcel. writeToParcel writes the five fields in declaration order, and the
 * private Parcel constructor reads them back in that same order before delegating to the checking
 * constructor, so the two sequences must stay aligned. equals, hashCode and toString cover the
 * same five fields, with equals accepting any GifActivateResult.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_GifActivateResult extends GifActivateResult {

    private final int ret;
    private final String msg;
    private final String userRestAmount;
    private final String activateMsg;
    private final String status;

    AutoParcel_GifActivateResult(
            int ret,
            String msg,
            String userRestAmount,
            String activateMsg,
            String status) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (userRestAmount == null) {
            throw new NullPointerException("Null userRestAmount");
        }
        this.userRestAmount = userRestAmount;
        if (activateMsg == null) {
            throw new NullPointerException("Null activateMsg");
        }
        this.activateMsg = activateMsg;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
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
    public String userRestAmount() {
        return userRestAmount;
    }

    @Override
    public String activateMsg() {
        return activateMsg;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String toString() {
        return "GifActivateResult{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "userRestAmount=" + userRestAmount + ", "
                + "activateMsg=" + activateMsg + ", "
                + "status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GifActivateResult) {
            GifActivateResult that = (GifActivateResult) o;
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.userRestAmount.equals(that.userRestAmount()))
                    && (this.activateMsg.equals(that.activateMsg()))
                    && (this.status.equals(that.status()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.userRestAmount.hashCode();
        h *= 1000003;
        h ^= this.activateMsg.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        return h;
    }

    /**
     * Android reads this public static CREATOR field to rebuild instances from a Parcel;
     * createFromParcel delegates to the private Parcel constructor, and newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<AutoParcel_GifActivateResult> CREATOR
            = new Parcelable.Creator<AutoParcel_GifActivateResult>() {
        @Override
        public AutoParcel_GifActivateResult createFromParcel(Parcel in) {
            return new AutoParcel_GifActivateResult(in);
        }

        @Override
        public AutoParcel_GifActivateResult[] newArray(int size) {
            return new AutoParcel_GifActivateResult[size];
        }
    };

    /**
     * Each readValue result is cast to its wrapper type, and the Integer is unboxed into the int
     * parameter. Because the delegated constructor checks the strings, a parcel holding null for
     * any of them ends in a NullPointerException.
     */
    private AutoParcel_GifActivateResult(Parcel in) {
        this(
            (Integer) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL)
        );
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes ret to Integer and writes a type tag before each value, which is what
        // lets readValue restore it without being told the type.
        dest.writeValue(this.ret);
        dest.writeValue(this.msg);
        dest.writeValue(this.userRestAmount);
        dest.writeValue(this.activateMsg);
        dest.writeValue(this.status);
    }

    /**
     * Class loader passed to every readValue call, used to resolve the classes of the values read
     * back.
     */
    private static final ClassLoader CL = AutoParcel_GifActivateResult.class.getClassLoader();

}
