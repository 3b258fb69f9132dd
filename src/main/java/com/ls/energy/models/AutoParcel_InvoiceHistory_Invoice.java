/*
 * Holds one InvoiceHistory.Invoice: forty-four required String values and a required list of
 * InvoiceHistory.Invoice.Order entries, all fixed at construction. The constructor checks each
 * argument for null in parameter order before storing it, so no instance has a null field and the
 * accessors, toString, equals and hashCode read fields directly. equals and hashCode walk every
 * field in the same declared order, which keeps equal values hashing alike, and the nested list
 * takes part through its own equals and hashCode.
 */
package com.ls.energy.models;

import java.util.List;

/**
 * Package-private and final; only code in this package can call the constructor, and no subclass
 * can change the equality rules below.
 */
final class AutoParcel_InvoiceHistory_Invoice extends InvoiceHistory.Invoice {
  private final String invoiceTitleType;
  private final String dataOperType;
  /**
   * invoiceMailAmt, like invoiceAmt, is kept as text and nothing here parses it, so equality is by
   * exact characters: "10.0" and "10.00" are different values.
   */
  private final String invoiceMailAmt;
  private final String remark;
  private final String dataOperTime;
  private final String endTime;
  private final String invoiceTitle;
  /**
   * pageNum and totalNum are Strings with no numeric or range check, so "3" and "03" compare
   * unequal.
   */
  private final String pageNum;
  private final String appEndTime;
  private final String invoiceTime;
  /**
   * startTime and endTime, like begin and end or appStartTime and appEndTime, are separate
   * strings; the constructor only requires each to be non-null and imposes no ordering between
   * them.
   */
  private final String startTime;
  private final String postPayModeName;
  private final String appNo;
  private final String orgCodeName;
  private final String orgCode;
  private final String end;
  private final String invoiceMode;
  private final String accId;
  /**
   * Pairs such as invoiceStatus and invoiceStatusName, invoiceType and invoiceTypeName,
   * postPayMode and postPayModeName, or orgCode and orgCodeName are stored independently; nothing
   * in this class keeps either value of a pair consistent with the other.
   */
  private final String invoiceStatusName;
  private final String invoiceNum;
  private final String registeredAddr;
  private final String recipients;
  private final String orderType;
  private final String invoiceAmt;
  private final String postCode;
  private final String invoiceType;
  private final String mailAddr;
  private final String invoiceTypeName;
  private final String appStartTime;
  private final String invoiceAppNo;
  private final String invoiceStatus;
  private final String taxNum;
  private final String begin;
  private final String bankCode;
  private final String phoneNo;
  private final String totalNum;
  private final String registeredMobile;
  private final String postPayMode;
  private final String appChannel;
  private final String custName;
  private final String appTime;
  private final String invoiceUser;
  private final String mobile;
  private final String bankAccount;
  /**
   * The only non-String field; it holds the list reference passed in, so the instance shares that
   * list with whoever built it.
   */
  private final List<InvoiceHistory.Invoice.Order> appList;

