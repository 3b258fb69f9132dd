/*
 * Models a token response: ret and msg plus token, refreshToken and newRefreshTokenStr strings,
 * each of which may be null.
 */
package com.ls.energy.models;

import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Token {
    @Nullable
    public abstract String token();

    @Nullable
    public abstract String refreshToken();

    @Nullable
    public abstract String newRefreshTokenStr();

    public abstract int ret();

    public abstract String msg();
}
