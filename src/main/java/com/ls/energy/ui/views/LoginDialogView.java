/*
 * Login dialog pinned to the bottom of the screen that runs a two-step SMS login. The user types a
 * mobile number into the single EditText, ticks the agreement check and taps next; verify() then
 * requests a code with a signed timestamp, and setCodeView() reuses the same EditText for a
 * six-digit code that is mirrored into six boxes. onTextChange reads isCodeView to decide which
 * step the typed text belongs to, and calls login() once six digits are in. random and timestamp
 * are shared by verify() and sign(), and a CountDownTimer gates resending.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.ls.android.ui.event.ProgressEvent;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.Environment;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.CryptUtil;
import com.ls.energy.libs.utils.MD5Utils;
import com.ls.energy.libs.utils.MathUtils;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.libs.utils.Secrets;
import com.ls.energy.libs.utils.StringUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.services.ApiException;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.WebViewActivity;

import es.dmoral.toasty.Toasty;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class LoginDialogView extends DialogFragment {

  @BindView(R.id.login_code_group) Group mCodeGroup;
  @BindView(R.id.login_title) TextView mTitleTv;
  @BindView(R.id.login_edit) EditText mLoginEt;
  @BindView(R.id.login_check) ImageView mCheckIv;
  @BindView(R.id.login_agreement) TextView mAgreementTv;
  @BindView(R.id.login_private) TextView mPrivateTv;
  @BindView(R.id.login_count) TextView mCountTv;
  @BindView(R.id.login_next) Button mNextBtn;
  @BindView(R.id.login_code_tip) TextView mCodeTip;

  @Inject Environment mEnvironment;

  /**
   * Six single-character boxes filled from mLoginEt in code mode; box i shows the i-th typed
   * digit.
   */
  private TextView[] mCodes;
  private MaterialDialog mLoadingDialog;
  /**
   * False while a mobile number is typed and true once a code was requested; setCodeView and the
   * back button switch it, and onTextChange and the close button read it.
   */
  private boolean isCodeView;
  /**
   * Only one countdown runs at a time, because initTimer cancels the previous one before starting
   * another.
   */
  private CountDownTimer timer;
  /**
   * verify() sets random and timestamp just before sign() reads them; uniqueCode is the device id
   * from getUniquePsuedoID and is sent with both the verification and login requests.
   */
  private String mMobile, random, uniqueCode, timestamp;

  /**
   * Carries API errors from verification requests to showVerifyError, which onCreateView
   * subscribes on the UI thread.
   */
  private final PublishSubject<ErrorEnvelope> verifyError = PublishSubject.create();

  @NonNull public static LoginDialogView newInstance() {
    LoginDialogView view = new LoginDialogView();
    Bundle bundle = new Bundle();
    view.setArguments(bundle);
    return view;
  }

  /**
   * Injection must happen here, before onCreateView, because getUniquePsuedoID reads mEnvironment.
   */
  @Override public void onAttach(@NonNull Context context) {
    super.onAttach(context);

    ((LSApplication) getActivity().getApplicationContext()).component().inject(this);
  }

  @Override @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_login_dialog, container);
    ButterKnife.bind(this, view);

    uniqueCode = getUniquePsuedoID();

    verifyError.compose(Transformers.observeForUI()).subscribe(this::showVerifyError);

    mTitleTv.setText("登录");

    SpannableString agreementSpan = new SpannableString("同意《用户租车协议》");
    ForegroundColorSpan agreeSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent));
    // The colour starts at index 2, so the two-character prefix keeps the default colour and only
    // the bracketed agreement title is highlighted; the privacy span below starts at 1 to skip its
    // one-character separator.
    agreementSpan.setSpan(agreeSpan, 2, agreementSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mAgreementTv.setText(agreementSpan);

    SpannableString privateSpan = new SpannableString("、《隐私政策》");
    ForegroundColorSpan privateSpans = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorAccent));
    privateSpan.setSpan(privateSpans, 1, privateSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mPrivateTv.setText(privateSpan);

    mCodes = new TextView[6];
    mCodes[0] = view.findViewById(R.id.code_0);
    mCodes[1] = view.findViewById(R.id.code_1);
    mCodes[2] = view.findViewById(R.id.code_2);
    mCodes[3] = view.findViewById(R.id.code_3);
    mCodes[4] = view.findViewById(R.id.code_4);
    mCodes[5] = view.findViewById(R.id.code_5);

    // Indeterminate progress dialog, shown by onTextChange while login() runs and dismissed by
    // login's callbacks and by onDestroy.
    mLoadingDialog = new MaterialDialog.Builder(getContext()).progress(true, 15, true).content(R.string.loading).build();

    // throttleFirst passes the first click and drops any others within the next second, so a
    // double tap sends one request; the agreement check must be selected before verify() runs.
    RxView.clicks(mNextBtn).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> {
      if (!mCheckIv.isSelected()) {
        Toasty.warning(getContext(), "您还未同意登录协议!").show();
        return;
      }

      verify();
    });

    // The resend label calls verify() without the agreement check; initTimer keeps it disabled
    // while a countdown runs.
    RxView.clicks(mCountTv).throttleFirst(1L, TimeUnit.SECONDS).subscribe(v -> verify());

    return view;
  }

  @Override public void onStart() {
    super.onStart();
    // Pins the dialog to the bottom at full width on a transparent background, and keeps the
    // keyboard up so typing can start at once.
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setBackgroundDrawableResource(R.color.transparent);
      window.setGravity(Gravity.BOTTOM);
      WindowManager.LayoutParams params = window.getAttributes();
      params.width = WindowManager.LayoutParams.MATCH_PARENT;
      window.setAttributes(params);
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
  }

  @OnClick({R.id.login_code_view, R.id.login_private, R.id.login_agreement,
      R.id.login_back, R.id.login_close, R.id.login_check})
  public void onLoginClick(View v) {
    switch (v.getId()) {
      // Tapping the code boxes focuses the one EditText that feeds them and raises the keyboard,
      // since all typing goes to mLoginEt.
      case R.id.login_code_view:
        mLoginEt.setFocusableInTouchMode(true);
        mLoginEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) mLoginEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mLoginEt, InputMethodManager.SHOW_IMPLICIT);
        break;
      case R.id.login_agreement:
        // The rental agreement opens entry 1 of the agreement list, and the privacy case below
        // opens entry 0; a non-200 reply or an error does nothing.
        mEnvironment.apiClient().userAgreement().share().compose(Transformers.neverError()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(infos -> {
              if (infos.ret() == 200) {
                Infos.Agreement agreement = infos.infoList().get(1);
                startActivityWebActivity(agreement.contentUrl(), agreement.title());
              }
            }, e -> {
            });
        break;
      case R.id.login_private:
        mEnvironment.apiClient().userAgreement().share().compose(Transformers.neverError()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(infos -> {
              if (infos.ret() == 200) {
                Infos.Agreement agreement = infos.infoList().get(0);
                startActivityWebActivity(agreement.contentUrl(), agreement.title());
              }
            }, e -> {});
        break;
      case R.id.login_check:
        mCheckIv.setSelected(!mCheckIv.isSelected());
        break;
      case R.id.login_back:
        // The filter is widened back to 11 characters before mMobile is restored, and isCodeView
        // is cleared first, so the text change runs the phone branch and re-enables next if the
        // number is valid.
        mTitleTv.setText("登录");
        isCodeView = false;
        mLoginEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11){}});
        mLoginEt.setText(mMobile);
        mCodeGroup.setVisibility(View.GONE);
        break;
      case R.id.login_close:
        // Close is ignored in code mode; only the back button leaves it.
        if (!isCodeView) dismiss();
        break;
      default:
        break;
    }
  }

  /**
   * Opens the document in WebViewActivity, passing its URL and toolbar title as extras.
   */
  private void startActivityWebActivity(String url, String title) {
    startActivity(new Intent(getContext(), WebViewActivity.class)
                .putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title)
    );
  }

  @OnTextChanged(R.id.login_edit)
  public void onTextChange(CharSequence s) {
    if (!isCodeView) {
      // In phone mode every change is stored as mMobile, valid or not; next is enabled only when
      // StringUtils.isPhone accepts the text.
      mNextBtn.setEnabled(StringUtils.isPhone(s));
      mMobile = s.toString();
    } else {
      mNextBtn.setEnabled(false);
      int size = s.length();
      // Typing "123" fills boxes 0–2 with 1, 2 and 3 and enables them, and clears and disables
      // boxes 3–5.
      for (int i = 0; i < 6; i++) {
        if (i < size) {
          mCodes[i].setEnabled(true);
          mCodes[i].setText(s.toString().substring(i, i + 1));
        } else {
          mCodes[i].setText("");
          mCodes[i].setEnabled(false);
        }
      }

      // The length filter caps the code at 6, so login() starts each time the code reaches six
      // digits; deleting a digit and retyping it starts another login.
      if (size >= 6) {
        mLoadingDialog.show();
        login();
      }
    }
  }

  private void verify() {
    // Falls back to the field text when no text change has set mMobile yet.
    if (TextUtils.isEmpty(mMobile)) mMobile = mLoginEt.getText().toString();

    // Every request gets a fresh random and timestamp; the timestamp is the current milliseconds
    // with random appended, so 123456 with "x7k" gives "123456x7k".
    random = MathUtils.getCharAndNumr(3);
    timestamp =  System.currentTimeMillis() + random;
    // API errors are handed to verifyError through pipeApiErrorsTo, and showVerifyError handles
    // them; this subscriber handles replies.
    mEnvironment.apiClient().verification(mMobile, "05", timestamp, sign(mMobile), uniqueCode)
    .compose(Transformers.pipeApiErrorsTo(verifyError)).compose(Transformers.neverError()).observeOn(AndroidSchedulers.mainThread())
    .subscribe(result -> {
      if (result.isSuccess()) {
        // Success starts a 60-second resend countdown and switches the same input to code entry.
        initTimer(60000);
        Toasty.success(getContext(), result.msg(), Toast.LENGTH_SHORT).show();
        setCodeView();
      } else {
        Toasty.error(getContext(), result.msg(), Toast.LENGTH_SHORT).show();
      }
    });
  }

  private void setCodeView() {
    mLoginEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6){}});
    mTitleTv.setText("输入短信验证码");
    mCodeTip.setText("验证码已发送至" + mMobile);
    mCodeGroup.setVisibility(View.VISIBLE);
    // isCodeView is set before the text is cleared, so the resulting change runs the code branch:
    // the boxes are blanked, next is disabled and mMobile is not overwritten with the empty
    // string.
    isCodeView = true;
    mLoginEt.setText("");
  }

  private void showVerifyError(ErrorEnvelope envelope) {
    if (!TextUtils.isEmpty(envelope.resultStatus())) {
      // resultStatus, when present, is parsed as a wait in seconds: "45" starts a 45000 ms
      // countdown and still opens code entry; otherwise the error message is shown as a toast.
      int second = Integer.parseInt(envelope.resultStatus());
      initTimer(second * 1000);
      setCodeView();
    } else {
      Toast.makeText(getContext(), envelope.errorMessage(), Toast.LENGTH_SHORT).show();
    }
  }

  private String sign(String m) {
    // Three random characters are interleaved around the literal "mobile" and the number, and then
    // timestamp is appended. With random "x7k", mobile "13800000000" and timestamp "123x7k", the
    // input is "xmobile713800000000k123x7k". random needs at least three characters for these
    // substrings.
    String value = random.substring(0, 1) + "mobile" + random.substring(1, 2) + m + random.substring(2, 3) + timestamp;
    String md5 = MD5Utils.encodeMD5(value);
    String psw = "";
    try {
      // The MD5 digest is encrypted with Secrets.DES_KEY and stripped of whitespace; if encryption
      // throws, the empty string is returned as the sign.
      psw = CryptUtil.encrypt(md5, Secrets.DES_KEY).trim();
      psw = StringUtils.replaceBlank(psw);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return psw;
  }

  private String getUniquePsuedoID() {
    String uniqueCode = mEnvironment.sharedPreferences().getString("com.longshine.unique_code", "");
    // A stored id is reused, so once written the value stays fixed for this install.
    if (!TextUtils.isEmpty(uniqueCode)) return uniqueCode;

    // Each Build field adds one digit, its length mod 10: a 12-character BOARD adds 2. The result
    // is "35" followed by 13 digits.
    String mSzDevIDShort = "35" +
        (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
        (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
        (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) +
        (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) +
        (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) +
        (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) +
        (Build.USER.length() % 10);

    String serial;
    try {
      // SERIAL is read by reflection; any failure, including a null value, falls back to the
      // literal "serial".
      serial = Build.class.getField("SERIAL").get(null).toString();
    } catch (Exception e) {
      serial = "serial";
    }

    // The two String hashCodes become the high and low 64-bit halves of the UUID, each
    // sign-extended from int.
    uniqueCode =
        new UUID(mSzDevIDShort.hashCode(), serial.hashCode()).toString();

    mEnvironment.sharedPreferences().edit().putString("com.longshine.unique_code", uniqueCode).apply();
    return uniqueCode;
  }

  private void login() {
    // The filter limits the text to six characters and login() only runs at length 6, so
    // substring(0, 6) takes the whole code.
    mEnvironment.apiClient().login("01", "127.0.0.1", "02", mMobile, mLoginEt.getText().toString().substring(0, 6), uniqueCode)
        .observeOn(AndroidSchedulers.mainThread()).subscribe(envelope -> {
      mLoadingDialog.dismiss();
      // On ret 200 the session is stored in currentUser, the mobile and several preference flags
      // are saved, a ProgressEvent is posted on EventBus and the dialog closes; any other ret
      // shows the server message.
      if (envelope.ret() == 200) {
        if ("1".equals(envelope.isFirstLogin()))
          mEnvironment.sharedPreferences()
              .edit()
              .putBoolean("com.longshine.is_register", true)
              .apply();
        mEnvironment.currentUser().login(envelope.user(), envelope.accessToken(), envelope.refreshToken());
        Toasty.success(getContext(), "登录成功", Toast.LENGTH_SHORT).show();
        PreferenceUtil.save(getContext(), "com.longshine.id", mMobile);
        PreferenceUtil.save(getContext(), "com.longshine.cust_id", envelope.user().custId());
        ApplicationUtils.setAlias(getContext(), mMobile);
        // is_register is also set when this mobile matches the stored register_phone value.
        if (mMobile.equals(PreferenceUtil.getStr(getContext(), "com.longshine.register_phone"))) {
          PreferenceUtil.save(getContext(), "com.longshine.is_register", true);
        }

        PreferenceUtil.save(getContext(), "com.longshine.is_first", true);

        EventBus.getDefault().post(new ProgressEvent(3));
        dismiss();
      }  else {
        Toasty.error(getContext(), envelope.msg(), Toast.LENGTH_SHORT).show();
      }
    }, error -> {
      // Shows the ApiException's message when it has one, otherwise the default failure text; the
      // loading dialog is dismissed on this path too.
      try {
        String result = "登录失败";
        if (error instanceof ApiException && !TextUtils.isEmpty(((ApiException) error).errorEnvelope().errorMessage()))
          result = ((ApiException) error).errorEnvelope().errorMessage();
        mLoadingDialog.dismiss();
        Toasty.error(getContext(), result, Toast.LENGTH_SHORT).show();
      } catch (Exception e) {
        e.printStackTrace();
      }
    });
  }

  private void initTimer(int futureTime) {
    // Cancelling first stops two timers from writing to mCountTv.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    mCountTv.setEnabled(false);
    timer = new CountDownTimer(futureTime, 1000) {
      @Override
      public void onTick(long millisUntilFinished) {
        // Shows whole seconds left: 45300 ms left gives 45.
        mCountTv.setText(getString(R.string.verification_time, millisUntilFinished / 1000 + ""));
      }

      @Override
      public void onFinish() {
        // When the countdown ends, the label offers resend and becomes clickable again.
        mCountTv.setText("再次发送");
        mCountTv.setEnabled(true);
      }
    };
    timer.start();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancelling stops further tick and finish callbacks from reaching mCountTv after the fragment
    // is destroyed.
    if (timer != null) timer.cancel();
    mLoadingDialog.dismiss();
  }
}
