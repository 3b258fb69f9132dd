/*
 * Holds a Config.Model pair made of a required String modeName and a primitive int modeId, with
 * value-based equals and hashCode over both.
 */
package com.ls.energy.models;

final class AutoParcel_Config_Model extends Config.Model {

  private final String modeName;
  private final int modeId;

  AutoParcel_Config_Model(
      String modeName,
      int modeId) {
    if (modeName == null) {
      throw new NullPointerException("Null modeName");
    }
    this.modeName = modeName;
    this.modeId = modeId;
  }

  @Override
  public String modeName() {
    return modeName;
  }

  @Override
  public int modeId() {
    return modeId;
  }

  @Override
  public String toString() {
    return "Model{"
        + "modeName=" + modeName
        + ", modeId=" + modeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Config.Model) {
      Config.Model that = (Config.Model) o;
      // modeId is a primitive, so == compares the values directly.
      return (this.modeName.equals(that.modeName()))
           && (this.modeId == that.modeId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For modeName "a" and modeId 5: 1000003 ^ 97 = 999970, which is multiplied by 1000003 with
    // int wraparound and then XORed with 5.
    int h = 1;
    h *= 1000003;
    h ^= this.modeName.hashCode();
    h *= 1000003;
    h ^= this.modeId;
    return h;
  }

}
