/*
 * Holds an immutable result made of an int status, a non-null string and a non-null list of areas,
 * with equality and hashing based on all three values. Unlike the parcelable models, it has no
 * Parcel support.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_ShopList extends ShopList {

    private final int ret;
    private final String nsg;
    private final List<ShopList.Area> areas;

    AutoParcel_ShopList(
            int ret,
            String nsg,
            List<ShopList.Area> areas) {
        // ret is a primitive and needs no null check. The list reference is stored as given, so
        // later changes to that list by the caller show through areas() and alter equals and
        // hashCode.
        this.ret = ret;
        if (nsg == null) {
            throw new NullPointerException("Null nsg");
        }
        this.nsg = nsg;
        if (areas == null) {
            throw new NullPointerException("Null areas");
        }
        this.areas = areas;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String nsg() {
        return nsg;
    }

    @Override
    public List<ShopList.Area> areas() {
        return areas;
    }

    @Override
    public String toString() {
        return "ShopList{"
            + "ret=" + ret + ", "
            + "nsg=" + nsg + ", "
            + "areas=" + areas
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ShopList) {
            ShopList that = (ShopList) o;
            return (this.ret == that.ret())
                && (this.nsg.equals(that.nsg()))
                && (this.areas.equals(that.areas()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // The int is mixed in as it is; with ret 0 the xor leaves 1000003, and the multiply then
        // wraps to -721379959.
        h ^= ret;
        h *= 1000003;
        h ^= nsg.hashCode();
        h *= 1000003;
        h ^= areas.hashCode();
        return h;
    }

}
