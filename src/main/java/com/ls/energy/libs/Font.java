package com.ls.energy.libs;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.annotation.NonNull;

/**
 * The icon and number typefaces of IconTextView, read from the app's assets on first use. A font
 * file that is not in the assets gives the default typeface.
 */
public final class Font {
  private final AssetManager assetManager;
  private Typeface materialIconsTypeface;
  private Typeface ssLsTypeface;
  private Typeface numberTypeface;

  public Font(final @NonNull AssetManager assetManager) {
    this.assetManager = assetManager;
  }

  public @NonNull Typeface materialIconsTypeface() {
    if (this.materialIconsTypeface == null) {
      this.materialIconsTypeface = create("fonts/MaterialIcons-Regular.ttf");
    }
    return this.materialIconsTypeface;
  }

  public @NonNull Typeface ssLsTypeface() {
    if (this.ssLsTypeface == null) {
      this.ssLsTypeface = create("fonts/ss-ls.ttf");
    }
    return this.ssLsTypeface;
  }

  public @NonNull Typeface numberTypeface() {
    if (this.numberTypeface == null) {
      this.numberTypeface = create("fonts/number.ttf");
    }
    return this.numberTypeface;
  }

  private @NonNull Typeface create(final @NonNull String path) {
    try {
      return Typeface.createFromAsset(this.assetManager, path);
    } catch (final RuntimeException e) {
      return Typeface.DEFAULT;
    }
  }
}
