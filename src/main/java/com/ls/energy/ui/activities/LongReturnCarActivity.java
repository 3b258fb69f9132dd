/*
 * Runs the photo step of returning a long-term rental car. It has six fixed-angle slots and an
 * open grid for extra photos. Each slot or grid cell launches a capture with its own request code.
 * When the result arrives, photoFile is updated, compressImg shrinks it, and dealResult uses that
 * code to route the image either into the matching slot view and view model inputs or into the
 * grid's list and files. The view model answers with a file list that gates the next button, and
 * tapping it forwards station, both file lists and the order number to ReturnCarCheckActivity.
 * photoFile and restId are set when a capture starts and read when its result comes back.
 */
package com.ls.energy.ui.activities;

import android.app.Activity;
import android.content.Intent;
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
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.ReturnLongCar;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.EventManager;
import com.ls.energy.ui.controller.PictureController;
import com.ls.energy.ui.data.LongCheckCarParams;
import com.ls.energy.ui.data.PictureData;
import com.ls.energy.ui.views.LongCheckCarPicView;
import com.ls.energy.viewmodels.LongReturnCarViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * 长租退车拍照
 */

@RequiresActivityViewModel(LongReturnCarViewModel.ViewModel.class)
public class LongReturnCarActivity extends BaseActivity<LongReturnCarViewModel.ViewModel> implements PictureController.AdapterCallbacks {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.damagedTip)
    TextView damagedTip;
    @BindView(R.id.recyclerView)
    EpoxyRecyclerView recyclerView;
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
    @BindView(R.id.next_button)
    TextView nextButton;
    @BindView(R.id.beizhu)
    LinearLayout beizhu;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.remark_et)
    EditText editText;
    /**
     * Read from the launching intent in onCreate; orderNo is passed on to both
     * ReturnCarCheckActivity and OrderDetailActivity under the same key.
     */
    private String orderNo, orderId;
    ReturnLongCar.Station station;
    /**
     * Image of the capture in progress. It is set to a temp file before the system camera starts,
     * replaced by the file written from returned bytes in onActivityResult, then by the compressed
     * copy in compressImg. dealResult reads whatever it holds at that moment.
     */
    private File photoFile;
    private boolean isLoading;
    /**
     * Thumbnails of the extra-photo grid, kept index-aligned with files so a grid position
     * addresses the same photo in both lists.
     */
    private List<PictureData> list;

    /**
     * The controller gets this activity as its callbacks, so grid add, retake and remove taps land
     * in the three callback methods below.
     */
    private PictureController controller = new PictureController(this, this);
    /**
     * Replaced by the list the view model emits through setNextButtonIsEnabled and forwarded as
     * the fileList extra.
     */
    List<File> fileList = new ArrayList<>();
    private final PublishSubject<String> submitClick = PublishSubject.create();
    private final PublishSubject<View> getFileClick = PublishSubject.create();
    private BehaviorSubject page111 = BehaviorSubject.create();
    /**
     * Extra grid photos in display order, forwarded as the files extra.
     */
    List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checkcar_long);
        ButterKnife.bind(this);
        component().inject(this);

        // The position is taken once, from the client's last known fix, and is not refreshed while
        // this screen is open.
        AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        AMapLocation location = client.getLastKnownLocation();
        client.onDestroy();
        if (location != null) {
            viewModel.inputs.latLng(new LatLng(location.getLatitude(), location.getLongitude()));
        }
        if (savedInstanceState != null && savedInstanceState.getString("photo_file") != null) {
            photoFile = new File(savedInstanceState.getString("photo_file"));
        }
        topBar.addLeftBackImageButton().setOnClickListener(view -> back());
        topBar.setTitle("还车拍照");
        nextButton.setText("确认还车");
        orderNo = getIntent().getStringExtra("com.longshine.order_no");
        orderId = getIntent().getStringExtra("com.longshine.order_id");
        station = getIntent().getParcelableExtra("station");
        // The remark row is hidden, but the watcher below still forwards any text typed into
        // remark_et.
        beizhu.setVisibility(View.GONE);
        pic1View.setImage(R.mipmap.icon_checkcar_ahead);
        pic2View.setImage(R.mipmap.icon_checkcar_leftbehind);
        pic3View.setImage(R.mipmap.icon_checkcar_leftahead);
        pic4View.setImage(R.mipmap.icon_checkcar_behind);
        pic5View.setImage(R.mipmap.icon_checkcar_rightahead);
        pic6View.setImage(R.mipmap.icon_checkcar_rightbehind);
        // Each fixed slot has its own request code, 59212 for slot 1 up to 59217 for slot 6.
        // dealResult switches on the same codes, so a slot and its case must stay paired.
        pic1View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE1_CODE));
        pic2View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE2_CODE));
        pic3View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE3_CODE));
        pic4View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE4_CODE));
        pic5View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE5_CODE));
        pic6View.setOnAddClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE6_CODE));

        // Retaking reuses the slot's code, so the new photo overwrites that slot's view and view
        // model inputs.
        pic1View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE1_CODE));
        pic2View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE2_CODE));
        pic3View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE3_CODE));
        pic4View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE4_CODE));
        pic5View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE5_CODE));
        pic6View.setOnRestClickListener(view -> dispatchTakePictureIntent(ActivityRequestCodes.CAR_PICTURE6_CODE));
        // Removing clears the image, sends an empty path for the slot and hides its body; only the
        // pic input is reset here, while the file input set in dealResult is left as it was.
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
        // Built from HTML so the leading asterisk and the required-upload note render in red
        // around the dark grey instruction text.
        titleTv.setText(Html.fromHtml("<font color=\"#FD484E\"> *</font><font color=\"#2B2B2B\">" + "左前、右前、左后、右后、正前、正后固定位置拍摄" + "</font><font color=\"#FD484E\">" + "（必须上传）" + "</font>"));
        // Extra photos are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setController(controller);
        // Starts empty. setData must be called again after every change to list, or the grid keeps
        // showing the old items.
        list = new ArrayList<>();
        controller.setData(list);
        // Every view model stream is tied to the activity lifecycle and passed through
        // observeForUI before its handler touches views.
        viewModel.errors.error()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(envelope -> this.onError(envelope));

        // The view model emits its current file list; the handler both gates the button and keeps
        // the list for jumpActivity.
        viewModel.outputs.setNextButtonIsEnabled()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::setNextButtonIsEnabled);

        viewModel.outputs.success()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(success -> {
                    onSuccess(success);
                });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sends the whole current text on every edit, not just the change.
                viewModel.inputs.remark(editText.getText().toString());
            }
        });
        List<File> fileList = new ArrayList<>();
        List<File> files = new ArrayList<>();
    }

    /**
     * Clears the loading flag and dialog before showing the server message, so the screen is
     * usable again; a ret of 495 also returns to the main activity.
     */
    private void onError(ErrorEnvelope envelope) {
        isLoading = false;
        loadDialog.dismiss();
        es.dmoral.toasty.Toasty.error(this, envelope.errorMessage()).show();
        if (envelope.ret() == 495) {
            ApplicationUtils.resumeMainActivity(this);
        }
    }

    /**
     * Clears the loading state and shows a driving-range reminder. It builds an OrderStatus event
     * with code 04, then opens order detail, which also finishes this screen.
     */
    private void onSuccess(CommonResult success) {
        isLoading = false;
        loadDialog.dismiss();
        Toast.makeText(this, "用车期间请关注车辆实际续航里程", Toast.LENGTH_SHORT).show();
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventManager.OrderStatus("04"));
        startOrderDetail();
    }


    /**
     * Enabled only when the view model reports at least six files, one per fixed slot; five photos
     * keep it disabled, six or more enable it.
     */
    public void setNextButtonIsEnabled(List<File> files) {
        nextButton.setEnabled(files.size() >= 6);
        fileList = files;
    }

    @OnClick(R.id.next_button)
    void setNextClick() {
        jumpActivity();
    }

    /**
     * Both lists travel as Serializable extras, which works as long as their elements are File
     * objects; the next screen has to read them back under the same keys.
     */
    public void jumpActivity() {
        Intent intent = new Intent(this, ReturnCarCheckActivity.class);
        intent.putExtra("station", station);
        intent.putExtra("files", (Serializable) files);
        intent.putExtra("fileList", (Serializable) fileList);
        intent.putExtra("com.longshine.order_no", orderNo);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
    }

    /**
     * Puts the six fixed photos ahead of any extra photos. Inserting pic6 first at index 0 and
     * pic1 last leaves the order pic1 to pic6, followed by the grid files.
     */
    private List<File> isValid(LongCheckCarParams params) {
        files.add(0, params.pic6);
        files.add(0, params.pic5);
        files.add(0, params.pic4);
        files.add(0, params.pic3);
        files.add(0, params.pic2);
        files.add(0, params.pic1);
        Intent intent = new Intent(this, ReturnCarCheckActivity.class);
        intent.putExtra("station", station);
        startActivity(intent);
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        return files;
    }

    /**
     * Cancelled captures are ignored. For fixed slots, the capture activity returns the image as
     * bytes in picByte, and they are written to a file named after the current millisecond. For
     * the grid (59211), the system camera has already written into photoFile. In both cases
     * compressImg then runs with the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != ActivityRequestCodes.PICTURE_CODE) {
                byte[] bytes = data.getByteArrayExtra("picByte");
                String path = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this)
                        + "/gofree";
                String name = "" + new Date().getTime();
                FileOutputStream fos = null;
                BufferedOutputStream bos = null;
                try {
                    File dir = new File(path);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File filepath = new File(path, name);
                    fos = new FileOutputStream(filepath);
                    bos = new BufferedOutputStream(fos);
                    bos.write(bytes);
                    // Reached only after the write succeeds; if writing throws, photoFile keeps
                    // its previous value.
                    photoFile = filepath;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                } finally {
                    // The buffered stream is closed first so its buffer is flushed into fos before
                    // fos itself is closed.
                    if (bos != null) {
                        try {
                            bos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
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
            compressImg(requestCode);
        }
    }

    /**
     * Routes the compressed photo by request code. A fixed code shows it in its slot and sends
     * both the File and its path to the view model. For 59211, restId chooses between appending
     * and replacing; for example, restId 2 replaces the third thumbnail and the third file
     * together.
     */
    private void dealResult(int requestCode) {
        switch (requestCode) {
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
            case ActivityRequestCodes.PICTURE_CODE:
                if (restId == -1) {
                    list.add(new PictureData(Uri.fromFile(photoFile)));
                    files.add(photoFile);
                } else {
                    list.set(restId, new PictureData(Uri.fromFile(photoFile)));
                    files.set(restId, photoFile);
                }
                controller.setData(list);
                break;
            default:
                break;
        }
    }

    /**
     * Grid position to replace on the next capture, or -1 to append. The grid callbacks set it
     * before launching the camera, and dealResult reads it when the result arrives.
     */
    private int restId = -1;

    @Override
    public void onAddClickListener() {
        restId = -1;
        dispatchTakePictureIntent(ActivityRequestCodes.PICTURE_CODE);
    }

    @Override
    public void onRestClickListener(int i) {
        restId = i;
        dispatchTakePictureIntent(ActivityRequestCodes.PICTURE_CODE);
    }

    @Override
    public void onRemoveClickListener(int i) {
        // Removes the same index from both lists so thumbnails and files stay aligned.
        list.remove(i);
        files.remove(i);
        controller.setData(list);
    }

    /**
     * Fixed slots open TakePhotoActivity, which also receives the request code as the REQUESTCODE
     * extra. The grid code opens any camera app that handles ACTION_IMAGE_CAPTURE, passing a new
     * temp file as EXTRA_OUTPUT, after clearing Fresco's memory caches. If no camera app resolves
     * the intent, nothing is launched.
     */
    private void dispatchTakePictureIntent(int requsetCode) {
        if (requsetCode != ActivityRequestCodes.PICTURE_CODE) {
            Intent intent = new Intent();
            intent.setClass(this, TakePhotoActivity.class);
            intent.putExtra("REQUESTCODE", requsetCode);
            startActivityForResult(intent, requsetCode);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Fresco.getImagePipeline().clearMemoryCaches();
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                    photoFile = null;
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                    startActivityForResult(takePictureIntent, requsetCode);
                }
            }
        }
    }

    /**
     * The name starts with JPEG_ plus a yyyyMMdd_HHmmss timestamp and an underscore;
     * createTempFile adds a unique suffix and .jpg, so two captures in the same second still get
     * distinct files. The directory is created first if it is missing.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String path = com.bilibili.boxing.utils.BoxingFileHelper.getExternalDCIM(null);
        String timeStamp = "JPEG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return File.createTempFile(timeStamp, ".jpg", dir);
    }

    /**
     * Compresses photoFile into a carTest folder, passing 50 to compressImage, and then hands the
     * request code to dealResult. Grid photos get a millisecond name so each one is kept. Fixed
     * slots reuse a name made from their code, such as 59214.jpg for slot 3, so a retake
     * overwrites that slot's earlier compressed file.
     */
    private void compressImg(Integer code) {
        Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
            String vals;
            if (code == ActivityRequestCodes.PICTURE_CODE) {
                vals = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this) + "/carTest" + "/" + new Date().getTime() + ".jpg";
            } else {
                String path = com.bilibili.boxing.utils.BoxingFileHelper.getCacheDir(this) + "/carTest" + "/" + code + ".jpg";
                vals = path;
            }
            // compressImage returns the path it wrote; photoFile is switched to it only if that
            // file exists, otherwise the uncompressed image is used.
            String loadPath = BitmapUtil.compressImage(photoFile.getPath(), vals, 50);
            File file = new File(loadPath);
            if (file.exists()) {
                photoFile = file;
            }
            subscriber.onNext(code);
        })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vl -> dealResult((int) vl));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photo_file", photoFile.getPath());
        }
    }

    private void startOrderDetail() {
        // FLAG_ACTIVITY_CLEAR_TOP brings back an order detail already in the back stack and drops
        // the screens above it; finish then removes this screen as well.
        startActivity(new Intent(this, OrderDetailActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("com.longshine.order_no", orderNo));
        TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        finish();
    }

    private void onSuccess(List<File> fileList) {

    }
}
