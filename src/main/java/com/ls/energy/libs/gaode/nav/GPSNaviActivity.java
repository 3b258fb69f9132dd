package com.ls.energy.libs.gaode.nav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;

/**
 * Stand-in for turn-by-turn navigation, which needs a navigation device: it shows the destination
 * it was given (extra point_end) and the way of travel (extra com.longshine.navi_type, walk or
 * drive).
 */
public class GPSNaviActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LatLng end = getIntent().getParcelableExtra("point_end");
    String type = getIntent().getStringExtra("com.longshine.navi_type");

    TextView destination = new TextView(this);
    destination.setGravity(Gravity.CENTER);
    destination.setText(("walk".equals(type) ? "步行导航" : "驾车导航")
      + "\n目的地：" + end.latitude + ", " + end.longitude);
    setContentView(destination);
  }
}
