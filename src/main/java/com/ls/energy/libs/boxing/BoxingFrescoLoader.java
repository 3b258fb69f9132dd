package com.ls.energy.libs.boxing;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ls.energy.LSApplication;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Image loader of the Boxing picker, sharing the app's OkHttpClient, which the application
 * component injects on construction.
 */
public class BoxingFrescoLoader {
  @Inject OkHttpClient okHttpClient;

  public BoxingFrescoLoader(final @NonNull Context context) {
    ((LSApplication) context.getApplicationContext()).component().inject(this);
  }
}
