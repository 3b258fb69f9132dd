// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// TextureMapView, a plain view holding an AMap that keeps markers and camera instead of drawing
// tiles. Touches work as on the SDK's view: a tap goes to the map's marker or map click listener,
// a drag moves the camera. The lifecycle calls have nothing to start or stop here.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;

public class TextureMapView extends FrameLayout {
  private AMap map;
  private float downX;
  private float downY;
  private float lastX;
  private float lastY;
  private boolean dragging;

  public TextureMapView(Context context) {
    super(context);
    init(context);
  }

  public TextureMapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context) {
    BitmapDescriptorFactory.context = context.getApplicationContext();
  }

  public AMap getMap() {
    if (map == null) {
      map = new AMap(this);
    }
    return map;
  }

  public void onCreate(Bundle savedInstanceState) {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  public void onDestroy() {
  }

  public void onSaveInstanceState(Bundle outState) {
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        downX = lastX = event.getX();
        downY = lastY = event.getY();
        dragging = false;
        return true;
      case MotionEvent.ACTION_MOVE:
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
          dragging = true;
        }
        if (dragging) {
          getMap().dragBy(event.getX() - lastX, event.getY() - lastY);
          lastX = event.getX();
          lastY = event.getY();
        }
        return true;
      case MotionEvent.ACTION_UP:
        if (dragging) {
          getMap().dragBy(event.getX() - lastX, event.getY() - lastY);
          getMap().dragEnded();
        } else {
          getMap().tap(Math.round(event.getX()), Math.round(event.getY()));
        }
        dragging = false;
        return true;
      default:
        return super.onTouchEvent(event);
    }
  }
}
