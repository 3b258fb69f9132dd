/*
 * Immutable pair of unReadCount and msgType strings implementing MessageTypeResult.MsgListBean,
 * with equality and hashing over both fields.
 */
package com.ls.energy.models;

final class AutoParcel_MessageTypeResult_MsgListBean extends MessageTypeResult.MsgListBean {
    private final String msgType;
    private final String unReadCount;

    /**
     * Both parameters are String, and unReadCount comes first; passing them in the other order
     * compiles but swaps the values.
     */
    AutoParcel_MessageTypeResult_MsgListBean(String unReadCount,
                                             String msgType) {
        if (unReadCount == null) {
            throw new NullPointerException("Null unReadCount");
        }
        this.unReadCount = unReadCount;
        if (msgType == null) {
            throw new NullPointerException("Null msgType");
        }
        this.msgType = msgType;
    }

    @Override
    public String unReadCount() {
        return unReadCount;
    }

    @Override
    public String msgType() {
        return msgType;
    }

    @Override
    public String toString() {
        return "MsgListBean{"
                + "unReadCount=" + unReadCount + ", "
                + "msgType=" + msgType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any MsgListBean implementation and compares through its accessors, so equality
        // rests on the values, not on this concrete class.
        if (o instanceof MessageTypeResult.MsgListBean) {
            MessageTypeResult.MsgListBean that = (MessageTypeResult.MsgListBean) o;
            return (this.unReadCount.equals(that.unReadCount()))
                    && (this.msgType.equals(that.msgType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds unReadCount and then msgType with multiply-by-1000003 and XOR, so the pair (a, b)
        // usually hashes differently from (b, a).
        int h = 1;
        h *= 1000003;
        h ^= this.unReadCount.hashCode();
        h *= 1000003;
        h ^= this.msgType.hashCode();
        return h;
    }

}
