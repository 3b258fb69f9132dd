package com.ls.energy.ui.views.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Spacing of the two-column "Go play" feed. When adverts are shown the first item is the full-width
 * advert header, which gets no spacing.
 */
public class PlayItemDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;
    private boolean mHasAdverts;

    public PlayItemDecoration() {
    }

    /**
     * @param space      gap between the items, in pixels
     * @param hasAdverts whether the first item is the advert header
     */
    public void update(int space, boolean hasAdverts) {
        this.mSpace = space;
        this.mHasAdverts = hasAdverts;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (mHasAdverts && position == 0) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int spanIndex = 0;
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            spanIndex = ((StaggeredGridLayoutManager.LayoutParams) params).getSpanIndex();
        }
        outRect.left = spanIndex == 0 ? mSpace : mSpace / 2;
        outRect.right = spanIndex == 0 ? mSpace / 2 : mSpace;
        outRect.top = mSpace;
        outRect.bottom = 0;
    }
}
