/*
 * Immutable implementation of AccessTokenEnvelope.Data, holding one int flag and sixteen reference
 * fields that must all be non-null. The package-private constructor is the only way to create one,
 * and the accessors return the stored values as they are. equals, hashCode and toString walk all
 * seventeen fields in declaration order. equals accepts any Data implementation and reads it
 * through its accessors.
 */
package com.ls.energy.services.apiresponses;

import java.util.List;

final class AutoParcel_AccessTokenEnvelope_Data extends AccessTokenEnvelope.Data {

  private final int isSubCust;
  private final String birthday;
  private final String custNo;
  private final String sex;
  private final String imageUrl;
  private final String custAddr;
  private final String creditValueSum;
  private final String invitationCode;
  private final String imageId;
  private final String age;
  private final String custProperty;
  private final String custName;
  private final String custNickname;
  private final String mobile;
  private final String custType;
  private final String cardNum;
  /**
   * The element type is unknown, so callers can read elements only as Object.
   */
  private final List<?> certStatusList;

  /**
   * isSubCust is a primitive and needs no check. The sixteen reference arguments are checked in
   * parameter order, and the first null one is named in the NullPointerException; for example, a
   * null birthday fails before custNo is examined. certStatusList is kept by reference, so later
   * changes to that list show through the accessor and through equals and hashCode.
   */
  AutoParcel_AccessTokenEnvelope_Data(
      int isSubCust,
      String birthday,
      String custNo,
      String sex,
      String imageUrl,
      String custAddr,
      String creditValueSum,
      String invitationCode,
      String imageId,
      String age,
      String custProperty,
      String custName,
      String custNickname,
      String mobile,
      String custType,
      String cardNum,
      List<?> certStatusList) {
    this.isSubCust = isSubCust;
    if (birthday == null) {
      throw new NullPointerException("Null birthday");
    } else {
      this.birthday = birthday;
    }
    if (custNo == null) {
      throw new NullPointerException("Null custNo");
    } else {
      this.custNo = custNo;
    }
    if (sex == null) {
      throw new NullPointerException("Null sex");
    } else {
      this.sex = sex;
    }
    if (imageUrl == null) {
      throw new NullPointerException("Null imageUrl");
    } else {
      this.imageUrl = imageUrl;
    }
    if (custAddr == null) {
      throw new NullPointerException("Null custAddr");
    } else {
      this.custAddr = custAddr;
    }
    if (creditValueSum == null) {
      throw new NullPointerException("Null creditValueSum");
    } else {
      this.creditValueSum = creditValueSum;
    }
    if (invitationCode == null) {
      throw new NullPointerException("Null invitationCode");
    } else {
      this.invitationCode = invitationCode;
    }
    if (imageId == null) {
      throw new NullPointerException("Null imageId");
    } else {
      this.imageId = imageId;
    }
    if (age == null) {
      throw new NullPointerException("Null age");
    } else {
      this.age = age;
    }
    if (custProperty == null) {
      throw new NullPointerException("Null custProperty");
    } else {
      this.custProperty = custProperty;
    }
    if (custName == null) {
      throw new NullPointerException("Null custName");
    } else {
      this.custName = custName;
    }
    if (custNickname == null) {
      throw new NullPointerException("Null custNickname");
    } else {
      this.custNickname = custNickname;
    }
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    } else {
      this.mobile = mobile;
    }
    if (custType == null) {
      throw new NullPointerException("Null custType");
    } else {
      this.custType = custType;
    }
    if (cardNum == null) {
      throw new NullPointerException("Null cardNum");
    } else {
      this.cardNum = cardNum;
    }
    if (certStatusList == null) {
      throw new NullPointerException("Null certStatusList");
    } else {
      this.certStatusList = certStatusList;
    }
  }

  @Override
  public int isSubCust() {
    return isSubCust;
  }

  @Override
  public String birthday() {
    return birthday;
  }

  @Override
  public String custNo() {
    return custNo;
  }

  @Override
  public String sex() {
    return sex;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String custAddr() {
    return custAddr;
  }

  @Override
  public String creditValueSum() {
    return creditValueSum;
  }

  @Override
  public String invitationCode() {
    return invitationCode;
  }

  @Override
  public String imageId() {
    return imageId;
  }

  @Override
  public String age() {
    return age;
  }

  @Override
  public String custProperty() {
    return custProperty;
  }

  @Override
  public String custName() {
    return custName;
  }

  @Override
  public String custNickname() {
    return custNickname;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String custType() {
    return custType;
  }

  @Override
  public String cardNum() {
    return cardNum;
  }

  @Override
  public List<?> certStatusList() {
    return certStatusList;
  }

  /**
   * Prints the fields in declaration order, and the list is rendered by its own toString.
   */
  @Override
  public String toString() {
    return "Data{"
        + "isSubCust=" + isSubCust + ", "
        + "birthday=" + birthday + ", "
        + "custNo=" + custNo + ", "
        + "sex=" + sex + ", "
        + "imageUrl=" + imageUrl + ", "
        + "custAddr=" + custAddr + ", "
        + "creditValueSum=" + creditValueSum + ", "
        + "invitationCode=" + invitationCode + ", "
        + "imageId=" + imageId + ", "
        + "age=" + age + ", "
        + "custProperty=" + custProperty + ", "
        + "custName=" + custName + ", "
        + "custNickname=" + custNickname + ", "
        + "mobile=" + mobile + ", "
        + "custType=" + custType + ", "
        + "cardNum=" + cardNum + ", "
        + "certStatusList=" + certStatusList
        + "}";
  }

  /**
   * The int is compared with == and every other field with equals, which is enough because the
   * constructor forbids null on this side. certStatusList uses List equality, which requires the
   * same size and equal elements in the same order. The && chain stops at the first mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessTokenEnvelope.Data) {
      AccessTokenEnvelope.Data that = (AccessTokenEnvelope.Data) o;
      return (this.isSubCust == that.isSubCust())
          && (this.birthday.equals(that.birthday()))
          && (this.custNo.equals(that.custNo()))
          && (this.sex.equals(that.sex()))
          && (this.imageUrl.equals(that.imageUrl()))
          && (this.custAddr.equals(that.custAddr()))
          && (this.creditValueSum.equals(that.creditValueSum()))
          && (this.invitationCode.equals(that.invitationCode()))
          && (this.imageId.equals(that.imageId()))
          && (this.age.equals(that.age()))
          && (this.custProperty.equals(that.custProperty()))
          && (this.custName.equals(that.custName()))
          && (this.custNickname.equals(that.custNickname()))
          && (this.mobile.equals(that.mobile()))
          && (this.custType.equals(that.custType()))
          && (this.cardNum.equals(that.cardNum()))
          && (this.certStatusList.equals(that.certStatusList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes in the fields in declaration order by multiplying by 1000003 and then XORing. The int
    // goes in as its own value, so with isSubCust 1 the first step gives 1000003 ^ 1 = 1000002.
    // The multiplications overflow and wrap as int arithmetic, and objects equal under equals
    // above still produce equal results.
    int h = 1;
    h *= 1000003;
    h ^= this.isSubCust;
    h *= 1000003;
    h ^= this.birthday.hashCode();
    h *= 1000003;
    h ^= this.custNo.hashCode();
    h *= 1000003;
    h ^= this.sex.hashCode();
    h *= 1000003;
    h ^= this.imageUrl.hashCode();
    h *= 1000003;
    h ^= this.custAddr.hashCode();
    h *= 1000003;
    h ^= this.creditValueSum.hashCode();
    h *= 1000003;
    h ^= this.invitationCode.hashCode();
    h *= 1000003;
    h ^= this.imageId.hashCode();
    h *= 1000003;
    h ^= this.age.hashCode();
    h *= 1000003;
    h ^= this.custProperty.hashCode();
    h *= 1000003;
    h ^= this.custName.hashCode();
    h *= 1000003;
    h ^= this.custNickname.hashCode();
    h *= 1000003;
    h ^= this.mobile.hashCode();
    h *= 1000003;
    h ^= this.custType.hashCode();
    h *= 1000003;
    h ^= this.cardNum.hashCode();
    h *= 1000003;
    // The list's own hashCode depends on element order, which matches the ordered comparison in
    // equals.
    h ^= this.certStatusList.hashCode();
    return h;
  }

}
