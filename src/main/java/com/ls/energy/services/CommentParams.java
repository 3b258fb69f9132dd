/*
 * Immutable rating-and-comment pair in which the rating is kept as text. Each change method
 * returns a new instance and leaves the original as it was.
 */
package com.ls.energy.services;

public abstract class CommentParams {
    public abstract String rating();

    public abstract String comment();

    public static CommentParams create(Float rating, String comment) {
        // Float.toString does the conversion, so 4.5f is stored as "4.5"; a null rating throws
        // NullPointerException.
        return new AutoParcel_CommentParams(rating.toString(), comment);
    }

    //传值是新值，comment 用原值
    public CommentParams rating(Float rating) {
        return create(rating, comment());
    }

    public CommentParams comment(String comment) {
        // Reuses the already-stored rating string instead of converting again, so the rating text
        // is kept exactly as it was.
        return new AutoParcel_CommentParams(rating(), comment);
    }

}