  /**
   * Parameter order matches field order and the order used by toString, equals and hashCode.
   * Callers pass forty-four strings positionally, and swapping any two still compiles, so the
   * argument order has to be kept by hand.
   */
  AutoParcel_InvoiceHistory_Invoice(
      String invoiceTitleType,
      String dataOperType,
      String invoiceMailAmt,
      String remark,
      String dataOperTime,
      String endTime,
      String invoiceTitle,
      String pageNum,
      String appEndTime,
      String invoiceTime,
      String startTime,
      String postPayModeName,
      String appNo,
      String orgCodeName,
      String orgCode,
      String end,
      String invoiceMode,
      String accId,
      String invoiceStatusName,
      String invoiceNum,
      String registeredAddr,
      String recipients,
      String orderType,
      String invoiceAmt,
      String postCode,
      String invoiceType,
      String mailAddr,
      String invoiceTypeName,
      String appStartTime,
      String invoiceAppNo,
      String invoiceStatus,
      String taxNum,
      String begin,
      String bankCode,
      String phoneNo,
      String totalNum,
      String registeredMobile,
      String postPayMode,
      String appChannel,
      String custName,
      String appTime,
      String invoiceUser,
      String mobile,
      String bankAccount,
      List<InvoiceHistory.Invoice.Order> appList) {
    // A null anywhere aborts construction with a NullPointerException naming that parameter; if
    // invoiceTitleType is non-null but dataOperType is null, the message is "Null dataOperType"
    // and the later arguments are never examined.
    if (invoiceTitleType == null) {
      throw new NullPointerException("Null invoiceTitleType");
    }
    // Fields are assigned one by one as their checks pass; if a later check throws, the partly
    // filled object is dropped and never reaches the caller.
    this.invoiceTitleType = invoiceTitleType;
    if (dataOperType == null) {
      throw new NullPointerException("Null dataOperType");
    }
    this.dataOperType = dataOperType;
    if (invoiceMailAmt == null) {
      throw new NullPointerException("Null invoiceMailAmt");
    }
    this.invoiceMailAmt = invoiceMailAmt;
    if (remark == null) {
      throw new NullPointerException("Null remark");
    }
    this.remark = remark;
    if (dataOperTime == null) {
      throw new NullPointerException("Null dataOperTime");
    }
    this.dataOperTime = dataOperTime;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
    if (invoiceTitle == null) {
      throw new NullPointerException("Null invoiceTitle");
    }
    this.invoiceTitle = invoiceTitle;
    if (pageNum == null) {
      throw new NullPointerException("Null pageNum");
    }
    this.pageNum = pageNum;
    if (appEndTime == null) {
      throw new NullPointerException("Null appEndTime");
    }
    this.appEndTime = appEndTime;
    if (invoiceTime == null) {
      throw new NullPointerException("Null invoiceTime");
    }
    this.invoiceTime = invoiceTime;
    if (startTime == null) {
      throw new NullPointerException("Null startTime");
    }
    this.startTime = startTime;
    if (postPayModeName == null) {
      throw new NullPointerException("Null postPayModeName");
    }
    this.postPayModeName = postPayModeName;
    if (appNo == null) {
      throw new NullPointerException("Null appNo");
    }
    this.appNo = appNo;
    if (orgCodeName == null) {
      throw new NullPointerException("Null orgCodeName");
    }
    this.orgCodeName = orgCodeName;
    if (orgCode == null) {
      throw new NullPointerException("Null orgCode");
    }
    this.orgCode = orgCode;
    // Only null is rejected here, as for every other field; any non-null text for end or begin is
    // accepted unchanged.
    if (end == null) {
      throw new NullPointerException("Null end");
    }
    this.end = end;
    if (invoiceMode == null) {
      throw new NullPointerException("Null invoiceMode");
    }
    this.invoiceMode = invoiceMode;
    if (accId == null) {
      throw new NullPointerException("Null accId");
    }
    this.accId = accId;
    if (invoiceStatusName == null) {
      throw new NullPointerException("Null invoiceStatusName");
    }
    this.invoiceStatusName = invoiceStatusName;
    if (invoiceNum == null) {
      throw new NullPointerException("Null invoiceNum");
    }
    this.invoiceNum = invoiceNum;
    if (registeredAddr == null) {
      throw new NullPointerException("Null registeredAddr");
    }
    this.registeredAddr = registeredAddr;
    if (recipients == null) {
      throw new NullPointerException("Null recipients");
    }
    this.recipients = recipients;
    // orderType is a plain string on the invoice, separate from the entries of appList; the
    // constructor does not compare or link the two.
    if (orderType == null) {
      throw new NullPointerException("Null orderType");
    }
    this.orderType = orderType;
    if (invoiceAmt == null) {
      throw new NullPointerException("Null invoiceAmt");
    }
    this.invoiceAmt = invoiceAmt;
    if (postCode == null) {
      throw new NullPointerException("Null postCode");
    }
    this.postCode = postCode;
    if (invoiceType == null) {
      throw new NullPointerException("Null invoiceType");
    }
    this.invoiceType = invoiceType;
    if (mailAddr == null) {
      throw new NullPointerException("Null mailAddr");
    }
    this.mailAddr = mailAddr;
    if (invoiceTypeName == null) {
      throw new NullPointerException("Null invoiceTypeName");
    }
    this.invoiceTypeName = invoiceTypeName;
    if (appStartTime == null) {
      throw new NullPointerException("Null appStartTime");
    }
    this.appStartTime = appStartTime;
    if (invoiceAppNo == null) {
      throw new NullPointerException("Null invoiceAppNo");
    }
    this.invoiceAppNo = invoiceAppNo;
    if (invoiceStatus == null) {
      throw new NullPointerException("Null invoiceStatus");
    }
    this.invoiceStatus = invoiceStatus;
    // taxNum, bankCode and bankAccount get no format check; any non-null text is stored as given.
    if (taxNum == null) {
      throw new NullPointerException("Null taxNum");
    }
    this.taxNum = taxNum;
    if (begin == null) {
      throw new NullPointerException("Null begin");
    }
    this.begin = begin;
    if (bankCode == null) {
      throw new NullPointerException("Null bankCode");
    }
    this.bankCode = bankCode;
    if (phoneNo == null) {
      throw new NullPointerException("Null phoneNo");
    }
    this.phoneNo = phoneNo;
    if (totalNum == null) {
      throw new NullPointerException("Null totalNum");
    }
    this.totalNum = totalNum;
    if (registeredMobile == null) {
      throw new NullPointerException("Null registeredMobile");
    }
    this.registeredMobile = registeredMobile;
    if (postPayMode == null) {
      throw new NullPointerException("Null postPayMode");
    }
    this.postPayMode = postPayMode;
    if (appChannel == null) {
      throw new NullPointerException("Null appChannel");
    }
    this.appChannel = appChannel;
    if (custName == null) {
      throw new NullPointerException("Null custName");
    }
    this.custName = custName;
    if (appTime == null) {
      throw new NullPointerException("Null appTime");
    }
    this.appTime = appTime;
    if (invoiceUser == null) {
      throw new NullPointerException("Null invoiceUser");
    }
    this.invoiceUser = invoiceUser;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (bankAccount == null) {
      throw new NullPointerException("Null bankAccount");
    }
    this.bankAccount = bankAccount;
    // Checked last, so a null appList is reported only when all forty-four strings are non-null.
    if (appList == null) {
      throw new NullPointerException("Null appList");
    }
    // Stored without a copy: adding or removing orders through the caller's reference later
    // changes appList(), toString, equals and hashCode of this instance.
    this.appList = appList;
  }

