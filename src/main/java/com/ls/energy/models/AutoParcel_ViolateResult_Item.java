/*
 * Immutable violation record of twenty-three properties: twenty-two Strings and one ArrayList of
 * attachment URL strings, and every one must be non-null. The constructor checks and stores each
 * value in declaration order, and the accessors return the stored references. toString, equals and
 * hashCode each walk all twenty-three fields in that same order. Amounts, dates and times are kept
 * as text, so nothing here parses or validates them, and equality is exact string equality. Adding
 * a property means changing the fields, the constructor, an accessor, toString, equals and
 * hashCode together.
 */
package com.ls.energy.models;

import java.util.ArrayList;

final class AutoParcel_ViolateResult_Item extends ViolateResult.Item {

  /**
   * Fixed identifier that Java serialization compares when reading an object back; if instances
   * are serialized, changing it makes data written with the old value fail to load with
   * InvalidClassException.
   */
  private static final long serialVersionUID = -7060210544600464481L;
  private final String orderNo;
  private final String orderId;
  private final String licenseNo;
  /**
   * Declared as ArrayList rather than List, so callers must supply that concrete type; under list
   * equality, both order and duplicates count.
   */
  private final ArrayList<String> attachUrls;
  private final String cdwPart;
  private final String cdwPartStr;
  /**
   * Amounts like this are Strings, so "10" and "10.00" are different values for equals and
   * hashCode.
   */
  private final String claimDeductionAmt;
  private final String violationAct;
  private final String violationFen;
  private final String violationArea;
  private final String submitTime;
  private final String rentCdwId;
  /**
   * Date kept as text in whatever format the caller supplies; no parsing or range check happens
   * here.
   */
  private final String violationDate;
  private final String lateFee;
  private final String settleAmt;
  private final String cdwCost;
  private final String violId;
  private final String violationMoney;
  private final String deductionAmt;
  private final String realLateFee;
  private final String type;
  private final String signStatus;
  private final String realPayAmt;

  /**
   * Every argument is required, and the checks run in parameter order, so the exception names the
   * first null one. With orderNo and type both null, the message is "Null orderNo".
   */
  AutoParcel_ViolateResult_Item(
      String orderNo,
      String orderId,
      String licenseNo,
      ArrayList<String> attachUrls,
      String cdwPart,
      String cdwPartStr,
      String claimDeductionAmt,
      String violationAct,
      String violationFen,
      String violationArea,
      String submitTime,
      String rentCdwId,
      String violationDate,
      String lateFee,
      String settleAmt,
      String cdwCost,
      String violId,
      String violationMoney,
      String deductionAmt,
      String realLateFee,
      String type,
      String signStatus,
      String realPayAmt) {
    // Each guard runs before its assignment, so a failed check throws before any object reaches a
    // caller.
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (licenseNo == null) {
      throw new NullPointerException("Null licenseNo");
    }
    this.licenseNo = licenseNo;
    // Only the list reference is checked; null elements inside it are accepted and print and
    // compare as null.
    if (attachUrls == null) {
      throw new NullPointerException("Null attachUrls");
    }
    this.attachUrls = attachUrls;
    if (cdwPart == null) {
      throw new NullPointerException("Null cdwPart");
    }
    this.cdwPart = cdwPart;
    if (cdwPartStr == null) {
      throw new NullPointerException("Null cdwPartStr");
    }
    this.cdwPartStr = cdwPartStr;
    if (claimDeductionAmt == null) {
      throw new NullPointerException("Null claimDeductionAmt");
    }
    this.claimDeductionAmt = claimDeductionAmt;
    if (violationAct == null) {
      throw new NullPointerException("Null violationAct");
    }
    this.violationAct = violationAct;
    if (violationFen == null) {
      throw new NullPointerException("Null violationFen");
    }
    this.violationFen = violationFen;
    if (violationArea == null) {
      throw new NullPointerException("Null violationArea");
    }
    this.violationArea = violationArea;
    if (submitTime == null) {
      throw new NullPointerException("Null submitTime");
    }
    this.submitTime = submitTime;
    if (rentCdwId == null) {
      throw new NullPointerException("Null rentCdwId");
    }
    this.rentCdwId = rentCdwId;
    if (violationDate == null) {
      throw new NullPointerException("Null violationDate");
    }
    this.violationDate = violationDate;
    if (lateFee == null) {
      throw new NullPointerException("Null lateFee");
    }
    this.lateFee = lateFee;
    if (settleAmt == null) {
      throw new NullPointerException("Null settleAmt");
    }
    this.settleAmt = settleAmt;
    if (cdwCost == null) {
      throw new NullPointerException("Null cdwCost");
    }
    this.cdwCost = cdwCost;
    if (violId == null) {
      throw new NullPointerException("Null violId");
    }
    this.violId = violId;
    if (violationMoney == null) {
      throw new NullPointerException("Null violationMoney");
    }
    this.violationMoney = violationMoney;
    if (deductionAmt == null) {
      throw new NullPointerException("Null deductionAmt");
    }
    this.deductionAmt = deductionAmt;
    if (realLateFee == null) {
      throw new NullPointerException("Null realLateFee");
    }
    this.realLateFee = realLateFee;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (signStatus == null) {
      throw new NullPointerException("Null signStatus");
    }
    this.signStatus = signStatus;
    // Last check: once it passes, every final field holds a non-null value for the object's
    // lifetime.
    if (realPayAmt == null) {
      throw new NullPointerException("Null realPayAmt");
    }
    this.realPayAmt = realPayAmt;
  }

