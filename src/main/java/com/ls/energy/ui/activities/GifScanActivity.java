/*
 * Reads a gift card QR code, either live from the camera or from a picked image, and sends the
 * decoded text to the view model for activation. On success the result goes back to the caller as
 * an extra and the screen finishes. On error a toast is shown and the screen also finishes, with
 * no result. The camera and spotting start in onStart and stop in onStop. A returned image is
 * decoded on a background task before activation.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.utils.BoxingFileHelper;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ls.energy.R;
import com.ls.energy.libs.ActivityRequestCodes;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.GifActivateResult;
import com.ls.energy.viewmodels.GifScanViewModel;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

@RequiresActivityViewModel(GifScanViewModel.ViewModel.class)
public class GifScanActivity extends BaseActivity<GifScanViewModel.ViewModel>
    implements QRCodeView.Delegate {
  @BindView(R.id.zxingview) ZXingView mQRCodeView;

  /**
   * The flash state is tracked here only, so each tap flips between open and close.
   */
  private boolean isFlash;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gif_scan);
    ButterKnife.bind(this);

    mQRCodeView.setDelegate(this);

    this.viewModel.outputs.activateSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(result -> activateSuccess(result));

    this.viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(s -> {
          Toasty.error(this, s).show();
          // Finishing without setResult leaves the caller with null data, which it skips.
          finish();
        });
  }

  private void activateSuccess(GifActivateResult result) {
    Intent intent = new Intent();
    // The key matches the one GifCardActivity reads in onActivityResult.
    intent.putExtra("com.longshine.content", result);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override protected void onStart() {
    super.onStart();
    // The camera opens in onStart and is released in onStop, so it is not held while the screen is
    // hidden.
    mQRCodeView.startCamera();
    mQRCodeView.startSpot();
    mQRCodeView.startSpotDelay(500);
  }

  @OnClick(2131296735) public void onAlbumClick() {
    startImageSelect();
  }

  @OnClick(2131296737) public void onFlashClick() {
    if (isFlash) {
      mQRCodeView.closeFlashlight();
      isFlash = false;
    } else {
      mQRCodeView.openFlashlight();
      isFlash = true;
    }
  }

  @OnClick(2131297191) public void onBackClick() {
    back();
  }

  private void vibrate() {
    Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    vibrator.vibrate(200);
  }

  private void startImageSelect() {
    // An empty result means storage is not available
    if (TextUtils.isEmpty(BoxingFileHelper.getCacheDir(this))) {
      Toast.makeText(this, R.string.boxing_storage_deny, Toast.LENGTH_SHORT).show();
      return;
    }
    BoxingConfig config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
        .withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image);
    Boxing.of(config)
        .withIntent(this, BoxingActivity.class)
        .start(this, ActivityRequestCodes.PICTURE_CODE);
  }

  @Override protected void onStop() {
    mQRCodeView.stopSpot();
    mQRCodeView.stopCamera();
    super.onStop();
  }

  @Override protected void onDestroy() {
    mQRCodeView.stopSpot();
    mQRCodeView.destroy();
    super.onDestroy();
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Spotting and the scan frame restart for every returned result, including a cancelled pick.
    mQRCodeView.startSpot();
    mQRCodeView.showScanRect();
    if (requestCode == ActivityRequestCodes.PICTURE_CODE) {
      // The picker is in single-image mode, so only the first entry is used. An empty or missing
      // result does nothing.
      ArrayList<BaseMedia> medias = Boxing.getResult(data);
      if (ListUtils.isEmpty(medias)) {
        return;
      }
      String path = medias.get(0).getPath();
      // Decoding a file can be slow, so it runs in DecodeQRCodeTask instead of on the UI thread.
      new DecodeQRCodeTask(GifScanActivity.this, path, this.viewModel).execute();
    }
  }

  @Override public void onScanQRCodeSuccess(String result) {
    // Vibration confirms the read before the code is sent for activation.
    vibrate();
    this.viewModel.inputs.activate(result);
  }

  @Override public void onScanQRCodeOpenCameraError() {
    Toast.makeText(this, "打开相机出错", Toast.LENGTH_SHORT).show();
  }

  /**
   * The class is static and holds only weak references, so a running decode does not keep the
   * activity or the view model alive.
   */
  private static class DecodeQRCodeTask extends AsyncTask<Void, Void, String> {
    private WeakReference<GifScanActivity> weakReference;
    private String mPath;
    private WeakReference<GifScanViewModel.ViewModel> viewModel;

    DecodeQRCodeTask(GifScanActivity activity, String path,
        GifScanViewModel.ViewModel viewModel) {
      weakReference = new WeakReference<>(activity);
      mPath = path;
      this.viewModel = new WeakReference<>(viewModel);
    }

    @Override protected String doInBackground(Void... params) {
      // Runs on a background thread. onPostExecute treats a null or empty return as no QR code
      // found.
      return QRCodeDecoder.decode(mPath);
    }

    @Override protected void onPostExecute(String result) {
      // Runs on the UI thread. An empty result shows a toast; otherwise the decoded text goes to
      // the same activation input the camera uses.
      if (TextUtils.isEmpty(result)) {
        GifScanActivity activity = weakReference.get();
        if (activity != null) {
          Toast.makeText(activity, "未发现二维码", Toast.LENGTH_SHORT).show();
        }
      } else {
        // 二维码解析后的字符串
        GifScanViewModel.ViewModel vm = viewModel.get();
        if (vm != null) {
          vm.inputs.activate(result);
        }
      }
    }
  }

}
