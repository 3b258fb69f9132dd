/*
 * Wraps a ViewPager that fills the view and a horizontal row of dots anchored at the bottom,
 * centred by default. setPages installs the data list and a fresh adapter whose pages come from
 * holders made by the creator. setPageIndicator builds one dot per data item, and a page-change
 * listener swaps the selected dot's image. startTurning queues a self-reposting runnable that
 * advances one page per interval until stopTurning is called. Detaching from the window removes
 * the queued task but keeps the turning flag, so reattaching resumes turning, and page taps report
 * the data index to the OnItemClickListener.
 */
package com.ls.energy.ui.views.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-turning page banner: pages are built by the {@link CBViewHolderCreator}'s {@link Holder}s,
 * with a row of indicator dots over the bottom of the pages.
 */
public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    /**
     * Never null after setPages, which replaces a null list with an empty one.
     */
    private List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mHolderCreator;
    /**
     * Kept so that setPages can rebuild the dots for a new data size.
     */
    private int[] mPageIndicatorId;
    private final List<ImageView> mPointViews = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    private ViewPager mViewPager;
    private LinearLayout mPageTurningPoint;

    private long mAutoTurningTime;
    private boolean mTurning;
    private boolean mCanLoop = true;

    /**
     * Reposts itself while mTurning stays true; startTurning and reattachment both clear the queue
     * first, so a single chain runs. With 3 pages and page 2 showing, the next page would be 3,
     * which is out of range, so it becomes 0 when looping or stays at 2 otherwise.
     */
    private final Runnable mAdSwitchTask = new Runnable() {
        @Override
        public void run() {
            if (mViewPager != null && mTurning) {
                int count = mDatas.size();
                // With no pages nothing turns, but the task still reposts, so turning starts once
                // pages are set.
                if (count > 0) {
                    int page = mViewPager.getCurrentItem() + 1;
                    if (page >= count) {
                        page = mCanLoop ? 0 : count - 1;
                    }
                    mViewPager.setCurrentItem(page);
                }
                postDelayed(mAdSwitchTask, mAutoTurningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        super(context);
        init(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mViewPager = new ViewPager(context);
        // The ViewPager needs an id to save and restore its state.
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mPageTurningPoint = new LinearLayout(context);
        mPageTurningPoint.setOrientation(LinearLayout.HORIZONTAL);
        mPageTurningPoint.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        mPageTurningPoint.setPadding(padding, padding, padding, padding);
        LayoutParams pointParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        pointParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(mPageTurningPoint, pointParams);

        // Keeps the dots in step with swipes and automatic turns alike.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updatePointViews(position);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<T>() : datas;
        this.mHolderCreator = holderCreator;
        // A new adapter is installed on every call. Because the dots depend on the data size, they
        // are rebuilt here if an indicator was already set; an indicator set before any pages
        // shows no dots until this rebuild.
        mViewPager.setAdapter(new BannerPagerAdapter());
        if (mPageIndicatorId != null) {
            setPageIndicator(mPageIndicatorId);
        }
        return this;
    }

    /**
     * @param pageIndicatorId the dot drawables: {unselected, selected}
     */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorId) {
        mPageTurningPoint.removeAllViews();
        mPointViews.clear();
        this.mPageIndicatorId = pageIndicatorId;
        int spacing = (int) (5 * getResources().getDisplayMetrics().density);
        // Creates one dot per data item, each padded 5dp on both sides.
        for (int count = 0; count < mDatas.size(); count++) {
            ImageView pointView = new ImageView(getContext());
            pointView.setPadding(spacing, 0, spacing, 0);
            mPointViews.add(pointView);
            mPageTurningPoint.addView(pointView);
        }
        // Marks the current page right away instead of waiting for the next page change.
        updatePointViews(mViewPager.getCurrentItem());
        return this;
    }

    private void updatePointViews(int selected) {
        if (mPageIndicatorId == null) {
            return;
        }
        for (int i = 0; i < mPointViews.size(); i++) {
            // Index 1 of the array is the selected drawable, and index 0 is used for all the
            // others.
            mPointViews.get(i).setImageResource(i == selected ? mPageIndicatorId[1] : mPageIndicatorId[0]);
        }
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams layoutParams = (LayoutParams) mPageTurningPoint.getLayoutParams();
        // Each of the three rules is either set or cleared with 0, so only the chosen alignment
        // remains; the bottom anchor is left as it is.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? RelativeLayout.TRUE : 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? RelativeLayout.TRUE : 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? RelativeLayout.TRUE : 0);
        mPageTurningPoint.setLayoutParams(layoutParams);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
        return this;
    }

    public void setCanLoop(boolean canLoop) {
        this.mCanLoop = canLoop;
    }

    /**
     * Starts turning the pages automatically.
     *
     * @param autoTurningTime time between two turns, in milliseconds
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        // Restarting clears any queued task, so two chains never run at once.
        if (mTurning) {
            stopTurning();
        }
        this.mAutoTurningTime = autoTurningTime;
        mTurning = true;
        postDelayed(mAdSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mAdSwitchTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dropping the queued task on detach stops it from running against a detached view;
        // mTurning is left true for reattachment.
        removeCallbacks(mAdSwitchTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            removeCallbacks(mAdSwitchTask);
            // Waits a full interval before the first turn after reattaching.
            postDelayed(mAdSwitchTask, mAutoTurningTime);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new holder is made for each page; the unchecked cast assumes the creator's holders
            // take T data.
            Holder<T> holder = (Holder<T>) mHolderCreator.createHolder();
            View view = holder.createView(container.getContext());
            holder.UpdateUI(container.getContext(), position, mDatas.get(position));
            // position is the data item's index, so it is reported to the listener unchanged.
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged rebuild all pages from the
            // holders.
            return POSITION_NONE;
        }
    }
}
