/*
 * Holds an immutable result of an int ret, a non-null msg and a non-null list of
 * CarModelsResult.Model entries. equals and hashCode are built field by field from those three
 * values, and toString prints all three.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_CarModelsResult extends CarModelsResult {

    private final int ret;
    private final String msg;
    private final List<CarModelsResult.Model> models;

    AutoParcel_CarModelsResult(
            int ret,
            String msg,
            List<CarModelsResult.Model> models) {
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        // The list is stored as passed, without a copy, so later changes the caller makes to it
        // also change what equals and hashCode return.
        if (models == null) {
            throw new NullPointerException("Null models");
        }
        this.models = models;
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
    public List<CarModelsResult.Model> models() {
        return models;
    }

    @Override
    public String toString() {
        return "CarModelsResult{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "models=" + models
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CarModelsResult) {
            CarModelsResult that = (CarModelsResult) o;
            // List equality is element by element in order, so the same models in a different
            // order do not compare equal.
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && (this.models.equals(that.models()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Fields are mixed in the order ret, msg, models; reordering these steps changes every
        // hash value.
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.models.hashCode();
        return h;
    }

}
