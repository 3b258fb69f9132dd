/*
 * Holds one immutable set of fifteen required string parameters and makes it Parcelable so it can
 * be passed between Android components. Every constructor argument is null-checked, so equals and
 * hashCode compare and hash each field directly. writeToParcel writes the fifteen fields with
 * writeValue in declaration order, and CREATOR rebuilds an instance by reading them back in that
 * same order into the checking constructor. The write order, the read order and the constructor
 * parameter order must therefore stay in step.
 */
package com.ls.energy.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 银联的签名参数
 */
final class AutoParcel_Pay_Union extends Pay.Union {

  private final String txnType;

  private final String respCode;

  private final String tn;

  private final String merId;

  private final String txnSubType;

  private final String version;

  private final String signMethod;

  private final String certId;

  private final String encoding;

  private final String bizType;

  private final String respMsg;

  private final String orderId;

  private final String signature;

  private final String txnTime;

  private final String accessType;

  AutoParcel_Pay_Union(
      String txnType,
      String respCode,
      String tn,
      String merId,
      String txnSubType,
      String version,
      String signMethod,
      String certId,
      String encoding,
      String bizType,
      String respMsg,
      String orderId,
      String signature,
      String txnTime,
      String accessType) {
    // Checks run in parameter order and stop at the first null, so the exception names only the
    // first missing field; all fifteen are required.
    if (txnType == null) {
      throw new NullPointerException("Null txnType");
    }
    this.txnType = txnType;
    if (respCode == null) {
      throw new NullPointerException("Null respCode");
    }
    this.respCode = respCode;
    if (tn == null) {
      throw new NullPointerException("Null tn");
    }
    this.tn = tn;
    if (merId == null) {
      throw new NullPointerException("Null merId");
    }
    this.merId = merId;
    if (txnSubType == null) {
      throw new NullPointerException("Null txnSubType");
    }
    this.txnSubType = txnSubType;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
    if (signMethod == null) {
      throw new NullPointerException("Null signMethod");
    }
    this.signMethod = signMethod;
    if (certId == null) {
      throw new NullPointerException("Null certId");
    }
    this.certId = certId;
    if (encoding == null) {
      throw new NullPointerException("Null encoding");
    }
    this.encoding = encoding;
    if (bizType == null) {
      throw new NullPointerException("Null bizType");
    }
    this.bizType = bizType;
    if (respMsg == null) {
      throw new NullPointerException("Null respMsg");
    }
    this.respMsg = respMsg;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
    if (signature == null) {
      throw new NullPointerException("Null signature");
    }
    this.signature = signature;
    if (txnTime == null) {
      throw new NullPointerException("Null txnTime");
    }
    this.txnTime = txnTime;
    if (accessType == null) {
      throw new NullPointerException("Null accessType");
    }
    this.accessType = accessType;
  }

  @Override
  public String txnType() {
    return txnType;
  }

  @Override
  public String respCode() {
    return respCode;
  }

  @Override
  public String tn() {
    return tn;
  }

  @Override
  public String merId() {
    return merId;
  }

  @Override
  public String txnSubType() {
    return txnSubType;
  }

  @Override
  public String version() {
    return version;
  }

  @Override
  public String signMethod() {
    return signMethod;
  }

  @Override
  public String certId() {
    return certId;
  }

  @Override
  public String encoding() {
    return encoding;
  }

  @Override
  public String bizType() {
    return bizType;
  }

