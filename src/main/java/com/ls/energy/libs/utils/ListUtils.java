package com.ls.energy.libs.utils;

import android.support.annotation.Nullable;

import java.util.List;

public class ListUtils {
  /**
   * True when list is null or has no element.
   */
  public static boolean isEmpty(final @Nullable List<?> list) {
    return list == null || list.isEmpty();
  }
}
