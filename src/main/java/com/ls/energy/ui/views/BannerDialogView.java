/*
 * A DialogFragment showing an auto-scrolling banner of Home.Banner items, passed in its arguments
 * under "images", over a transparent, undimmed window. Tapping a page that has a link opens a web
 * activity chosen by the page type. The close image dismisses the dialog. show is overridden: it
 * sets DialogFragment's private shown-state fields by reflection, then adds the fragment with a
 * state-loss-tolerant commit, but only when it is neither attached nor already present under the
 * same tag.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Home;
import com.ls.energy.ui.activities.GroupBuyWebActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.views.banner.ConvenientBanner;
import com.ls.energy.ui.views.banner.Holder;

import java.lang.reflect.Field;
import java.util.List;

public class BannerDialogView extends DialogFragment {
    @BindView(R.id.banner)
    ConvenientBanner<Home.Banner> mConvenientBanner;
    @BindView(R.id.close_image_ivew)
    ImageView closeImageIvew;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_banner_dialog, container);
        //去边框
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        ButterKnife.bind(this, view);
        // Without arguments, the banner gets no pages and no click handling.
        Bundle arguments = getArguments();
        if (arguments != null) {
            List<Home.Banner> parcelableArrayList = arguments.getParcelableArrayList("images");
            // Each page gets a fresh NetworkImageViewHolder. Two indicator images mark the
            // inactive and active page dots.
            mConvenientBanner.setPages(() -> new NetworkImageViewHolder(getContext()), parcelableArrayList)
                    .setPageIndicator(new int[]{R.mipmap.banner_point, R.mipmap.banner_point_press})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                    .setOnItemClickListener(position -> {
                        // Pages with an empty link are ignored. The list check also protects the
                        // get(position) calls below.
                        if (!ListUtils.isEmpty(parcelableArrayList) && !TextUtils.isEmpty(parcelableArrayList.get(position).linkUrl())) {
                            // Types "1" and "2" both open GroupBuyWebActivity. Any other type,
                            // including null, opens WebViewActivity, in every case with the link
                            // as URL and imgName as the toolbar title.
                            if ("1".equals(parcelableArrayList.get(position).type())) {
                                startGroupBuyWebActivity(parcelableArrayList.get(position).linkUrl(), parcelableArrayList.get(position).imgName());
                            } else if ("2".equals(parcelableArrayList.get(position).type())) {
                                startGroupBuyWebActivity(parcelableArrayList.get(position).linkUrl(), parcelableArrayList.get(position).imgName());
                            } else {
                                startActivityWebActivity(parcelableArrayList.get(position).linkUrl(), parcelableArrayList.get(position).imgName());
                            }
                        }
                    });
        }
        return view;
    }

    /**
     * Auto-turning runs only while the fragment is resumed. It starts here with a 5000 ms interval
     * and stops in onPause, so the banner does not keep flipping pages in the background.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始自动翻页
        mConvenientBanner.startTurning(5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止翻页
        mConvenientBanner.stopTurning();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing FLAG_DIM_BEHIND keeps the screen behind the banner at full brightness.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Both launchers put the URL and title under the same extra keys and differ only in the
     * activity class.
     */
    private void startActivityWebActivity(String url, String toolbarTitle) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", toolbarTitle);
        getContext().startActivity(intent);
    }

    private void startGroupBuyWebActivity(String url, String toolbarTitle) {
        Intent intent = new Intent(getContext(), GroupBuyWebActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", toolbarTitle);
        getContext().startActivity(intent);
    }

    @OnClick(R.id.close_image_ivew)
    void closeClick() {
        // Dismisses through the dialog itself, not through DialogFragment.dismiss.
        getDialog().dismiss();
    }


    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        //反射设置父类的显示状态
        setSuperField("mDismissed", false);
        setSuperField("mShownByMe", true);
        // For example, a second show with the same tag right after the first finds the fragment
        // via findFragmentByTag, so nothing is added twice. executePendingTransactions makes the
        // first add visible at once, and commitAllowingStateLoss avoids an exception when the
        // state is already saved.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!isAdded() && fragmentManager.findFragmentByTag(tag) == null) {
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
    }

    /**
     * The field is looked up on the direct superclass of the runtime class, which for
     * BannerDialogView is DialogFragment. Any failure, such as a missing field, is only printed,
     * and show continues.
     */
    private void setSuperField(String name, Object object) {
        try {
            Field field = getClass().getSuperclass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(this, object);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the dialog fragment.
     */
    private class NetworkImageViewHolder extends LinearLayout implements Holder<Home.Banner> {
        private SimpleDraweeView mSimpleDraweeView;

        private void init() {

        }

        public NetworkImageViewHolder(Context context) {
            super(context);
        }

        public NetworkImageViewHolder(Context context, AttributeSet attrs) {
            super(context, attrs);
            init();
        }

        /**
         * Inflates view_fresco into the holder itself using its own context, not the argument.
         * inflate then returns this holder, which becomes the page view.
         */
        @Override
        public View createView(Context context) {
            setOrientation(VERTICAL);
            setBackgroundResource(R.color.transparent);
            View view = inflate(getContext(), R.layout.view_fresco, this);
            mSimpleDraweeView = view.findViewById(R.id.img);
            return view;
        }

        @Override
        public void UpdateUI(Context context, int position, Home.Banner data) {
            mSimpleDraweeView.setController(FrescoUtil.createController(data.imgUrl()));
        }
    }
}
