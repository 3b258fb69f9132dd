/*
 * Compound photo slot that inflates view_car_check_pic_long into itself and binds its parts. The
 * caller can then set the fixed image, load a taken picture into pic1 from a content Uri or a path
 * string, show or hide the body, and attach separate click handlers for add, the picture and
 * remove. Each constructor ends in init(), so the children are bound however the view is created.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class LongCheckCarPicView extends FrameLayout {

    @BindView(R.id.image) ImageView image;
    @BindView(R.id.pic_1) OvalImageView pic1;
    @BindView(R.id.bodyLL) FrameLayout bodyLL;
    @BindView(R.id.addFL) FrameLayout addFL;
    @BindView(R.id.remove) ImageView remove;

    public LongCheckCarPicView(Context context) {
        super(context);
        init();
    }

    public LongCheckCarPicView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LongCheckCarPicView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_car_check_pic_long, this);
        // Binding has to follow inflation, because the fields are found among the children just
        // added.
        ButterKnife.bind(this);
    }

    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    public void setTitle(String title) {
    }

    /**
     * Decodes the whole stream at full size on the calling thread; if opening fails, bitmap stays
     * null and pic1 is cleared.
     */
    public void setPic(Uri uri) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = getContext().getContentResolver().openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not decoding succeeded.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        pic1.setImageBitmap(bitmap);
    }

    public void setPic(String url) {
        // Converts the string with FrescoUtil.createSDCardUri and lets pic1 load it by URI instead
        // of decoding it here.
        Uri uri = FrescoUtil.createSDCardUri(url);
        pic1.setImageURI(uri);
    }

    public void setBodyVisibility(int visibility) {
        bodyLL.setVisibility(visibility);
    }

    public void setOnAddClickListener(View.OnClickListener onClickListener) {
        addFL.setOnClickListener(onClickListener);
    }

    /**
     * Clicks on the picture itself, not on the add area, go to this listener.
     */
    public void setOnRestClickListener(View.OnClickListener onClickListener) {
        pic1.setOnClickListener(onClickListener);
    }

    public void setOnRemoveClickListener(View.OnClickListener onClickListener) {
        remove.setOnClickListener(onClickListener);
    }

}
