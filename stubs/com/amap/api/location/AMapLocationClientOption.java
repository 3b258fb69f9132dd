// Stand-in for AMap location SDK 4.7.2 (com.amap.api:location, whose location service can't run
// here): AMapLocationClientOption, one fix or repeated fixes (every 2 s, the SDK's default).
package com.amap.api.location;

public class AMapLocationClientOption {
  private boolean onceLocation;
  private boolean needAddress = true;
  private boolean locationCacheEnable = true;
  private long interval = 2000;

  public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
    this.onceLocation = onceLocation;
    return this;
  }

  public boolean isOnceLocation() {
    return onceLocation;
  }

  public AMapLocationClientOption setNeedAddress(boolean needAddress) {
    this.needAddress = needAddress;
    return this;
  }

  public AMapLocationClientOption setLocationCacheEnable(boolean enable) {
    this.locationCacheEnable = enable;
    return this;
  }

  public long getInterval() {
    return interval;
  }
}
