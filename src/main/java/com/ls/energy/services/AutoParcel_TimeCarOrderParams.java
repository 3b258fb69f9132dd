/*
 * Immutable order parameters with three required strings (equipId, prodOptionStr, estimateId) and
 * two optional time strings (startTime, endTime). Builder marks only the three required setters in
 * its BitSet, so build() checks just those. The constructor null-checks the same three and stores
 * the times as given. equals and hashCode use null-aware handling for the two times, so instances
 * that both lack a time compare equal on that field.
 */
package com.ls.energy.services;

import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_TimeCarOrderParams extends TimeCarOrderParams {
    private final String equipId;
    private final String prodOptionStr;
    private final String estimateId;
    private final String startTime;
    private final String endTime;

    /**
     * The required fields are checked in parameter order, each throwing NullPointerException with
     * its name; startTime and endTime pass through unchecked.
     */
    private AutoParcel_TimeCarOrderParams(
            String equipId,
            String prodOptionStr,
            String estimateId,
            String startTime,
            String endTime) {
        if (equipId == null) {
            throw new NullPointerException("Null equipId");
        }
        this.equipId = equipId;
        if (prodOptionStr == null) {
            throw new NullPointerException("Null prodOptionStr");
        }
        this.prodOptionStr = prodOptionStr;
        if (estimateId == null) {
            throw new NullPointerException("Null estimateId");
        }
        this.estimateId = estimateId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public String equipId() {
        return equipId;
    }

    @Override
    public String prodOptionStr() {
        return prodOptionStr;
    }

    @Override
    public String estimateId() {
        return estimateId;
    }

    /**
     * Returns null when no start time was set on the builder.
     */
    @Nullable
    @Override
    public String startTime() {
        return startTime;
    }

    @Nullable
    @Override
    public String endTime() {
        return endTime;
    }

    @Override
    public String toString() {
        return "TimeCarOrderParams{"
                + "equipId=" + equipId + ", "
                + "prodOptionStr=" + prodOptionStr + ", "
                + "estimateId=" + estimateId + ", "
                + "startTime=" + startTime + ", "
                + "endTime=" + endTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TimeCarOrderParams) {
            TimeCarOrderParams that = (TimeCarOrderParams) o;
            // The required fields are known to be non-null and are compared directly; for the
            // times, null matches only null, so an instance with a null endTime differs from one
            // holding any endTime string.
            return (this.equipId.equals(that.equipId()))
                    && (this.prodOptionStr.equals(that.prodOptionStr()))
                    && (this.estimateId.equals(that.estimateId()))
                    && ((this.startTime == null) ? (that.startTime() == null) : this.startTime.equals(that.startTime()))
                    && ((this.endTime == null) ? (that.endTime() == null) : this.endTime.equals(that.endTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.equipId.hashCode();
        h *= 1000003;
        h ^= this.prodOptionStr.hashCode();
        h *= 1000003;
        h ^= this.estimateId.hashCode();
        h *= 1000003;
        // A null time XORs in 0, leaving h as the bare product of the previous multiply.
        h ^= (startTime == null) ? 0 : this.startTime.hashCode();
        h *= 1000003;
        h ^= (endTime == null) ? 0 : this.endTime.hashCode();
        return h;
    }

    static final class Builder extends TimeCarOrderParams.Builder {
        private String equipId;
        private String prodOptionStr;
        private String estimateId;
        private String startTime;
        private String endTime;
        /**
         * Tracks only bits 0 to 2, for equipId, prodOptionStr and estimateId; the time setters set
         * no bit.
         */
        private final BitSet mSetFields = new BitSet();

        Builder() {
        }

        Builder(TimeCarOrderParams source) {
            this.equipId(source.equipId());
            this.prodOptionStr(source.prodOptionStr());
            this.estimateId(source.estimateId());
            // Copying null times from source is allowed, and the three required setters above have
            // already marked all tracked bits.
            this.startTime(source.startTime());
            this.endTime(source.endTime());
        }

        @Override
        public TimeCarOrderParams.Builder equipId(String equipId) {
            this.equipId = equipId;
            mSetFields.set(0);
            return this;
        }

        @Override
        public TimeCarOrderParams.Builder prodOptionStr(String prodOptionStr) {
            this.prodOptionStr = prodOptionStr;
            mSetFields.set(1);
            return this;
        }

        @Override
        public TimeCarOrderParams.Builder estimateId(String estimateId) {
            this.estimateId = estimateId;
            mSetFields.set(2);
            return this;
        }

        /**
         * Optional: no bit is set, so build() succeeds whether or not this is called, and
         * startTime stays null when it is skipped.
         */
        @Override
        public TimeCarOrderParams.Builder startTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        @Override
        public TimeCarOrderParams.Builder endTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        @Override
        public TimeCarOrderParams build() {
            // Setting equipId and estimateId but not prodOptionStr leaves bit 1 clear and throws
            // "Missing required properties: prodOptionStr"; the times never appear in this list.
            if (mSetFields.cardinality() < 3) {
                String[] fieldNames = new String[] {
                    "equipId",
                    "prodOptionStr",
                    "estimateId"
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!mSetFields.get(i)) {
                        missing.append(' ').append(fieldNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Times left unset are passed as null and stored that way.
            return new AutoParcel_TimeCarOrderParams(
                this.equipId,
                this.prodOptionStr,
                this.estimateId,
                this.startTime,
                this.endTime);
        }
    }

}
