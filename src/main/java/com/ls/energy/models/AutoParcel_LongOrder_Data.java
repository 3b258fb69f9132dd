/*
 * Stores five required strings for LongOrder.Data: modelName, loadNum, pickCarTime, stationName
 * and orderId. The constructor rejects any null, which lets the accessors, toString, equals and
 * hashCode use every field without null checks. Unlike LongOrderDetail.Data, modelName and loadNum
 * are mandatory here.
 */
package com.ls.energy.models;

final class AutoParcel_LongOrder_Data extends LongOrder.Data {
  private final String modelName;

  private final String loadNum;

  private final String pickCarTime;

  private final String stationName;

  private final String orderId;

  AutoParcel_LongOrder_Data(
      String modelName,
      String loadNum,
      String pickCarTime,
      String stationName,
      String orderId) {
    // Checks follow parameter order, so the first null argument among the five decides the
    // NullPointerException message, and the exception stops construction before the later fields
    // are stored.
    if (modelName == null) {
      throw new NullPointerException("Null modelName");
    }
    this.modelName = modelName;
    if (loadNum == null) {
      throw new NullPointerException("Null loadNum");
    }
    this.loadNum = loadNum;
    if (pickCarTime == null) {
      throw new NullPointerException("Null pickCarTime");
    }
    this.pickCarTime = pickCarTime;
    if (stationName == null) {
      throw new NullPointerException("Null stationName");
    }
    this.stationName = stationName;
    if (orderId == null) {
      throw new NullPointerException("Null orderId");
    }
    this.orderId = orderId;
  }

  @Override
  public String modelName() {
    return modelName;
  }

  @Override
  public String loadNum() {
    return loadNum;
  }

  @Override
  public String pickCarTime() {
    return pickCarTime;
  }

  @Override
  public String stationName() {
    return stationName;
  }

  @Override
  public String orderId() {
    return orderId;
  }

  @Override
  public String toString() {
    return "Data{"
        + "modelName=" + modelName
        + ", loadNum=" + loadNum
        + ", pickCarTime=" + pickCarTime
        + ", stationName=" + stationName
        + ", orderId=" + orderId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LongOrder.Data holding the same five strings is equal, compared case-sensitively through
    // String.equals.
    if (o instanceof LongOrder.Data) {
      LongOrder.Data that = (LongOrder.Data) o;
      return (this.modelName.equals(that.modelName()))
           && (this.loadNum.equals(that.loadNum()))
           && (this.pickCarTime.equals(that.pickCarTime()))
           && (this.stationName.equals(that.stationName()))
           && (this.orderId.equals(that.orderId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // All five hashes are mixed in the same order that equals checks them; because each step
    // multiplies before XORing, swapping two values such as modelName and loadNum usually changes
    // the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.modelName.hashCode();
    h *= 1000003;
    h ^= this.loadNum.hashCode();
    h *= 1000003;
    h ^= this.pickCarTime.hashCode();
    h *= 1000003;
    h ^= this.stationName.hashCode();
    h *= 1000003;
    h ^= this.orderId.hashCode();
    return h;
  }

}
