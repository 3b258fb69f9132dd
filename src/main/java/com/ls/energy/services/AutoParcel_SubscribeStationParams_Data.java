/*
 * Immutable pair of required strings, condValue and condType, used as an element of
 * SubscribeStationParams.conditionList. Builder sets one BitSet bit per setter call, and build()
 * throws listing the unset names; the constructor then throws on nulls. equals and hashCode cover
 * both strings, which list comparison in SubscribeStationParams relies on.
 */
package com.ls.energy.services;

import java.util.BitSet;

final class AutoParcel_SubscribeStationParams_Data extends SubscribeStationParams.Data {
    private final String condValue;
    private final String condType;

    /**
     * Private; reached only from build(), after the builder has confirmed that both setters were
     * called.
     */
    private AutoParcel_SubscribeStationParams_Data(
            String condValue,
            String condType) {
        if (condValue == null) {
            throw new NullPointerException("Null condValue");
        }
        this.condValue = condValue;
        if (condType == null) {
            throw new NullPointerException("Null condType");
        }
        this.condType = condType;
    }

    @Override
    public String condValue() {
        return condValue;
    }

    @Override
    public String condType() {
        return condType;
    }

    @Override
    public String toString() {
        return "Data{"
                + "condValue=" + condValue + ", "
                + "condType=" + condType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SubscribeStationParams.Data) {
            SubscribeStationParams.Data that = (SubscribeStationParams.Data) o;
            // Both strings must match, so a Data whose two values are swapped between condValue
            // and condType is not equal.
            return (this.condValue.equals(that.condValue()))
                    && (this.condType.equals(that.condType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // condValue is mixed before condType, so values (x, y) generally hash differently from (y,
        // x).
        int h = 1;
        h *= 1000003;
        h ^= this.condValue.hashCode();
        h *= 1000003;
        h ^= this.condType.hashCode();
        return h;
    }

    static final class Builder extends SubscribeStationParams.Data.Builder {
        private String condValue;
        private String condType;
        /**
         * Bit 0 marks condValue and bit 1 marks condType.
         */
        private final BitSet mSetFields = new BitSet();

        Builder() {
        }

        Builder(SubscribeStationParams.Data source) {
            this.condValue(source.condValue());
            this.condType(source.condType());
        }

        @Override
        public SubscribeStationParams.Data.Builder condValue(String condValue) {
            this.condValue = condValue;
            mSetFields.set(0);
            return this;
        }

        @Override
        public SubscribeStationParams.Data.Builder condType(String condType) {
            this.condType = condType;
            mSetFields.set(1);
            return this;
        }

        @Override
        public SubscribeStationParams.Data build() {
            // With two properties the threshold is 2; calling neither setter gives "Missing
            // required properties: condValue condType".
            if (mSetFields.cardinality() < 2) {
                String[] fieldNames = new String[] {
                    "condValue",
                    "condType"
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 2; i++) {
                    if (!mSetFields.get(i)) {
                        missing.append(' ').append(fieldNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoParcel_SubscribeStationParams_Data(
                this.condValue,
                this.condType);
        }
    }

}
