/*
 * Callback that receives an AMap location fix.
 */
package com.ls.energy.libs;

import com.amap.api.location.AMapLocation;

public interface LocationCallBack {
  void onLocation(AMapLocation aMapLocation);
}
