/*
 * Immutable wrapper of one msgSendId, created through AutoParcel_ReadParams.
 */
package com.ls.energy.services;

public abstract class ReadParams {
    public abstract String msgSendId();

    public static ReadParams create(final String msgSendId) {
        return new AutoParcel_ReadParams(msgSendId);
    }

}
