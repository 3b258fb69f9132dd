/*
 * Shows a paged list of advert images and opens a screen when a page is tapped. The pager resizes
 * its own height to fit each image's aspect ratio. setImages stores the list and builds the
 * adapter and page listener on the first call, and after that only refreshes them. Image loads
 * fill imgHeights, which onPageScrolled reads to blend the pager height between neighbouring
 * pages. A tap reports the click to the API, then starts a web or article screen by advert type,
 * and API errors flow through the error subject to a toast.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.qualifiers.JApiClientType;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.models.GoPlayResult;
import com.ls.energy.services.ApiClientType;
import com.ls.energy.services.apiresponses.ErrorEnvelope;
import com.ls.energy.ui.activities.ArticleActivity;
import com.ls.energy.ui.activities.WebViewActivity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public class GoPlayViewPager extends ViewPager {
    /**
     * Filled by the component's inject call in the constructor; clickAdverts needs it set before
     * any page is tapped.
     */
    @Inject @JApiClientType ApiClientType mApiClient;

    /**
     * Receives API errors from clickAdverts; the constructor's subscription turns each one into a
     * short toast on the UI thread.
     */
    private PublishSubject<ErrorEnvelope> error = PublishSubject.create();

    private List<GoPlayResult.Advert> mBanners;
    private PagerAdapter mPagerAdapter;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    private TextView mCountText;
    /**
     * One-based index of the shown page for the counter text; starts at 1 and becomes position + 1
     * on each page selection.
     */
    private int mCurPos = 1;

    /**
     * Pixel height each image needs at screen width, indexed like mBanners; 0 means that image has
     * not loaded yet, and defaultHeight is used in its place.
     */
    private int[] imgHeights;
    private int defaultHeight;
    private int screenWidth;

    public GoPlayViewPager(@NonNull Context context) {
        this(context, null);
    }

    public GoPlayViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ((LSApplication) context.getApplicationContext()).component().inject(this);

        // Fallback of 230 dp, used for any page whose image height is still unknown.
        defaultHeight = QMUIDisplayHelper.dp2px(context, 230);
        screenWidth = QMUIDisplayHelper.getScreenWidth(context);

        // Subscribed once for the view's life, so every error pushed by any later click reaches
        // this toast.
        error.map(ErrorEnvelope::errorMessage)
                .compose(Transformers.observeForUI())
                .subscribe(msg -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * setImages writes the counter only if this is already set; after that the text is updated on
     * each page selection.
     */
    public void setCountText(TextView mCountText) {
        this.mCountText = mCountText;
    }

    /**
     * Can be called again with a new list: the adapter and listener are created only on the first
     * call and refreshed after that. The list must not be null, since its size is read at once.
     */
    public void setImages(List<GoPlayResult.Advert> banners) {
        this.mBanners = banners;

        if (null != mCountText) {
            // Keeps the counter in range when the new list is shorter: on page 5 with a new list
            // of 3, the text shows page 3 of 3, and an empty list gives 0.
            if (mCurPos > mBanners.size()) {
                mCurPos = mBanners.size();
            }

            mCountText.setText(getContext().getString(R.string.violate_pic_position, mCurPos, mBanners.size()));
        }

        // Heights are rebuilt only when the count changes; with the same count the old heights
        // stay, even if the images differ.
        if (null == imgHeights || imgHeights.length != mBanners.size()) {
            imgHeights = null;
            imgHeights = new int[mBanners.size()];
        }

        if (null == mPagerAdapter) {
            mPagerAdapter = new PagerAdapter() {
                @Override
                public int getCount() {
                    // Reads the field, so a list set by a later setImages call is used without a
                    // new adapter.
                    return mBanners.size();
                }

                @Override
                public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                    container.removeView((View) object);
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup container, int position) {
                    // Inflated without a parent and then added to the container below; the view
                    // itself is the page key that isViewFromObject compares.
                    final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_play_img, null);
                    SimpleDraweeView imgView = view.findViewById(R.id.img);

                    BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                            // No image info means no size to measure, so this page keeps using
                            // defaultHeight.
                            if (imageInfo == null) {
                                return;
                            }

                            // Scales the image to the screen width: a 1000 x 500 image on a 1080
                            // px screen gives rate 0.5 and a height of 540 px. The value is only
                            // stored, and the pager resizes the next time onPageScrolled runs.
                            float rate = (float) imageInfo.getHeight() / imageInfo.getWidth();
                            imgHeights[position] = (int) (rate * screenWidth);
                        }

                        @Override
                        public void onFailure(String id, Throwable throwable) {

                        }
                    };
                    imgView.setController(
                            Fresco.newDraweeControllerBuilder()
                                    .setControllerListener(listener)
                                    .setAutoPlayAnimations(true)
                                    .setUri(FrescoUtil.createNetUri(mBanners.get(position).getAdvertImg()))
                                    .build()
                    );

                    // Looks up the advert at tap time, by the position this page was built for.
                    view.setOnClickListener(v -> startBanner(mBanners.get(position)));

                    container.addView(view);

                    return view;
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                    return view == o;
                }

                @Override
                public int getItemPosition(@NonNull Object object) {
                    // Makes the pager drop and rebuild every page on notifyDataSetChanged, so no
                    // page keeps showing an advert from the old list.
                    return POSITION_NONE;
                }
            };

            setAdapter(mPagerAdapter);
        } else {
            mPagerAdapter.notifyDataSetChanged();
        }

        // Added only once; later setImages calls reuse it, and it reads mBanners and imgHeights
        // from the fields, so the new data applies.
        if (mPageChangeListener == null) {
            mPageChangeListener = new OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // On the last page there is no next image to blend with, and position + 1
                    // would be out of range, so the height stays as it is.
                    if (position >= imgHeights.length - 1) {
                        return;
                    }

                    // Blend the pager height between the current and the next image while scrolling.
                    float height = (float) (imgHeights[position] == 0 ? defaultHeight : imgHeights[position]) * (1 - positionOffset);
                    // With 400 px for this page and 600 px for the next at offset 0.25, the height
                    // is 400 x 0.75 + 600 x 0.25 = 450 px.
                    height += (float) (imgHeights[position + 1] == 0 ? defaultHeight : imgHeights[position + 1]) * positionOffset;

                    // Writing the height back through setLayoutParams requests a new layout, so
                    // the pager resizes while the finger moves.
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = (int) height;
                    setLayoutParams(params);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The listener's position is zero-based and the counter is one-based.
                    mCurPos = position + 1;
                    if (null != mCountText) {
                        mCountText.setText(getContext().getString(R.string.violate_pic_position, mCurPos, mBanners.size()));
                    }
                }
            };

            addOnPageChangeListener(mPageChangeListener);
        }
    }

    /**
     * Reports the click in every case, then picks a screen by advert type: "2" opens
     * WebViewActivity with the advert URL and name, "3" opens ArticleActivity with the essay id,
     * and any other type only reports the click.
     */
    private void startBanner(GoPlayResult.Advert banner) {
        clickAdverts(banner.getAdvertId());

        if ("2".equals(banner.getAdvertType())) {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("com.longshine.intent_url", Uri.parse(banner.getAdvertUrl()).toString())
                    .putExtra("com.longshine.intent_toolbar_title", banner.getAdvertName());
            getContext().startActivity(intent);
        } else if ("3".equals(banner.getAdvertType())) {
            Intent intent = new Intent(getContext(), ArticleActivity.class);
            intent.putExtra("com.longshine.essay_id", banner.getAdvertEssayId());
            getContext().startActivity(intent);
        }
    }

    /**
     * Nothing waits for this result. API errors go to the error subject, while a reply whose ret
     * is not 200 shows its own msg as a toast.
     */
    private void clickAdverts(String advertId) {
        mApiClient.clickAdvert(advertId)
                .compose(Transformers.pipeApiErrorsTo(error))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.ret() != 200) {
                        Toast.makeText(getContext(), result.msg(), Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