  /**
   * Each accessor returns the stored value directly; none can return null because the constructor
   * rejected nulls.
   */
  @Override
  public String invoiceTitleType() {
    return invoiceTitleType;
  }

  @Override
  public String dataOperType() {
    return dataOperType;
  }

  @Override
  public String invoiceMailAmt() {
    return invoiceMailAmt;
  }

  @Override
  public String remark() {
    return remark;
  }

  @Override
  public String dataOperTime() {
    return dataOperTime;
  }

  @Override
  public String endTime() {
    return endTime;
  }

  @Override
  public String invoiceTitle() {
    return invoiceTitle;
  }

  @Override
  public String pageNum() {
    return pageNum;
  }

  @Override
  public String appEndTime() {
    return appEndTime;
  }

  @Override
  public String invoiceTime() {
    return invoiceTime;
  }

  @Override
  public String startTime() {
    return startTime;
  }

  @Override
  public String postPayModeName() {
    return postPayModeName;
  }

  /**
   * appNo, invoiceAppNo and invoiceNum are three separate strings; equals compares each on its
   * own, so two invoices sharing one of them still differ if any other field does.
   */
  @Override
  public String appNo() {
    return appNo;
  }

  @Override
  public String orgCodeName() {
    return orgCodeName;
  }

  @Override
  public String orgCode() {
    return orgCode;
  }

