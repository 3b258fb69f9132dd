/*
 * AutoParcel value type that bundles the shared services. builder() returns the generated
 * AutoParcel_Environment.Builder, each setter fills one property, and build() gives the instance
 * that BaseFragment passes to each view model constructor.
 */
package com.ls.energy.libs;

import android.content.SharedPreferences;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.ls.android.libs.location.AMapManager;
import com.ls.energy.libs.qualifiers.JApiClientType;
import com.ls.energy.libs.qualifiers.KotlinApiClientType;
import com.ls.energy.services.ApiClientType;

import auto.parcel.AutoParcel;
import rx.Scheduler;

/**
 * The app-wide services handed to every view model; built once by ApplicationModule.
 */
@AutoParcel
public abstract class Environment implements Parcelable {
  public abstract SharedPreferences sharedPreferences();
  public abstract Gson gson();
  public abstract Koala koala();
  /**
   * The two API clients share one type, ApiClientType; the JApiClientType and KotlinApiClientType
   * qualifiers on the getters and the builder setters tell them apart.
   */
  @JApiClientType
  public abstract ApiClientType apiClient();
  @KotlinApiClientType
  public abstract ApiClientType kotlinApiClient();
  public abstract CurrentUserType currentUser();
  public abstract Scheduler scheduler();
  public abstract AMapManager aMapManager();

  @AutoParcel.Builder
  public abstract static class Builder {
    public abstract Builder sharedPreferences(SharedPreferences __);
    public abstract Builder gson(Gson __);
    public abstract Builder koala(Koala __);
    public abstract Builder apiClient(@JApiClientType ApiClientType __);
    public abstract Builder kotlinApiClient(@KotlinApiClientType ApiClientType __);
    public abstract Builder currentUser(CurrentUserType __);
    public abstract Builder scheduler(Scheduler __);
    public abstract Builder aMapManager(AMapManager __);
    public abstract Environment build();
  }

  public static Builder builder() {
    // AutoParcel generates the class from the annotated abstract methods above.
    return new AutoParcel_Environment.Builder();
  }
}
