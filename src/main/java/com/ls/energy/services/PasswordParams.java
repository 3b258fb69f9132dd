/*
 * Immutable old, new and confirmation password values, passed by create to
 * AutoParcel_PasswordParams in that order.
 */
package com.ls.energy.services;

public abstract class PasswordParams {
    public abstract String old();
    public abstract String newP();
    public abstract String confirm();

    public static PasswordParams create(final String oldPassword, final String newPassword, final String confirmPassword) {
        return new AutoParcel_PasswordParams(oldPassword, newPassword, confirmPassword);
    }
}
