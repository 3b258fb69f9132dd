/*
 * Runs a car check screen where the user photographs the vehicle before use. Three fixed picture
 * slots and an open-ended grid each start the camera with their own request code. onActivityResult
 * hands that code to compressImg, which shrinks the shot on an IO thread and then lets dealResult
 * place the file in the matching slot view, the grid list and the view model. The next button's
 * enabled state comes from the view model, and a tap submits the grid files; the success or error
 * stream then ends the loading state. photoFile is shared between capture and result, so one
 * capture is handled at a time.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ls.energy.R;
import com.ls.energy.libs.ActivityRequestCodes;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.BitmapUtil;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.EventManager;
import com.ls.energy.ui.controller.PictureController;
import com.ls.energy.ui.data.PictureData;
import com.ls.energy.ui.views.CarTestingPicView;
import com.ls.energy.viewmodels.CarTestingViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

@RequiresActivityViewModel(CarTestingViewModel.ViewModel.class)
public class CarTestingActivity extends BaseActivity<CarTestingViewModel.ViewModel>
    implements PictureController.AdapterCallbacks {

  @BindView(R.id.topBar) QMUITopBarLayout topBar;
  @BindView(R.id.tip) TextView tip;
  @BindView(R.id.damagedTip) TextView damagedTip;
  @BindView(R.id.recyclerView) EpoxyRecyclerView recyclerView;
  @BindView(R.id.pic_11) CarTestingPicView pic1View;
  @BindView(R.id.pic_2) CarTestingPicView pic2View;
  @BindView(R.id.pic_3) CarTestingPicView pic3View;
  @BindView(R.id.next_button) TextView nextButton;
  /**
   * Drives the grid of extra photos; it calls back into this activity for add, retake and remove
   * and is redrawn by passing list again after each change.
   */
  private PictureController controller = new PictureController(this, this);
  /**
   * list and files are kept index-aligned: grid position i shows files.get(i), which is what
   * pics() later receives.
   */
  private List<PictureData> list;
  List<File> files = new ArrayList<>();
  /**
   * Grid position being retaken, or -1 when the next grid photo should be appended rather than
   * replace one.
   */
  private int restId = -1;
  /**
   * Output file of the current camera capture; after compression it is swapped for the smaller
   * file when that file exists.
   */
  private File photoFile;
  private String orderNo;
  /**
   * Blocks a second submit while one is pending; onError and onSuccess reset it.
   */
  private boolean isLoading;
  private Subscription compressSubscription;

  @Override
  protected void onDestroy() {
    // Compression may still be running when the activity dies; unsubscribing keeps its result from
    // reaching dealResult and the released views.
    if (compressSubscription != null) {
      compressSubscription.unsubscribe();
    }
    super.onDestroy();
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cartesting_);
    ButterKnife.bind(this);

    component().inject(this);
    // A short-lived location client only reads the last cached fix and is destroyed at once; with
    // no cached fix the view model gets no position.
    AMapLocationClient locationClientNetWork = new AMapLocationClient(getApplicationContext());
    AMapLocation location = locationClientNetWork.getLastKnownLocation();
    locationClientNetWork.onDestroy();
    if (location != null) {
      viewModel.inputs.latLng(new LatLng(location.getLatitude(), location.getLongitude()));
    }
    topBar.addLeftBackImageButton().setOnClickListener(v -> back());
    topBar.setTitle("验车");

    tip.setText(Html.fromHtml(getString(R.string.car_test_tip)));
    damagedTip.setText(Html.fromHtml(getString(R.string.car_test_damagedTip)));

    // Kept so startOrderDetail can open the order detail screen for the same order.
    orderNo = getIntent().getStringExtra("com.longshine.order_no");

    pic1View.setImage(R.mipmap.car1_pic);
    pic2View.setImage(R.mipmap.car2_pic);
    pic3View.setImage(R.mipmap.car3_pic);

    pic1View.setTitle("主驾侧身（含轮胎）");
    pic2View.setTitle("副驾侧身（含轮胎）");
    pic3View.setTitle("车身后侧");

    // Adding and retaking a fixed slot use the same request code, so a retake simply replaces that
    // slot's picture.
    pic1View.setOnAddClickListener(
        v -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE1_CODE));

    pic2View.setOnAddClickListener(
        v -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE2_CODE));

    pic3View.setOnAddClickListener(
        v -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE3_CODE));

    pic1View.setOnRestClickListener(
        v -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE1_CODE));

    pic2View.setOnRestClickListener(
        v -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE2_CODE));

    pic3View.setOnRestClickListener(
        v -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE3_CODE));

    // Removing hides the slot body and sends an empty path for that slot to the view model.
    pic1View.setOnRemoveClickListener(
        v -> {
          pic1View.setPic("");
          viewModel.inputs.pic1("");
          pic1View.setBodyVisibility(View.GONE);
        });

    pic2View.setOnRemoveClickListener(
        v -> {
          pic2View.setPic("");
          viewModel.inputs.pic2("");
          pic2View.setBodyVisibility(View.GONE);
        });

    pic3View.setOnRemoveClickListener(
        v -> {
          pic3View.setPic("");
          viewModel.inputs.pic3("");
          pic3View.setBodyVisibility(View.GONE);
        });

    recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    recyclerView.setController(controller);
    list = new ArrayList<>();
    controller.setData(list);

    // Each stream is tied to the activity lifecycle and delivered on the main thread, so handlers
    // may touch views directly.
    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onError);

    viewModel.outputs.setNextButtonIsEnabled()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::setNextButtonIsEnabled);

    viewModel.outputs.success()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onSuccess);
  }

  private void onError(ErrorEnvelope envelope) {
    isLoading = false;
    loadDialog.dismiss();
    Toasty.error(this, envelope.errorMessage()).show();
    // A ret of 495 also sends the user back to the main activity after the error toast.
    if (envelope.ret() == 495) {
      ApplicationUtils.resumeMainActivity(this);
    }
  }

  private void onSuccess(CommonResult envelope) {
    isLoading = false;
    loadDialog.dismiss();
    Toast.makeText(this, "用车期间请关注车辆实际续航里程", Toast.LENGTH_SHORT).show();
    // Posts the new order status on EventBus before this screen is replaced by the order detail.
    EventBus.getDefault().post(new EventManager.OrderStatus("04"));
    startOrderDetail();
  }

  public void setNextButtonIsEnabled(boolean isEnable) {
    nextButton.setEnabled(isEnable);
  }

  @OnClick(R.id.next_button)
  void setNextClick() {
    // A tap during a pending submit only shows a toast; the flag stays set until the view model
    // answers.
    if (isLoading) {
      Toast.makeText(this, "上传中...", Toast.LENGTH_SHORT).show();
      return;
    }
    isLoading = true;
    loadDialog.show();
    // Only the grid files are passed here; the three slot files went to the view model through
    // file1 to file3 as each was taken.
    viewModel.inputs.pics(files);
  }

  @Override
  protected void onActivityResult(
      int requestCode, int resultCode,
      @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Cancelled captures are ignored; a successful one is compressed before dealResult sees it.
    if (resultCode == RESULT_OK) compressImg(requestCode);
  }

  private void dealResult(int requestCode) {
    switch (requestCode) {
      case ActivityRequestCodes.PICTURE_CODE:
        // restId picks append or replace: with restId 2, list[2] and files[2] are both replaced by
        // the new photo.
        if (restId == -1) {
          list.add(new PictureData(Uri.fromFile(photoFile)));
          files.add(photoFile);
        } else {
          list.set(restId, new PictureData(Uri.fromFile(photoFile)));
          files.set(restId, photoFile);
        }
        controller.setData(list);
        break;
      case ActivityRequestCodes.CAR_PICTURE1_CODE:
        pic1View.setBodyVisibility(View.VISIBLE);
        pic1View.setPic(Uri.fromFile(photoFile));
        viewModel.inputs.file1(photoFile);
        viewModel.inputs.pic1(photoFile.getPath());
        break;
      case ActivityRequestCodes.CAR_PICTURE2_CODE:
        pic2View.setBodyVisibility(View.VISIBLE);
        pic2View.setPic(Uri.fromFile(photoFile));
        viewModel.inputs.file2(photoFile);
        viewModel.inputs.pic2(photoFile.getPath());
        break;
      case ActivityRequestCodes.CAR_PICTURE3_CODE:
        pic3View.setBodyVisibility(View.VISIBLE);
        pic3View.setPic(Uri.fromFile(photoFile));
        viewModel.inputs.file3(photoFile);
        viewModel.inputs.pic3(photoFile.getPath());
        break;
      default:
        break;
    }
  }

  @Override
  public void onAddClickListener() {
    // Resetting restId makes the next grid result append rather than overwrite a previous retake
    // position.
    restId = -1;
    dispatchTakePictureIntent(ActivityRequestCodes.PICTURE_CODE);
  }

  @Override
  public void onRestClickListener(int id) {
    // The grid position is remembered here because the camera result arrives later in
    // onActivityResult.
    restId = id;
    dispatchTakePictureIntent(ActivityRequestCodes.PICTURE_CODE);
  }

  @Override
  public void onRemoveClickListener(int position) {
    // Both collections drop the same position so they stay aligned.
    list.remove(position);
    files.remove(position);
    controller.setData(list);
  }

  private void dispatchTakePictureIntent(int takePictures) {
    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // Fresco's in-memory image caches are emptied before each capture.
    Fresco.getImagePipeline().clearMemoryCaches();
    // Nothing starts when no app can handle the capture intent or the output file can't be
    // created.
    if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
      try {
        photoFile = createImageFile();
      } catch (IOException e) {
        photoFile = null;
        e.printStackTrace();
      }
      if (photoFile != null) {
        // EXTRA_OUTPUT makes the camera write the full image into photoFile, so onActivityResult
        // never reads the returned intent data.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(takePictureIntent, takePictures);
      }
    }
  }

  private File createImageFile() throws IOException {
    String folder = com.bilibili.boxing.utils.BoxingFileHelper.getExternalDCIM(null);
    // createTempFile adds a unique part after this prefix, giving names like
    // JPEG_yyyyMMdd_HHmmss_<unique>.jpg.
    String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
    File storageDir = new File(folder);
    // The folder is created on demand because createTempFile fails if the directory is missing.
    if (!storageDir.exists()) {
      storageDir.mkdirs();
    }
    return File.createTempFile(imageFileName, ".jpg", storageDir);
  }

  private void compressImg(Integer integer) {
    compressSubscription = Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
      String p;
      // Grid shots keep their capture name under carTest, while slot shots are named after their
      // request code, so each slot reuses one cache path.
      if (integer.intValue() == ActivityRequestCodes.PICTURE_CODE) {
        p = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this) + "/carTest/pic_" + photoFile.getName();
      } else {
        p = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this) + "/carTest/" + integer + ".jpg";
      }

      // Quality 50; if the returned path doesn't exist, the uncompressed photoFile is kept and
      // used.
      String path = BitmapUtil.compressImage(photoFile.getPath(), p, 50);
      File file = new File(path);
      if (file.exists()) {
        photoFile = file;
      }
      // The request code is emitted so dealResult, back on the main thread, knows which slot or
      // grid entry the file belongs to.
      subscriber.onNext(integer);
    })
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(f -> dealResult((int) f), Throwable::printStackTrace);
  }

  private void startOrderDetail() {
    // CLEAR_TOP removes screens above an order detail already in the back stack, and finish closes
    // this check screen as well.
    Intent intent = new Intent(this, OrderDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .putExtra("com.longshine.order_no", orderNo);
    startActivity(intent);
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    finish();
  }
}
