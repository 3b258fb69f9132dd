/*
 * Holds an immutable sign status of two ints and three required strings, with equality and hashing
 * over all five fields. There is no Parcel support here.
 */
package com.ls.energy.models;

final class AutoParcel_SignState extends SignState {

    private final int ret;
    private final String signUrl;
    private final String msg;
    private final String info;
    private final int code;

    AutoParcel_SignState(
            int ret,
            String signUrl,
            String msg,
            String info,
            int code) {
        // The two ints accept any value. signUrl, msg and info are checked in that order, and the
        // first null stops construction.
        this.ret = ret;
        if (signUrl == null) {
            throw new NullPointerException("Null signUrl");
        }
        this.signUrl = signUrl;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (info == null) {
            throw new NullPointerException("Null info");
        }
        this.info = info;
        this.code = code;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String signUrl() {
        return signUrl;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public String info() {
        return info;
    }

    @Override
    public int code() {
        return code;
    }

    @Override
    public String toString() {
        return "SignState{"
            + "ret=" + ret + ", "
            + "signUrl=" + signUrl + ", "
            + "msg=" + msg + ", "
            + "info=" + info + ", "
            + "code=" + code
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SignState) {
            SignState that = (SignState) o;
            return (this.ret == that.ret())
                && (this.signUrl.equals(that.signUrl()))
                && (this.msg.equals(that.msg()))
                && (this.info.equals(that.info()))
                && (this.code == that.code());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step xors one field in and multiplies by 1000003, with int wrap-around. code, the
        // last field, is xored in with no multiply after it, so code and ret affect the result
        // differently.
        int h = 1000003;
        h ^= ret;
        h *= 1000003;
        h ^= signUrl.hashCode();
        h *= 1000003;
        h ^= msg.hashCode();
        h *= 1000003;
        h ^= info.hashCode();
        h *= 1000003;
        h ^= code;
        return h;
    }

}
