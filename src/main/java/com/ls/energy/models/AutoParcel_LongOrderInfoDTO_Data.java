/*
 * Holds one immutable set of seventy-one order values (identifiers, names, time strings, picture
 * and contract lists, and BigDecimal amounts) as a final subclass of LongOrderInfoDTO.Data. The
 * package-private constructor is the only way to fill it: it checks and assigns each argument in
 * declaration order, so the first null argument aborts construction with a NullPointerException
 * that names that field. After construction every field is final and non-null, and each overriding
 * accessor returns its field unchanged. That invariant lets equals, hashCode and toString call
 * methods on every field without null guards. equals and hashCode walk the same fields in the same
 * order, so two equal instances always produce the same hash.
 */
package com.ls.energy.models;

import java.math.BigDecimal;
import java.util.List;

/**
 * Final and package-private, so code outside com.ls.energy.models never names this class; it is
 * seen only through the LongOrderInfoDTO.Data type whose accessors it overrides.
 */
final class AutoParcel_LongOrderInfoDTO_Data extends LongOrderInfoDTO.Data {
  /**
   * Every field from here to readyUser is required: the constructor rejects null for each one, so
   * an absent value has to be passed as a non-null placeholder such as an empty string, an empty
   * list or a zero amount.
   */
  private final Long orderId;
  private final Integer orderType;
  /**
   * orderNo is a String kept separately from the numeric orderId; both take part in equality, so
   * two objects with the same orderId but different orderNo are not equal.
   */
  private final String orderNo;
  private final Integer orderStatus;
  private final String orderStatusStr;
  private final String idCard;
  private final String custName;
  private final Integer earnestType;
  private final String mobile;
  /**
   * applyTime and every later time field, through actualHcTime, is a plain String stored verbatim;
   * nothing here parses, validates or orders them, so their format is whatever the caller
   * supplied.
   */
  private final String applyTime;
  private final String cancelTime;
  private final String name;
  private final Long reservedQcRtId;
  private final String reservedQcRtName;
  private final Long reservedModelId;
  private final String reservedModelName;
  private final String reservedQcTime;
  /**
   * reservedDay is a boxed Integer, so a zero or negative count is accepted; only null is refused.
   */
  private final Integer reservedDay;
  private final Long actualQcRtId;
  private final String actualQcRtName;
  private final Long actualHcRtId;
  private final String actualHcRtName;
  private final String licenseNo;
  private final Long actualModelId;
  private final String actualModelName;
  private final String modelPicUrl;
  private final String fuelType;
  private final String mileage;
  private final String loadNum;
  private final String readyTime;
  private final String actualQcTime;
  private final String reservedHcTime;
  private final String appointHcTime;
  private final String actualHcTime;
  /**
   * checkCarPic and backCarPic keep the exact List reference the constructor received; an empty
   * list passes the null check, so no pictures is represented by an empty list rather than by
   * null.
   */
  private final List<String> checkCarPic;
  private final List<String> backCarPic;
  /**
   * Compared and hashed through List.equals and List.hashCode, so equality of two instances
   * depends on each Contract's own equals and hashCode, element by element and in list order.
   */
  private final List<LongOrderInfoDTO.Contract> contractList;
  /**
   * The amounts from waitPayBal through settleBal are BigDecimal, compared with BigDecimal.equals,
   * which also compares scale: 10.0 and 10.00 make two instances unequal and, since
   * BigDecimal.hashCode includes the scale too, usually give different hashes.
   */
  private final BigDecimal waitPayBal;
  private final BigDecimal serviceBal;
  private final BigDecimal overdueBal;
  private final BigDecimal realOverdueBal;
  private final BigDecimal bjmpBal;
  private final BigDecimal rentBal;
  private final BigDecimal realRentBal;
  private final BigDecimal readyBal;
  private final BigDecimal earnestRemainBal;
  private final BigDecimal earnestBal;
  private final BigDecimal prepayBal;
  private final BigDecimal settleBal;
  private final String readyDesc;
  private final String bjmpDesc;
  private final String serviceDesc;
  /**
   * shouldPay and actualPay are stored exactly as passed; this class enforces no arithmetic
   * relation between them or with any balance field.
   */
  private final BigDecimal shouldPay;
  private final BigDecimal actualPay;
  private final BigDecimal omLoe;
  private final BigDecimal lomLoe;
  /**
   * vehicleKm and ehicleKm are two separate required fields with their own accessors, and both
   * take part in equals, hashCode and toString.
   */
  private final BigDecimal vehicleKm;
  private final BigDecimal ehicleKm;
  private final Long affiliateId;
  private final String affiliateName;
  private final String affiliateCode;
  private final Long propertyId;
  private final String propertyName;
  private final String cancelDesc;
  private final String cancelUser;
  /**
   * readySoc and readyKm are BigDecimal like the amounts above, so they follow the same
   * scale-sensitive equality and hashing rule.
   */
  private final BigDecimal readySoc;
  private final BigDecimal readyKm;
  private final String readyRemark;
  private final String checkCarRemark;
  private final BigDecimal discountBal;
  /**
   * Last field in declaration order; toString, equals and hashCode all end with it, and a new
   * field added after it would need to be added to each of them.
   */
  private final String readyUser;