  /**
   * end() and begin() return the raw text as stored; callers comparing them must parse it
   * themselves.
   */
  @Override
  public String end() {
    return end;
  }

  @Override
  public String invoiceMode() {
    return invoiceMode;
  }

  @Override
  public String accId() {
    return accId;
  }

  @Override
  public String invoiceStatusName() {
    return invoiceStatusName;
  }

  @Override
  public String invoiceNum() {
    return invoiceNum;
  }

  @Override
  public String registeredAddr() {
    return registeredAddr;
  }

  @Override
  public String recipients() {
    return recipients;
  }

  @Override
  public String orderType() {
    return orderType;
  }

  /**
   * Returns the text as given; any numeric use means parsing it in the caller, which can throw on
   * non-numeric content.
   */
  @Override
  public String invoiceAmt() {
    return invoiceAmt;
  }

  @Override
  public String postCode() {
    return postCode;
  }

  @Override
  public String invoiceType() {
    return invoiceType;
  }

  @Override
  public String mailAddr() {
    return mailAddr;
  }

  @Override
  public String invoiceTypeName() {
    return invoiceTypeName;
  }

  @Override
  public String appStartTime() {
    return appStartTime;
  }

  @Override
  public String invoiceAppNo() {
    return invoiceAppNo;
  }

  @Override
  public String invoiceStatus() {
    return invoiceStatus;
  }

  @Override
  public String taxNum() {
    return taxNum;
  }

  @Override
  public String begin() {
    return begin;
  }

  @Override
  public String bankCode() {
    return bankCode;
  }

  @Override
  public String phoneNo() {
    return phoneNo;
  }

  @Override
  public String totalNum() {
    return totalNum;
  }

  @Override
  public String registeredMobile() {
    return registeredMobile;
  }

  @Override
  public String postPayMode() {
    return postPayMode;
  }

  @Override
  public String appChannel() {
    return appChannel;
  }

  @Override
  public String custName() {
    return custName;
  }

  @Override
  public String appTime() {
    return appTime;
  }

