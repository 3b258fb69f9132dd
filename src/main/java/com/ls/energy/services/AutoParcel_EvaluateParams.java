/*
 * Holds an evaluation as seven required values in an immutable object: two identifying strings,
 * four Float scores and a text content. The constructor rejects a null in any of the seven, naming
 * the first one it finds in parameter order. equals and hashCode cover all seven values against
 * any EvaluateParams.
 */
package com.ls.energy.services;

final class AutoParcel_EvaluateParams extends EvaluateParams {
  private final String orderNo;
  private final String evaUserType;
  /**
   * Boxed Floats let a caller pass null, which the constructor turns into a NullPointerException
   * naming the score.
   */
  private final Float average;
  private final Float hygiene;
  private final Float newScore;
  private final Float driveScore;
  private final String content;

  /**
   * The three String parameters and the four Float parameters share types, so arguments in the
   * wrong order still compile. Swapping hygiene and driveScore, for instance, silently stores each
   * value in the other's field.
   */
  AutoParcel_EvaluateParams(
      String orderNo,
      String evaUserType,
      Float average,
      Float hygiene,
      Float newScore,
      Float driveScore,
      String content) {
    if (orderNo == null) {
      throw new NullPointerException("Null orderNo");
    }
    this.orderNo = orderNo;
    if (evaUserType == null) {
      throw new NullPointerException("Null evaUserType");
    }
    this.evaUserType = evaUserType;
    if (average == null) {
      throw new NullPointerException("Null average");
    }
    this.average = average;
    if (hygiene == null) {
      throw new NullPointerException("Null hygiene");
    }
    this.hygiene = hygiene;
    if (newScore == null) {
      throw new NullPointerException("Null newScore");
    }
    this.newScore = newScore;
    if (driveScore == null) {
      throw new NullPointerException("Null driveScore");
    }
    this.driveScore = driveScore;
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @Override
  public String orderNo() {
    return orderNo;
  }

  @Override
  public String evaUserType() {
    return evaUserType;
  }

  @Override
  public Float average() {
    return average;
  }

  @Override
  public Float hygiene() {
    return hygiene;
  }

  @Override
  public Float newScore() {
    return newScore;
  }

  @Override
  public Float driveScore() {
    return driveScore;
  }

  @Override
  public String content() {
    return content;
  }

  @Override
  public String toString() {
    return "EvaluateParams{"
        + "orderNo=" + orderNo + ", "
        + "evaUserType=" + evaUserType + ", "
        + "average=" + average + ", "
        + "hygiene=" + hygiene + ", "
        + "newScore=" + newScore + ", "
        + "driveScore=" + driveScore + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EvaluateParams) {
      EvaluateParams that = (EvaluateParams) o;
      // Float.equals compares the bit patterns from floatToIntBits, so two NaN scores count as
      // equal while 0.0f and -0.0f do not, unlike the == operator on float.
      return (this.orderNo.equals(that.orderNo()))
           && (this.evaUserType.equals(that.evaUserType()))
           && (this.average.equals(that.average()))
           && (this.hygiene.equals(that.hygiene()))
           && (this.newScore.equals(that.newScore()))
           && (this.driveScore.equals(that.driveScore()))
           && (this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.orderNo.hashCode();
    h *= 1000003;
    h ^= this.evaUserType.hashCode();
    h *= 1000003;
    // Float.hashCode uses the same int bit pattern, so it stays consistent with the bit-based
    // equals above. A score of 0.0f contributes 0 to the XOR.
    h ^= this.average.hashCode();
    h *= 1000003;
    h ^= this.hygiene.hashCode();
    h *= 1000003;
    h ^= this.newScore.hashCode();
    h *= 1000003;
    h ^= this.driveScore.hashCode();
    h *= 1000003;
    h ^= this.content.hashCode();
    return h;
  }

}
