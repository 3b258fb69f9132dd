/*
 * Immutable wrapper around one required message id string; the constructor rejects null, and
 * equality and hashing depend on that string alone.
 */
package com.ls.energy.services;

final class AutoParcel_ReadParams extends ReadParams {
    private final String msgSendId;

    AutoParcel_ReadParams(
            String msgSendId) {
        if (msgSendId == null) {
            throw new NullPointerException("Null msgSendId");
        }
        this.msgSendId = msgSendId;
    }

    @Override
    public String msgSendId() {
        return msgSendId;
    }

    @Override
    public String toString() {
        return "ReadParams{"
                + "msgSendId=" + msgSendId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ReadParams) {
            ReadParams that = (ReadParams) o;
            return (this.msgSendId.equals(that.msgSendId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a msgSendId of "a" (hash 97) this yields 1000003 ^ 97 = 999970.
        int h = 1;
        h *= 1000003;
        h ^= this.msgSendId.hashCode();
        return h;
    }

}
