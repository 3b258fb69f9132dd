/*
 * Holds acrossCityFee as a string together with return code and message.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

@AutoGson
public abstract class DiffCityCost {
    /** ret */
    public abstract int ret();

    /** acrossCityFee  */
    public abstract String acrossCityFee();

    /** msg  */
    public abstract String msg();
}
