// Stand-in for AMap 3D map SDK 6.5.0 (com.amap.api:3dmap, whose native map engine can't run here):
// BitmapDescriptorFactory. Like the SDK it draws a view into a bitmap, decodes a resource with the
// context the map view was made with (null before any map view exists, as in the SDK), and gives a
// plain default marker in place of the SDK's asset image.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public final class BitmapDescriptorFactory {
  public static final float HUE_RED = 0.0f;
  public static final float HUE_GREEN = 120.0f;

  /** Set by TextureMapView, as the SDK keeps the context of the first map. */
  public static volatile Context context;

  public static BitmapDescriptor fromResource(int resourceId) {
    Context c = context;
    if (c == null) return null;
    Bitmap bitmap = BitmapFactory.decodeResource(c.getResources(), resourceId);
    return bitmap == null ? null : new BitmapDescriptor(bitmap);
  }

  public static BitmapDescriptor fromView(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()),
        Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    return new BitmapDescriptor(bitmap);
  }

  public static BitmapDescriptor defaultMarker(float hue) {
    Bitmap bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
    bitmap.eraseColor(Color.HSVToColor(new float[] {hue, 1f, 1f}));
    return new BitmapDescriptor(bitmap);
  }
}
