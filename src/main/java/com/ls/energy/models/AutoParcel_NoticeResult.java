/*
 * Immutable response value with a success flag, a message, an int ret and a nested DataBean,
 * implementing NoticeResult's accessors. msg and data must be non-null, so equals and hashCode can
 * delegate to them directly, and equality of two results includes deep equality of their DataBean.
 */
package com.ls.energy.models;

final class AutoParcel_NoticeResult extends NoticeResult {
    private final DataBean data;
    private final String msg;
    private final int ret;
    private final boolean success;

    AutoParcel_NoticeResult(boolean success,
                            String msg,
                            int ret,
                            DataBean data) {
        this.success = success;
        if (msg == null) {
            throw new NullPointerException("Null msg");
        }
        this.msg = msg;
        this.ret = ret;
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
    }

    @Override
    public boolean success() {
        return success;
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
    public DataBean data() {
        return data;
    }

    @Override
    public String toString() {
        return "NoticeResult{"
                + "success=" + success + ", "
                + "msg=" + msg + ", "
                + "ret=" + ret + ", "
                + "data=" + data
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NoticeResult) {
            NoticeResult that = (NoticeResult) o;
            return (this.success == that.success())
                    && (this.msg.equals(that.msg()))
                    && (this.ret == that.ret())
                    && (this.data.equals(that.data()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A boolean contributes 1231 for true or 1237 for false, the same constants
        // Boolean.hashCode uses; for example, success = true turns 1000003 into 1000003 ^ 1231 =
        // 1001100.
        h ^= this.success ? 1231 : 1237;
        h *= 1000003;
        h ^= this.msg.hashCode();
        h *= 1000003;
        h ^= this.ret;
        h *= 1000003;
        // data's own hashCode is used, so this result's hash depends on the whole DataBean,
        // including its record list.
        h ^= this.data.hashCode();
        return h;
    }

}
