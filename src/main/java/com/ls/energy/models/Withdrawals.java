/*
 * Models a Parcelable withdrawal result with ret, msg, a change number and optional time, bank and
 * money, built through an AutoParcel builder.
 */
package com.ls.energy.models;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.ls.energy.libs.qualifiers.AutoGson;

import auto.parcel.AutoParcel;

@AutoGson
public abstract class Withdrawals implements Parcelable {
  public abstract int ret();

  public abstract String msg();

  @Nullable public abstract String time();

  @Nullable public abstract String bank();

  @Nullable public abstract String money();

  public abstract String chgNo();

  /**
   * Builds a success result: ret is fixed at 200, the same success code
   * ReturnCarCheckResult.isSuccess checks for, and msg is set to a fixed text.
   */
  public static Withdrawals create(String chgNo, String time, String bank, String money) {
    return builder()
        .ret(200)
        .msg("提现成功")
        .chgNo(chgNo)
        .time(time)
        .bank(bank)
        .money(money)
        .build();
  }

  public static Builder builder() {
    return new AutoParcel_Withdrawals.Builder();
  }

  @AutoParcel.Builder
  public static abstract class Builder {
    public abstract Builder ret(int __);

    public abstract Builder msg(String __);

    public abstract Builder time(String __);

    public abstract Builder bank(String __);

    public abstract Builder money(String __);

    public abstract Builder chgNo(String __);

    public abstract Withdrawals build();
  }
}
