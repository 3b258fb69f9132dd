/*
 * Holds nine request strings (title, type, name, mobile, address, addressCode, taxNumber, money
 * and applistJson), all required to be non-null. No builder appears here, so instances come
 * straight from the package-private constructor, which checks each argument in order. equals
 * compares all nine fields against any InvoiceParams through its accessors. hashCode folds in the
 * same nine fields, so objects that are equal share a hash. toString prints every field in
 * declaration order.
 */
package com.ls.energy.services;

final class AutoParcel_InvoiceParams extends InvoiceParams {

  private final String title;
  private final String type;
  private final String name;
  private final String mobile;
  private final String address;
  private final String addressCode;
  private final String taxNumber;
  /**
   * money is kept as a String, so equals compares it as text: amounts written differently, such as
   * "10" and "10.00", are not equal.
   */
  private final String money;
  private final String applistJson;

  AutoParcel_InvoiceParams(
      String title,
      String type,
      String name,
      String mobile,
      String address,
      String addressCode,
      String taxNumber,
      String money,
      String applistJson) {
    // Checks run in parameter order, so with a null name and a null mobile the exception reports
    // "Null name".
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (mobile == null) {
      throw new NullPointerException("Null mobile");
    }
    this.mobile = mobile;
    if (address == null) {
      throw new NullPointerException("Null address");
    }
    this.address = address;
    if (addressCode == null) {
      throw new NullPointerException("Null addressCode");
    }
    this.addressCode = addressCode;
    if (taxNumber == null) {
      throw new NullPointerException("Null taxNumber");
    }
    this.taxNumber = taxNumber;
    if (money == null) {
      throw new NullPointerException("Null money");
    }
    this.money = money;
    if (applistJson == null) {
      throw new NullPointerException("Null applistJson");
    }
    this.applistJson = applistJson;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public String mobile() {
    return mobile;
  }

  @Override
  public String address() {
    return address;
  }

  @Override
  public String addressCode() {
    return addressCode;
  }

  @Override
  public String taxNumber() {
    return taxNumber;
  }

  @Override
  public String money() {
    return money;
  }

  @Override
  public String applistJson() {
    return applistJson;
  }

  @Override
  public String toString() {
    return "InvoiceParams{"
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "mobile=" + mobile + ", "
        + "address=" + address + ", "
        + "addressCode=" + addressCode + ", "
        + "taxNumber=" + taxNumber + ", "
        + "money=" + money + ", "
        + "applistJson=" + applistJson
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Fields are compared with equals, not identity, and all nine must match. Going through the
    // accessors lets any InvoiceParams implementation equal this one.
    if (o instanceof InvoiceParams) {
      InvoiceParams that = (InvoiceParams) o;
      return (this.title.equals(that.title()))
           && (this.type.equals(that.type()))
           && (this.name.equals(that.name()))
           && (this.mobile.equals(that.mobile()))
           && (this.address.equals(that.address()))
           && (this.addressCode.equals(that.addressCode()))
           && (this.taxNumber.equals(that.taxNumber()))
           && (this.money.equals(that.money()))
           && (this.applistJson.equals(that.applistJson()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in the next field's hash, so field
    // position matters: swapping the values of two fields usually changes the result. Overflow
    // simply wraps under Java int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= type.hashCode();
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= mobile.hashCode();
    h *= 1000003;
    h ^= address.hashCode();
    h *= 1000003;
    h ^= addressCode.hashCode();
    h *= 1000003;
    h ^= taxNumber.hashCode();
    h *= 1000003;
    h ^= money.hashCode();
    h *= 1000003;
    h ^= applistJson.hashCode();
    return h;
  }

}