  /**
   * Accessors like this one have no logic; the non-null guarantee comes from the constructor.
   */
  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String licenseNo() {
    return licenseNo;
  }

  /**
   * Returns the stored list itself, so a caller that adds or removes URLs changes this item's
   * equals, hashCode and toString results.
   */
  @Override
  public ArrayList<String> attachUrls() {
    return attachUrls;
  }

  @Override
  public String cdwPart() {
    return cdwPart;
  }

  @Override
  public String cdwPartStr() {
    return cdwPartStr;
  }

  @Override
  public String claimDeductionAmt() {
    return claimDeductionAmt;
  }

  @Override
  public String violationAct() {
    return violationAct;
  }

  @Override
  public String violationFen() {
    return violationFen;
  }

  @Override
  public String violationArea() {
    return violationArea;
  }

  @Override
  public String submitTime() {
    return submitTime;
  }

  @Override
  public String rentCdwId() {
    return rentCdwId;
  }

  @Override
  public String violationDate() {
    return violationDate;
  }

  @Override
  public String lateFee() {
    return lateFee;
  }

  @Override
  public String settleAmt() {
    return settleAmt;
  }

  @Override
  public String cdwCost() {
    return cdwCost;
  }

  @Override
  public String violId() {
    return violId;
  }

  @Override
  public String violationMoney() {
    return violationMoney;
  }

  @Override
  public String deductionAmt() {
    return deductionAmt;
  }

