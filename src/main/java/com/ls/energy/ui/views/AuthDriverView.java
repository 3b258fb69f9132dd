/*
 * Drives the driving-licence step of an authentication flow. Each of the two photo tiles opens the
 * camera activity, and the host activity hands the returned intent to dealResult. The OCR SDK then
 * reads the front as a driving licence and the back as general text. Recognised fields are copied
 * into the shared AuthParams, and a counter per side decides whether a poor result asks for
 * another photo or is kept as is. A PublishSubject carries OCR failures to the UI thread, where
 * the side is marked as given up. The next button appears only once both tiles hold an image, and
 * its click passes AuthParams to the AuthCallBack.
 */
package com.ls.energy.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.util.NetUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.ls.energy.R;
import com.ls.energy.libs.AuthCallBack;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.StringUtils;
import com.ls.energy.models.OCRDriverResult;
import com.ls.energy.services.AuthParams;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import rx.subjects.PublishSubject;

public class AuthDriverView extends FrameLayout {

  @BindView(R.id.auth_driver) AuthenticationPhotoView mDriverView;
  @BindView(R.id.auth_driver_back) AuthenticationPhotoView mDriverBackView;

  @BindView(R.id.next) Button mNext;
  // 照片识别错误次数
  private int mBadFrontCount = 0;
  private int mBadBackCount = 0;
  /**
   * Once a side's counter reaches this, its photo is kept without another retry prompt. Counters
   * start at 0, so two poor results prompt retries (0→1, then 1→2) and the third is accepted.
   */
  public static final int MAX_ERROR_COUNT = 2;
  /**
   * Both tiles use this request code; the contentType extra in the returned intent tells the sides
   * apart in dealResult.
   */
  public static final int REQUEST_CODE_DRIVER = 120;
  /**
   * Set from outside by setIdInfo; onNextClick checks it against frontIdNumber, the number read
   * from the licence front.
   */
  private String idNumber = "";
  private String frontIdNumber = "";
  private String backIdNumber = "";
  private String name = "";
  private AuthParams mAuthParams;
  private Activity mActivity;
  /**
   * Emits the contentType of a side whose recognition failed; the subscriber in init handles it on
   * the UI thread.
   */
  private PublishSubject<String> recError = PublishSubject.create();

  public AuthDriverView(@NonNull Context context) {
    super(context);
    // The context must be an Activity, because camera results come back through its
    // startActivityForResult; any other context fails this cast.
    mActivity = (Activity) context;
    init();
    mDriverView.setResPic(R.mipmap.authentication_driver);
    mDriverBackView.setResPic(R.mipmap.authentication_driver_back);
  }

  private void init() {
    inflate(getContext(), R.layout.view_auth_driver, this);
    ButterKnife.bind(this);
    mAuthParams = new AuthParams(mActivity);
    // Starting cert type; onNextClick switches it to "4" once either side has used up its retries.
    mAuthParams.setCertType("3");
    recError.compose(Transformers.observeForUI()).subscribe(type -> {
      if ("driver".equals(type)) {
        // Setting the counter to the limit stops further retry prompts for this side and makes
        // onNextClick take the fallback cert type.
        mBadFrontCount = 2;
        mDriverView.visibleRetry(true);
        mDriverView.setFilePic(mAuthParams.getDriverPath());
      } else if ("driver_back".equals(type)) {
        mBadBackCount = 2;
        mDriverBackView.visibleRetry(true);
        mDriverBackView.setFilePic(mAuthParams.getDriverBackPath());
      }
      judgePicEmpty();
    });

    RxView.clicks(mDriverView)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .subscribe(v -> {
          Intent intent = new Intent(getContext(), CameraActivity.class);
          // The camera writes the photo to this path, and dealResult later reads it back for OCR.
          intent.putExtra("outputFilePath", mAuthParams.getDriverPath());
          intent.putExtra("contentType", "driver");
          mActivity.startActivityForResult(intent, REQUEST_CODE_DRIVER);
        });
    RxView.clicks(mDriverBackView)
        .throttleFirst(1L, TimeUnit.SECONDS)
        .subscribe(v -> {
          Intent intent = new Intent(getContext(), CameraActivity.class);
          intent.putExtra("outputFilePath", mAuthParams.getDriverBackPath());
          intent.putExtra("contentType", "driver_back");
          mActivity.startActivityForResult(intent, REQUEST_CODE_DRIVER);
        });
  }

