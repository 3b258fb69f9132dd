/*
 * Runs a two-step identity check. From the step argument it puts either an ID-card view or a
 * driver view into the content frame, and both views call back into auth(). auth() shows the
 * loading dialog, stores the entered name and number, and passes the parameters to the view model.
 * The view model's success and error streams, subscribed in onCreateView, dismiss that dialog and
 * then do one of three things: advance from the ID step to the driver step, open face liveness, or
 * route to the main, deposit or identity screen. mStep and mAuthStatus, read from the arguments,
 * are the state these branches consult.
 */
package com.ls.energy.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ls.energy.R;
import com.ls.energy.libs.AuthCallBack;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.Secrets;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.services.AuthParams;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.FaceLivenessExpActivity;
import com.ls.energy.ui.activities.IdentityAuthActivity;
import com.ls.energy.ui.activities.MenuDepositActivity;
import com.ls.energy.ui.views.AuthDriverView;
import com.ls.energy.ui.views.AuthIdCardView;
import com.ls.energy.viewmodels.IdentityAuthFragmentViewModel;

/**
 * 身份信息
 */
@RequiresFragmentViewModel(IdentityAuthFragmentViewModel.ViewModel.class)
public class IdentityAuthFragment extends BaseFragment<IdentityAuthFragmentViewModel.ViewModel> implements AuthCallBack {
  /**
   * Certificate codes compared with AuthStatus.certStatus(). Only "0" and "5" leave the driver
   * view's next label unchanged; any other status sets it to "提交".
   */
  public static final String CERT_TYPE_ID_AUTO = "0";
  public static final String CERT_TYPE_ID_PERSON = "1";
  public static final String CERT_TYPE_ID_FOREIGNER = "2";
  public static final String CERT_TYPE_DRIVER_AUTO = "3";
  public static final String CERT_TYPE_DRIVER_PERSON = "4";
  public static final String CERT_TYPE_LIVE = "5";
  /**
   * Values of the step argument. Anything other than CERT_STEP_ID, including null, shows the
   * driver view.
   */
  public static final String CERT_STEP_ID = "cert_step_id";
  public static final String CERT_STEP_DRIVER = "cert_step_driver";
  @BindView(R.id.content)
  FrameLayout content;
  @BindView(R.id.auth_step_line)
  View mStepLine;
  @BindView(R.id.auth_step_two)
  TextView mStepIcon;
  @BindView(R.id.auth_step_two_text)
  TextView mStepTv;
  /**
   * Kept from ButterKnife.bind so that onDestroyView can clear the bound views.
   */
  Unbinder unbinder;
  private AuthIdCardView mAuthIdCardView;
  private AuthDriverView mAuthDriverView;
  private Activity mActivity;
  /**
   * Name and number from the latest auth() call. idAuthSuccess prefills the driver view with them,
   * and they are passed to the liveness screen.
   */
  private String mIdNumber;
  private String mName;
  private AuthStatus mAuthStatus;
  private String mStep;

