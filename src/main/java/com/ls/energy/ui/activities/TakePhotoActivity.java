/*
 * The camera screen of the car inspection photos. The caller passes its request code as the
 * REQUESTCODE extra and starts it for a result. The back camera is held while the screen is in
 * the foreground and previews on a SurfaceView whenever its surface exists; the shutter button
 * takes a JPEG picture, downsampled until it fits well inside the result's binder transaction
 * (about 1 MB), and returns it as the picByte byte-array extra (together with the REQUESTCODE)
 * with RESULT_OK, and the caller writes it to a file for its slot. Leaving without a
 * picture, or a camera that cannot be opened, returns RESULT_CANCELED.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.ActivityViewModel;
import com.ls.energy.libs.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TakePhotoActivity extends BaseActivity<ActivityViewModel> implements SurfaceHolder.Callback {

  private static final int MAX_PICTURE_BYTES = 512 * 1024;

  @BindView(R.id.surface_view) SurfaceView surfaceView;

  private Camera camera;
  private int requestCode;
  private boolean taking = false;
  private SurfaceHolder surfaceHolder;

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_take_photo);
    ButterKnife.bind(this);

    requestCode = getIntent().getIntExtra("REQUESTCODE", 0);
    surfaceView.getHolder().addCallback(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    try {
      camera = Camera.open();
    } catch (RuntimeException e) {
      camera = null;
    }
    if (camera == null) {
      Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
      setResult(RESULT_CANCELED);
      finish();
    } else if (surfaceHolder != null) {
      startPreview(surfaceHolder);
    }
  }

  @Override
  public void surfaceCreated(final SurfaceHolder holder) {
    surfaceHolder = holder;
    if (camera != null) {
      startPreview(holder);
    }
  }

  private void startPreview(final SurfaceHolder holder) {
    try {
      camera.setDisplayOrientation(90);
      camera.setPreviewDisplay(holder);
      camera.startPreview();
    } catch (IOException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
  }

  @Override
  public void surfaceDestroyed(final SurfaceHolder holder) {
    surfaceHolder = null;
  }

  @OnClick(R.id.take_photo)
  void takePhoto() {
    if (camera == null || taking) {
      return;
    }
    taking = true;
    camera.takePicture(null, null, (data, c) -> {
      byte[] picture = data;
      BitmapFactory.Options options = new BitmapFactory.Options();
      for (options.inSampleSize = 2; picture.length > MAX_PICTURE_BYTES; options.inSampleSize *= 2) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        bitmap.recycle();
        picture = out.toByteArray();
      }
      setResult(RESULT_OK, new Intent()
        .putExtra("picByte", picture)
        .putExtra("REQUESTCODE", requestCode));
      finish();
    });
  }

  @Override
  protected void onPause() {
    super.onPause();
    releaseCamera();
  }

  private void releaseCamera() {
    if (camera != null) {
      camera.stopPreview();
      camera.release();
      camera = null;
    }
    taking = false;
  }
}