  @Override
  public String respMsg() {
    return respMsg;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String signature() {
    return signature;
  }

  @Override
  public String txnTime() {
    return txnTime;
  }

  @Override
  public String accessType() {
    return accessType;
  }

  @Override
  public String toString() {
    return "Union{"
        + "txnType=" + txnType
        + ", respCode=" + respCode
        + ", tn=" + tn
        + ", merId=" + merId
        + ", txnSubType=" + txnSubType
        + ", version=" + version
        + ", signMethod=" + signMethod
        + ", certId=" + certId
        + ", encoding=" + encoding
        + ", bizType=" + bizType
        + ", respMsg=" + respMsg
        + ", orderId=" + orderId
        + ", signature=" + signature
        + ", txnTime=" + txnTime
        + ", accessType=" + accessType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Pay.Union and reads through its accessors; fields on this side are never null,
    // so each equals call is direct, and a null accessor result on the other side just yields
    // false.
    if (o instanceof Pay.Union) {
      Pay.Union that = (Pay.Union) o;
      return (this.txnType.equals(that.txnType()))
          && (this.respCode.equals(that.respCode()))
          && (this.tn.equals(that.tn()))
          && (this.merId.equals(that.merId()))
          && (this.txnSubType.equals(that.txnSubType()))
          && (this.version.equals(that.version()))
          && (this.signMethod.equals(that.signMethod()))
          && (this.certId.equals(that.certId()))
          && (this.encoding.equals(that.encoding()))
          && (this.bizType.equals(that.bizType()))
          && (this.respMsg.equals(that.respMsg()))
          && (this.orderId.equals(that.orderId()))
          && (this.signature.equals(that.signature()))
          && (this.txnTime.equals(that.txnTime()))
          && (this.accessType.equals(that.accessType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes all fifteen fields in the order equals compares them, multiplying by 1000003 before
    // each xor; no null guard is needed because the constructor rejects nulls.
    int h = 1;
    h *= 1000003;
    h ^= this.txnType.hashCode();
    h *= 1000003;
    h ^= this.respCode.hashCode();
    h *= 1000003;
    h ^= this.tn.hashCode();
    h *= 1000003;
    h ^= this.merId.hashCode();
    h *= 1000003;
    h ^= this.txnSubType.hashCode();
    h *= 1000003;
    h ^= this.version.hashCode();
    h *= 1000003;
    h ^= this.signMethod.hashCode();
    h *= 1000003;
    h ^= this.certId.hashCode();
    h *= 1000003;
    h ^= this.encoding.hashCode();
    h *= 1000003;
    h ^= this.bizType.hashCode();
    h *= 1000003;
    h ^= this.respMsg.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    h *= 1000003;
    h ^= this.signature.hashCode();
    h *= 1000003;
    h ^= this.txnTime.hashCode();
    h *= 1000003;
    h ^= this.accessType.hashCode();
    return h;
  }

  /**
   * Android uses this field to recreate instances: createFromParcel hands the Parcel to the
   * private reading constructor, and newArray returns an array of the requested size filled with
   * nulls.
   */
  public static final Parcelable.Creator<AutoParcel_Pay_Union> CREATOR = new Parcelable.Creator<AutoParcel_Pay_Union>() {
    @Override
    public AutoParcel_Pay_Union createFromParcel(Parcel in) {
      return new AutoParcel_Pay_Union(
        in);
    }

    @Override
    public AutoParcel_Pay_Union[] newArray(int size) {
      return new AutoParcel_Pay_Union[size];
    }
  };

  /**
   * Returns 0 because the parcel holds only strings and no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reads fifteen values in exactly the order writeToParcel wrote them and casts each to String;
   * the result passes through the checking constructor, so any null read back ends in a
   * NullPointerException rather than a partly filled object.
   */
  private AutoParcel_Pay_Union(Parcel in) {
    this(
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL),
      (String) in.readValue(CL));
  }

  /**
   * Writes the fields in declaration order, which the Parcel constructor mirrors; flags are not
   * used.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(txnType);
    dest.writeValue(respCode);
    dest.writeValue(tn);
    dest.writeValue(merId);
    dest.writeValue(txnSubType);
    dest.writeValue(version);
    dest.writeValue(signMethod);
    dest.writeValue(certId);
    dest.writeValue(encoding);
    dest.writeValue(bizType);
    dest.writeValue(respMsg);
    dest.writeValue(orderId);
    dest.writeValue(signature);
    dest.writeValue(txnTime);
    dest.writeValue(accessType);
  }

  /**
   * Class loader given to readValue for each field; it is declared after CREATOR, but as a static
   * final set during class initialization it is already in place before any parcel can be read.
   */
  private static final ClassLoader CL = AutoParcel_Pay_Union.class.getClassLoader();
}