  /**
   * The step and status go into the arguments bundle, so they survive fragment recreation.
   * onCreateView reads them back under the same keys.
   */
  @NonNull
  public static IdentityAuthFragment newInstance(final String step, AuthStatus authStatus) {
    IdentityAuthFragment fragment = new IdentityAuthFragment();
    Bundle bundle = new Bundle();
    bundle.putString("argument_auth_step", step);
    bundle.putParcelable("argument_auth_status", authStatus);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_identity_auth, container, false);
    unbinder = ButterKnife.bind(this, view);
    mActivity = getActivity();
    // Both values fall back to null when there are no arguments; a null step selects the driver
    // view below.
    mAuthStatus = getArguments() != null ? getArguments().getParcelable("argument_auth_status") : null;
    mStep = getArguments() != null ? getArguments().getString("argument_auth_step") : null;
    // Empties the frame before one step view is added, so the frame holds only the current step.
    content.removeAllViews();
    if (IdentityAuthFragment.CERT_STEP_ID.equals(mStep)) {
      showIdCardView();
    } else {
      showDriverView();
    }
    // Success and error both arrive here after auth() passes parameters to the view model. Each
    // handler starts by dismissing the dialog that auth() showed.
    viewModel.outputs.authSuccess()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(authStatus -> authSuccess(authStatus));
    viewModel.errors.error()
            .compose(bindToLifecycle())
            .compose(Transformers.observeForUI())
            .subscribe(errorEnvelope -> authFail(errorEnvelope));
    return view;
  }

  private void showIdCardView() {
    mAuthIdCardView = new AuthIdCardView(mActivity);
    mAuthIdCardView.setAuthCallBack(this);
    // Without a driver step the ID view is the last step, so its button reads "提交".
    if (!isEnableDriver()) {
      mAuthIdCardView.setNextText("提交");
    }
    // When a dCard exists, its certNo and certStatus are handed to the ID view.
    if (mAuthStatus.dCard() != null) {
      mAuthIdCardView.setIdNumber(mAuthStatus.dCard().certNo(), mAuthStatus.dCard().certStatus());
    }
    // The step-two indicator stays grey on the ID step and is highlighted on the driver step.
    enableTwoStep(false);
    content.addView(mAuthIdCardView);
  }

  private void showDriverView() {
    mAuthDriverView = new AuthDriverView(mActivity);
    mAuthDriverView.setAuthCallBack(this);
    // Prefills the driver view with the idCard number and customer name already held in the
    // status.
    mAuthDriverView.setIdInfo(mAuthStatus.idCard().certNo(), mAuthStatus.idCard().custName());
    if (!CERT_TYPE_ID_AUTO.equals(mAuthStatus.certStatus()) && !CERT_TYPE_LIVE.equals(mAuthStatus.certStatus())) {
      mAuthDriverView.setNextText("提交");
    }
    enableTwoStep(true);
    content.addView(mAuthDriverView);
  }

  // The driver step is skipped while the driver card status is "02" or "03".
  private boolean isEnableDriver() {
    // With no dCard at all this returns true, so the driver step is offered.
    if (mAuthStatus.dCard() != null) {
      switch (mAuthStatus.dCard().certStatus()) {
        case "02":
        case "03":
          return false;
        default:
          return true;
      }
    }
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Fresco.getImagePipeline().clearMemoryCaches();
    // Only RESULT_OK results are handled. Each request code goes to the view that started that
    // capture, so a cancelled capture leaves both views unchanged.
    if (requestCode == AuthIdCardView.REQUEST_CODE_ID && resultCode == Activity.RESULT_OK) {
      mAuthIdCardView.dealResult(data);
    } else if (requestCode == AuthDriverView.REQUEST_CODE_DRIVER && resultCode == Activity.RESULT_OK) {
      mAuthDriverView.dealResult(data);
    }
  }

  private void authSuccess(AuthStatus authStatus) {
    loadDialog.dismiss();
    // Routing is decided by mStep, not by the returned status.
    if (CERT_STEP_ID.equals(mStep)) {
      idAuthSuccess(authStatus);
    } else {
      driverAuthSuccess(authStatus);
    }
  }

  private void idAuthSuccess(AuthStatus authStatus) {
    // The ID view is replaced in place by a new driver view rather than a new screen. The new view
    // is prefilled from the name and number of the last auth() call, not from the status's idCard.
    if (isEnableDriver()) {
      mAuthDriverView = null;
      content.removeAllViews();
      mAuthIdCardView = null;
      mAuthDriverView = new AuthDriverView(mActivity);
      mAuthDriverView.setAuthCallBack(this);
      mAuthDriverView.setIdInfo(mIdNumber, mName);
      if (!CERT_TYPE_ID_AUTO.equals(mAuthStatus.certStatus()) && !CERT_TYPE_LIVE.equals(mAuthStatus.certStatus())) {
        mAuthDriverView.setNextText("提交");
      }
      enableTwoStep(true);
      // Moving mStep here makes the next authSuccess go to driverAuthSuccess.
      mStep = CERT_STEP_DRIVER;
      content.addView(mAuthDriverView);
    } else {
      startResultActivity(authStatus);
    }
  }

  private void driverAuthSuccess(AuthStatus authStatus) {
    // If isCheckPic is "0", the face SDK is initialised with the Secrets.Face values, the liveness
    // screen opens with the stored name and number, and the host activity finishes. Any other
    // value goes to the result routing.
    if ("0".equals(mAuthStatus.isCheckPic())) {
      FaceSDKManager.getInstance().initialize(getActivity(), Secrets.Face.licenseID, Secrets.Face.licenseFileName);
      Intent intent = new Intent(getContext(), FaceLivenessExpActivity.class);
      intent.putExtra("com.longshine.name", mName);
      intent.putExtra("com.longshine.number", mIdNumber);
      startActivity(intent);
      mActivity.finish();
    } else {
      startResultActivity(authStatus);
    }
  }

  private void authFail(ErrorEnvelope errorEnvelope) {
    loadDialog.dismiss();
    // resultStatus chooses which photo is marked bad. "0" marks the ID back, "3" the ID front, "1"
    // or "2" the driver front, and "4" the driver back. An empty or other code only shows the msg
    // toast.
    if (!TextUtils.isEmpty(errorEnvelope.resultStatus())) {
      switch (errorEnvelope.resultStatus()) {
        case "0":
          mAuthIdCardView.backFail();
          break;
        case "1":
        case "2":
          mAuthDriverView.badFrontAdd();
          break;
        case "3":
          mAuthIdCardView.frontFail();
          break;
        case "4":
          mAuthDriverView.badBackAdd();
          break;
        default:
          break;
      }
    }
    Toast.makeText(getContext(), errorEnvelope.msg(), Toast.LENGTH_SHORT).show();
  }

  private void enableTwoStep(boolean enable) {
    // Returns early without a context, because every colour and drawable lookup below needs one.
    if (getContext() == null) return;
    mStepLine.setBackgroundResource(enable ? R.color.colorAccent : R.color.color_divider);
    mStepIcon.setBackground(ContextCompat.getDrawable(getContext(), enable ? R.drawable.time_line_circle : R.drawable.time_line_auth_circle_normal));
    mStepTv.setTextColor(ContextCompat.getColor(getContext(), enable ? R.color.colorAccent : R.color.order_gray_text));
  }

  /**
   * When isAllComplete() is true, a true depositStatus() resumes the main activity and a false one
   * opens the deposit screen. Otherwise IdentityAuthActivity is started again.
   */
  private void startResultActivity(AuthStatus authStatus) {
    if (authStatus.isAllComplete()) {
      if (viewModel.outputs.depositStatus()) {
        ApplicationUtils.resumeMainActivity(mActivity);
      } else {
        startMenuDepositActivity();
      }
    } else {
      startIdentityAuthActivity();
    }
  }

  /**
   * Both navigation helpers finish the host activity after starting the next one, so Back does not
   * return to this step.
   */
  private void startIdentityAuthActivity() {
    Intent intent = new Intent(mActivity, IdentityAuthActivity.class);
    startActivity(intent);
    TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
    mActivity.finish();
  }

  private void startMenuDepositActivity() {
    Intent intent = new Intent(mActivity, MenuDepositActivity.class);
    startActivity(intent);
    TransitionUtils.transition(mActivity, TransitionUtils.slideInFromRight());
    mActivity.finish();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound views, then dismisses a dialog that is still showing.
    unbinder.unbind();
    if (loadDialog.isShowing()) {
      loadDialog.dismiss();
    }
  }

  /**
   * Called by the step views through AuthCallBack. The name and number are stored before the
   * request, so a later success can reuse them.
   */
  @Override
  public void auth(AuthParams params) {
    loadDialog.show();
    mIdNumber = params.getIdNumber();
    mName = params.getName();
    viewModel.inputs.auth(params);
  }
}
