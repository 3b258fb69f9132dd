/*
 * Immutable value carrying an int ret, a String unread count, a message and a list of MsgListBean
 * entries, implementing MessageTypeResult's accessors. Construction rejects null for the three
 * reference arguments, and equals and hashCode cover all four fields.
 */
package com.ls.energy.models;

import java.util.List;

final class AutoParcel_MessageTypeResult extends MessageTypeResult {
    private final String msg;
    private final List<MsgListBean> msgList;
    private final int ret;
    private final String unReadCount;

    /**
     * ret is a primitive, so it needs no null check. unReadCount is held as a String here, not as
     * a number.
     */
    AutoParcel_MessageTypeResult(int ret,
                                 String unReadCount,
                                 String msg,
                                 List<MsgListBean> msgList) {
        this.ret = ret;
        if (unReadCount == null) {
            throw new NullPointerException("Null unReadCount");
        }
        this.unReadCount = unReadCount;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        if (msgList == null) {
            throw new NullPointerException("Null msgList");
        }
        // The list reference is kept as passed, so later changes to that list show up in
        // msgList(), toString, equals and hashCode.
        this.msgList = msgList;
    }

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String unReadCount() {
        return unReadCount;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Override
    public List<MsgListBean> msgList() {
        return msgList;
    }

    @Override
    public String toString() {
        return "MessageTypeResult{"
                + "ret=" + ret + ", "
                + "unReadCount=" + unReadCount + ", "
                + "msg=" + msg + ", "
                + "msgList=" + msgList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MessageTypeResult) {
            MessageTypeResult that = (MessageTypeResult) o;
            return (this.ret == that.ret())
                    && (this.unReadCount.equals(that.unReadCount()))
                    && (this.msg.equals(that.msg()))
                    && (this.msgList.equals(that.msgList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // An int contributes its own value: with ret = 5, h becomes 1000003 ^ 5 = 1000006 before
        // the next multiply.
        h ^= this.ret;
        h *= 1000003;
        h ^= this.unReadCount.hashCode();
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.msgList.hashCode();
        return h;
    }

}
