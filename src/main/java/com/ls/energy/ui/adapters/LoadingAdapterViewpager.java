/*
 * Shows a fixed list of ready-made views as ViewPager pages, adding the view at a position to the
 * container when its page is created and removing it when the page is destroyed.
 */
package com.ls.energy.ui.adapters;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LoadingAdapterViewpager extends PagerAdapter {

    private List<View> mViewList;

    public LoadingAdapterViewpager(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        // The view doubles as the page key, which isViewFromObject compares by identity.
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view by position instead of using the passed object; both refer to the same
        // view as long as the list is unchanged.
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


}
