/*
 * Shows the user's verification state for three steps (the ID card, the driver licence and a live
 * face check) and turns taps on each row into the next action. newInstance() puts an AuthStatus
 * into the arguments. onCreateView() binds the views with ButterKnife, reads the status back and
 * styles each row from its status codes, and onDestroyView() releases the binding. Taps on the ID
 * and driver rows post a NoticeEvent on the default EventBus, while a tap on the live row starts
 * the face liveness activity. The steps are gated in order: the driver step needs the ID card
 * under review or verified, and the face step needs the same of the driver licence.
 */
package com.ls.energy.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.ls.android.ui.event.NoticeEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.utils.Secrets;
import com.ls.energy.models.AuthStatus;
import com.ls.energy.ui.activities.FaceLivenessExpActivity;
import com.ls.energy.viewmodels.outputs.AuthListFragmentViewModel;

import org.greenrobot.eventbus.EventBus;

@RequiresFragmentViewModel(AuthListFragmentViewModel.ViewModel.class)
public class AuthListFragment extends BaseFragment<AuthListFragmentViewModel.ViewModel> {

    Unbinder unbinder;
    @BindView(R.id.id_status)
    TextView mIdStatus;
    @BindView(R.id.id_out_date)
    TextView mIdOutDate;
    @BindView(R.id.id_status_icon)
    ImageView mIdStatusIcon;
    @BindView(R.id.driver_status)
    TextView mDriverStatus;
    @BindView(R.id.driver_out_date)
    TextView mDriverOutDate;
    @BindView(R.id.driver_status_icon)
    ImageView mDriverStatusIcon;
    @BindView(R.id.live_status)
    TextView mLiveStatus;
    @BindView(R.id.live_status_icon)
    ImageView mLiveStatusIcon;

    /**
     * Captured in onCreateView and used for colors, toasts and the face intent, so it is null
     * until the view has been created.
     */
    private Activity mActivity;
    /**
     * Read from the arguments in onCreateView; it is null when no arguments were set, and then the
     * rows keep their layout defaults.
     */
    private AuthStatus mAuthStatus;

