/*
 * Vertical view that inflates view_banner, binds a ConvenientBanner and fills it from a list of
 * banner entries. setBanner wires up the pages, a two-image page indicator aligned right, and a
 * click handler that opens WebViewActivity with the clicked entry's link. The inner holder builds
 * each page as a Fresco drawee and loads the entry's image URL into it. Every setBanner call ends
 * by calling startTurning with 5000L.
 */
package com.ls.energy.ui.controller.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Home;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.views.banner.ConvenientBanner;
import com.ls.energy.ui.views.banner.Holder;

import java.util.List;

public class BannerView extends LinearLayout {
    @BindView(R.id.convenientBanner)
    ConvenientBanner<Home.Banner> mConvenientBanner;

    public BannerView(Context context, AttributeSet set) {
        super(context, set);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.window_background);
        inflate(getContext(), R.layout.view_banner, this);
        ButterKnife.bind(this);
    }

    public void setBanner(List<Home.Banner> images) {
        // Each page gets a fresh holder from the lambda; the same images list feeds both the pages
        // and the click handler.
        mConvenientBanner.setPages(() -> new NetworkImageViewHolder(getContext()), images)
                .setPageIndicator(new int[]{R.mipmap.banner_point, R.mipmap.banner_point_press})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                .setOnItemClickListener((position1) -> {
                    // A click does nothing when the list is empty or the clicked entry's linkUrl
                    // is null or empty, so such entries are display-only.
                    if (!ListUtils.isEmpty(images)) {
                        if (!TextUtils.isEmpty(images.get(position1).linkUrl())) {
                            // The fixed string becomes the toolbar title extra.
                            startActivityWebActivity(images.get(position1).linkUrl(), "活动");
                        }
                    }

                });
        mConvenientBanner.startTurning(5000L);
    }

    private void startActivityWebActivity(String url, String name) {
        // The URL goes through Uri.parse and back to a string before it is stored under the URL
        // extra key.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", name);
        this.getContext().startActivity(intent);
    }

    private class NetworkImageViewHolder extends LinearLayout implements Holder<Home.Banner> {

        private SimpleDraweeView mSimpleDraweeView;

        public NetworkImageViewHolder(Context context, AttributeSet set) {
            super(context, set);
            init();
        }

        /**
         * setBanner uses this constructor; all layout work happens in createView instead.
         */
        public NetworkImageViewHolder(Context context) {
            super(context);
        }

        @Override
        public View createView(Context context) {
            // 设置图片布局样式
            setOrientation(VERTICAL);
            setBackgroundResource(R.color.window_background);
            // Inflates into this holder and keeps the drawee for UpdateUI, so createView must run
            // before UpdateUI.
            View view = inflate(getContext(), R.layout.view_fresco, this);
            mSimpleDraweeView = view.findViewById(R.id.img);
            return view;
        }

        @Override
        public void UpdateUI(Context context, final int position, Home.Banner data) {
            // 数据绑定
            mSimpleDraweeView.setController(FrescoUtil.createController(data.imgUrl()));
        }

        private void init() {
        }
    }
}
