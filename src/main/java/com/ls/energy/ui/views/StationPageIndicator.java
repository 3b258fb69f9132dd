/*
 * Shows one dot per page in a given LinearLayout and, as a ViewPager page-change listener,
 * highlights the dot of the selected page. The constructor clears the parent, then adds pageCount
 * dots and marks the first one as selected. onPageSelected repaints every dot on each page change.
 * The scroll callbacks do nothing. The instance must be registered with the pager by the caller.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ls.energy.R;

import java.util.ArrayList;
import java.util.List;

public class StationPageIndicator implements ViewPager.OnPageChangeListener {

    /**
     * This is fixed at construction and equals the size of mImgList. onPageSelected relies on that
     * to index the list.
     */
    private int mPageCount;
    private List<ImageView> mImgList;
    private int img_select;
    private int img_unSelect;


    public StationPageIndicator(Context context, LinearLayout parent, int pageCount){
        this(context,parent,pageCount,R.drawable.dot_select,R.drawable.dot_unselect);
    }

    public StationPageIndicator(Context context, LinearLayout parent, int pageCount, int img_select, int img_unSelect){

        mPageCount = pageCount;

        parent.removeAllViews();

        mImgList = new ArrayList<>();

        this.img_select = img_select;
        this.img_unSelect = img_unSelect;

        for (int i = 0;i < mPageCount;i++){
            ImageView iv = new ImageView(context);

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(layoutParams);

            // The margins are raw pixels, not dp, so the gap between dots changes with screen
            // density.
            ll.leftMargin = 8;
            ll.rightMargin = 8;


            // The first dot starts selected because a pager begins at page 0. If the pager opens
            // on another page, nothing changes until onPageSelected fires.
            if (i == 0){
                iv.setBackgroundResource(img_select);
            }else {
                iv.setBackgroundResource(img_unSelect);
            }

            parent.addView(iv,ll);

            mImgList.add(iv);

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0;i < mPageCount;i++){

            // The modulo maps positions past the last page back onto a dot: with 3 pages, position
            // 7 lights dot 1. With a page count of 0 the loop never runs, so the modulo is never
            // evaluated.
            int index = position%mPageCount;
            if (index == i){
                mImgList.get(i).setBackgroundResource(img_select);
            }else {
                mImgList.get(i).setBackgroundResource(img_unSelect);
            }

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
