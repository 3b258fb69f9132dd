/*
 * Immutable value carrying three required registration strings, mobile, verifyCode and passwrod,
 * assembled through Builder. Each setter stores its value and sets a BitSet bit. build() lists any
 * property never set, and otherwise calls the private constructor, which rejects nulls. A skipped
 * setter ends in IllegalStateException from build(), while a setter called with null ends in
 * NullPointerException from the constructor.
 */
package com.ls.energy.services;

import java.util.BitSet;

final class AutoParcel_RegisterParams extends RegisterParams {
    private final String mobile;
    private final String verifyCode;
    private final String passwrod;

    /**
     * Private, so only build() reaches it; the null checks throw in parameter order, naming the
     * first null.
     */
    private AutoParcel_RegisterParams(
            String mobile,
            String verifyCode,
            String passwrod) {
        if (mobile == null) {
            throw new NullPointerException("Null mobile");
        }
        this.mobile = mobile;
        if (verifyCode == null) {
            throw new NullPointerException("Null verifyCode");
        }
        this.verifyCode = verifyCode;
        if (passwrod == null) {
            throw new NullPointerException("Null passwrod");
        }
        this.passwrod = passwrod;
    }

    @Override
    public String mobile() {
        return mobile;
    }

    @Override
    public String verifyCode() {
        return verifyCode;
    }

    @Override
    public String passwrod() {
        return passwrod;
    }

    @Override
    public String toString() {
        return "RegisterParams{"
                + "mobile=" + mobile + ", "
                + "verifyCode=" + verifyCode + ", "
                + "passwrod=" + passwrod
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RegisterParams) {
            RegisterParams that = (RegisterParams) o;
            // Uses case-sensitive String.equals on each field, read through the other instance's
            // accessors.
            return (this.mobile.equals(that.mobile()))
                    && (this.verifyCode.equals(that.verifyCode()))
                    && (this.passwrod.equals(that.passwrod()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.mobile.hashCode();
        h *= 1000003;
        h ^= this.verifyCode.hashCode();
        h *= 1000003;
        h ^= this.passwrod.hashCode();
        return h;
    }

    static final class Builder extends RegisterParams.Builder {
        private String mobile;
        private String verifyCode;
        private String passwrod;
        /**
         * Index 0 is mobile, 1 is verifyCode and 2 is passwrod, matching the fieldNames array
         * built on failure.
         */
        private final BitSet mSetFields = new BitSet();

        Builder() {
        }

        /**
         * Going through the setters marks every bit, so build() on a copy passes the completeness
         * check.
         */
        Builder(RegisterParams source) {
            this.mobile(source.mobile());
            this.verifyCode(source.verifyCode());
            this.passwrod(source.passwrod());
        }

        @Override
        public RegisterParams.Builder mobile(String mobile) {
            this.mobile = mobile;
            mSetFields.set(0);
            return this;
        }

        @Override
        public RegisterParams.Builder verifyCode(String verifyCode) {
            this.verifyCode = verifyCode;
            mSetFields.set(1);
            return this;
        }

        @Override
        public RegisterParams.Builder passwrod(String passwrod) {
            this.passwrod = passwrod;
            mSetFields.set(2);
            return this;
        }

        @Override
        public RegisterParams build() {
            // After calling only mobile(...) and passwrod(...), bit 1 is clear and the message
            // reads "Missing required properties: verifyCode".
            if (mSetFields.cardinality() < 3) {
                String[] fieldNames = new String[] {
                    "mobile",
                    "verifyCode",
                    "passwrod"
                };
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < 3; i++) {
                    if (!mSetFields.get(i)) {
                        missing.append(' ').append(fieldNames[i]);
                    }
                }
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only with all three bits set; values passed to the setters as null are still
            // caught by the constructor.
            return new AutoParcel_RegisterParams(
                this.mobile,
                this.verifyCode,
                this.passwrod);
        }
    }

}