  @Override
  public String invoiceUser() {
    return invoiceUser;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String bankAccount() {
    return bankAccount;
  }

  /**
   * Returns the same list object that was stored, so a caller mutating it alters this instance's
   * equality and hash.
   */
  @Override
  public List<InvoiceHistory.Invoice.Order> appList() {
    return appList;
  }

  @Override
  public String toString() {
    // Lists every field as name=value in declared order, with appList rendered through its own
    // toString.
    return "Invoice{"
        + "invoiceTitleType=" + invoiceTitleType
        + ", dataOperType=" + dataOperType
        + ", invoiceMailAmt=" + invoiceMailAmt
        + ", remark=" + remark
        + ", dataOperTime=" + dataOperTime
        + ", endTime=" + endTime
        + ", invoiceTitle=" + invoiceTitle
        + ", pageNum=" + pageNum
        + ", appEndTime=" + appEndTime
        + ", invoiceTime=" + invoiceTime
        + ", startTime=" + startTime
        + ", postPayModeName=" + postPayModeName
        + ", appNo=" + appNo
        + ", orgCodeName=" + orgCodeName
        + ", orgCode=" + orgCode
        + ", end=" + end
        + ", invoiceMode=" + invoiceMode
        + ", accId=" + accId
        + ", invoiceStatusName=" + invoiceStatusName
        + ", invoiceNum=" + invoiceNum
        + ", registeredAddr=" + registeredAddr
        + ", recipients=" + recipients
        + ", orderType=" + orderType
        + ", invoiceAmt=" + invoiceAmt
        + ", postCode=" + postCode
        + ", invoiceType=" + invoiceType
        + ", mailAddr=" + mailAddr
        + ", invoiceTypeName=" + invoiceTypeName
        + ", appStartTime=" + appStartTime
        + ", invoiceAppNo=" + invoiceAppNo
        + ", invoiceStatus=" + invoiceStatus
        + ", taxNum=" + taxNum
        + ", begin=" + begin
        + ", bankCode=" + bankCode
        + ", phoneNo=" + phoneNo
        + ", totalNum=" + totalNum
        + ", registeredMobile=" + registeredMobile
        + ", postPayMode=" + postPayMode
        + ", appChannel=" + appChannel
        + ", custName=" + custName
        + ", appTime=" + appTime
        + ", invoiceUser=" + invoiceUser
        + ", mobile=" + mobile
        + ", bankAccount=" + bankAccount
        + ", appList=" + appList
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same instance is equal without comparing 45 fields.
    if (o == this) {
      return true;
    }
    // Accepts any InvoiceHistory.Invoice, reading the other side through its accessors, so an
    // instance of another subclass with the same values also compares equal from this side.
    if (o instanceof InvoiceHistory.Invoice) {
      InvoiceHistory.Invoice that = (InvoiceHistory.Invoice) o;
      // Fields are compared in declared order and && stops at the first mismatch, so
      // invoiceTitleType is checked first and appList, whose comparison may walk every Order, is
      // checked last.
      return (this.invoiceTitleType.equals(that.invoiceTitleType()))
          && (this.dataOperType.equals(that.dataOperType()))
          && (this.invoiceMailAmt.equals(that.invoiceMailAmt()))
          && (this.remark.equals(that.remark()))
          && (this.dataOperTime.equals(that.dataOperTime()))
          && (this.endTime.equals(that.endTime()))
          && (this.invoiceTitle.equals(that.invoiceTitle()))
          && (this.pageNum.equals(that.pageNum()))
          && (this.appEndTime.equals(that.appEndTime()))
          && (this.invoiceTime.equals(that.invoiceTime()))
          && (this.startTime.equals(that.startTime()))
          && (this.postPayModeName.equals(that.postPayModeName()))
          && (this.appNo.equals(that.appNo()))
          && (this.orgCodeName.equals(that.orgCodeName()))
          && (this.orgCode.equals(that.orgCode()))
          && (this.end.equals(that.end()))
          && (this.invoiceMode.equals(that.invoiceMode()))
          && (this.accId.equals(that.accId()))
          && (this.invoiceStatusName.equals(that.invoiceStatusName()))
          && (this.invoiceNum.equals(that.invoiceNum()))
          && (this.registeredAddr.equals(that.registeredAddr()))
          && (this.recipients.equals(that.recipients()))
          && (this.orderType.equals(that.orderType()))
          && (this.invoiceAmt.equals(that.invoiceAmt()))
          && (this.postCode.equals(that.postCode()))
          && (this.invoiceType.equals(that.invoiceType()))
          && (this.mailAddr.equals(that.mailAddr()))
          && (this.invoiceTypeName.equals(that.invoiceTypeName()))
          && (this.appStartTime.equals(that.appStartTime()))
          && (this.invoiceAppNo.equals(that.invoiceAppNo()))
          && (this.invoiceStatus.equals(that.invoiceStatus()))
          && (this.taxNum.equals(that.taxNum()))
          && (this.begin.equals(that.begin()))
          && (this.bankCode.equals(that.bankCode()))
          && (this.phoneNo.equals(that.phoneNo()))
          && (this.totalNum.equals(that.totalNum()))
          && (this.registeredMobile.equals(that.registeredMobile()))
          && (this.postPayMode.equals(that.postPayMode()))
          && (this.appChannel.equals(that.appChannel()))
          && (this.custName.equals(that.custName()))
          && (this.appTime.equals(that.appTime()))
          && (this.invoiceUser.equals(that.invoiceUser()))
          && (this.mobile.equals(that.mobile()))
          && (this.bankAccount.equals(that.bankAccount()))
          && (this.appList.equals(that.appList()));
    }
    // Anything that is not an InvoiceHistory.Invoice, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1; each of the 45 steps multiplies by 1000003 and XORs in one field's hash, with
    // int overflow wrapping silently. Because every step multiplies before mixing, a field's
    // position matters: the same two strings swapped between invoiceTitleType and dataOperType
    // generally give a different hash.
    int h = 1;
    h *= 1000003;
    // After the first multiply h is 1000003; if invoiceTitleType is "a" (hash 97), this XOR gives
    // 999970.
    h ^= this.invoiceTitleType.hashCode();
    h *= 1000003;
    h ^= this.dataOperType.hashCode();
    h *= 1000003;
    // A field whose hash is 0 leaves h unchanged at its XOR, but the following multiply still
    // runs, so later fields stay spread out.
    h ^= this.invoiceMailAmt.hashCode();
    h *= 1000003;
    h ^= this.remark.hashCode();
    h *= 1000003;
    h ^= this.dataOperTime.hashCode();
    h *= 1000003;
    h ^= this.endTime.hashCode();
    h *= 1000003;
    h ^= this.invoiceTitle.hashCode();
    h *= 1000003;
    h ^= this.pageNum.hashCode();
    h *= 1000003;
    h ^= this.appEndTime.hashCode();
    h *= 1000003;
    h ^= this.invoiceTime.hashCode();
    h *= 1000003;
    h ^= this.startTime.hashCode();
    h *= 1000003;
    h ^= this.postPayModeName.hashCode();
    h *= 1000003;
    h ^= this.appNo.hashCode();
    // Mid-chain values routinely overflow int; only consistency with equals matters, not the size
    // of h.
    h *= 1000003;
    h ^= this.orgCodeName.hashCode();
    h *= 1000003;
    h ^= this.orgCode.hashCode();
    h *= 1000003;
    h ^= this.end.hashCode();
    h *= 1000003;
    h ^= this.invoiceMode.hashCode();
    h *= 1000003;
    h ^= this.accId.hashCode();
    h *= 1000003;
    h ^= this.invoiceStatusName.hashCode();
    h *= 1000003;
    h ^= this.invoiceNum.hashCode();
    h *= 1000003;
    h ^= this.registeredAddr.hashCode();
    h *= 1000003;
    h ^= this.recipients.hashCode();
    h *= 1000003;
    h ^= this.orderType.hashCode();
    h *= 1000003;
    h ^= this.invoiceAmt.hashCode();
    h *= 1000003;
    h ^= this.postCode.hashCode();
    h *= 1000003;
    h ^= this.invoiceType.hashCode();
    h *= 1000003;
    h ^= this.mailAddr.hashCode();
    h *= 1000003;
    h ^= this.invoiceTypeName.hashCode();
    h *= 1000003;
    h ^= this.appStartTime.hashCode();
    h *= 1000003;
    h ^= this.invoiceAppNo.hashCode();
    h *= 1000003;
    h ^= this.invoiceStatus.hashCode();
    h *= 1000003;
    // String.hashCode depends only on the characters, so two instances built from equal text hash
    // the same even if they hold different String objects.
    h ^= this.taxNum.hashCode();
    h *= 1000003;
    h ^= this.begin.hashCode();
    h *= 1000003;
    h ^= this.bankCode.hashCode();
    h *= 1000003;
    h ^= this.phoneNo.hashCode();
    h *= 1000003;
    h ^= this.totalNum.hashCode();
    h *= 1000003;
    h ^= this.registeredMobile.hashCode();
    h *= 1000003;
    h ^= this.postPayMode.hashCode();
    h *= 1000003;
    h ^= this.appChannel.hashCode();
    h *= 1000003;
    h ^= this.custName.hashCode();
    h *= 1000003;
    h ^= this.appTime.hashCode();
    h *= 1000003;
    h ^= this.invoiceUser.hashCode();
    h *= 1000003;
    h ^= this.mobile.hashCode();
    h *= 1000003;
    h ^= this.bankAccount.hashCode();
    // The list is mixed in last, after all forty-four strings, matching its last place in equals.
    h *= 1000003;
    // appList contributes its List hash, which is computed from its elements, so it is recomputed
    // on every call along with all the string hashes; nothing is cached here.
    h ^= this.appList.hashCode();
    // Equal instances hash alike because exactly the fields compared in equals are mixed here, in
    // the same order.
    return h;
  }

}
