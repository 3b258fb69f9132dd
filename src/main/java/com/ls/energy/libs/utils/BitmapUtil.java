package com.ls.energy.libs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks photos before they are uploaded.
 */
public class BitmapUtil {
  /**
   * Longest side, in pixels, a compressed photo keeps at most.
   */
  private static final int MAX_SIDE = 1280;

  /**
   * Decodes the image at srcPath (scaled down by a power of two until its longest side is at most
   * MAX_SIDE), writes it as a JPEG of the given quality (0-100) to destPath, creating the folder,
   * and returns destPath. When the source cannot be decoded or written, no file is made at
   * destPath (an earlier one is left as it was) and destPath is returned all the same.
   */
  public static @NonNull String compressImage(final @NonNull String srcPath, final @NonNull String destPath, final int quality) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(srcPath, options);

    int sampleSize = 1;
    while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
      sampleSize *= 2;
    }
    options.inJustDecodeBounds = false;
    options.inSampleSize = sampleSize;

    final Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
    if (bitmap == null) {
      return destPath;
    }

    final File dest = new File(destPath);
    final File folder = dest.getParentFile();
    if (folder != null && !folder.exists()) {
      folder.mkdirs();
    }
    OutputStream out = null;
    File tmp = null;
    boolean written = false;
    try {
      tmp = File.createTempFile("compress", ".tmp", dest.getAbsoluteFile().getParentFile());
      out = new FileOutputStream(tmp);
      written = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
      out.flush();
    } catch (IOException e) {
      written = false;
      e.printStackTrace();
    } finally {
      if (out != null) {
        try {
          out.close();
        } catch (IOException e) {
          written = false;
          e.printStackTrace();
        }
      }
      bitmap.recycle();
    }
    if (tmp != null && (!written || !tmp.renameTo(dest))) {
      tmp.delete();
    }
    return destPath;
  }
}
