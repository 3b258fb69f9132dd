/*
 * Screen for taking vehicle inspection photos. It has six fixed-position slots (pic1View to
 * pic6View), a free-form grid of extra photos drawn by PictureController, and a remark field. Each
 * capture is launched with a request code. onActivityResult writes byte results to a file when
 * needed, and compressImg compresses the image and passes the same code to dealResult, which
 * updates the matching view and feeds the file and path into the view model's inputs. photoFile is
 * the shared hand-off between these steps, so only one capture can be in progress at a time. The
 * view model's outputs enable the next button and report errors; on success the screen opens the
 * order detail page and finishes.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.ls.energy.models.CommonResult;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.EventManager;
import com.ls.energy.ui.controller.PictureController;
import com.ls.energy.ui.data.PictureData;
import com.ls.energy.ui.views.LongCheckCarPicView;
import com.ls.energy.ui.views.MultipleTextViewLayout;
import com.ls.energy.viewmodels.LongCheckCarViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;

/**
 * 验车
 */

@RequiresActivityViewModel(value = LongCheckCarViewModel.ViewModel.class)
public class LongCheckCarActivity extends BaseActivity<LongCheckCarViewModel.ViewModel> implements PictureController.AdapterCallbacks {

    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.recyclerView)
    EpoxyRecyclerView recyclerView;
    @BindView(R.id.remark_et)
    EditText editText;

    @BindView(R.id.next_button)
    TextView nextButton;

    @BindView(R.id.pic_11)
    LongCheckCarPicView pic1View;
    @BindView(R.id.pic_2)
    LongCheckCarPicView pic2View;
    @BindView(R.id.pic_3)
    LongCheckCarPicView pic3View;
    @BindView(R.id.pic_4)
    LongCheckCarPicView pic4View;
    @BindView(R.id.pic_5)
    LongCheckCarPicView pic5View;
    @BindView(R.id.pic_6)
    LongCheckCarPicView pic6View;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.topLL)
    LinearLayout topLL;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.damagedTip)
    TextView damagedTip;

    /**
     * Renders the free-form photo grid from list and calls back into this activity through
     * AdapterCallbacks for add, retake and remove.
     */
    private PictureController controller = new PictureController(this, this);
    /**
     * Grid items, kept index-aligned with files so that one position from the controller callbacks
     * addresses both lists.
     */
    private List<PictureData> list;

    /**
     * Grid index being retaken, or -1 when the next 59211 result should be appended; the
     * controller callbacks set it before the camera launches.
     */
    private int restId = -1;
    /**
     * True from a next-button tap until onError or onSuccess runs, which blocks a second submit.
     */
    private boolean isLoading;
    /**
     * Most recent capture. It is set when a camera launch starts or a byte result is written,
     * replaced by the compressed copy, and then read by dealResult.
     */
    private File photoFile;
    /**
     * Used only to build the order detail page URL after a successful submit.
     */
    private String orderId;
    /**
     * Extra photos submitted through inputs.pics, with the same order and length as list.
     */
    List<File> files = new ArrayList<>();
    private String orderNo;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_checkcar_long);
        ButterKnife.bind(this);
        this.component().inject(this);

        // Seeds the view model's latLng input once, from the location client's last known
        // location.
        AMapLocationClient locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocation curLoc = locationClient.getLastKnownLocation();
        locationClient.onDestroy();
        if (curLoc != null) {
            viewModel.inputs.latLng(new LatLng(
                    curLoc.getLatitude(), curLoc.getLongitude()));
        }

        topBar.addLeftBackImageButton().setOnClickListener(v -> back());
        topBar.setTitle("验车");
        // Order number and id arrive as intent extras.
        orderNo = getIntent().getStringExtra("com.longshine.order_no");
        orderId = getIntent().getStringExtra("com.longshine.order_id");
        // Each fixed slot shows its own placeholder image until a photo is set.
        pic1View.setImage(R.mipmap.icon_checkcar_ahead);
        pic2View.setImage(R.mipmap.icon_checkcar_leftbehind);
        pic3View.setImage(R.mipmap.icon_checkcar_leftahead);
        pic4View.setImage(R.mipmap.icon_checkcar_behind);
        pic5View.setImage(R.mipmap.icon_checkcar_rightahead);
        pic6View.setImage(R.mipmap.icon_checkcar_rightbehind);
        // Slot i launches TakePhotoActivity with request code 59211 + i (pic1 uses 59212, pic6
        // uses 59217), and dealResult maps that code back to the same slot.
        pic1View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE1_CODE));
        pic2View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE2_CODE));
        pic3View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE3_CODE));
        pic4View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE4_CODE));
        pic5View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE5_CODE));
        pic6View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE6_CODE));

        // Retaking a fixed slot uses the same code as adding, so the new result overwrites that
        // slot.
        pic1View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE1_CODE));
        pic2View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE2_CODE));
        pic3View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE3_CODE));
        pic4View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE4_CODE));
        pic5View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE5_CODE));
        pic6View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE6_CODE));

        // Removing clears the slot's image and the view model's path for it by setting an empty
        // string, then hides the slot body.
        pic1View.setOnRemoveClickListener(view -> {
            pic1View.setPic("");
            viewModel.inputs.pic1("");
            pic1View.setBodyVisibility(View.GONE);
        });
        pic2View.setOnRemoveClickListener(view -> {
            pic2View.setPic("");
            viewModel.inputs.pic2("");
            pic2View.setBodyVisibility(View.GONE);
        });
        pic3View.setOnRemoveClickListener(view -> {
            pic3View.setPic("");
            viewModel.inputs.pic3("");
            pic3View.setBodyVisibility(View.GONE);
        });
        pic4View.setOnRemoveClickListener(view -> {
            pic4View.setPic("");
            viewModel.inputs.pic4("");
            pic4View.setBodyVisibility(View.GONE);
        });
        pic5View.setOnRemoveClickListener(view -> {
            pic5View.setPic("");
            viewModel.inputs.pic5("");
            pic5View.setBodyVisibility(View.GONE);
        });
        pic6View.setOnRemoveClickListener(view -> {
            pic6View.setPic("");
            viewModel.inputs.pic6("");
            pic6View.setBodyVisibility(View.GONE);
        });
        viewModel.inputs.remark("");

        //controller
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid shows three photos per row and starts from an empty list; list is sent to the
        // controller again after every add, retake or remove.
        recyclerView.setController(controller);
        list = new ArrayList<>();
        if (savedInstanceState != null) {
            String savedPhoto = savedInstanceState.getString("photoFile");
            if (savedPhoto != null) {
                photoFile = new File(savedPhoto);
            }
            restId = savedInstanceState.getInt("restId", -1);
            ArrayList<String> savedFiles = savedInstanceState.getStringArrayList("files");
            if (savedFiles != null) {
                for (String path : savedFiles) {
                    File f = new File(path);
                    files.add(f);
                    list.add(new PictureData(Uri.fromFile(f)));
                }
            }
        }
        controller.setData(list);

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
        // Text pieces and their colors for the tip layout pair up by index, so the three strings
        // take red, dark grey and red.
        List<String> alltips = new ArrayList<>();
        List<Integer> alltipsSetting = new ArrayList<>();
        // Every edit pushes the full remark text to the view model, which got an empty remark
        // above so it has a value before the first edit.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                viewModel.inputs.remark(editText.getText().toString());
            }
        });

        // The title is built from HTML font tags so that the asterisk and the bracketed note
        // render in red and the middle text in dark grey.
        titleTv.setText(Html.fromHtml("<font color=\"#FD484E\">  *</font>" +
                "<font color=\"#2B2B2B\">左前、右前、左后、右后、正前、正后固定位置拍摄</font>" +
                "<font color=\"#FD484E\">（必须上传）</font>"));
        alltipsSetting.add(Color.parseColor("#FD484E"));
        alltipsSetting.add(Color.parseColor("#2B2B2B"));
        alltipsSetting.add(Color.parseColor("#FD484E"));
        alltips.add(" * ");
        alltips.add("正后固定位置拍摄左前正后固定位置拍摄左前正后固定位置拍摄左前正后固定位置拍摄左前正后固定位置拍摄左前正后固定位置拍摄左前正后固定位置拍" +
                "摄左前正后固定位置拍摄左前正后固定位置拍摄左前正后固定位置拍摄左前正后固定位置拍摄左前");
        alltips.add(" （必须上传）");
        // The item click listener is empty, so tapping a tip piece has no effect.
        MultipleTextViewLayout multipleTextViewLayout = findViewById(R.id.yanche_tip1);
        multipleTextViewLayout.setOnMultipleTVItemClickListener(new MultipleTextViewLayout.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View v, int pos) {
            }
        });
        multipleTextViewLayout.setTextViews(alltips, alltipsSetting);

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getPath());
        }
        outState.putInt("restId", restId);
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getPath());
        }
        outState.putStringArrayList("files", paths);
    }

    /**
     * Clears the loading flag and dialog so the next button can submit again, then shows the
     * server's error message; a ret of 495 also returns to the main activity.
     */
    private void onError(ErrorEnvelope error) {
        isLoading = false;
        loadDialog.dismiss();
        Toasty.error(this, error.errorMessage()).show();

        if (error.ret() == 495) {
            ApplicationUtils.resumeMainActivity(this);
        }

    }

    /**
     * Clears the loading state, passes an EventManager.OrderStatus built with "04" to EventBus.getDefault().post,
     * then opens the order detail page.
     */
    private void onSuccess(CommonResult result) {
        isLoading = false;
        loadDialog.dismiss();

        EventBus.getDefault().post(new EventManager.OrderStatus("04"));

        startOrderDetail();

    }

    /**
     * Receives each value of the view model's setNextButtonIsEnabled output.
     */
    public void setNextButtonIsEnabled(final boolean isEnabled) {
        nextButton.setEnabled(isEnabled);
    }

    /**
     * While a submit is pending, a tap only shows a toast. Otherwise it marks loading, shows the
     * dialog and sends the extra photos in files to the view model; the later success or error
     * output clears isLoading.
     */
    @OnClick(R.id.next_button)
    void setNextClick() {
        if (isLoading)
            Toast.makeText(this, "上传中...", Toast.LENGTH_SHORT).show();
        else {
            isLoading = true;
            loadDialog.show();
            viewModel.inputs.pics(files);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; any other result reaches neither compression nor dealResult.
        if (resultCode == RESULT_OK) {
            // The fixed-position shots come back as raw bytes and are written to a file first
            if (requestCode != ActivityRequestCodes.PICTURE_CODE) {
                // For codes 59212 to 59217 the image arrives as the "picByte" extra rather than in
                // a file written by the camera.
                final byte[] photos = data.getByteArrayExtra("picByte");
                String status_image_path = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this) + "/gofree";
                // The file is named by the current epoch milliseconds, with no extension.
                String photoName = "" + new Date().getTime();
                File file = null;
                FileOutputStream fos = null;
                BufferedOutputStream bos = null;
                try {
                    File dir = new File(status_image_path);
                    if (!dir.exists()) {
                        dir.mkdirs();// 创建文件夹
                    }
                    file = new File(status_image_path + "/" + photoName);
                    fos = new FileOutputStream(file);
                    bos = new BufferedOutputStream(fos);
                    bos.write(photos);
                    // photoFile points at the new file only after the write succeeds.
                    photoFile = file;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // Each stream is closed in its own try, so a failing close does not skip the
                    // other.
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
            // Runs for every OK result, fixed slots and grid alike, and carries requestCode
            // through to dealResult.
            compressImg(requestCode);
        }

    }

    /**
     * Routes a compressed photo by request code. 59211 appends to the grid or replaces an item in
     * it depending on restId, while 59212 to 59217 fill the matching fixed slot and set both its
     * file and path inputs. Any other code does nothing.
     */
    private void dealResult(int requestCode) {
        switch (requestCode) {
            case ActivityRequestCodes.PICTURE_CODE:
                // With restId 2, for example, the third item of both list and files is replaced in
                // place, keeping the two lists aligned.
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

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pic1View.postInvalidate();
                    }
                });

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
            case ActivityRequestCodes.CAR_PICTURE4_CODE:
                pic4View.setBodyVisibility(View.VISIBLE);
                pic4View.setPic(Uri.fromFile(photoFile));
                viewModel.inputs.file4(photoFile);
                viewModel.inputs.pic4(photoFile.getPath());

                break;
            case ActivityRequestCodes.CAR_PICTURE5_CODE:
                pic5View.setBodyVisibility(View.VISIBLE);
                pic5View.setPic(Uri.fromFile(photoFile));
                viewModel.inputs.file5(photoFile);
                viewModel.inputs.pic5(photoFile.getPath());

                break;
            case ActivityRequestCodes.CAR_PICTURE6_CODE:
                pic6View.setBodyVisibility(View.VISIBLE);
                pic6View.setPic(Uri.fromFile(photoFile));
                viewModel.inputs.file6(photoFile);
                viewModel.inputs.pic6(photoFile.getPath());
                break;
        }

    }


    /**
     * Grid add resets restId so that the result is appended.
     */
    @Override
    public void onAddClickListener() {
        restId = -1;
        dispatchTakePictureIntent(ActivityRequestCodes.PICTURE_CODE);
    }

    /**
     * Grid retake stores position i so that dealResult replaces that item; restId keeps this value
     * until the next add resets it.
     */
    @Override
    public void onRestClickListener(int i) {
        restId = i;
        dispatchTakePictureIntent(ActivityRequestCodes.PICTURE_CODE);
    }

    /**
     * Removes index i from both lists together so they stay aligned, then renders the grid again.
     */
    @Override
    public void onRemoveClickListener(int i) {
        list.remove(i);
        files.remove(i);
        controller.setData(list);
    }

    /**
     * There are two capture paths. 59211 uses the system camera writing to a new temp file; any
     * other code opens TakePhotoActivity, which gets the code as the REQUESTCODE extra and returns
     * the image as bytes.
     */
    private void dispatchTakePictureIntent(int requestCode) {
        if (requestCode == ActivityRequestCodes.PICTURE_CODE) {
            Intent takePictureIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            Fresco.getImagePipeline().clearMemoryCaches();
            // Nothing launches when no app handles ACTION_IMAGE_CAPTURE.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                try {
                    photoFile = createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    photoFile = null;
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // "output" is the key that MediaStore.EXTRA_OUTPUT uses, so the camera writes
                    // the full image into photoFile instead of returning a thumbnail.
                    takePictureIntent.putExtra(
                            "output",
                            Uri.fromFile(photoFile));
                    startActivityForResult(takePictureIntent, requestCode);
                }
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(LongCheckCarActivity.this, TakePhotoActivity.class);
            intent.putExtra("REQUESTCODE", requestCode);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Creates an empty .jpg in the folder given by BoxingFileHelper.getExternalDCIM(null), creating that folder first. The
     * name starts with JPEG_ and a yyyyMMdd_HHmmss stamp, and createTempFile adds a unique part so
     * two shots in the same second do not collide.
     */
    private File createImageFile() throws
            IOException {

        String imageFileName = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
                + "_";
        String folderPath = com.bilibili.boxing.utils.BoxingFileHelper.getExternalDCIM(null);
        File storageDir = new File(folderPath);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
        return imageFile;
    }

    /**
     * Compresses photoFile into the carTest folder through BitmapUtil with 50 as the quality
     * argument, then calls dealResult with the same code. Grid shots get a timestamped name so
     * each one is kept, while fixed slots are named by their code, for example 59213.jpg, so a
     * retake overwrites that slot's earlier file.
     */
    private void compressImg(Integer returnCode) {

        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            String status_commit_path;
            if (returnCode == ActivityRequestCodes.PICTURE_CODE) {
                status_commit_path = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this) + "/carTest/" +
                        new Date().getTime() + ".jpg";
            } else {
                status_commit_path = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this) + "/carTest/" +
                        returnCode + ".jpg";
            }

            String saveAddress = BitmapUtil.compressImage(photoFile.getPath(), status_commit_path, 50);

            // If the compressed file does not exist, photoFile keeps pointing at the uncompressed
            // capture, so dealResult still receives a photo.
            File file = new File(saveAddress);
            if (file.exists()) {
                photoFile = file;
            }

            subscriber.onNext(returnCode);

        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    // The emitted value is the request code, cast back from Object.
                    Integer integer = (Integer) i;
                    dealResult(integer);
                }, throwable -> throwable.printStackTrace());

    }

    //到详情页面
    private void startOrderDetail() {
        // The detail page URL carries orderId as its only query parameter.
        String url = "https://car.carshare.example/groupbuy/contractInfoSure?orderId=" + orderId;
        Intent intent = new Intent(this, FaceWebViewActivity.class);
        Uri uri = Uri.parse(url);
        intent.putExtra("com.longshine.intent_url", uri.toString()).putExtra(
                "com.longshine.intent_toolbar_title", "合同信息确认");
        startActivity(intent);
        // finish removes this screen, so going back from the detail page does not return to the
        // inspection.
        finish();

    }


}
