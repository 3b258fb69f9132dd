/*
 * Holds an immutable pair of an int ret and a non-null String msg, with value-based equals,
 * hashCode and toString built from those two fields.
 */
package com.ls.energy.models;

final class AutoParcel_CarController extends CarController {

    private final int ret;
    private final String msg;

    AutoParcel_CarController(
            int ret,
            String msg) {
        this.ret = ret;
        // msg must be non-null because equals and hashCode dereference it without a check; ret is
        // a primitive and needs no check.
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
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
    public String toString() {
        return "CarController{"
                + "ret=" + ret + ", "
                + "msg=" + msg
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CarController can match, not only this class, because the other side is read through
        // its accessors.
        if (o instanceof CarController) {
            CarController that = (CarController) o;
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Multiply by 1000003, then XOR in each field; for ret 1, h becomes 1000003 ^ 1 = 1000002
        // before the msg step, and int overflow simply wraps.
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        return h;
    }

}
