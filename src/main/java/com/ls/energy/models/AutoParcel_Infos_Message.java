/*
 * Holds one Infos.Message as nine required String values fixed at construction. The constructor
 * rejects a null for any of them, which lets the accessors, toString, equals and hashCode use
 * every field without null checks. Equality and hashing cover all nine fields in the same order,
 * so two values with the same text in every field are equal and hash alike.
 */
package com.ls.energy.models;

/**
 * Final and package-private, with a package-private constructor, so instances come only from code
 * in com.ls.energy.models and cannot be subclassed.
 */
final class AutoParcel_Infos_Message extends Infos.Message {
  private final String msgTitle;
  private final String remark;
  private final String link;
  private final String readFlag;
  private final String msgTime;
  private final String msgContent;
  private final String msgType;
  private final String msgSendId;
  private final String actIsOn;

  AutoParcel_Infos_Message(
      String msgTitle,
      String remark,
      String link,
      String readFlag,
      String msgTime,
      String msgContent,
      String msgType,
      String msgSendId,
      String actIsOn) {
    // Each argument is checked just before it is stored, so the first null in parameter order is
    // the one named: a null readFlag after non-null msgTitle, remark and link throws "Null
    // readFlag", and no instance results.
    if (msgTitle == null) {
      throw new NullPointerException("Null msgTitle");
    }
    this.msgTitle = msgTitle;
    if (remark == null) {
      throw new NullPointerException("Null remark");
    }
    this.remark = remark;
    if (link == null) {
      throw new NullPointerException("Null link");
    }
    this.link = link;
    if (readFlag == null) {
      throw new NullPointerException("Null readFlag");
    }
    this.readFlag = readFlag;
    if (msgTime == null) {
      throw new NullPointerException("Null msgTime");
    }
    this.msgTime = msgTime;
    if (msgContent == null) {
      throw new NullPointerException("Null msgContent");
    }
    this.msgContent = msgContent;
    if (msgType == null) {
      throw new NullPointerException("Null msgType");
    }
    this.msgType = msgType;
    if (msgSendId == null) {
      throw new NullPointerException("Null msgSendId");
    }
    this.msgSendId = msgSendId;
    if (actIsOn == null) {
      throw new NullPointerException("Null actIsOn");
    }
    this.actIsOn = actIsOn;
  }

  @Override
  public String msgTitle() {
    return msgTitle;
  }

  @Override
  public String remark() {
    return remark;
  }

  @Override
  public String link() {
    return link;
  }

  @Override
  public String readFlag() {
    return readFlag;
  }

  @Override
  public String msgTime() {
    return msgTime;
  }

  @Override
  public String msgContent() {
    return msgContent;
  }

  @Override
  public String msgType() {
    return msgType;
  }

  @Override
  public String msgSendId() {
    return msgSendId;
  }

  @Override
  public String actIsOn() {
    return actIsOn;
  }

  @Override
  public String toString() {
    return "Message{"
        + "msgTitle=" + msgTitle
        + ", remark=" + remark
        + ", link=" + link
        + ", readFlag=" + readFlag
        + ", msgTime=" + msgTime
        + ", msgContent=" + msgContent
        + ", msgType=" + msgType
        + ", msgSendId=" + msgSendId
        + ", actIsOn=" + actIsOn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Infos.Message qualifies, not only this class, and the other side is read through its
    // accessors; && stops at the first field that differs.
    if (o instanceof Infos.Message) {
      Infos.Message that = (Infos.Message) o;
      return (this.msgTitle.equals(that.msgTitle()))
          && (this.remark.equals(that.remark()))
          && (this.link.equals(that.link()))
          && (this.readFlag.equals(that.readFlag()))
          && (this.msgTime.equals(that.msgTime()))
          && (this.msgContent.equals(that.msgContent()))
          && (this.msgType.equals(that.msgType()))
          && (this.msgSendId.equals(that.msgSendId()))
          && (this.actIsOn.equals(that.actIsOn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Start at 1, then for each field multiply by 1000003 and XOR in that field's hash, with int
    // overflow wrapping silently. For msgTitle "a" (hash 97) the first step gives 1000003 ^ 97 =
    // 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.msgTitle.hashCode();
    h *= 1000003;
    h ^= this.remark.hashCode();
    h *= 1000003;
    h ^= this.link.hashCode();
    h *= 1000003;
    h ^= this.readFlag.hashCode();
    h *= 1000003;
    h ^= this.msgTime.hashCode();
    h *= 1000003;
    h ^= this.msgContent.hashCode();
    h *= 1000003;
    h ^= this.msgType.hashCode();
    h *= 1000003;
    h ^= this.msgSendId.hashCode();
    h *= 1000003;
    h ^= this.actIsOn.hashCode();
    return h;
  }

}
