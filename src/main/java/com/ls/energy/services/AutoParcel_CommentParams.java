/*
 * Keeps a rating and a comment, both required strings, as an immutable value. The constructor
 * rejects null for either and names rating first when both are null. equals and hashCode compare
 * and mix the two strings in that order.
 */
package com.ls.energy.services;

final class AutoParcel_CommentParams extends CommentParams {
  private final String rating;
  private final String comment;

  AutoParcel_CommentParams(
      String rating,
      String comment) {
    if (rating == null) {
      throw new NullPointerException("Null rating");
    }
    this.rating = rating;
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
  }

  @Override
  public String rating() {
    return rating;
  }

  @Override
  public String comment() {
    return comment;
  }

  @Override
  public String toString() {
    return "CommentParams{"
        + "rating=" + rating + ", "
        + "comment=" + comment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommentParams) {
      CommentParams that = (CommentParams) o;
      // The rating is compared as text, so ratings that differ only in formatting, such as "5" and
      // "5.0", are not equal.
      return (this.rating.equals(that.rating()))
           && (this.comment.equals(that.comment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.rating.hashCode();
    h *= 1000003;
    h ^= this.comment.hashCode();
    return h;
  }

}
