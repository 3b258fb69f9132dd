/*
 * Holds the eight fields of an EstimateBody as an immutable value that rejects null for every
 * field, and moves it across Android Parcels. Callers reach it through EstimateBody.builder(). Its
 * Builder records each setter call in a BitSet and calls the private constructor only once all
 * eight have been set. writeToParcel and the Parcel constructor must visit the fields in the same
 * order, because values are read back by position. equals and hashCode cover all eight fields, so
 * two bodies with equal values behave as the same map key.
 */
package com.ls.energy.services.apirequests;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.BitSet;
import java.util.List;

final class AutoParcel_EstimateBody extends EstimateBody {

  private final String equipId;
  private final String modeId;
  private final String modelId;
  private final String bgnTime;
  private final String endTime;
  private final String rentMileage;
  private final List<String> times;
  private final Boolean isTimePick;

  /**
   * Each argument is checked in declaration order, so the first null one found is named in the
   * NullPointerException message and later arguments are not examined. The times list is stored by
   * reference, so later changes to that list show through times(), equals and hashCode.
   */
  private AutoParcel_EstimateBody(
      String equipId,
      String modeId,
      String modelId,
      String bgnTime,
      String endTime,
      String rentMileage,
      List<String> times,
      Boolean isTimePick) {
    if (equipId == null) {
      throw new NullPointerException("Null equipId");
    } else {
      this.equipId = equipId;
    }
    if (modeId == null) {
      throw new NullPointerException("Null modeId");
    } else {
      this.modeId = modeId;
    }
    if (modelId == null) {
      throw new NullPointerException("Null modelId");
    } else {
      this.modelId = modelId;
    }
    if (bgnTime == null) {
      throw new NullPointerException("Null bgnTime");
    } else {
      this.bgnTime = bgnTime;
    }
    if (endTime == null) {
      throw new NullPointerException("Null endTime");
    } else {
      this.endTime = endTime;
    }
    if (rentMileage == null) {
      throw new NullPointerException("Null rentMileage");
    } else {
      this.rentMileage = rentMileage;
    }
    if (times == null) {
      throw new NullPointerException("Null times");
    } else {
      this.times = times;
    }
    if (isTimePick == null) {
      throw new NullPointerException("Null isTimePick");
    } else {
      this.isTimePick = isTimePick;
    }
  }

  @Override
  public String equipId() {
    return equipId;
  }

