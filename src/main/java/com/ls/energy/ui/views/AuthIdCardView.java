/*
 * Drives the identity-card step of the authentication flow. Tapping either card tile opens the
 * camera activity, dealResult receives the returned intent, and recIDCard sends the photo to the
 * OCR service for the front or back side. Results are copied into AuthParams, and a failure
 * counter per side decides whether a weak result asks for a retake or is accepted. A radio pair
 * switches between normal mode and a foreigner mode that accepts photos without field checks.
 * onNextClick can compare the recognised number with one supplied by setIdNumber, then picks the
 * cert type and hands AuthParams to the AuthCallBack.
 */
package com.ls.energy.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.baidu.idl.util.NetUtil;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.ls.energy.R;
import com.ls.energy.libs.AuthCallBack;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.StringUtils;
import com.ls.energy.services.AuthParams;

import java.io.File;

import rx.subjects.PublishSubject;

public class AuthIdCardView extends FrameLayout {
  @BindView(R.id.next) Button mNext;
  @BindView(R.id.auth_cert_back) AuthenticationPhotoView mCertBackView;
  @BindView(R.id.auth_cert_front) AuthenticationPhotoView mCertFrontView;

  // 照片识别错误次数
  private int mBadFrontCount = 0;
  private int mBadBackCount = 0;
  public static final int MAX_ERROR_COUNT = 2;
  /**
   * Both tiles share this request code; the contentType in the returned intent selects the side.
   */
  public static final int REQUEST_CODE_ID = 102;
  private AuthParams mAuthParams;
  private Activity mActivity;
  private AuthCallBack mAuthCallBack;
  private PublishSubject<String> recError = PublishSubject.create();
  private String idNumber;
  /**
   * Set by setIdNumber; when true, onNextClick requires the recognised number to equal idNumber.
   */
  private boolean isShouldJudge;
  /**
   * Foreigner mode skips the native camera options and the field checks, and submits with cert
   * type "2".
   */
  private boolean isForeigner;

