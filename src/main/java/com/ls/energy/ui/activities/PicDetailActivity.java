/*
 * Full-screen pager over a list of picture strings passed in the intent, starting at a given
 * position. A counter shows the one-based page number and the total, and onPageSelected refreshes
 * it. Tapping a picture toggles the title bar.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.ui.adapters.PicDetailAdapter;
import com.ls.energy.viewmodels.PicDetailViewModel;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

@RequiresActivityViewModel(PicDetailViewModel.ViewModel.class)
public class PicDetailActivity extends BaseActivity<PicDetailViewModel.ViewModel> {
    @BindView(R.id.view_page) ViewPager mViewPager;
    @BindView(R.id.title_layout) FrameLayout topBar;
    @BindView(R.id.position_tv) TextView mPositionTv;
    /**
     * Starts false, so the first tap makes the title bar visible and the second hides it.
     */
    private boolean isShowTitle;

    private List<String> mList;

    @Override protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIStatusBarHelper.translucent(this);
        setContentView(R.layout.activity_pic_detail);
        ButterKnife.bind(this);

        // Without a list, nothing is set up and the pager gets no adapter.
        mList = getIntent().getStringArrayListExtra("com.longshine.pic_list");
        int position = getIntent().getIntExtra("com.longshine.position", 0);
        if (mList != null) {
            // The counter is one-based: position 0 in a list of 3 shows as 1 of 3.
            mPositionTv.setText(getString(R.string.violate_pic_position, position + 1, mList.size()));
            PicDetailAdapter adapter = new PicDetailAdapter(mList);
            adapter.setClickListener(v -> {
                isShowTitle = !isShowTitle;
                topBar.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
            });
            mViewPager.setAdapter(adapter);
            mViewPager.setCurrentItem(position);
        }

    }

    @OnClick(R.id.icon_back) public void onBackClick() {
        finish();
    }

    /**
     * Fires only once the pager has an adapter, which is set only when the list was non-null.
     */
    @OnPageChange(R.id.view_page) public void onPageSelected(int position) {
        mPositionTv.setText(getString(R.string.violate_pic_position, position + 1, mList.size()));
    }
}
