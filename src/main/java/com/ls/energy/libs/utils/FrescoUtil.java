package com.ls.energy.libs.utils;

import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;

import java.io.File;

/**
 * Image addresses and controllers for Fresco's drawee views.
 */
public class FrescoUtil {
  /**
   * A controller that loads the image at url and plays it when it is animated (GIF, WebP).
   */
  public static @NonNull DraweeController createController(final @Nullable String url) {
    return Fresco.newDraweeControllerBuilder()
      .setUri(createNetUri(url))
      .setAutoPlayAnimations(true)
      .build();
  }

  /**
   * The Uri of a web image, or null when url is null.
   */
  public static @Nullable Uri createNetUri(final @Nullable String url) {
    return UriUtil.parseUriOrNull(url);
  }

  /**
   * The Uri of an image resource of the app (res:///id).
   */
  public static @NonNull Uri createResUri(final @DrawableRes int resId) {
    return UriUtil.getUriForResourceId(resId);
  }

  /**
   * The Uri of an image file on the device (file://path).
   */
  public static @NonNull Uri createSDCardUri(final @NonNull String path) {
    return UriUtil.getUriForFile(new File(path));
  }
}
