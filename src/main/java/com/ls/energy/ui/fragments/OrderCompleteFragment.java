/*
 * Shows a finished car order received as a Parcelable argument and offers a coupon share flow.
 * onCreateView builds a loading dialog, reads the order and draws it through initView, then
 * listens for the view model's initReceive result and its errors. Tapping the red icon calls
 * viewModel.initReceive with the order number, and so does confirming the SendRedDialog shown
 * after a payment. getInitReceive then closes the loading dialog and opens a share sheet built
 * from the order and the returned title. refreshData(CarOrderDetail) swaps in a new order and
 * redraws.
 */
package com.ls.energy.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.android.contract.OrderViewModels;
import com.ls.energy.R;
import com.ls.energy.libs.BaseOrderFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.models.CarLongOrderDetail;
import com.ls.energy.models.CarOrderDetail;
import com.ls.energy.models.CommonResult;
import com.ls.energy.models.ShareResult;
import com.ls.energy.ui.views.SendRedDialog;
import com.ls.energy.ui.views.ShareBottomDialog;
import com.ls.energy.ui.views.ShareCenterDialog;
import com.ls.energy.ui.views.order.UsingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresFragmentViewModel(OrderViewModels.OrderCompleteViewModel.class)
public class OrderCompleteFragment extends BaseOrderFragment<OrderViewModels.OrderCompleteViewModel> {


    @BindView(R.id.iv_send_red_icon)
    SimpleDraweeView mIvSendRed;
    @BindView(R.id.cpn_tip)
    TextView mCpnTip;
    @BindView(R.id.topBar)
    QMUITopBarLayout mTopBarLayout;

    @BindView(R.id.using_view)
    UsingView mUsingView;

    /**
     * Order being shown, set from the arguments or refreshData; the click and result handlers read
     * it without a null check.
     */
    private CarOrderDetail mDetail;
    private MaterialDialog mLoadingDialog;
    private ShareBottomDialog mBottomDialog;
    private Activity mActivity;
    private ShareResult mShareResult;

