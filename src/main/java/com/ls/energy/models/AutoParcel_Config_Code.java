/*
 * Holds four required String values for a Config.Code, with a constructor that rejects nulls and
 * accessors that return the stored strings. equals and hashCode use all four fields, so instances
 * can serve as keys in hash-based collections and compare equal to any Config.Code with the same
 * values.
 */
package com.ls.energy.models;

final class AutoParcel_Config_Code extends Config.Code {

  private final String paramSortCode;
  private final String paramValue;
  private final String paramName;
  private final String paramCode;

  /**
   * Throws NullPointerException naming the first null among paramSortCode, paramValue, paramName
   * and paramCode, checked in that order.
   */
  AutoParcel_Config_Code(
      String paramSortCode,
      String paramValue,
      String paramName,
      String paramCode) {
    if (paramSortCode == null) {
      throw new NullPointerException("Null paramSortCode");
    }
    this.paramSortCode = paramSortCode;
    if (paramValue == null) {
      throw new NullPointerException("Null paramValue");
    }
    this.paramValue = paramValue;
    if (paramName == null) {
      throw new NullPointerException("Null paramName");
    }
    this.paramName = paramName;
    if (paramCode == null) {
      throw new NullPointerException("Null paramCode");
    }
    this.paramCode = paramCode;
  }

  @Override
  public String paramSortCode() {
    return paramSortCode;
  }

  @Override
  public String paramValue() {
    return paramValue;
  }

  @Override
  public String paramName() {
    return paramName;
  }

  @Override
  public String paramCode() {
    return paramCode;
  }

  @Override
  public String toString() {
    return "Code{"
        + "paramSortCode=" + paramSortCode
        + ", paramValue=" + paramValue
        + ", paramName=" + paramName
        + ", paramCode=" + paramCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The cast happens only after the instanceof test, so a null or unrelated argument falls
    // through to false without an exception.
    if (o instanceof Config.Code) {
      Config.Code that = (Config.Code) o;
      return (this.paramSortCode.equals(that.paramSortCode()))
           && (this.paramValue.equals(that.paramValue()))
           && (this.paramName.equals(that.paramName()))
           && (this.paramCode.equals(that.paramCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Four rounds of multiplying by 1000003 and then XOR, one round per field in declaration
    // order.
    int h = 1;
    h *= 1000003;
    h ^= this.paramSortCode.hashCode();
    h *= 1000003;
    h ^= this.paramValue.hashCode();
    h *= 1000003;
    h ^= this.paramName.hashCode();
    h *= 1000003;
    h ^= this.paramCode.hashCode();
    return h;
  }

}
