/*
 * Wraps a User payload in data alongside the ret and msg result fields.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class Personal {

    public abstract User data();

    public abstract int ret();

    public abstract String msg();
}