    @NonNull
    public static OrderCompleteFragment newInstance(CarOrderDetail detail) {
        OrderCompleteFragment fragment = new OrderCompleteFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.longshine.order", detail);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mActivity = getActivity();
        final View view = inflater.inflate(R.layout.fragment_order_complete, container, false);
        ButterKnife.bind(this, view);

        // Indeterminate progress dialog shown while an icon-triggered initReceive is pending;
        // onError, getInitReceive and onDestroy cancel it only if it is showing.
        mLoadingDialog = new MaterialDialog.Builder(getContext())
                .progress(true, 15, true)
                .content(R.string.loading)
                .build();
        mTopBarLayout.addLeftBackImageButton().setOnClickListener(v -> mActivity.finish());

        // Without arguments or an order, the view stays undrawn, but the streams below are still
        // subscribed.
        if (getArguments() != null) {
            mDetail = getArguments().getParcelable("com.longshine.order");
            if (mDetail != null){
                initView();
            }
        }

        viewModel.outputs.initReceiveSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> getInitReceive(result));

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> onError(s));


        return view;
    }

    private void onError(String s) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }
        Toasty.error(getContext(), s).show();
    }

    /**
     * A new ShareBottomDialog is built for each result, using the order's activity URL and win
     * detail with result.data() as the title; it is separate from the cached mBottomDialog that
     * onDestroy dismisses.
     */
    private void getInitReceive(CommonResult result) {
        if (mLoadingDialog.isShowing()) {
            mLoadingDialog.cancel();
        }
        ShareResult shareResult = new ShareResult();
        shareResult.setInviteUrl(mDetail.getCouponActUrl());
        shareResult.setTitle(result.data());
        shareResult.setDesc(mDetail.getWinDetail());
        ShareBottomDialog dialog = new ShareBottomDialog(mActivity, shareResult);
        dialog.show();
    }

    private void initView() {
        // The status must be non-null, because switching on a null String throws
        // NullPointerException. Each of the three listed codes sets its own title, and any other
        // code keeps the current title.
        final String status = mDetail.getOrderStatus();
        switch (status) {
            case "05":
                mTopBarLayout.setTitle("待支付");
                break;
            case "06":
                mTopBarLayout.setTitle("交易完成");
                break;
            case "07":
                mTopBarLayout.setTitle("待评论");
                break;
            default:
                break;
        }

        mUsingView.setCompleteView(mDetail);

        // The coupon tip is hidden when the send text is null or empty.
        if (TextUtils.isEmpty(mDetail.getCpnSendText())){
            mCpnTip.setVisibility(View.GONE);
        }else{
            mCpnTip.setText(mDetail.getCpnSendText());
            mCpnTip.setVisibility(View.VISIBLE);
        }
        setupSendRedView();
    }

    private void getShareSuccess(final ShareResult o) {
        mShareResult = o;
        if ("06".equals(mDetail.getOrderStatus()) || "07".equals(mDetail.getOrderStatus())){
            mTopBarLayout.addRightImageButton(R.mipmap.icon_order_share, R.id.toolbar_right_share_button)
                    .setOnClickListener(v -> showShareBottomDialog());
        }

        if (PreferenceUtil.getBoolean(mActivity, "com.longshine.is_pay_finish")){
            final ShareCenterDialog dialog = new ShareCenterDialog (mActivity);
            dialog.setCallBack(() -> showShareBottomDialog());
            dialog.show();
            PreferenceUtil.save(mActivity, "com.longshine.is_pay_finish", false);
        }
    }


    private void setupSendRedView(){
        // The red icon appears only when both the icon URL and the activity URL are present;
        // tapping it leads to getInitReceive, which shares that activity URL.
        if (!TextUtils.isEmpty(mDetail.getShowIconURL()) && !TextUtils.isEmpty(mDetail.getCouponActUrl())){
            mIvSendRed.setVisibility(View.VISIBLE);
            mIvSendRed.setImageURI(FrescoUtil.createNetUri(mDetail.getShowIconURL()));
        }else{
            mIvSendRed.setVisibility(View.GONE);
        }
        if (!mDetail.isShowWin()){
            return;
        }
        // The is_pay_finish preference works as a one-shot flag: the dialog shows only while it is
        // set, and it is cleared at once so a later redraw, e.g. from refreshData, does not show
        // it again.
        if (PreferenceUtil.getBoolean(mActivity, "com.longshine.is_pay_finish")){
            final SendRedDialog dialog = new SendRedDialog(mActivity, mDetail);
            dialog.show();
            // Confirming makes the same initReceive call as the icon tap but opens no loading
            // dialog, which is why getInitReceive checks isShowing before cancelling.
            dialog.setClicklistener(new SendRedDialog.ClickListenerInterface() {
                @Override
                public void doConfirm() {
                    viewModel.initReceive(mDetail.getOrderNo());
                }
            });
            PreferenceUtil.save(mActivity, "com.longshine.is_pay_finish", false);
        }
    }

    private void showShareBottomDialog() {
        // Created on first use and reused afterwards.
        if (mBottomDialog == null) {
            mBottomDialog = new ShareBottomDialog(mActivity, mShareResult);
        }
        mBottomDialog.show();
    }



    @OnClick(R.id.iv_send_red_icon)
    public void showSendRedPackDialog(){
        // The showing loading dialog acts as a guard: taps are ignored while a request is pending,
        // until getInitReceive or onError cancels it.
        if (!mLoadingDialog.isShowing()){
            mLoadingDialog.show();
            viewModel.initReceive(mDetail.getOrderNo());
        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        // mBottomDialog exists only after the cached share sheet was opened; mLoadingDialog is
        // created unconditionally in onCreateView.
        if (mBottomDialog != null) {
            mBottomDialog.dismiss();
        }
        if (mLoadingDialog.isShowing()){
            mLoadingDialog.cancel();
        }
    }

    @Override
    public void refreshData(CarOrderDetail p) {
        // A null order is ignored and the current view is kept.
        if (p != null){
            mDetail = p;
            initView();
        }
    }

    @Override
    public void refreshData(CarLongOrderDetail.DataBean p) {

    }

}
