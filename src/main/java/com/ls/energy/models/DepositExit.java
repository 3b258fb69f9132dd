/*
 * Response carrying return code, message and outEarnestBal as a double.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class DepositExit {
    /** ret */
    public abstract int ret();

    /** outEarnestBal */
    public abstract double outEarnestBal();

    /** msg */
    public abstract String msg();
}
