/*
 * Immutable request value holding a message type string, a message flag string and a list of Data
 * conditions, all required and non-null. Builder tracks with a BitSet which of its three setters
 * ran, and build() fails naming those not called. The constructor then rejects null values. The
 * list is stored by reference, and equals and hashCode delegate to List.equals and List.hashCode,
 * which rely on the Data elements' own equals and hashCode.
 */
package com.ls.energy.services;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_SubscribeStationParams extends SubscribeStationParams {
    private final String msgType;
    private final String msgFlag;
    private final List<SubscribeStationParams.Data> conditionList;

    private AutoParcel_SubscribeStationParams(
            String msgType,
            String msgFlag,
            List<SubscribeStationParams.Data> conditionList) {
        if (msgType == null) {
            throw new NullPointerException("Null msgType");
        }
        this.msgType = msgType;
        if (msgFlag == null) {
            throw new NullPointerException("Null msgFlag");
        }
        this.msgFlag = msgFlag;
        if (conditionList == null) {
            throw new NullPointerException("Null conditionList");
        }
        // The list is kept as passed, not copied, so later changes to it show through
        // conditionList() and change equals and hashCode results.
        this.conditionList = conditionList;
    }

    @Override
    public String msgType() {
        return msgType;
    }

    @Override
    public String msgFlag() {
        return msgFlag;
    }

    @Override
    public List<SubscribeStationParams.Data> conditionList() {
        return conditionList;
    }

    @Override
    public String toString() {
        return "SubscribeStationParams{"
                + "msgType=" + msgType + ", "
                + "msgFlag=" + msgFlag + ", "
                + "conditionList=" + conditionList
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubscribeStationParams) {
            SubscribeStationParams that = (SubscribeStationParams) o;
            // List.equals requires the same size and equal elements in the same order, so the same
            // conditions in another order do not match.
            return (this.msgType.equals(that.msgType()))
                    && (this.msgFlag.equals(that.msgFlag()))
                    && (this.conditionList.equals(that.conditionList()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.msgType.hashCode();
        h *= 1000003;
        h ^= this.msgFlag.hashCode();
        h *= 1000003;
        // List.hashCode folds the element hashes in order, so condition order affects this value
        // too; an empty list contributes 1.
        h ^= this.conditionList.hashCode();
        return h;
    }

    static final class Builder extends SubscribeStationParams.Builder {
        private String msgType;
        private String msgFlag;
        private List<SubscribeStationParams.Data> conditionList;
        /**
         * Bits 0 to 2 stand for msgType, msgFlag and conditionList in that order, mirroring
         * fieldNames in build().
         */
        private final BitSet mSetFields = new BitSet();

        Builder() {
        }

        Builder(SubscribeStationParams source) {
            this.msgType(source.msgType());
            this.msgFlag(source.msgFlag());
            this.conditionList(source.conditionList());
        }

        @Override
        public SubscribeStationParams.Builder msgType(String msgType) {
            this.msgType = msgType;
            mSetFields.set(0);
            return this;
        }

        @Override
        public SubscribeStationParams.Builder msgFlag(String msgFlag) {
            this.msgFlag = msgFlag;
            mSetFields.set(1);
            return this;
        }

        /**
         * An empty list counts as set and passes the constructor; only null is rejected there.
         */
        @Override
        public SubscribeStationParams.Builder conditionList(List<SubscribeStationParams.Data> conditionList) {
            this.conditionList = conditionList;
            mSetFields.set(2);
            return this;
        }

        @Override
        public SubscribeStationParams build() {
            // A builder given only conditionList throws "Missing required properties: msgType
            // msgFlag", with the names in index order.
            if (mSetFields.cardinality() < 3) {
                String[] fieldNames = new String[] {
                    "msgType",
                    "msgFlag",
                    "conditionList"
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!mSetFields.get(i)) {
                        missing.append(' ').append(fieldNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_SubscribeStationParams(
                this.msgType,
                this.msgFlag,
                this.conditionList);
        }
    }

}
