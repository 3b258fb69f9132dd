/*
 * Pages through a list of image paths, one view per page. Each page inflates the image layout,
 * loads its path through Fresco with fit-center scaling, and uses the shared click listener. Pages
 * are plain views added to and removed from the container, so the view itself is the page key.
 */
package com.ls.energy.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.FrescoUtil;

import java.util.List;

/**
 * Pager adapter of images.
 */

public class PicDetailAdapter extends PagerAdapter {
    private List<String> mPaths;
    private View.OnClickListener mClickListener;

    public PicDetailAdapter(List<String> paths) {
        this.mPaths = paths;
    }

    /**
     * Only pages instantiated after this call get the listener, so it should be set before the
     * pager builds its pages.
     */
    public void setClickListener(View.OnClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager, so instantiateItem is never asked for a position.
        if (mPaths == null) {
            return 0;
        }
        return mPaths.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent and attached by container.addView below. Layout params declared
        // on the layout's root are therefore not applied.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_violate_img, null);
        SimpleDraweeView imageView = view.findViewById(R.id.img);
        GenericDraweeHierarchy hierarchy =
                imageView.getHierarchy();
        // FIT_CENTER scales the whole image to fit inside the view without cropping.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        imageView.setController(FrescoUtil.createController(mPaths.get(position)));
        imageView.setOnClickListener(mClickListener);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
