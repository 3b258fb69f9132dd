/*
 * Holds an immutable info response: an int ret, a required msg, and two optional lists of
 * Agreement and Message entries. Only msg is null-checked, and equals and hashCode compare the
 * lists element by element through List.equals and List.hashCode, treating null as its own value.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import java.util.List;

final class AutoParcel_Infos extends Infos {

    AutoParcel_Infos(
            int ret,
            String msg,
            List<Agreement> infoList,
            List<Message> msgList) {
        // ret and both lists are stored unchecked. Either list may be null, and the references are
        // kept rather than copied.
        this.ret = ret;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.infoList = infoList;
        this.msgList = msgList;
    }

    private final int ret;
    private final String msg;
    private final List<Agreement> infoList;
    private final List<Message> msgList;

    @Override
    public int ret() {
        return ret;
    }

    @Override
    public String msg() {
        return msg;
    }

    @Nullable
    @Override
    public List<Agreement> infoList() {
        return infoList;
    }

    @Nullable
    @Override
    public List<Message> msgList() {
        return msgList;
    }

    @Override
    public String toString() {
        return "Infos{"
                + "ret=" + ret + ", "
                + "msg=" + msg + ", "
                + "infoList=" + infoList + ", "
                + "msgList=" + msgList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Equal only when ret, msg and both lists match. A null list matches only a null list, not
        // an empty one.
        if (o instanceof Infos) {
            Infos that = (Infos) o;
            return (this.ret == that.ret())
                    && (this.msg.equals(that.msg()))
                    && ((this.infoList == null)
                    ? (that.infoList() == null) : this.infoList.equals(that.infoList()))
                    && ((this.msgList == null)
                    ? (that.msgList() == null) : this.msgList.equals(that.msgList()));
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
        // A null list contributes 0 to the hash, the same as a non-null list whose hashCode is 0,
        // which equals still tells apart.
        h ^= (infoList == null) ? 0 : this.infoList.hashCode();
        h *= 1000003;
        h ^= (msgList == null) ? 0 : this.msgList.hashCode();
        return h;
    }

}
