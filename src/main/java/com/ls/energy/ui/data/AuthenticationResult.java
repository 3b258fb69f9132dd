/*
 * Immutable, parcelable result with an authentication string, a deposit flag and a deposit string,
 * built through builder(), whose AutoParcel_AuthenticationResult implementation requires all three
 * to be non-null.
 */
package com.ls.energy.ui.data;

import android.os.Parcelable;

public abstract class AuthenticationResult implements Parcelable {


    public static Builder builder() {
        return new AutoParcel_AuthenticationResult.Builder();
    }

    public abstract String isAuthentication();

    public abstract Boolean isDeposit();

    public abstract String deposit();

    public abstract static class Builder {
        public abstract Builder isAuthentication(String isAuthentication);

        public abstract Builder isDeposit(Boolean isDeposit);

        public abstract Builder deposit(String deposit);

        public abstract AuthenticationResult build();
    }
}
