/*
 * Models a response in which ret and msg come with a SaasToken holding an access token string and
 * a refresh token string.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class RongSaasTokenResult {
    public abstract int ret();

    public abstract String msg();

    public abstract SaasToken saasToken();


    @AutoGson
    public static abstract class SaasToken{
        public abstract String accessToken();

        public abstract String refreshToken();
    }
}
