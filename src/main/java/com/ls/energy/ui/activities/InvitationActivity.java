/*
 * Shows an invitation poster and shares an invitation link to WeChat, WeChat Moments, Weibo or QQ
 * through the Umeng share SDK. Each start asks the view model for share data. The result sizes and
 * loads the poster, stores the title, link and description used by every later share, and adds a
 * top-bar button opening the activity rules in WebViewActivity when an activity link exists. Share
 * buttons all go through shareByUmeng, which does nothing until a link has been stored, and
 * shareListener reports outcomes as toasts.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.TypeConversionUtils;
import com.ls.energy.models.ShareResult;
import com.ls.energy.viewmodels.InvitationViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

@RequiresActivityViewModel(InvitationViewModel.ViewModel.class)
public class InvitationActivity extends BaseActivity<InvitationViewModel.ViewModel> {

    @BindView(R.id.topbar) QMUITopBarLayout topBar;
    @BindView(R.id.image) SimpleDraweeView image;
    /**
     * title, url and description stay null until onShareSuccess fills them; an empty url is what
     * blocks sharing.
     */
    private String title;
    private String url;
    private String description;

    private UMShareListener shareListener = new UMShareListener() {
        @Override public void onStart(SHARE_MEDIA share_media) {
        }

        @Override public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(InvitationActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Only failures whose message contains the "app not installed" text get a toast,
            // naming the missing app for WeChat (both targets), QQ or Weibo; other errors and
            // other platforms show nothing.
            if (throwable.getMessage().contains("没有安装应用")) {        //分享不成功
                if (share_media.equals(SHARE_MEDIA.WEIXIN) ||
                        share_media.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    Toast.makeText(InvitationActivity.this, "您还未下载微信", Toast.LENGTH_SHORT).show();
                } else if (share_media.equals(SHARE_MEDIA.QQ)) {
                    Toast.makeText(InvitationActivity.this, "您还未下载QQ", Toast.LENGTH_SHORT).show();
                } else if (share_media.equals(SHARE_MEDIA.SINA)) {
                    Toast.makeText(InvitationActivity.this, "您还未下载微博", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(InvitationActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_);
        ButterKnife.bind(this);
        topBar.setTitle("邀请有礼");
        topBar.addLeftBackImageButton().setOnClickListener(v -> back());

        viewModel.outputs.shareSuccess().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onShareSuccess);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so the share data and poster are requested again whenever the
        // user returns to this screen.
        viewModel.inputs.start();
    }

    private void onShareSuccess(ShareResult result) {
        int picWidth = TypeConversionUtils.toInt(result.getPicWidth());
        int picHeight = TypeConversionUtils.toInt(result.getPicHeight());
        int width = QMUIDisplayHelper.getScreenWidth(this);
        double height = QMUIDisplayHelper.getScreenHeight(this) * 0.6;
        // The poster gets a fixed height, and its width keeps the picture's aspect ratio; it is
        // then centred with equal side margins. E.g. picWidth 750, picHeight 1500 and height 800.0
        // give w = 750/1500*800 = 400; with width 1080, p = (1080 - 400)/2 = 340.
        int w = (int) ((double) picWidth / picHeight * height);
        int p = (width - w) / 2;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, (int) height);
        params.setMargins(p, QMUIDisplayHelper.dpToPx(80), p, 0);
        image.setLayoutParams(params);
        image.setImageURI(result.getImgUrl());
        title = result.getTitle();            //分享标题
        url = result.getInviteUrl();        //分享链接
        description = result.getDesc();   //分享描述

        // The rules button is added only when an activity URL is present, and its click opens that
        // URL with the title "活动详情".
        if (!TextUtils.isEmpty(result.getActUrl())) {           //活动按钮
            topBar.removeAllRightViews();
            topBar.addRightTextButton("活动说明", R.id.topbar_right_invitation_button).setOnClickListener(v -> {
                startActivityWebActivity(result.getActUrl(), "活动详情");
            });
        }
    }

    @OnClick(R.id.share_friends) void friendsClick() {
        shareByUmeng(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.share_circle) void circleClick() {
        shareByUmeng(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.share_microblog) void microblogClick() {
        shareByUmeng(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.share_qq) void qqClick() {
        shareByUmeng(SHARE_MEDIA.QQ);
    }

    private void shareByUmeng(SHARE_MEDIA share_media) {
        // Taps before the share data has loaded, or when it carried no invite link, are ignored.
        if (TextUtils.isEmpty(url)) return;
        // The thumbnail is the bundled share icon, compressed as PNG; the shared page is the
        // stored invite link with the stored title and description.
        UMImage image = new UMImage(this, R.mipmap.icon_share);
        image.compressFormat = Bitmap.CompressFormat.PNG;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(image);                        //缩略图
        web.setDescription(description);            //描述
        new ShareAction(InvitationActivity.this).setPlatform(share_media).withMedia(web).
                setCallback(shareListener).share();
    }

    private void startActivityWebActivity(String url, String title) {
        Intent intent = new Intent(this, WebViewActivity.class);
        // WebViewActivity is given the parsed URL string and the toolbar title under these two
        // keys.
        intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
                .putExtra("com.longshine.intent_toolbar_title", title);
        startActivity(intent);
    }

}