  /**
   * Takes all seventy-one values by position in field declaration order. Many neighbours share a
   * type (runs of String times, runs of BigDecimal amounts), so swapping two of them still
   * compiles and shows up only in the stored data. Example: if mobile and name are both null, the
   * message is "Null mobile", because mobile is checked before name.
   */
  AutoParcel_LongOrderInfoDTO_Data(
      Long orderId,
      Integer orderType,
      String orderNo,
      Integer orderStatus,
      String orderStatusStr,
      String idCard,
      String custName,
      Integer earnestType,
      String mobile,
      String applyTime,
      String cancelTime,
      String name,
      Long reservedQcRtId,
      String reservedQcRtName,
      Long reservedModelId,
      String reservedModelName,
      String reservedQcTime,
      Integer reservedDay,
      Long actualQcRtId,
      String actualQcRtName,
      Long actualHcRtId,
      String actualHcRtName,
      String licenseNo,
      Long actualModelId,
      String actualModelName,
      String modelPicUrl,
      String fuelType,
      String mileage,
      String loadNum,
      String readyTime,
      String actualQcTime,
      String reservedHcTime,
      String appointHcTime,
      String actualHcTime,
      List<String> checkCarPic,
      List<String> backCarPic,
      List<LongOrderInfoDTO.Contract> contractList,
      BigDecimal waitPayBal,
      BigDecimal serviceBal,
      BigDecimal overdueBal,
      BigDecimal realOverdueBal,
      BigDecimal bjmpBal,
      BigDecimal rentBal,
      BigDecimal realRentBal,
      BigDecimal readyBal,
      BigDecimal earnestRemainBal,
      BigDecimal earnestBal,
      BigDecimal prepayBal,
      BigDecimal settleBal,
      String readyDesc,
      String bjmpDesc,
      String serviceDesc,
      BigDecimal shouldPay,
      BigDecimal actualPay,
      BigDecimal omLoe,
      BigDecimal lomLoe,
      BigDecimal vehicleKm,
      BigDecimal ehicleKm,
      Long affiliateId,
      String affiliateName,
      String affiliateCode,
      Long propertyId,
      String propertyName,
      String cancelDesc,
      String cancelUser,
      BigDecimal readySoc,
      BigDecimal readyKm,
      String readyRemark,
      String checkCarRemark,
      BigDecimal discountBal,
      String readyUser) {
    // Each check sits directly before its own assignment, so when a check throws, the later fields
    // are never assigned and no partly built object escapes to the caller.
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (orderStatus == null) {
      throw new NullPointerException("Null orderStatus");
    }
    this.orderStatus = orderStatus;
    if (orderStatusStr == null) {
      throw new NullPointerException("Null orderStatusStr");
    }
    this.orderStatusStr = orderStatusStr;
    // Only null is rejected; empty or blank strings such as an empty idCard or custName pass
    // through and are stored unchanged.
    if (idCard == null) {
      throw new NullPointerException("Null idCard");
    }
    this.idCard = idCard;
    if (custName == null) {
      throw new NullPointerException("Null custName");
    }
    this.custName = custName;
    if (earnestType == null) {
      throw new NullPointerException("Null earnestType");
    }
    this.earnestType = earnestType;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (applyTime == null) {
      throw new NullPointerException("Null applyTime");
    }
    this.applyTime = applyTime;
    if (cancelTime == null) {
      throw new NullPointerException("Null cancelTime");
    }
    this.cancelTime = cancelTime;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // Boxed ids such as reservedQcRtId accept any long value, including zero or negatives; only a
    // missing (null) id stops construction.
    if (reservedQcRtId == null) {
      throw new NullPointerException("Null reservedQcRtId");
    }
    this.reservedQcRtId = reservedQcRtId;
    if (reservedQcRtName == null) {
      throw new NullPointerException("Null reservedQcRtName");
    }
    this.reservedQcRtName = reservedQcRtName;
    if (reservedModelId == null) {
      throw new NullPointerException("Null reservedModelId");
    }
    this.reservedModelId = reservedModelId;
    if (reservedModelName == null) {
      throw new NullPointerException("Null reservedModelName");
    }
    this.reservedModelName = reservedModelName;
    if (reservedQcTime == null) {
      throw new NullPointerException("Null reservedQcTime");
    }
    this.reservedQcTime = reservedQcTime;
    if (reservedDay == null) {
      throw new NullPointerException("Null reservedDay");
    }
    this.reservedDay = reservedDay;
    if (actualQcRtId == null) {
      throw new NullPointerException("Null actualQcRtId");
    }
    this.actualQcRtId = actualQcRtId;
    if (actualQcRtName == null) {
      throw new NullPointerException("Null actualQcRtName");
    }
    this.actualQcRtName = actualQcRtName;
    if (actualHcRtId == null) {
      throw new NullPointerException("Null actualHcRtId");
    }
    this.actualHcRtId = actualHcRtId;
    if (actualHcRtName == null) {
      throw new NullPointerException("Null actualHcRtName");
    }
    this.actualHcRtName = actualHcRtName;
    if (licenseNo == null) {
      throw new NullPointerException("Null licenseNo");
    }
    this.licenseNo = licenseNo;
    if (actualModelId == null) {
      throw new NullPointerException("Null actualModelId");
    }
    this.actualModelId = actualModelId;
    if (actualModelName == null) {
      throw new NullPointerException("Null actualModelName");
    }
    this.actualModelName = actualModelName;
    if (modelPicUrl == null) {
      throw new NullPointerException("Null modelPicUrl");
    }
    this.modelPicUrl = modelPicUrl;
    if (fuelType == null) {
      throw new NullPointerException("Null fuelType");
    }
    this.fuelType = fuelType;
    if (mileage == null) {
      throw new NullPointerException("Null mileage");
    }
    this.mileage = mileage;
    if (loadNum == null) {
      throw new NullPointerException("Null loadNum");
    }
    this.loadNum = loadNum;
    if (readyTime == null) {
      throw new NullPointerException("Null readyTime");
    }
    this.readyTime = readyTime;
    if (actualQcTime == null) {
      throw new NullPointerException("Null actualQcTime");
    }
    this.actualQcTime = actualQcTime;
    if (reservedHcTime == null) {
      throw new NullPointerException("Null reservedHcTime");
    }
    this.reservedHcTime = reservedHcTime;
    if (appointHcTime == null) {
      throw new NullPointerException("Null appointHcTime");
    }
    this.appointHcTime = appointHcTime;
    if (actualHcTime == null) {
      throw new NullPointerException("Null actualHcTime");
    }
    this.actualHcTime = actualHcTime;
    // The list is assigned without a copy, so if the caller's list is mutable, later changes to it
    // through another reference show through checkCarPic() and change the results of equals and
    // hashCode.
    if (checkCarPic == null) {
      throw new NullPointerException("Null checkCarPic");
    }
    this.checkCarPic = checkCarPic;
    if (backCarPic == null) {
      throw new NullPointerException("Null backCarPic");
    }
    this.backCarPic = backCarPic;
    // contractList is checked only for being null; its elements are not inspected, so individual
    // entries are stored as they are.
    if (contractList == null) {
      throw new NullPointerException("Null contractList");
    }
    this.contractList = contractList;
    // Zero amounts are accepted; only null is refused, so an amount that does not apply must
    // arrive as a zero BigDecimal rather than null.
    if (waitPayBal == null) {
      throw new NullPointerException("Null waitPayBal");
    }
    this.waitPayBal = waitPayBal;
    if (serviceBal == null) {
      throw new NullPointerException("Null serviceBal");
    }
    this.serviceBal = serviceBal;
    if (overdueBal == null) {
      throw new NullPointerException("Null overdueBal");
    }
    this.overdueBal = overdueBal;
    if (realOverdueBal == null) {
      throw new NullPointerException("Null realOverdueBal");
    }
    this.realOverdueBal = realOverdueBal;
    if (bjmpBal == null) {
      throw new NullPointerException("Null bjmpBal");
    }
    this.bjmpBal = bjmpBal;
    if (rentBal == null) {
      throw new NullPointerException("Null rentBal");
    }
    this.rentBal = rentBal;
    if (realRentBal == null) {
      throw new NullPointerException("Null realRentBal");
    }
    this.realRentBal = realRentBal;
    if (readyBal == null) {
      throw new NullPointerException("Null readyBal");
    }
    this.readyBal = readyBal;
    if (earnestRemainBal == null) {
      throw new NullPointerException("Null earnestRemainBal");
    }
    this.earnestRemainBal = earnestRemainBal;
    if (earnestBal == null) {
      throw new NullPointerException("Null earnestBal");
    }
    this.earnestBal = earnestBal;
    if (prepayBal == null) {
      throw new NullPointerException("Null prepayBal");
    }
    this.prepayBal = prepayBal;
    if (settleBal == null) {
      throw new NullPointerException("Null settleBal");
    }
    this.settleBal = settleBal;
    if (readyDesc == null) {
      throw new NullPointerException("Null readyDesc");
    }
    this.readyDesc = readyDesc;
    if (bjmpDesc == null) {
      throw new NullPointerException("Null bjmpDesc");
    }
    this.bjmpDesc = bjmpDesc;
    if (serviceDesc == null) {
      throw new NullPointerException("Null serviceDesc");
    }
    this.serviceDesc = serviceDesc;
    if (shouldPay == null) {
      throw new NullPointerException("Null shouldPay");
    }
    this.shouldPay = shouldPay;
    if (actualPay == null) {
      throw new NullPointerException("Null actualPay");
    }
    this.actualPay = actualPay;
    if (omLoe == null) {
      throw new NullPointerException("Null omLoe");
    }
    this.omLoe = omLoe;
    if (lomLoe == null) {
      throw new NullPointerException("Null lomLoe");
    }
    this.lomLoe = lomLoe;
    if (vehicleKm == null) {
      throw new NullPointerException("Null vehicleKm");
    }
    this.vehicleKm = vehicleKm;
    // ehicleKm is checked on its own, right after vehicleKm, so a null in either one is reported
    // under its own name in the exception message.
    if (ehicleKm == null) {
      throw new NullPointerException("Null ehicleKm");
    }
    this.ehicleKm = ehicleKm;
    if (affiliateId == null) {
      throw new NullPointerException("Null affiliateId");
    }
    this.affiliateId = affiliateId;
    if (affiliateName == null) {
      throw new NullPointerException("Null affiliateName");
    }
    this.affiliateName = affiliateName;
    if (affiliateCode == null) {
      throw new NullPointerException("Null affiliateCode");
    }
    this.affiliateCode = affiliateCode;
    if (propertyId == null) {
      throw new NullPointerException("Null propertyId");
    }
    this.propertyId = propertyId;
    if (propertyName == null) {
      throw new NullPointerException("Null propertyName");
    }
    this.propertyName = propertyName;
    if (cancelDesc == null) {
      throw new NullPointerException("Null cancelDesc");
    }
    this.cancelDesc = cancelDesc;
    if (cancelUser == null) {
      throw new NullPointerException("Null cancelUser");
    }
    this.cancelUser = cancelUser;
    if (readySoc == null) {
      throw new NullPointerException("Null readySoc");
    }
    this.readySoc = readySoc;
    if (readyKm == null) {
      throw new NullPointerException("Null readyKm");
    }
    this.readyKm = readyKm;
    if (readyRemark == null) {
      throw new NullPointerException("Null readyRemark");
    }
    this.readyRemark = readyRemark;
    if (checkCarRemark == null) {
      throw new NullPointerException("Null checkCarRemark");
    }
    this.checkCarRemark = checkCarRemark;
    if (discountBal == null) {
      throw new NullPointerException("Null discountBal");
    }
    this.discountBal = discountBal;
    if (readyUser == null) {
      throw new NullPointerException("Null readyUser");
    }
    // Once this final assignment runs, every field is non-null, which is the invariant that
    // equals, hashCode and toString rely on when they call methods on fields directly.
    this.readyUser = readyUser;
  }

