/*
 * Holds one immutable triple of item code, score and remark strings, all three required to be
 * non-null, and gives it value semantics. equals accepts any EvaluateParams.EvaEntry and compares
 * the three accessors, and hashCode mixes the same three fields, so equal entries hash alike.
 */
package com.ls.energy.services;

final class AutoParcel_EvaluateParams_EvaEntry extends EvaluateParams.EvaEntry {

  private final String evaItemCode;
  private final String evaScore;
  private final String evaRemark;

  AutoParcel_EvaluateParams_EvaEntry(
      String evaItemCode,
      String evaScore,
      String evaRemark) {
    // Each null check runs before its field is assigned and in parameter order, so with several
    // nulls the exception names the first one met.
    if (evaItemCode == null) {
      throw new NullPointerException("Null evaItemCode");
    }
    this.evaItemCode = evaItemCode;
    if (evaScore == null) {
      throw new NullPointerException("Null evaScore");
    }
    this.evaScore = evaScore;
    if (evaRemark == null) {
      throw new NullPointerException("Null evaRemark");
    }
    this.evaRemark = evaRemark;
  }

  @Override
  public String evaItemCode() {
    return evaItemCode;
  }

  @Override
  public String evaScore() {
    return evaScore;
  }

  @Override
  public String evaRemark() {
    return evaRemark;
  }

  @Override
  public String toString() {
    return "EvaEntry{"
        + "evaItemCode=" + evaItemCode + ", "
        + "evaScore=" + evaScore + ", "
        + "evaRemark=" + evaRemark
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the other object's accessors rather than its fields, so any EvaEntry
    // implementation holding the same three strings counts as equal.
    if (o instanceof EvaluateParams.EvaEntry) {
      EvaluateParams.EvaEntry that = (EvaluateParams.EvaEntry) o;
      return (this.evaItemCode.equals(that.evaItemCode()))
           && (this.evaScore.equals(that.evaScore()))
           && (this.evaRemark.equals(that.evaRemark()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= evaItemCode.hashCode();
    h *= 1000003;
    h ^= evaScore.hashCode();
    h *= 1000003;
    h ^= evaRemark.hashCode();
    return h;
  }

}
