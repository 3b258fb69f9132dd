/*
 * Declares a car model listing: msg and ret status plus a list of Model entries, each describing
 * one model. Every Model value is a String, including numeric-looking ones such as maxSpeed and
 * carNum, so callers must parse them as needed.
 */
package com.ls.energy.models;

import com.ls.energy.libs.qualifiers.AutoGson;

import java.util.List;

@AutoGson
public abstract class CarModelsResult {
  public abstract String msg();
  public abstract int ret();
  public abstract List<Model> models();

  @AutoGson
  public static abstract class Model {
    public abstract String modelId();
    public abstract String carVol();
    public abstract String mileage();
    public abstract String carLength();
    public abstract String carWeight();
    public abstract String batCapacity();
    public abstract String batType();
    public abstract String maxSpeed();
    public abstract String carNum();
    public abstract String carLevel();
    public abstract String carLevelName();
    public abstract String deposit();
    public abstract String modeName();
    public abstract String loadNum();
    public abstract String modelHeadImgUrl();
    public abstract String pricingName();
    public abstract String modelName();
  }
}
