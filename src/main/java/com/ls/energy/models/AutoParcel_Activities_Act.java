/*
 * Concrete immutable Act holding an int actId and seven String fields, all of which must be
 * non-null. The constructor enforces this, so equals, hashCode and toString can call methods on
 * every field without null guards. Equality and hashing cover the same eight fields in the same
 * order, which keeps equal objects hashing alike.
 */
package com.ls.energy.models;

final class AutoParcel_Activities_Act extends Activities.Act {

  private final int actId;
  private final String linkUrl;
  private final String contentUrl;
  private final String coberPic;
  private final String creTime;
  private final String actName;
  private final String actType;
  private final String actMarks;

  AutoParcel_Activities_Act(
      int actId,
      String linkUrl,
      String contentUrl,
      String coberPic,
      String creTime,
      String actName,
      String actType,
      String actMarks) {
    this.actId = actId;
    // Each String is checked before it is stored. The first null found throws NullPointerException
    // naming that field, so no instance is ever returned half-filled; the checks run in parameter
    // order, so an earlier null field is reported before a later one.
    if (linkUrl == null) {
      throw new NullPointerException("Null linkUrl");
    }
    this.linkUrl = linkUrl;
    if (contentUrl == null) {
      throw new NullPointerException("Null contentUrl");
    }
    this.contentUrl = contentUrl;
    if (coberPic == null) {
      throw new NullPointerException("Null coberPic");
    }
    this.coberPic = coberPic;
    if (creTime == null) {
      throw new NullPointerException("Null creTime");
    }
    this.creTime = creTime;
    if (actName == null) {
      throw new NullPointerException("Null actName");
    }
    this.actName = actName;
    if (actType == null) {
      throw new NullPointerException("Null actType");
    }
    this.actType = actType;
    if (actMarks == null) {
      throw new NullPointerException("Null actMarks");
    }
    this.actMarks = actMarks;
  }

  @Override
  public int actId() {
    return actId;
  }

  @Override
  public String linkUrl() {
    return linkUrl;
  }

  @Override
  public String contentUrl() {
    return contentUrl;
  }

  @Override
  public String coberPic() {
    return coberPic;
  }

  @Override
  public String creTime() {
    return creTime;
  }

  @Override
  public String actName() {
    return actName;
  }

  @Override
  public String actType() {
    return actType;
  }

  @Override
  public String actMarks() {
    return actMarks;
  }

  @Override
  public String toString() {
    return "Act{"
        + "actId=" + actId + ", "
        + "linkUrl=" + linkUrl + ", "
        + "contentUrl=" + contentUrl + ", "
        + "coberPic=" + coberPic + ", "
        + "creTime=" + creTime + ", "
        + "actName=" + actName + ", "
        + "actType=" + actType + ", "
        + "actMarks=" + actMarks
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Activities.Act, not only this class, through its accessors. actId uses
    // ==, the Strings use equals, and the && chain stops at the first mismatch.
    if (o instanceof Activities.Act) {
      Activities.Act that = (Activities.Act) o;
      return (this.actId == that.actId())
           && (this.linkUrl.equals(that.linkUrl()))
           && (this.contentUrl.equals(that.contentUrl()))
           && (this.coberPic.equals(that.coberPic()))
           && (this.creTime.equals(that.creTime()))
           && (this.actName.equals(that.actName()))
           && (this.actType.equals(that.actType()))
           && (this.actMarks.equals(that.actMarks()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003 then XOR fold as the other value types here. Int overflow
    // in the multiply wraps around under Java arithmetic, so the result stays deterministic. For
    // actId 5, h is 1 times 1000003, XOR 5, which gives 1000006 before the String fields fold in.
    int h = 1;
    h *= 1000003;
    h ^= this.actId;
    h *= 1000003;
    h ^= this.linkUrl.hashCode();
    h *= 1000003;
    h ^= this.contentUrl.hashCode();
    h *= 1000003;
    h ^= this.coberPic.hashCode();
    h *= 1000003;
    h ^= this.creTime.hashCode();
    h *= 1000003;
    h ^= this.actName.hashCode();
    h *= 1000003;
    h ^= this.actType.hashCode();
    h *= 1000003;
    h ^= this.actMarks.hashCode();
    return h;
  }

}
