/*
 * Shows an identity-photo style picture inside a frame whose height is always its width divided by
 * 1.67, with an optional retry overlay. After the first layout pass, a one-shot listener resizes
 * the photo and retry children to the frame's measured size. setResPic shows a drawable resource
 * and clears hasImg. setFilePic sets hasImg, drops Fresco's memory-cached copy for the file,
 * starts a background compression that overwrites that file, and immediately shows the file
 * through a content-resolver stream.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class AuthenticationPhotoView extends FrameLayout {
    /**
     * This is true only after setFilePic and false after setResPic, and callers read it through
     * isHasImg to learn whether a real photo was chosen.
     */
    private boolean hasImg;

    @BindView(R.id.photo_view)
    SimpleDraweeView photoView;
    @BindView(R.id.retry_view)
    FrameLayout retryView;

    /**
     * One shared params instance is given to both children, so both always end up with the same
     * width and height.
     */
    private FrameLayout.LayoutParams mParams;

    public AuthenticationPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_authentication_photo, this);
        ButterKnife.bind(this);
        mParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The measured size is only known after layout. The listener copies it into the children
        // and then removes itself, so later layout passes keep that first size.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mParams.width = getMeasuredWidth();
                mParams.height = getMeasuredHeight();
                photoView.setLayoutParams(mParams);
                retryView.setLayoutParams(mParams);
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    public void setResPic(@DrawableRes int resId) {
        photoView.setScaleType(ImageView.ScaleType.FIT_XY);
        hasImg = false;
        photoView.setBackgroundResource(resId);
    }

    public void setFilePic(String path) {
        hasImg = true;
        Uri uri = FrescoUtil.createSDCardUri(path);
        // The file at this path is about to be overwritten with a compressed copy, so any Fresco
        // memory-cache entry for this URI is evicted.
        Fresco.getImagePipeline().evictFromMemoryCache(uri);
        // compress the picture in the background and write it back over the original file
        Observable.just(path).observeOn(Schedulers.io())
                .map(s -> {
                    try {
                        // Luban writes a compressed copy to a separate file, which is then copied
                        // over the original path and deleted. On an IOException the error is only
                        // printed and the original file stays as it was.
                        File file = Luban.with(getContext()).get(s);
                        FileUtils.copyFile(file.getAbsolutePath(), path);
                        file.delete();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return "";
                }).observeOn(AndroidSchedulers.mainThread()).subscribe();
        // The display below runs right away on the calling thread and does not wait for the
        // background compression.
        photoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        InputStream open = null;
        try {
            open = getContext().getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        photoView.setBackground(Drawable.createFromStream(open, ""));
        // The stream is closed only after createFromStream has read it. If opening failed, it is
        // null and there is nothing to close.
        if (open != null) {
            try {
                open.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void visibleRetry(boolean isVisible) {
        retryView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public boolean isHasImg() {
        return hasImg;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored. For example, a width of 1080 gives 1080 / 1.67 ≈ 646.7, and
        // the int cast truncates it to 646.
        double h = (double) mWidth / 1.67;
        setMeasuredDimension(mWidth, (int) h);
    }
}
