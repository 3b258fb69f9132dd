/*
 * Immutable mobile, verifyCode and passwrod values for registration, built through a builder whose
 * setters carry the accessor names.
 */
package com.ls.energy.services;

public abstract class RegisterParams {
    public abstract String mobile();
    public abstract String verifyCode();
    public abstract String passwrod();

    /**
     * phone goes to mobile, code to verifyCode and password to passwrod, the spelling that the
     * builder and accessor use.
     */
    public static RegisterParams create(final String phone, final String code, final String password) {
        return builder()
                .mobile(phone)
                .verifyCode(code)
                .passwrod(password)
                .build();
    }

    public static Builder builder() {
        return new AutoParcel_RegisterParams.Builder();
    }


    public abstract static class Builder {
        public abstract Builder mobile(String __);
        public abstract Builder verifyCode(String __);
        public abstract Builder passwrod(String __);
        public abstract RegisterParams build();
    }

}
