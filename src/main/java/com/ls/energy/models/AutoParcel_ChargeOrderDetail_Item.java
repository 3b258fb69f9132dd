/*
 * Holds a name and value pair, either of which may be null, with no constructor checks and with
 * null-safe equals and hashCode.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

final class AutoParcel_ChargeOrderDetail_Item extends ChargeOrderDetail.Item {
    private final String name;
    private final String value;

    AutoParcel_ChargeOrderDetail_Item(
            String name,
            String value) {
        this.name = name;
        this.value = value;
    }

    @Nullable
	@Override
    public String name() {
        return name;
    }

    @Nullable
	@Override
    public String value() {
        return value;
    }

    @Override
	public String toString() {
        return "Item{"
             + "name=" + name + ", "
             + "value=" + value
            + "}";
    }

    @Override
	public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChargeOrderDetail.Item) {
            ChargeOrderDetail.Item that = (ChargeOrderDetail.Item) o;
            return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                 && ((this.value == null) ? (that.value() == null) : this.value.equals(that.value()));
        }
        return false;
    }

    @Override
	public int hashCode() {
        // With name and value both null: h = 1 * 1000003 = 1000003 and XOR 0 keeps it; then
        // 1000003 * 1000003 = 1000006000009 wraps to -721379959 as an int, and XOR 0 leaves
        // -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : this.value.hashCode();
        return h;
    }

}
