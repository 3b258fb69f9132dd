/*
 * Describes a long-rent cost query made of a mode id, a model id and begin and end times, all four
 * required. Instances come only from the nested Builder, since the constructor is private. The
 * Builder marks each required setter call in a bit set. build() either lists the missing property
 * names in an IllegalStateException or passes the values to the constructor, which rejects nulls.
 * equals and hashCode cover all four fields.
 */
package com.ls.energy.services;

import java.util.BitSet;

final class AutoParcel_LongRentCostParams extends LongRentCostParams {

  private final Integer modeId;
  private final String modelId;
  /**
   * bgnTime and endTime are plain strings; nothing here parses them or checks that the begin time
   * comes before the end time.
   */
  private final String bgnTime;
  private final String endTime;

  private AutoParcel_LongRentCostParams(
      Integer modeId,
      String modelId,
      String bgnTime,
      String endTime) {
    if (modeId == null) {
      throw new NullPointerException("Null modeId");
    }
    this.modeId = modeId;
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    }
    this.modelId = modelId;
    if (bgnTime == null) {
      throw new NullPointerException("Null bgnTime");
    }
    this.bgnTime = bgnTime;
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    }
    this.endTime = endTime;
  }

  @Override
  public Integer modeId() {
    return modeId;
  }

  @Override
  public String modelId() {
    return modelId;
  }

  @Override
  public String bgnTime() {
    return bgnTime;
  }

  @Override
  public String endTime() {
    return endTime;
  }

  @Override
  public String toString() {
    return "LongRentCostParams{"
        + "modeId=" + modeId + ", "
        + "modelId=" + modelId + ", "
        + "bgnTime=" + bgnTime + ", "
        + "endTime=" + endTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LongRentCostParams) {
      LongRentCostParams that = (LongRentCostParams) o;
      return (this.modeId.equals(that.modeId()))
           && (this.modelId.equals(that.modelId()))
           && (this.bgnTime.equals(that.bgnTime()))
           && (this.endTime.equals(that.endTime()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= modeId.hashCode();
    h *= 1000003;
    h ^= modelId.hashCode();
    h *= 1000003;
    h ^= bgnTime.hashCode();
    h *= 1000003;
    h ^= endTime.hashCode();
    return h;
  }

  static final class Builder extends LongRentCostParams.Builder {
    /**
     * Bits 0 to 3 mark modeId, modelId, bgnTime and endTime in that order, matching the
     * propertyNames array in build(). Reordering one without the other would make the error
     * message name the wrong property.
     */
    private final BitSet set$ = new BitSet();
    private Integer modeId;
    private String modelId;
    private String bgnTime;
    private String endTime;

    Builder() {
    }

    /**
     * Copying every value through the setters sets all four bits, so the copy can build at once.
     */
    Builder(LongRentCostParams source) {
      modeId(source.modeId());
      modelId(source.modelId());
      bgnTime(source.bgnTime());
      endTime(source.endTime());
    }

    @Override
    public LongRentCostParams.Builder modeId(Integer modeId) {
      this.modeId = modeId;
      set$.set(0);
      return this;
    }

    @Override
    public LongRentCostParams.Builder modelId(String modelId) {
      this.modelId = modelId;
      set$.set(1);
      return this;
    }

    @Override
    public LongRentCostParams.Builder bgnTime(String bgnTime) {
      this.bgnTime = bgnTime;
      set$.set(2);
      return this;
    }

    @Override
    public LongRentCostParams.Builder endTime(String endTime) {
      this.endTime = endTime;
      set$.set(3);
      return this;
    }

    @Override
    public LongRentCostParams build() {
      // Example: with only modeId and endTime set, bits 0 and 3 are on and cardinality is 2. The
      // loop appends " modelId" and " bgnTime", so the message reads "Missing required properties:
      // modelId bgnTime".
      if (set$.cardinality() < 4) {
        String[] propertyNames = {"modeId","modelId","bgnTime","endTime",};
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 4; i++) {
          if (!set$.get(i)) {
            missing.append(' ');
            missing.append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passing the bit check only proves that each setter ran; a setter called with null still
      // reaches the constructor, which then throws NullPointerException.
      return new AutoParcel_LongRentCostParams(
          this.modeId,
          this.modelId,
          this.bgnTime,
          this.endTime);
    }
  }

}
