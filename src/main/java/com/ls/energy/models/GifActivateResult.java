/*
 * Abstract Parcelable result of an activation call: ret and msg, plus status, activation message
 * and remaining amount, all text except ret.
 */
package com.ls.energy.models;

import android.os.Parcelable;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class GifActivateResult implements Parcelable {

    public abstract int ret();

    public abstract String msg();

    public abstract String status();

    public abstract String activateMsg();

    public abstract String userRestAmount();
}
