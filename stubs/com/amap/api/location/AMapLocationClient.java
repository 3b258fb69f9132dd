// Stand-in for AMap location SDK 4.7.2 (com.amap.api:location, whose location service can't run
// here): AMapLocationClient. There is no location device here: each fix is the position the app's
// AMapManager reads from its settings (system properties location_lat, location_lng, ...). As with
// the SDK, startLocation reports on the main thread after the call, once or every interval until
// stopLocation or onDestroy.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ls.android.libs.location.AMapManager;

public class AMapLocationClient {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private AMapLocationClientOption option = new AMapLocationClientOption();
  private AMapLocationListener listener;
  private boolean started;

  private final Runnable report = new Runnable() {
    @Override
    public void run() {
      if (!started) return;
      AMapLocation location = AMapManager.readLocation();
      if (option.isOnceLocation()) {
        started = false;
      } else {
        handler.postDelayed(this, option.getInterval());
      }
      if (listener != null) listener.onLocationChanged(location);
    }
  };

  public AMapLocationClient(Context context) {
  }

  public void setLocationOption(AMapLocationClientOption option) {
    this.option = option;
  }

  public void setLocationListener(AMapLocationListener listener) {
    this.listener = listener;
  }

  public void startLocation() {
    handler.removeCallbacks(report);
    started = true;
    handler.post(report);
  }

  public void stopLocation() {
    started = false;
    handler.removeCallbacks(report);
  }

  public void onDestroy() {
    stopLocation();
    listener = null;
  }

  /** The device is always where the settings say. */
  public AMapLocation getLastKnownLocation() {
    return AMapManager.readLocation();
  }
}
