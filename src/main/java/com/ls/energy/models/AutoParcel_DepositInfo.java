/*
 * Immutable wrapper pairing a required msg and an int ret with one required
 * DepositInfo.DepositItem. The constructor rejects a null msg or item. This lets equals and
 * hashCode delegate to the item's own equals and hashCode without null checks.
 */
package com.ls.energy.models;

final class AutoParcel_DepositInfo extends DepositInfo {

    private final String msg;
    private final int ret;
    private final DepositInfo.DepositItem depositItem;

    AutoParcel_DepositInfo(
            String msg,
            int ret,
            DepositInfo.DepositItem depositItem) {
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.ret = ret;
        if (depositItem == null) {
            throw new NullPointerException("Null depositItem");
        }
        this.depositItem = depositItem;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public DepositInfo.DepositItem depositItem() {
        return depositItem;
    }

    @Override
    public String toString() {
        return "DepositInfo{"
                + "msg=" + msg + ", "
                + "ret=" + ret + ", "
                + "depositItem=" + depositItem
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DepositInfo) {
            DepositInfo that = (DepositInfo) o;
            // The nested item is compared with its own equals, so two wrappers are equal only when
            // their items are.
            return (this.msg.equals(that.msg()))
                    && (this.ret == that.ret())
                    && (this.depositItem.equals(that.depositItem()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes msg, ret and the item's hash in that order, multiplying by 1000003 before each
        // XOR. Changing the order changes every hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.msg.hashCode();
        h$ *= 1000003;
        h$ ^= this.ret;
        h$ *= 1000003;
        h$ ^= this.depositItem.hashCode();
        return h$;
    }

}