  @Override
  public String modeId() {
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
  public String rentMileage() {
    return rentMileage;
  }

  @Override
  public List<String> times() {
    return times;
  }

  @Override
  public Boolean isTimePick() {
    return isTimePick;
  }

  @Override
  public String toString() {
    return "EstimateBody{"
        + "equipId=" + equipId + ", "
        + "modeId=" + modeId + ", "
        + "modelId=" + modelId + ", "
        + "bgnTime=" + bgnTime + ", "
        + "endTime=" + endTime + ", "
        + "rentMileage=" + rentMileage + ", "
        + "times=" + times + ", "
        + "isTimePick=" + isTimePick
        + "}";
  }

  /**
   * Accepts any EstimateBody, not only this class, and reads the other side through its accessors.
   * times is compared with List equality, so size, elements and order must all match. isTimePick
   * is compared with Boolean.equals. Fields on this side need no null checks because the
   * constructor forbids null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof EstimateBody) {
      EstimateBody that = (EstimateBody) o;
      return (this.equipId.equals(that.equipId()))
          && (this.modeId.equals(that.modeId()))
          && (this.modelId.equals(that.modelId()))
          && (this.bgnTime.equals(that.bgnTime()))
          && (this.endTime.equals(that.endTime()))
          && (this.rentMileage.equals(that.rentMileage()))
          && (this.times.equals(that.times()))
          && (this.isTimePick.equals(that.isTimePick()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash; int overflow wraps silently. Example: if equipId is "a" (hash 97), h is
    // 1000003 ^ 97 = 999970 after the first two steps. Field order changes the result, and equal
    // bodies still hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.equipId.hashCode();
    h *= 1000003;
    h ^= this.modeId.hashCode();
    h *= 1000003;
    h ^= this.modelId.hashCode();
    h *= 1000003;
    h ^= this.bgnTime.hashCode();
    h *= 1000003;
    h ^= this.endTime.hashCode();
    h *= 1000003;
    h ^= this.rentMileage.hashCode();
    h *= 1000003;
    h ^= this.times.hashCode();
    h *= 1000003;
    h ^= this.isTimePick.hashCode();
    return h;
  }

  /**
   * Mutable. Each setter stores its value and sets its own bit in set$, from index 0 for equipId
   * up to 7 for isTimePick. These indexes match the order of propertyNames in build().
   */
  static final class Builder extends EstimateBody.Builder {
    private String equipId;
    private String modeId;
    private String modelId;
    private String bgnTime;
    private String endTime;
    private String rentMileage;
    private List<String> times;
    private Boolean isTimePick;
    /**
     * Holds one bit per property. A bit is set even when the value passed is null, so null passes
     * build()'s check and is then rejected by the constructor with a NullPointerException.
     */
    private final BitSet set$ = new BitSet();

    Builder() {
    }

    /**
     * Copies through the setters, so all eight bits end up set. build() then succeeds as long as
     * source returns no null.
     */
    Builder(EstimateBody source) {
      equipId(source.equipId());
      modeId(source.modeId());
      modelId(source.modelId());
      bgnTime(source.bgnTime());
      endTime(source.endTime());
      rentMileage(source.rentMileage());
      times(source.times());
      isTimePick(source.isTimePick());
    }

    @Override
    public EstimateBody.Builder equipId(String equipId) {
      this.equipId = equipId;
      set$.set(0);
      return this;
    }

    @Override
    public EstimateBody.Builder modeId(String modeId) {
      this.modeId = modeId;
      set$.set(1);
      return this;
    }

    @Override
    public EstimateBody.Builder modelId(String modelId) {
      this.modelId = modelId;
      set$.set(2);
      return this;
    }

    @Override
    public EstimateBody.Builder bgnTime(String bgnTime) {
      this.bgnTime = bgnTime;
      set$.set(3);
      return this;
    }

    @Override
    public EstimateBody.Builder endTime(String endTime) {
      this.endTime = endTime;
      set$.set(4);
      return this;
    }

    @Override
    public EstimateBody.Builder rentMileage(String rentMileage) {
      this.rentMileage = rentMileage;
      set$.set(5);
      return this;
    }

    @Override
    public EstimateBody.Builder times(List<String> times) {
      this.times = times;
      set$.set(6);
      return this;
    }

    @Override
    public EstimateBody.Builder isTimePick(Boolean isTimePick) {
      this.isTimePick = isTimePick;
      set$.set(7);
      return this;
    }

    @Override
    public EstimateBody build() {
      // Fewer than eight set bits means at least one setter was never called. Example: after only
      // equipId and modeId, cardinality is 2 and the message reads "Missing required properties:
      // modelId bgnTime endTime rentMileage times isTimePick", with each name preceded by a space.
      if (set$.cardinality() < 8) {
        String[] propertyNames = new String[] {
          "equipId",
          "modeId",
          "modelId",
          "bgnTime",
          "endTime",
          "rentMileage",
          "times",
          "isTimePick"
        };
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < 8; i++) {
          if (!set$.get(i)) {
            missing.append(' ').append(propertyNames[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoParcel_EstimateBody(
          this.equipId,
          this.modeId,
          this.modelId,
          this.bgnTime,
          this.endTime,
          this.rentMileage,
          this.times,
          this.isTimePick);
    }
  }

  /**
   * Android uses this to rebuild an instance from a Parcel and to allocate typed arrays of it.
   */
  public static final Parcelable.Creator<AutoParcel_EstimateBody> CREATOR
      = new Parcelable.Creator<AutoParcel_EstimateBody>() {
    @Override
    public AutoParcel_EstimateBody createFromParcel(Parcel in) {
      return new AutoParcel_EstimateBody(in);
    }

    @Override
    public AutoParcel_EstimateBody[] newArray(int size) {
      return new AutoParcel_EstimateBody[size];
    }
  };

  /**
   * Passed to readValue so that class names stored in the parcel are resolved with the loader that
   * loaded this class.
   */
  private static final ClassLoader CL = AutoParcel_EstimateBody.class.getClassLoader();

  /**
   * Reads the eight values in exactly the order writeToParcel writes them; reordering either side
   * would cast values into the wrong fields. The raw List cast is unchecked, so element types are
   * not verified here. The values then pass through the checking constructor, so a null read back
   * throws.
   */
  private AutoParcel_EstimateBody(Parcel in) {
    this(
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (String) in.readValue(CL),
        (List) in.readValue(CL),
        (Boolean) in.readValue(CL));
  }

  /**
   * Zero means none of the written values is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags each value with its type, which lets the Parcel constructor read it back with
   * readValue and a cast.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(equipId);
    dest.writeValue(modeId);
    dest.writeValue(modelId);
    dest.writeValue(bgnTime);
    dest.writeValue(endTime);
    dest.writeValue(rentMileage);
    dest.writeValue(times);
    dest.writeValue(isTimePick);
  }

}
