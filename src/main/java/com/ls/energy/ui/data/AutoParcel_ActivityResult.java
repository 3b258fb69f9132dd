/*
 * Implements ActivityResult as an immutable value with Parcel support. The Builder collects the
 * fields, and build checks that both codes were set. writeToParcel and the Parcel constructor must
 * handle the three fields in the same order, and CREATOR lets Android rebuild instances. equals
 * and hashCode compare field values, allowing a null Intent.
 */
package com.ls.energy.ui.data;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.util.BitSet;

final class AutoParcel_ActivityResult extends ActivityResult {
  /**
   * Android finds this static CREATOR by name to unparcel the class; createFromParcel delegates to
   * the private Parcel constructor.
   */
  public static final Parcelable.Creator<AutoParcel_ActivityResult> CREATOR =
      new Parcelable.Creator<AutoParcel_ActivityResult>() {
        @Override
        public AutoParcel_ActivityResult createFromParcel(Parcel in) {
          return new AutoParcel_ActivityResult(in);
        }

        @Override
        public AutoParcel_ActivityResult[] newArray(int size) {
          return new AutoParcel_ActivityResult[size];
        }
      };
  /**
   * Passed to readValue so the stored values, including the Intent, are loaded with this class's
   * loader.
   */
  private static final ClassLoader CL = AutoParcel_ActivityResult.class.getClassLoader();

  private final int requestCode;
  private final int resultCode;
  private final Intent intent;

  private AutoParcel_ActivityResult(int requestCode, int resultCode, Intent intent) {
    this.requestCode = requestCode;
    this.resultCode = resultCode;
    this.intent = intent;
  }

  @Override
  public int requestCode() {
    return requestCode;
  }

  @Override
  public int resultCode() {
    return resultCode;
  }

  @Override
  @Nullable
  public Intent intent() {
    return intent;
  }

  @Override
  public String toString() {
    return "ActivityResult{"
        + "requestCode=" + requestCode + ", "
        + "resultCode=" + resultCode + ", "
        + "intent=" + intent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ActivityResult and reads it through the accessors, so equality does not depend
    // on the concrete class; a null Intent equals only a null Intent.
    if (o instanceof ActivityResult) {
      ActivityResult that = (ActivityResult) o;
      return (this.requestCode == that.requestCode())
          && (this.resultCode == that.resultCode())
          && ((this.intent == null) ? (that.intent() == null) : this.intent.equals(that.intent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 before each XOR so field order matters; a null Intent contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= requestCode;
    h *= 1000003;
    h ^= resultCode;
    h *= 1000003;
    h ^= (intent == null) ? 0 : intent.hashCode();
    return h;
  }

  /**
   * Reads the values in exactly the order writeToParcel writes them: requestCode, resultCode,
   * intent.
   */
  private AutoParcel_ActivityResult(Parcel in) {
    this(
        (Integer) in.readValue(CL),
        (Integer) in.readValue(CL),
        (Intent) in.readValue(CL));
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(requestCode);
    dest.writeValue(resultCode);
    dest.writeValue(intent);
  }

  @Override
  public ActivityResult.Builder toBuilder() {
    return new Builder(this);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @SuppressWarnings("WeakerAccess")
  static final class Builder extends ActivityResult.Builder {
    /**
     * Bit 0 marks requestCode and bit 1 marks resultCode as set; intent has no bit because it is
     * optional.
     */
    private final BitSet set$ = new BitSet();
    private int requestCode;
    private int resultCode;
    private Intent intent;

    Builder() {
    }

    Builder(ActivityResult source) {
      requestCode(source.requestCode());
      resultCode(source.resultCode());
      intent(source.intent());
    }

    @Override
    public Builder requestCode(int requestCode) {
      this.requestCode = requestCode;
      set$.set(0);
      return this;
    }

    @Override
    public Builder resultCode(int resultCode) {
      this.resultCode = resultCode;
      set$.set(1);
      return this;
    }

    @Override
    public Builder intent(Intent intent) {
      this.intent = intent;
      return this;
    }

    @Override
    public ActivityResult build() {
      // With fewer than two bits set, the missing names are listed; e.g. setting only requestCode
      // gives "Missing required properties: resultCode".
      if (set$.cardinality() < 2) {
        String[] fields = {
          "requestCode",
          "resultCode",
        };
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 2; i++) {
          if (!set$.get(i)) {
            builder.append(' ').append(fields[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + builder);
      }
      return new AutoParcel_ActivityResult(requestCode, resultCode, intent);
    }
  }
}
