/*
 * A pager of network images whose own height follows the aspect ratio of the image on screen,
 * scaled to the screen width. While swiping, it blends smoothly between the heights of two
 * neighbouring pages. setImages drives everything: it updates an optional "current/total" counter
 * and creates the adapter and page listener on the first call. On later calls it asks the adapter
 * to rebuild its pages. imgHeights is shared between the image-load callbacks, which fill it, and
 * the scroll listener and getCurHeight, which read it. A 0 entry means "not loaded yet", and the
 * 230dp default is used for it.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.ui.activities.PicDetailActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;

public class ArticleViewPager extends ViewPager {

    /**
     * Pixel height for each page, width-scaled to the screen. An entry stays 0 until that page's
     * image has loaded.
     */
    private int[] imgHeights;
    private TextView mCountText;
    private PagerAdapter mPagerAdapter;
    private OnPageChangeListener mPageChangeListener;
    private ArrayList<String> mBanners;
    /**
     * 1-based index of the selected page, as shown in the counter.
     */
    private int mCurPos = 1;
    private int screenWidth;
    private int defaultHeight;

    public ArticleViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ArticleViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        defaultHeight = QMUIDisplayHelper.dp2px(context, 230);
        screenWidth = QMUIDisplayHelper.getScreenWidth(context);
    }

    public void setCountText(TextView countText) {
        mCountText = countText;
    }

    public void setImages(ArrayList<String> banners) {
        mBanners = banners;
        if (mCountText != null) {
            // Clamps the counter when the new list is shorter. Sitting at 5 with 3 new images, the
            // counter shows 3/3.
            if (mCurPos > mBanners.size()) {
                mCurPos = mBanners.size();
            }
            mCountText.setText(getContext().getString(R.string.violate_pic_position, mCurPos, mBanners.size()));
        }

        // Reallocated only when the image count changes. The new array starts at all zeros, so
        // every page uses the default height until it loads.
        if (imgHeights == null || imgHeights.length != mBanners.size()) {
            imgHeights = null;
            imgHeights = new int[mBanners.size()];
        }
        if (mPagerAdapter == null) {
            mPagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    // Reads mBanners when called, so a later setImages call changes the count
                    // without a new adapter.
                    return mBanners.size();
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_play_img, null);
                    SimpleDraweeView pic = v.findViewById(R.id.img);
                    // Captures the list in use when this page is built, for the click handler
                    // below.
                    ArrayList<String> images = mBanners;

                    BaseControllerListener c = new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                            if (imageInfo == null) {
                                return;
                            }
                            // Height-to-width ratio times the screen width. For example, an
                            // 800×600 image on a 1080px-wide screen gives 0.75 × 1080 = 810px.
                            float rate = (float) imageInfo.getHeight() / imageInfo.getWidth();
                            imgHeights[position] = (int) (rate * screenWidth);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {

                        }
                    };

                    DraweeController controller = Fresco.newDraweeControllerBuilder()
                            .setControllerListener(c)
                            .setAutoPlayAnimations(true)
                            .setUri(FrescoUtil.createNetUri(images.get(position)))
                            .build();
                    pic.setController(controller);
                    // Opens PicDetailActivity with the full list and this page's index, so the
                    // viewer starts on the tapped image.
                    v.setOnClickListener(v1 -> {
                        Intent intent = new Intent(container.getContext(), PicDetailActivity.class);
                        intent.putStringArrayListExtra("com.longshine.pic_list", images);
                        intent.putExtra("com.longshine.position", position);
                        container.getContext().startActivity(intent);
                    });
                    container.addView(v);
                    return v;
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                    return view == object;
                }

                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so new
                // URLs show after setImages.
                @Override
                public int getItemPosition(@NonNull Object object) {
                    return POSITION_NONE;
                }
            };
            setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }

        // The listener is created and added only once, however many times setImages is called.
        if (mPageChangeListener == null) {
            mPageChangeListener = new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // On the last page there is no next page to blend towards, so the height is
                    // left as it is.
                    if (position >= imgHeights.length - 1) {
                        return;
                    }
                    // Linear blend of the current and next page heights. With heights of 810 and
                    // an unloaded page (default, for example 690px) at offset 0.25, the result is
                    // 0.75 × 810 + 0.25 × 690 = 780px.
                    float height = positionOffset * (imgHeights[position + 1] == 0 ? defaultHeight : imgHeights[position + 1]);
                    float _height = (1 - positionOffset) * (imgHeights[position] == 0 ? defaultHeight : imgHeights[position]);
                    int targetHeight = (int) (height + _height);

                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = targetHeight;
                    setLayoutParams(params);
                }

                @Override
                public void onPageSelected(int position) {
                    // position is 0-based, while the counter text is 1-based.
                    mCurPos = position + 1;
                    if (mCountText != null) {
                        mCountText.setText(getContext().getString(R.string.violate_pic_position, mCurPos, mBanners.size()));
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            addOnPageChangeListener(mPageChangeListener);
        }
    }

    /**
     * Height of the selected page, or the default if its image has not loaded yet. setImages must
     * have been called with at least one image first.
     */
    public int getCurHeight() {
        return imgHeights[mCurPos - 1] == 0 ? defaultHeight : imgHeights[mCurPos - 1];
    }
}