    /**
     * The bundle key must match the one read in onCreateView, or the fragment shows no status.
     */
    @NonNull
    public static AuthListFragment newInstance(AuthStatus authStatus) {
        final AuthListFragment fragment = new AuthListFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelable("argument_auth_status", authStatus);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mActivity = getActivity();
        View rootView = inflater.inflate(R.layout.fragment_auth_list, container, false);
        // Binding has to happen before the set*View calls, which write to the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        mAuthStatus = getArguments() != null
                ? getArguments().getParcelable("argument_auth_status") : null;
        if (mAuthStatus != null) {
            setIdView();
            setDriverView();
            setFaceView();
        }

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Styles the ID row from the card's certStatus. Codes "04" and "05" ask for a re-upload, and
     * "05" also reveals the expiry label. A missing card or any unknown code falls back to the
     * first-upload prompt. "02" and "03" keep the layout's text color, because only the upload
     * cases set it.
     */
    private void setIdView() {
        if (mAuthStatus.idCard() == null) {
            mIdStatus.setBackgroundResource(R.drawable.button_auth_green);
            mIdStatus.setText("去上传");
            mIdStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
        } else {
            switch (mAuthStatus.idCard().certStatus()) {
                case "02": // 审核中
                    mIdStatus.setBackgroundResource(R.drawable.button_auth_gray);
                    mIdStatus.setText("审核中");
                    break;
                case "03": // 认证成功
                    // Verified: when isAllComplete() returns true the button reads as a gray
                    // success label; otherwise the button is hidden and the check icon is shown
                    // instead.
                    if (mAuthStatus.isAllComplete()) {
                        mIdStatus.setBackgroundResource(R.drawable.button_auth_gray);
                        mIdStatus.setText("认证成功");
                    } else {
                        mIdStatusIcon.setVisibility(View.VISIBLE);
                        mIdStatus.setVisibility(View.GONE);
                    }
                    break;
                case "04": // 认证失败
                    mIdStatus.setBackgroundResource(R.drawable.button_auth_green);
                    mIdStatus.setText("重新上传");
                    mIdStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    break;
                case "05": // 过期
                    mIdOutDate.setVisibility(View.VISIBLE);
                    mIdStatus.setBackgroundResource(R.drawable.button_auth_green);
                    mIdStatus.setText("重新上传");
                    mIdStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    break;
                default:
                    mIdStatus.setBackgroundResource(R.drawable.button_auth_green);
                    mIdStatus.setText("去上传");
                    mIdStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    break;
            }
        }
    }

    /**
     * Same code mapping as setIdView, applied to the driver licence row and its own expiry label
     * and icon.
     */
    private void setDriverView() {
        if (mAuthStatus.dCard() == null) {
            mDriverStatus.setBackgroundResource(R.drawable.button_auth_green);
            mDriverStatus.setText("去上传");
            mDriverStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
        } else {
            switch (mAuthStatus.dCard().certStatus()) {
                case "02": // 审核中
                    mDriverStatus.setBackgroundResource(R.drawable.button_auth_gray);
                    mDriverStatus.setText("审核中");
                    break;
                case "03": // 认证成功
                    if (mAuthStatus.isAllComplete()) {
                        mDriverStatus.setBackgroundResource(R.drawable.button_auth_gray);
                        mDriverStatus.setText("认证成功");
                    } else {
                        mDriverStatusIcon.setVisibility(View.VISIBLE);
                        mDriverStatus.setVisibility(View.GONE);
                    }
                    break;
                case "04": // 认证失败
                    mDriverStatus.setBackgroundResource(R.drawable.button_auth_green);
                    mDriverStatus.setText("重新上传");
                    mDriverStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    break;
                case "05": // 过期
                    mDriverOutDate.setVisibility(View.VISIBLE);
                    mDriverStatus.setBackgroundResource(R.drawable.button_auth_green);
                    mDriverStatus.setText("重新上传");
                    mDriverStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    break;
                default:
                    mDriverStatus.setBackgroundResource(R.drawable.button_auth_green);
                    mDriverStatus.setText("去上传");
                    mDriverStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                    break;
            }
        }
    }

    /**
     * Styles the live row from isCheckPic, a string code where "0" means not uploaded, "1" passed
     * and "2" under review. Unlike the card rows, an unknown code leaves the row as the layout
     * drew it rather than falling back to the upload prompt.
     */
    private void setFaceView() {
        switch (mAuthStatus.isCheckPic()) {
            case "0": // 未上传
                mLiveStatus.setBackgroundResource(R.drawable.button_auth_green);
                mLiveStatus.setText("去上传");
                mLiveStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.colorAccent));
                break;
            case "1": // 成功
                if (mAuthStatus.isAllComplete()) {
                    mLiveStatus.setBackgroundResource(R.drawable.button_auth_gray);
                    mLiveStatus.setText("认证成功");
                } else {
                    mLiveStatusIcon.setVisibility(View.VISIBLE);
                    mLiveStatus.setVisibility(View.GONE);
                }
                break;
            case "2": // 审核
                mLiveStatus.setBackgroundResource(R.drawable.button_auth_gray);
                mLiveStatus.setText("审核中");
                break;
            default:
                break;
        }
    }

    /**
     * Only a missing card or a status other than "02" and "03" posts the ID-card event; for
     * example, "04" or "05" re-opens the upload, while taps during review or after success do
     * nothing.
     */
    @OnClick(R.id.layout_auth_id)
    public void onIdClick() {
        if (mAuthStatus.idCard() == null) {
            EventBus.getDefault().post(new NoticeEvent(NoticeEvent.CODE_ID_CARD, mAuthStatus));
        } else {
            switch (mAuthStatus.idCard().certStatus()) {
                case "02": // 审核中
                case "03": // 认证成功
                    break;
                default:
                    EventBus.getDefault().post(new NoticeEvent(NoticeEvent.CODE_ID_CARD, mAuthStatus));
                    break;
            }
        }
    }

    /**
     * The driver step opens only when the ID card is under review or verified, both for a first
     * upload and for a re-upload after a "04" or "05" status; a driver card in "02" or "03"
     * ignores the tap.
     */
    @OnClick(R.id.two_side_driver)
    public void onDriverClick() {
        if (mAuthStatus.dCard() == null) {
            // A missing ID card maps to an empty status, which fails the check and shows the tip
            // instead of posting.
            String idCertStatus = mAuthStatus.idCard() != null ? mAuthStatus.idCard().certStatus() : "";
            if (idCertStatus.equals("02") || idCertStatus.equals("03")) {
                EventBus.getDefault().post(new NoticeEvent(NoticeEvent.CODE_DRIVER_LICENSE, mAuthStatus));
            } else {
                Toast.makeText(mActivity, R.string.auth_no_id_tip, Toast.LENGTH_SHORT).show();
            }
        } else {
            switch (mAuthStatus.dCard().certStatus()) {
                case "02": // 审核中
                case "03": // 认证成功
                    break;
                default:
                    String idCertStatus = mAuthStatus.idCard() != null ? mAuthStatus.idCard().certStatus() : "";
                    if (idCertStatus.equals("02") || idCertStatus.equals("03")) {
                        EventBus.getDefault().post(new NoticeEvent(NoticeEvent.CODE_DRIVER_LICENSE, mAuthStatus));
                    } else {
                        Toast.makeText(mActivity, R.string.auth_no_id_tip, Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    /**
     * Acts only when isFaceFail() returns true. A missing driver licence, or one not in "02" or
     * "03", shows the tip. Otherwise the face SDK is initialized with the values from
     * Secrets.Face, and then the liveness activity starts with the ID card's name and number as
     * extras.
     */
    @OnClick(R.id.layout_auth_live)
    public void onLiveClick() {
        // 如果审核通过，不能修改
        if (mAuthStatus.isFaceFail()) {
            // 如果未认证驾驶证
            if (mAuthStatus.dCard() == null) {
                Toast.makeText(mActivity, R.string.auth_no_driver_tip, Toast.LENGTH_SHORT).show();
            } else { // 如果已经认证，则验证是否成功
                if (mAuthStatus.dCard() != null) {
                    String driverCertStatus = mAuthStatus.dCard().certStatus();
                    if (!driverCertStatus.equals("02") && !driverCertStatus.equals("03")) {
                        Toast.makeText(mActivity, R.string.auth_no_driver_tip, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                FaceSDKManager.getInstance().initialize(getActivity(), Secrets.Face.licenseID, Secrets.Face.licenseFileName);
                Intent faceLivenessIntent = new Intent(mActivity, FaceLivenessExpActivity.class);
                faceLivenessIntent.putExtra("com.longshine.name", mAuthStatus.idCard().custName());
                faceLivenessIntent.putExtra("com.longshine.number", mAuthStatus.idCard().certNo());
                startActivity(faceLivenessIntent);
                // Finishing the host activity removes this screen from the back stack, so
                // returning from the liveness screen does not land here.
                mActivity.finish();
            }
        }
    }
}