  public AuthIdCardView(@NonNull Context context) {
    super(context);
    mActivity = (Activity) context;
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_auth_id_card, this);
    ButterKnife.bind(this);
    mCertBackView.setResPic(R.mipmap.authentication_idcard_back);
    mCertFrontView.setResPic(R.mipmap.authentication_idcard_font);
    mAuthParams = new AuthParams(mActivity);
    mAuthParams.setCertType("0");
    // Handles OCR errors on the UI thread: the side is re-enabled, its counter is set to the
    // limit, and its taken photo is kept as given up.
    recError.compose(Transformers.observeForUI()).subscribe(type -> {
      if ("IDCardFront".equals(type)) {
        mCertFrontView.setClickable(true);
        mBadFrontCount = MAX_ERROR_COUNT;
        mCertFrontView.visibleRetry(true);
        mCertFrontView.setFilePic(mAuthParams.getIdFrontPath());
      } else if ("IDCardBack".equals(type)) {
        mCertBackView.setClickable(true);
        mBadBackCount = MAX_ERROR_COUNT;
        mCertBackView.visibleRetry(true);
        mCertBackView.setFilePic(mAuthParams.getIdBackPath());
      }
      judgePicEmpty();
    });
  }

  @OnClick(R.id.auth_cert_back) public void onCertBackClick() {
    // Without a network the camera is not opened, since the photo could not be recognised
    // afterwards.
    if (!NetUtil.isConnected(mActivity)) {
      Toast.makeText(mActivity, R.string.net_error, Toast.LENGTH_SHORT).show();
      return;
    }
    Intent intent = new Intent(getContext(), CameraActivity.class);
    intent.putExtra("outputFilePath", mAuthParams.getIdBackPath());
    if (!isForeigner) {
      // For normal cards, the camera gets the native flag and the SDK license token; foreign
      // documents are taken as plain photos.
      intent.putExtra("nativeEnable", true);
      intent.putExtra("nativeToken", OCR.getInstance(mActivity).getLicense());
    }
    intent.putExtra("contentType", "IDCardBack");
    mActivity.startActivityForResult(intent, REQUEST_CODE_ID);
  }

  @OnClick(R.id.auth_cert_front) public void onCertFrontClick() {
    if (!NetUtil.isConnected(mActivity)) {
      Toast.makeText(mActivity, R.string.net_error, Toast.LENGTH_SHORT).show();
      return;
    }
    Intent intent = new Intent(getContext(), CameraActivity.class);
    intent.putExtra("outputFilePath", mAuthParams.getIdFrontPath());
    if (!isForeigner) {
      intent.putExtra("nativeEnable", true);
      intent.putExtra("nativeToken", OCR.getInstance(mActivity).getLicense());
    }
    intent.putExtra("contentType", "IDCardFront");
    mActivity.startActivityForResult(intent, REQUEST_CODE_ID);
  }

  private void recIDCard(String idCardSide) {
    IDCardParams param = new IDCardParams();
    if ("IDCardFront".equals(idCardSide)) {
      // With no access token, the photo is kept as is and the side is marked failed, skipping the
      // service call.
      if (OCR.getInstance(mActivity).getAccessToken() == null) {
        mCertFrontView.visibleRetry(true);
        mCertFrontView.setFilePic(mAuthParams.getIdFrontPath());
        mBadFrontCount = MAX_ERROR_COUNT;
        judgePicEmpty();
        return;
      }
      // The tile stays unclickable while recognition runs; onResult makes it clickable again, and
      // recError's subscriber does so on error.
      mCertFrontView.setClickable(false);
      param.setImageFile(new File(mAuthParams.getIdFrontPath()));
      param.setIdCardSide("front");
    } else if ("IDCardBack".equals(idCardSide)) {
      if (OCR.getInstance(mActivity).getAccessToken() == null) {
        mCertBackView.visibleRetry(true);
        mCertBackView.setFilePic(mAuthParams.getIdBackPath());
        mBadBackCount = MAX_ERROR_COUNT;
        judgePicEmpty();
        return;
      }
      mCertBackView.setClickable(false);
      param.setImageFile(new File(mAuthParams.getIdBackPath()));
      param.setIdCardSide("back");
    }
    // 设置方向检测
    param.setDetectDirection(true);
    // 设置图像压缩质量0-100
    param.setImageQuality(60);
    OCR.getInstance(mActivity).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
      @Override public void onResult(final IDCardResult result) {
        mCertBackView.setClickable(true);
        mCertFrontView.setClickable(true);
        if (result != null) {
          if ("IDCardFront".equals(idCardSide)) {
            // The setter runs or is queued on the UI thread before judgePicEmpty queues its own
            // check, so the button check sees the tile's updated image.
            mActivity.runOnUiThread(new Runnable() {
              @Override public void run() {
                setCertFrontView(result);
              }
            });
          } else if ("IDCardBack".equals(idCardSide)) {
            mActivity.runOnUiThread(new Runnable() {
              @Override public void run() {
                setCertBackView(result);
              }
            });
          }
          judgePicEmpty();
        }
      }

      @Override public void onError(OCRError error) {
        recError.onNext(idCardSide);
      }
    });
  }

  public void setAuthCallBack(AuthCallBack authCallBack) {
    this.mAuthCallBack = authCallBack;
  }

  private void setCertFrontView(IDCardResult result) {
    // Despite its name, failCount counts recognised fields: a valid ID number, a name and an
    // ethnicity. All three are needed to accept the front without a retake.
    int failCount = 0;
    if (result.getIdNumber() != null && !result.getIdNumber().getWords().equals("") && StringUtils
        .isID(result.getIdNumber().getWords())) {
      failCount++;
      mAuthParams.setIdNumber(result.getIdNumber().getWords());
    }
    if (result.getName() != null && !result.getName().getWords().equals("")) {
      failCount++;
      mAuthParams.setName(result.getName().getWords());
    }
    // Foreign documents are accepted after the ID and name attempt, whatever was read, and the
    // ethnicity check is skipped.
    if (isForeigner) {
      mCertFrontView.visibleRetry(true);
      mCertFrontView.setFilePic(mAuthParams.getIdFrontPath());
      judgePicEmpty();
      return;
    }
    if (result.getEthnic() != null && !result.getEthnic().getWords().equals("")) {
      failCount++;
      mAuthParams.setEthnic(result.getEthnic().getWords());
    }
    // For example, a front with no ethnicity gives 2. With the counter at 0 or 1, the tile resets
    // and asks for a retake; at 2, the photo is kept.
    if (failCount != 3 && mBadFrontCount < MAX_ERROR_COUNT) {
      mCertFrontView.visibleRetry(false);
      mCertFrontView.setResPic(R.mipmap.authentication_idcard_font);
      Toast.makeText(mActivity, R.string.auth_photo_id_retry, Toast.LENGTH_SHORT).show();
      mBadFrontCount++;
    } else {
      mCertFrontView.visibleRetry(true);
      mCertFrontView.setFilePic(mAuthParams.getIdFrontPath());
    }
  }

  private void setCertBackView(IDCardResult result) {
    if (isForeigner) {
      mCertBackView.visibleRetry(true);
      mCertBackView.setFilePic(mAuthParams.getIdBackPath());
      judgePicEmpty();
      return;
    }
    int failCount = 0;
    // Only an 8-character expiry date counts as a recognised back.
    if (result.getExpiryDate() != null
        && !TextUtils.isEmpty(result.getExpiryDate().getWords())
        && result.getExpiryDate().getWords().length() == 8) {
      failCount++;
      mAuthParams.setExpiryDate(result.getExpiryDate().getWords());
    }
    if (failCount == 0 && mBadBackCount < MAX_ERROR_COUNT) {
      mCertBackView.visibleRetry(false);
      mCertBackView.setResPic(R.mipmap.authentication_idcard_back);
      mBadBackCount++;
      Toast.makeText(mActivity, R.string.auth_photo_id_retry, Toast.LENGTH_SHORT).show();
    } else {
      mCertBackView.visibleRetry(true);
      mCertBackView.setFilePic(mAuthParams.getIdBackPath());
    }
  }

  private void judgePicEmpty() {
    // Posted to the UI thread because recIDCard's OCR callbacks call it.
    mActivity.runOnUiThread(new Runnable() {
      @Override public void run() {
        if (mCertBackView.isHasImg() && mCertFrontView.isHasImg()) {
          mNext.setVisibility(View.VISIBLE);
        } else {
          mNext.setVisibility(GONE);
        }
      }
    });
  }

  @OnCheckedChanged({ R.id.auth_cert_foreigner, R.id.auth_cert_normal })
  public void onRadioCheck(CompoundButton buttonView, boolean isChecked) {
    switch (buttonView.getId()) {
      case R.id.auth_cert_normal:
        if (isChecked) {
          // Switching back to a normal card restores cert type "0" and resets both counters to 0.
          // The foreigner case sets the counters to the limit, so a retake is never asked.
          mAuthParams.setCertType("0");
          initView(false);
        }
        break;
      case R.id.auth_cert_foreigner:
        if (isChecked) {
          initView(true);
        }
        break;
    }
  }

  private void initView(boolean foreigner) {
    // Both tiles return to their placeholders, so photos taken in the other mode must be retaken,
    // and the button stays hidden until then.
    mNext.setVisibility(GONE);
    mCertFrontView.visibleRetry(false);
    mCertFrontView.setResPic(R.mipmap.authentication_idcard_font);
    mCertBackView.visibleRetry(false);
    mCertBackView.setResPic(R.mipmap.authentication_idcard_back);
    isForeigner = foreigner;
    mBadFrontCount = foreigner ? MAX_ERROR_COUNT : 0;
    mBadBackCount = foreigner ? MAX_ERROR_COUNT : 0;
  }

  @OnClick(R.id.next) public void onNextClick() {
    // Once the front has used its retries, the ID comparison is skipped, since only setIdNumber
    // sets isShouldJudge again.
    if (mBadFrontCount >= MAX_ERROR_COUNT) {
      isShouldJudge = false;
    }
    // A mismatch counts as a front failure. From counter 0, two mismatching clicks reach the
    // limit, and a third click submits with cert type "1". An empty idNumber skips the check.
    if (isShouldJudge && !TextUtils.isEmpty(idNumber) && !mAuthParams.getIdNumber()
        .equals(idNumber)) {
      Toast.makeText(mActivity, R.string.auth_diff_id_tip, Toast.LENGTH_SHORT).show();
      mBadFrontCount++;
      return;
    }
    if (mBadBackCount >= MAX_ERROR_COUNT || mBadFrontCount >= MAX_ERROR_COUNT) {
      mAuthParams.setCertType("1");
    }
    // Foreigner mode overrides the fallback type.
    if (isForeigner) {
      mAuthParams.setCertType("2");
    }
    if (mAuthCallBack != null) {
      mAuthCallBack.auth(mAuthParams);
    }
  }

  public void dealResult(Intent data) {
    if (data != null) {
      String contentType = data.getStringExtra("contentType");
      if (!TextUtils.isEmpty(contentType)) {
        // Any non-empty contentType is forwarded; recIDCard acts on "IDCardFront" and
        // "IDCardBack".
        recIDCard(contentType);
      }
    }
  }

  public void setNextText(String str) {
    mNext.setText(str);
  }

  public void setIdNumber(String idNumber, String certType) {
    this.idNumber = idNumber;
    // The comparison is turned on only for cert types "02" and "03".
    isShouldJudge = "02".equals(certType) || "03".equals(certType);
  }

  /**
   * Lets the host record a back failure; at the limit, onNextClick submits with cert type "1".
   */
  public void backFail() {
    mBadBackCount++;
  }

  public void frontFail() {
    mBadFrontCount++;
  }
}