  @OnClick(R.id.auth_type) public void onTypeClick() {
    BaiduDialog.Builder builder = new BaiduDialog.Builder(mActivity);
    builder.setTitle(R.string.auth_driver_type)
        .setMessage(R.string.auth_driver_type_content)
        .setNegativeButton("知道了", (dialogInterface, i) -> { dialogInterface.dismiss(); });
    BaiduDialog dialog = builder.create();
    dialog.setCancelable(true);
    dialog.show();
  }

  @OnClick(R.id.next) public void onNextClick() {
    // If either side is at its limit, the ID comparison is skipped entirely and the step submits
    // with cert type "4".
    if (mBadBackCount >= MAX_ERROR_COUNT || mBadFrontCount >= MAX_ERROR_COUNT) {
      mAuthParams.setCertType("4");
    } else {
      // A valid externally supplied number must match the one read from the licence. A mismatch
      // counts as a front failure, so after enough mismatches the first branch lets the user
      // through.
      if (!TextUtils.isEmpty(idNumber) && StringUtils.isID(idNumber)) {
        if (!idNumber.equals(frontIdNumber)) {
          Toast.makeText(mActivity, R.string.auth_diff_id_front_tip, Toast.LENGTH_SHORT).show();
          mBadFrontCount++;
          return;
        }
      } else {
        // Without a usable external number, the licence's own number is used; it stays empty if
        // the front never yielded a valid ID.
        mAuthParams.setIdNumber(frontIdNumber);
      }
    }
    if (mAuthCallBack != null) {
      mAuthCallBack.auth(mAuthParams);
    }
  }

  public void dealResult(final Intent data) {
    // The network is checked before OCR because both recognitions call a remote service.
    if (!NetUtil.isConnected(mActivity)) {
      Toast.makeText(mActivity, R.string.net_error, Toast.LENGTH_SHORT).show();
      return;
    }
    if (data != null) {
      final String contentType = data.getStringExtra("contentType");
      // With no access token, the side is treated as failed at once and the service is not called.
      if (OCR.getInstance(mActivity).getAccessToken() == null) {
        recError.onNext(contentType);
        return;
      }
      if (!TextUtils.isEmpty(contentType)) {
        if ("driver".equals(contentType)) {
          OcrRequestParams param = new OcrRequestParams();
          param.setImageFile(new File(mAuthParams.getDriverPath()));
          OCR.getInstance(mActivity)
              .recognizeDrivingLicense(param, new OnResultListener<OcrResponseResult>() {
                @Override public void onResult(OcrResponseResult result) {
                  OCRDriverResult ocrDriverResult = new OCRDriverResult(result.getJsonRes());
                  setDriverView(ocrDriverResult);
                }

                @Override public void onError(OCRError error) {
                  // Below the limit, the tile is reset and the user is asked to retake the photo;
                  // at the limit, the taken photo is shown with the retry marker instead.
                  if (mBadFrontCount < MAX_ERROR_COUNT) {
                    mDriverView.visibleRetry(false);
                    mDriverView.setResPic(R.mipmap.authentication_driver);
                    mBadFrontCount++;
                    Toast.makeText(mActivity, R.string.auth_photo_driver_retry, Toast.LENGTH_SHORT)
                        .show();
                  } else {
                    mDriverView.visibleRetry(true);
                    mDriverView.setFilePic(mAuthParams.getDriverPath());
                  }
                  // Also reports the failure through recError, whose subscriber sets this side's
                  // counter to the limit on the UI thread, so one service error ends retries for
                  // this side.
                  recError.onNext(contentType);
                }
              });
        } else {
          // Any other non-empty contentType is treated as the licence back and read as plain text
          // lines.
          GeneralBasicParams param = new GeneralBasicParams();
          param.setImageFile(new File(mAuthParams.getDriverBackPath()));
          OCR.getInstance(mActivity)
              .recognizeAccurateBasic(param, new OnResultListener<GeneralResult>() {
                @Override public void onResult(GeneralResult result) {
                  setDriverBack(result);
                }

                @Override public void onError(OCRError error) {
                  recError.onNext(contentType);
                }
              });
        }
      }
    }
  }

