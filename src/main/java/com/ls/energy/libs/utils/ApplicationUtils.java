package com.ls.energy.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ls.energy.R;
import com.ls.energy.ui.activities.LongOrderDetailActivity;
import com.ls.energy.ui.activities.MainActivity;
import com.ls.energy.ui.activities.OrderDetailActivity;

/**
 * Ways back to the main screen, shortcuts to the order details, and the push alias of the
 * logged-in phone number.
 */
public final class ApplicationUtils {
  /**
   * Prefix of the default avatar mipmaps, one per last digit of a customer id (see getResId).
   */
  private static final String AVATAR_PREFIX = "avatar_";

  private ApplicationUtils() {}

  /**
   * Returns to the main activity already running, closing every screen above it.
   */
  public static void resumeMainActivity(final @NonNull Context context) {
    final Intent intent = new Intent(context, MainActivity.class)
      .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    initFlag(context, intent);
    context.startActivity(intent);
  }

  /**
   * Starts the main activity afresh in a new task, dropping every screen opened before.
   */
  public static void startMainActivity_(final @NonNull Context context) {
    final Intent intent = new Intent(context, MainActivity.class)
      .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  public static void startOrderDetailActivity(final @NonNull Context context, final @Nullable String orderNo) {
    final Intent intent = new Intent(context, OrderDetailActivity.class)
      .putExtra("com.longshine.order_no", orderNo);
    initFlag(context, intent);
    context.startActivity(intent);
    TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
  }

  public static void startLongOrderDetailActivity(final @NonNull Context context, final @Nullable String orderNo) {
    final Intent intent = new Intent(context, LongOrderDetailActivity.class)
      .putExtra("com.longshine.order_no", orderNo);
    initFlag(context, intent);
    context.startActivity(intent);
    TransitionUtils.transition(context, TransitionUtils.slideInFromRight());
  }

  /**
   * An activity started from a context that is not an activity (the application, a service)
   * needs a task of its own.
   */
  public static void initFlag(final @NonNull Context context, final @NonNull Intent intent) {
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
  }

  /**
   * Binds the push service's alias to the logged-in phone number. Stand-in: no push service is
   * linked, so nothing is registered.
   */
  public static void setAlias(final @NonNull Context context, final @Nullable String alias) {
  }

  /**
   * Removes the push alias of the phone number on logout. Stand-in: no push service is linked.
   */
  public static void removeAlias(final @NonNull Context context, final @Nullable String alias) {
  }

  /**
   * The default avatar mipmap for a key (the last character of a customer id): the mipmap named
   * AVATAR_PREFIX + key, or 0 when there is none.
   */
  public static int getResId(final @Nullable String key) {
    try {
      return R.mipmap.class.getField(AVATAR_PREFIX + key).getInt(null);
    } catch (NoSuchFieldException | IllegalAccessException e) {
      return 0;
    }
  }
}