  /**
   * Each accessor returns its stored field with no copy or conversion; because the constructor
   * refuses nulls, none of them can return null.
   */
  @Override
  public Long orderId() {
    return orderId;
  }

  @Override
  public Integer orderType() {
    return orderType;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public Integer orderStatus() {
    return orderStatus;
  }

  @Override
  public String orderStatusStr() {
    return orderStatusStr;
  }

  @Override
  public String idCard() {
    return idCard;
  }

  @Override
  public String custName() {
    return custName;
  }

  @Override
  public Integer earnestType() {
    return earnestType;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String applyTime() {
    return applyTime;
  }

  @Override
  public String cancelTime() {
    return cancelTime;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Long reservedQcRtId() {
    return reservedQcRtId;
  }

  @Override
  public String reservedQcRtName() {
    return reservedQcRtName;
  }

  @Override
  public Long reservedModelId() {
    return reservedModelId;
  }

  @Override
  public String reservedModelName() {
    return reservedModelName;
  }

  @Override
  public String reservedQcTime() {
    return reservedQcTime;
  }

  @Override
  public Integer reservedDay() {
    return reservedDay;
  }

  @Override
  public Long actualQcRtId() {
    return actualQcRtId;
  }

  @Override
  public String actualQcRtName() {
    return actualQcRtName;
  }

  @Override
  public Long actualHcRtId() {
    return actualHcRtId;
  }

  @Override
  public String actualHcRtName() {
    return actualHcRtName;
  }

  @Override
  public String licenseNo() {
    return licenseNo;
  }

  @Override
  public Long actualModelId() {
    return actualModelId;
  }

  @Override
  public String actualModelName() {
    return actualModelName;
  }

  @Override
  public String modelPicUrl() {
    return modelPicUrl;
  }

  @Override
  public String fuelType() {
    return fuelType;
  }

  @Override
  public String mileage() {
    return mileage;
  }

  @Override
  public String loadNum() {
    return loadNum;
  }

  /**
   * Time accessors such as readyTime return the caller-supplied String as is, so any comparison or
   * parsing of these values is left to the code that reads them.
   */
  @Override
  public String readyTime() {
    return readyTime;
  }

  @Override
  public String actualQcTime() {
    return actualQcTime;
  }

  @Override
  public String reservedHcTime() {
    return reservedHcTime;
  }

  @Override
  public String appointHcTime() {
    return appointHcTime;
  }

  @Override
  public String actualHcTime() {
    return actualHcTime;
  }

  /**
   * Returns the same list instance on every call; if that list is mutable, modifying the result
   * changes this object's state and its hash.
   */
  @Override
  public List<String> checkCarPic() {
    return checkCarPic;
  }

  @Override
  public List<String> backCarPic() {
    return backCarPic;
  }

  /**
   * The list reference returned here is the one the constructor stored, so callers share it with
   * this instance rather than getting their own copy.
   */
  @Override
  public List<LongOrderInfoDTO.Contract> contractList() {
    return contractList;
  }

  /**
   * Amounts come back with the scale they were constructed with, so a caller that compares them
   * with equals sees the same scale sensitivity as this class's equals.
   */
  @Override
  public BigDecimal waitPayBal() {
    return waitPayBal;
  }

  @Override
  public BigDecimal serviceBal() {
    return serviceBal;
  }

  @Override
  public BigDecimal overdueBal() {
    return overdueBal;
  }

  @Override
  public BigDecimal realOverdueBal() {
    return realOverdueBal;
  }

  @Override
  public BigDecimal bjmpBal() {
    return bjmpBal;
  }

  @Override
  public BigDecimal rentBal() {
    return rentBal;
  }

  @Override
  public BigDecimal realRentBal() {
    return realRentBal;
  }

  @Override
  public BigDecimal readyBal() {
    return readyBal;
  }

  @Override
  public BigDecimal earnestRemainBal() {
    return earnestRemainBal;
  }

  @Override
  public BigDecimal earnestBal() {
    return earnestBal;
  }

  @Override
  public BigDecimal prepayBal() {
    return prepayBal;
  }

  @Override
  public BigDecimal settleBal() {
    return settleBal;
  }

  @Override
  public String readyDesc() {
    return readyDesc;
  }

  @Override
  public String bjmpDesc() {
    return bjmpDesc;
  }

  @Override
  public String serviceDesc() {
    return serviceDesc;
  }

  @Override
  public BigDecimal shouldPay() {
    return shouldPay;
  }

  @Override
  public BigDecimal actualPay() {
    return actualPay;
  }

  @Override
  public BigDecimal omLoe() {
    return omLoe;
  }

  @Override
  public BigDecimal lomLoe() {
    return lomLoe;
  }

  @Override
  public BigDecimal vehicleKm() {
    return vehicleKm;
  }

  /**
   * Returns ehicleKm independently of vehicleKm; the two are never derived from each other here.
   */
  @Override
  public BigDecimal ehicleKm() {
    return ehicleKm;
  }

  @Override
  public Long affiliateId() {
    return affiliateId;
  }

  @Override
  public String affiliateName() {
    return affiliateName;
  }

  @Override
  public String affiliateCode() {
    return affiliateCode;
  }

  @Override
  public Long propertyId() {
    return propertyId;
  }

  @Override
  public String propertyName() {
    return propertyName;
  }

  @Override
  public String cancelDesc() {
    return cancelDesc;
  }

  @Override
  public String cancelUser() {
    return cancelUser;
  }

  @Override
  public BigDecimal readySoc() {
    return readySoc;
  }

  @Override
  public BigDecimal readyKm() {
    return readyKm;
  }

  @Override
  public String readyRemark() {
    return readyRemark;
  }

  @Override
  public String checkCarRemark() {
    return checkCarRemark;
  }

  @Override
  public BigDecimal discountBal() {
    return discountBal;
  }

  /**
   * Last accessor, matching the last field; like the others it returns the stored value and never
   * null.
   */
  @Override
  public String readyUser() {
    return readyUser;
  }

  /**
   * Lists every field as name=value in declaration order, using each value's own toString; the
   * lists print through List.toString, so contractList shows each Contract's toString in order.
   */
  @Override
  public String toString() {
    // Example: with orderId 5 and orderType 1 the text starts "Data{orderId=5, orderType=1, " and
    // ends "readyUser=...}", with no separator after the last field because readyUser is appended
    // without ", ".
    return "Data{"
        + "orderId=" + orderId + ", "
        + "orderType=" + orderType + ", "
        + "orderNo=" + orderNo + ", "
        + "orderStatus=" + orderStatus + ", "
        + "orderStatusStr=" + orderStatusStr + ", "
        + "idCard=" + idCard + ", "
        + "custName=" + custName + ", "
        + "earnestType=" + earnestType + ", "
        + "mobile=" + mobile + ", "
        + "applyTime=" + applyTime + ", "
        + "cancelTime=" + cancelTime + ", "
        + "name=" + name + ", "
        + "reservedQcRtId=" + reservedQcRtId + ", "
        + "reservedQcRtName=" + reservedQcRtName + ", "
        + "reservedModelId=" + reservedModelId + ", "
        + "reservedModelName=" + reservedModelName + ", "
        + "reservedQcTime=" + reservedQcTime + ", "
        + "reservedDay=" + reservedDay + ", "
        + "actualQcRtId=" + actualQcRtId + ", "
        + "actualQcRtName=" + actualQcRtName + ", "
        + "actualHcRtId=" + actualHcRtId + ", "
        + "actualHcRtName=" + actualHcRtName + ", "
        + "licenseNo=" + licenseNo + ", "
        + "actualModelId=" + actualModelId + ", "
        + "actualModelName=" + actualModelName + ", "
        + "modelPicUrl=" + modelPicUrl + ", "
        + "fuelType=" + fuelType + ", "
        + "mileage=" + mileage + ", "
        + "loadNum=" + loadNum + ", "
        + "readyTime=" + readyTime + ", "
        + "actualQcTime=" + actualQcTime + ", "
        + "reservedHcTime=" + reservedHcTime + ", "
        + "appointHcTime=" + appointHcTime + ", "
        + "actualHcTime=" + actualHcTime + ", "
        + "checkCarPic=" + checkCarPic + ", "
        + "backCarPic=" + backCarPic + ", "
        + "contractList=" + contractList + ", "
        + "waitPayBal=" + waitPayBal + ", "
        + "serviceBal=" + serviceBal + ", "
        + "overdueBal=" + overdueBal + ", "
        + "realOverdueBal=" + realOverdueBal + ", "
        + "bjmpBal=" + bjmpBal + ", "
        + "rentBal=" + rentBal + ", "
        + "realRentBal=" + realRentBal + ", "
        + "readyBal=" + readyBal + ", "
        + "earnestRemainBal=" + earnestRemainBal + ", "
        + "earnestBal=" + earnestBal + ", "
        + "prepayBal=" + prepayBal + ", "
        + "settleBal=" + settleBal + ", "
        + "readyDesc=" + readyDesc + ", "
        + "bjmpDesc=" + bjmpDesc + ", "
        + "serviceDesc=" + serviceDesc + ", "
        + "shouldPay=" + shouldPay + ", "
        + "actualPay=" + actualPay + ", "
        + "omLoe=" + omLoe + ", "
        + "lomLoe=" + lomLoe + ", "
        + "vehicleKm=" + vehicleKm + ", "
        + "ehicleKm=" + ehicleKm + ", "
        + "affiliateId=" + affiliateId + ", "
        + "affiliateName=" + affiliateName + ", "
        + "affiliateCode=" + affiliateCode + ", "
        + "propertyId=" + propertyId + ", "
        + "propertyName=" + propertyName + ", "
        + "cancelDesc=" + cancelDesc + ", "
        + "cancelUser=" + cancelUser + ", "
        + "readySoc=" + readySoc + ", "
        + "readyKm=" + readyKm + ", "
        + "readyRemark=" + readyRemark + ", "
        + "checkCarRemark=" + checkCarRemark + ", "
        + "discountBal=" + discountBal + ", "
        + "readyUser=" + readyUser
        + "}";
  }

  /**
   * Equal when the other object is any LongOrderInfoDTO.Data whose seventy-one accessors all
   * return values equal to this object's fields, so a different Data implementation can compare
   * equal to this one.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing an instance with itself returns true at once, without walking
    // all the fields.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so a null argument skips this branch and reaches the final
    // return false without throwing.
    if (o instanceof LongOrderInfoDTO.Data) {
      // The cast is needed so the other side is read through its accessors, which also works when
      // it is some other implementation of Data.
      LongOrderInfoDTO.Data that = (LongOrderInfoDTO.Data) o;
      // Fields are compared in declaration order with short-circuit &&, so the first mismatch ends
      // the scan. Each this-side field is non-null, so the call cannot throw; if the other side's
      // accessor returned null, the matching equals call returns false.
      return (this.orderId.equals(that.orderId()))
           && (this.orderType.equals(that.orderType()))
           && (this.orderNo.equals(that.orderNo()))
           && (this.orderStatus.equals(that.orderStatus()))
           && (this.orderStatusStr.equals(that.orderStatusStr()))
           && (this.idCard.equals(that.idCard()))
           && (this.custName.equals(that.custName()))
           && (this.earnestType.equals(that.earnestType()))
           && (this.mobile.equals(that.mobile()))
           && (this.applyTime.equals(that.applyTime()))
           && (this.cancelTime.equals(that.cancelTime()))
           && (this.name.equals(that.name()))
           && (this.reservedQcRtId.equals(that.reservedQcRtId()))
           && (this.reservedQcRtName.equals(that.reservedQcRtName()))
           && (this.reservedModelId.equals(that.reservedModelId()))
           && (this.reservedModelName.equals(that.reservedModelName()))
           && (this.reservedQcTime.equals(that.reservedQcTime()))
           && (this.reservedDay.equals(that.reservedDay()))
           && (this.actualQcRtId.equals(that.actualQcRtId()))
           && (this.actualQcRtName.equals(that.actualQcRtName()))
           && (this.actualHcRtId.equals(that.actualHcRtId()))
           && (this.actualHcRtName.equals(that.actualHcRtName()))
           && (this.licenseNo.equals(that.licenseNo()))
           && (this.actualModelId.equals(that.actualModelId()))
           && (this.actualModelName.equals(that.actualModelName()))
           && (this.modelPicUrl.equals(that.modelPicUrl()))
           && (this.fuelType.equals(that.fuelType()))
           && (this.mileage.equals(that.mileage()))
           && (this.loadNum.equals(that.loadNum()))
           && (this.readyTime.equals(that.readyTime()))
           && (this.actualQcTime.equals(that.actualQcTime()))
           && (this.reservedHcTime.equals(that.reservedHcTime()))
           && (this.appointHcTime.equals(that.appointHcTime()))
           && (this.actualHcTime.equals(that.actualHcTime()))
           && (this.checkCarPic.equals(that.checkCarPic()))
           && (this.backCarPic.equals(that.backCarPic()))
           && (this.contractList.equals(that.contractList()))
           && (this.waitPayBal.equals(that.waitPayBal()))
           && (this.serviceBal.equals(that.serviceBal()))
           && (this.overdueBal.equals(that.overdueBal()))
           && (this.realOverdueBal.equals(that.realOverdueBal()))
           && (this.bjmpBal.equals(that.bjmpBal()))
           && (this.rentBal.equals(that.rentBal()))
           && (this.realRentBal.equals(that.realRentBal()))
           && (this.readyBal.equals(that.readyBal()))
           && (this.earnestRemainBal.equals(that.earnestRemainBal()))
           && (this.earnestBal.equals(that.earnestBal()))
           && (this.prepayBal.equals(that.prepayBal()))
           && (this.settleBal.equals(that.settleBal()))
           && (this.readyDesc.equals(that.readyDesc()))
           && (this.bjmpDesc.equals(that.bjmpDesc()))
           && (this.serviceDesc.equals(that.serviceDesc()))
           && (this.shouldPay.equals(that.shouldPay()))
           && (this.actualPay.equals(that.actualPay()))
           && (this.omLoe.equals(that.omLoe()))
           && (this.lomLoe.equals(that.lomLoe()))
           && (this.vehicleKm.equals(that.vehicleKm()))
           && (this.ehicleKm.equals(that.ehicleKm()))
           && (this.affiliateId.equals(that.affiliateId()))
           && (this.affiliateName.equals(that.affiliateName()))
           && (this.affiliateCode.equals(that.affiliateCode()))
           && (this.propertyId.equals(that.propertyId()))
           && (this.propertyName.equals(that.propertyName()))
           && (this.cancelDesc.equals(that.cancelDesc()))
           && (this.cancelUser.equals(that.cancelUser()))
           && (this.readySoc.equals(that.readySoc()))
           && (this.readyKm.equals(that.readyKm()))
           && (this.readyRemark.equals(that.readyRemark()))
           && (this.checkCarRemark.equals(that.checkCarRemark()))
           && (this.discountBal.equals(that.discountBal()))
           && (this.readyUser.equals(that.readyUser()));
    }
    // Reached for null and for any object that is not a LongOrderInfoDTO.Data, such as a String or
    // another DTO type.
    return false;
  }

  /**
   * Folds every field, in the same order equals checks them, into one int by repeatedly
   * multiplying by 1000003 and XOR-ing in the next field's hash. Equal instances therefore always
   * get equal hashes, and fields are never null here, so no hashCode call can throw.
   */
  @Override
  public int hashCode() {
    // Starting at 1 instead of 0 means the first multiplication already gives a nonzero seed of
    // 1000003 before any field is mixed in.
    int h = 1;
    h *= 1000003;
    // Example: for orderId 5L, Long.hashCode gives 5, and 1000003 XOR 5 is 1000006, which becomes
    // h before orderType is mixed in.
    h ^= this.orderId.hashCode();
    // The next step, 1000006 times 1000003, goes past the int range and wraps modulo 2^32; Java
    // int overflow is silent and deterministic, so the same fields always give the same result.
    h *= 1000003;
    h ^= this.orderType.hashCode();
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.orderStatus.hashCode();
    h *= 1000003;
    h ^= this.orderStatusStr.hashCode();
    h *= 1000003;
    h ^= this.idCard.hashCode();
    h *= 1000003;
    h ^= this.custName.hashCode();
    h *= 1000003;
    h ^= this.earnestType.hashCode();
    h *= 1000003;
    h ^= this.mobile.hashCode();
    h *= 1000003;
    h ^= this.applyTime.hashCode();
    h *= 1000003;
    h ^= this.cancelTime.hashCode();
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.reservedQcRtId.hashCode();
    h *= 1000003;
    h ^= this.reservedQcRtName.hashCode();
    h *= 1000003;
    h ^= this.reservedModelId.hashCode();
    h *= 1000003;
    h ^= this.reservedModelName.hashCode();
    h *= 1000003;
    h ^= this.reservedQcTime.hashCode();
    h *= 1000003;
    h ^= this.reservedDay.hashCode();
    h *= 1000003;
    h ^= this.actualQcRtId.hashCode();
    h *= 1000003;
    h ^= this.actualQcRtName.hashCode();
    h *= 1000003;
    h ^= this.actualHcRtId.hashCode();
    h *= 1000003;
    h ^= this.actualHcRtName.hashCode();
    h *= 1000003;
    h ^= this.licenseNo.hashCode();
    h *= 1000003;
    h ^= this.actualModelId.hashCode();
    h *= 1000003;
    h ^= this.actualModelName.hashCode();
    h *= 1000003;
    h ^= this.modelPicUrl.hashCode();
    h *= 1000003;
    h ^= this.fuelType.hashCode();
    h *= 1000003;
    h ^= this.mileage.hashCode();
    h *= 1000003;
    h ^= this.loadNum.hashCode();
    h *= 1000003;
    h ^= this.readyTime.hashCode();
    h *= 1000003;
    h ^= this.actualQcTime.hashCode();
    h *= 1000003;
    h ^= this.reservedHcTime.hashCode();
    h *= 1000003;
    h ^= this.appointHcTime.hashCode();
    h *= 1000003;
    h ^= this.actualHcTime.hashCode();
    h *= 1000003;
    // List hashes depend on element order and on each element's hashCode, so the same pictures in
    // a different order produce a different hash, consistent with List.equals.
    h ^= this.checkCarPic.hashCode();
    h *= 1000003;
    h ^= this.backCarPic.hashCode();
    h *= 1000003;
    h ^= this.contractList.hashCode();
    h *= 1000003;
    // BigDecimal.hashCode reflects scale as well as value, matching the scale-sensitive equality
    // check on the same amount fields.
    h ^= this.waitPayBal.hashCode();
    h *= 1000003;
    h ^= this.serviceBal.hashCode();
    h *= 1000003;
    h ^= this.overdueBal.hashCode();
    h *= 1000003;
    h ^= this.realOverdueBal.hashCode();
    h *= 1000003;
    h ^= this.bjmpBal.hashCode();
    h *= 1000003;
    h ^= this.rentBal.hashCode();
    h *= 1000003;
    h ^= this.realRentBal.hashCode();
    h *= 1000003;
    h ^= this.readyBal.hashCode();
    h *= 1000003;
    h ^= this.earnestRemainBal.hashCode();
    h *= 1000003;
    h ^= this.earnestBal.hashCode();
    h *= 1000003;
    h ^= this.prepayBal.hashCode();
    h *= 1000003;
    h ^= this.settleBal.hashCode();
    h *= 1000003;
    h ^= this.readyDesc.hashCode();
    h *= 1000003;
    h ^= this.bjmpDesc.hashCode();
    h *= 1000003;
    h ^= this.serviceDesc.hashCode();
    h *= 1000003;
    h ^= this.shouldPay.hashCode();
    h *= 1000003;
    h ^= this.actualPay.hashCode();
    h *= 1000003;
    h ^= this.omLoe.hashCode();
    h *= 1000003;
    h ^= this.lomLoe.hashCode();
    h *= 1000003;
    h ^= this.vehicleKm.hashCode();
    h *= 1000003;
    h ^= this.ehicleKm.hashCode();
    h *= 1000003;
    h ^= this.affiliateId.hashCode();
    h *= 1000003;
    h ^= this.affiliateName.hashCode();
    h *= 1000003;
    h ^= this.affiliateCode.hashCode();
    h *= 1000003;
    h ^= this.propertyId.hashCode();
    h *= 1000003;
    h ^= this.propertyName.hashCode();
    h *= 1000003;
    h ^= this.cancelDesc.hashCode();
    h *= 1000003;
    h ^= this.cancelUser.hashCode();
    h *= 1000003;
    h ^= this.readySoc.hashCode();
    h *= 1000003;
    h ^= this.readyKm.hashCode();
    h *= 1000003;
    h ^= this.readyRemark.hashCode();
    h *= 1000003;
    h ^= this.checkCarRemark.hashCode();
    h *= 1000003;
    h ^= this.discountBal.hashCode();
    h *= 1000003;
    // The final XOR takes readyUser's hash without a further multiply. A field added to this class
    // has to be mixed in here and compared in equals, or equal instances could get different
    // hashes.
    h ^= this.readyUser.hashCode();
    // The result is the raw mixed int; it can be negative after wrapping, which hash-based
    // collections accept.
    return h;
  }

}