  private void setDriverView(OCRDriverResult result) {
    // Each field is copied only when usable, so a poor scan leaves earlier values in AuthParams
    // untouched.
    if (!TextUtils.isEmpty(result.getIdNumber()) && StringUtils.isID(result.getIdNumber())) {
      frontIdNumber = result.getIdNumber();
      mAuthParams.setIdNumber(result.getIdNumber());
    }
    if (!TextUtils.isEmpty(result.getName())) {
      mAuthParams.setName(result.getName());
    }
    // Only an 8-character expiry date is kept.
    if (result.getExpirydate().length() == 8) {
      mAuthParams.setExpiryDate(result.getExpirydate());
    }
    if (!TextUtils.isEmpty(result.getType())) {
      mAuthParams.setDriverType(result.getType());
    }
    if (!TextUtils.isEmpty(result.getBeginGetDrivingCardDate())) {
      mAuthParams.setBeginGetDrivingCardDate(result.getBeginGetDrivingCardDate());
    }
    // A result with no licence data prompts a retake while retries remain; otherwise the photo is
    // kept, even if some fields are missing.
    if (result.isDriverEmpty() && mBadFrontCount < MAX_ERROR_COUNT) {
      mDriverView.visibleRetry(false);
      mDriverView.setResPic(R.mipmap.authentication_driver);
      mBadFrontCount++;
      Toast.makeText(mActivity, R.string.auth_photo_driver_retry, Toast.LENGTH_SHORT).show();
    } else {
      mDriverView.visibleRetry(true);
      mDriverView.setFilePic(mAuthParams.getDriverPath());
    }
    judgePicEmpty();
  }

  private void setDriverBack(GeneralResult result) {
    // 匹配非数字字符，用于去除
    String regNumStr = "[^0-9]";
    Pattern p = Pattern.compile(regNumStr);
    // Scans every recognised line for the record-number marker. For example, a marker line ending
    // in "1234 5678 9012" becomes "123456789012" once non-digits are removed, and it is kept
    // because it has exactly 12 digits.
    for (WordSimple word : result.getWordList()) {
      String line = word.getWords();
      if (line.contains("档案")) {
        line = p.matcher(line).replaceAll("").trim();
        if (line.length() == 12) {
          mAuthParams.setDucNumber(line);
        }
      }
    }
    // The back counts as unreadable when no 12-digit number has been stored, including numbers
    // stored by earlier attempts.
    if (TextUtils.isEmpty(mAuthParams.getDucNumber()) && mBadBackCount < MAX_ERROR_COUNT) {
      mDriverBackView.visibleRetry(false);
      mDriverBackView.setResPic(R.mipmap.authentication_driver_back);
      mBadBackCount++;
      Toast.makeText(mActivity, R.string.auth_photo_driver_retry, Toast.LENGTH_SHORT).show();
    } else {
      mDriverBackView.visibleRetry(true);
      mDriverBackView.setFilePic(mAuthParams.getDriverBackPath());
    }
    judgePicEmpty();
  }

  private void judgePicEmpty() {
    // The button hides again whenever a retry resets a tile to its placeholder.
    if (mDriverView.isHasImg() && mDriverBackView.isHasImg()) {
      mNext.setVisibility(View.VISIBLE);
    } else {
      mNext.setVisibility(View.GONE);
    }
  }

  private AuthCallBack mAuthCallBack;

  public void setAuthCallBack(AuthCallBack authCallBack) {
    this.mAuthCallBack = authCallBack;
  }

  /**
   * Must be called before the next click for the ID comparison to apply; an empty or invalid
   * number turns the comparison off.
   */
  public void setIdInfo(String idNumber, String name) {
    this.idNumber = idNumber;
    this.name = name;
  }

  /**
   * Lets the host add a front failure; at MAX_ERROR_COUNT, onNextClick uses the fallback cert
   * type.
   */
  public void badFrontAdd() {
    mBadFrontCount++;
  }

  public void badBackAdd() {
    mBadBackCount++;
  }

  public void setNextText(String str) {
    mNext.setText(str);
  }
}