  @Override
  public String realLateFee() {
    return realLateFee;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String signStatus() {
    return signStatus;
  }

  @Override
  public String realPayAmt() {
    return realPayAmt;
  }

  /**
   * Prints every field, including the whole URL list, in declaration order under the label "Item".
   */
  @Override
  public String toString() {
    return "Item{"
        + "orderNo=" + orderNo + ", "
        + "orderId=" + orderId + ", "
        + "licenseNo=" + licenseNo + ", "
        + "attachUrls=" + attachUrls + ", "
        + "cdwPart=" + cdwPart + ", "
        + "cdwPartStr=" + cdwPartStr + ", "
        + "claimDeductionAmt=" + claimDeductionAmt + ", "
        + "violationAct=" + violationAct + ", "
        + "violationFen=" + violationFen + ", "
        + "violationArea=" + violationArea + ", "
        + "submitTime=" + submitTime + ", "
        + "rentCdwId=" + rentCdwId + ", "
        + "violationDate=" + violationDate + ", "
        + "lateFee=" + lateFee + ", "
        + "settleAmt=" + settleAmt + ", "
        + "cdwCost=" + cdwCost + ", "
        + "violId=" + violId + ", "
        + "violationMoney=" + violationMoney + ", "
        + "deductionAmt=" + deductionAmt + ", "
        + "realLateFee=" + realLateFee + ", "
        + "type=" + type + ", "
        + "signStatus=" + signStatus + ", "
        + "realPayAmt=" + realPayAmt
        + "}";
  }

  /**
   * Matches any ViolateResult.Item by reading its accessors. This side needs no null handling
   * because the constructor ruled nulls out, and a null from the other side simply compares
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ViolateResult.Item) {
      ViolateResult.Item that = (ViolateResult.Item) o;
      // The && chain short-circuits, so a mismatch in orderNo skips the remaining twenty-two
      // comparisons.
      return this.orderNo.equals(that.orderNo())
           && this.orderId.equals(that.orderId())
           && this.licenseNo.equals(that.licenseNo())
           && this.attachUrls.equals(that.attachUrls())
           && this.cdwPart.equals(that.cdwPart())
           && this.cdwPartStr.equals(that.cdwPartStr())
           && this.claimDeductionAmt.equals(that.claimDeductionAmt())
           && this.violationAct.equals(that.violationAct())
           && this.violationFen.equals(that.violationFen())
           && this.violationArea.equals(that.violationArea())
           && this.submitTime.equals(that.submitTime())
           && this.rentCdwId.equals(that.rentCdwId())
           && this.violationDate.equals(that.violationDate())
           && this.lateFee.equals(that.lateFee())
           && this.settleAmt.equals(that.settleAmt())
           && this.cdwCost.equals(that.cdwCost())
           && this.violId.equals(that.violId())
           && this.violationMoney.equals(that.violationMoney())
           && this.deductionAmt.equals(that.deductionAmt())
           && this.realLateFee.equals(that.realLateFee())
           && this.type.equals(that.type())
           && this.signStatus.equals(that.signStatus())
           && this.realPayAmt.equals(that.realPayAmt());
    }
    return false;
  }

  /**
   * Follows equals field for field, so equal items hash alike. h starts at 1, and for each field
   * it is multiplied by 1000003 and then XORed with that field's hash, with no null guard needed.
   * After the first step h is 1000003 ^ orderNo.hashCode(), and later products wrap around the int
   * range.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= orderNo.hashCode();
    h *= 1000003;
    h ^= orderId.hashCode();
    h *= 1000003;
    h ^= licenseNo.hashCode();
    h *= 1000003;
    // ArrayList.hashCode combines element hashes in order, so the same URLs in another order
    // usually give a different result.
    h ^= attachUrls.hashCode();
    h *= 1000003;
    h ^= cdwPart.hashCode();
    h *= 1000003;
    h ^= cdwPartStr.hashCode();
    h *= 1000003;
    h ^= claimDeductionAmt.hashCode();
    h *= 1000003;
    h ^= violationAct.hashCode();
    h *= 1000003;
    h ^= violationFen.hashCode();
    h *= 1000003;
    h ^= violationArea.hashCode();
    h *= 1000003;
    h ^= submitTime.hashCode();
    h *= 1000003;
    h ^= rentCdwId.hashCode();
    h *= 1000003;
    h ^= violationDate.hashCode();
    h *= 1000003;
    h ^= lateFee.hashCode();
    h *= 1000003;
    h ^= settleAmt.hashCode();
    h *= 1000003;
    h ^= cdwCost.hashCode();
    h *= 1000003;
    h ^= violId.hashCode();
    h *= 1000003;
    h ^= violationMoney.hashCode();
    h *= 1000003;
    h ^= deductionAmt.hashCode();
    h *= 1000003;
    h ^= realLateFee.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= signStatus.hashCode();
    h *= 1000003;
    // The last field is XORed in without a further multiply, and h is returned as it stands.
    h ^= realPayAmt.hashCode();
    return h;
  }

}
