/*
 * Lists records for the two tabs of tab_layout2, loading them page by page through a
 * pull-to-refresh widget. The position field is the shared state: 0 for the first tab and 1 for
 * the second. Tab selection and the launching intent write it, while refresh, both result handlers
 * and the navigation method read it. For position 0 the handlers read orderList() from a
 * ViolateResult, and for position 1 they read data().record(). Refresh sends getData(position) and
 * load-more sends onLoadMore. A new automatic refresh starts on every resume.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.ui.adapters.ViolateListAdapter;
import com.ls.energy.viewmodels.ViolateListViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

@RequiresActivityViewModel(ViolateListViewModel.ViewModel.class)
public class ViolateListActivity extends BaseActivity<ViolateListViewModel.ViewModel> implements
        HTLoadMoreListener, HTRefreshListener {
    @BindView(R.id.top_bar)
    QMUITopBarLayout mTopBar;

    @BindView(R.id.recycler)
    HTRefreshRecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    TextView mEmptyView;

    /**
     * Holds the two tabs with custom views that are built in onCreate.
     */
    @BindView(R.id.tab_layout2)
    TabLayout tab_layout2;

    private ViolateListAdapter mAdapter;

    /**
     * 0 selects the first tab's data and 1 the second's; it starts at 0 unless the intent extra
     * changes it.
     */
    private int position = 0;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refresh_recycler);
        ButterKnife.bind(this);
        mTopBar.setTitle("违章车损");
        View backButton = mTopBar.addLeftBackImageButton();
        backButton.setOnClickListener(v1 -> back());
        // The right-hand button opens the handled list for the current tab, the same action as
        // clicking show_to_do.
        mTopBar.addRightTextButton("已处理", R.id.toolbar_right_deal_button)
                .setOnClickListener(v -> startViolateDealListActivity());
        mRecyclerView.setPadding(QMUIDisplayHelper.dp2px(this, 10),
                QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10), 0);
        // Setting a click listener again on the same view replaces the back() listener set above,
        // so this button calls finish().
        backButton.setOnClickListener(view -> {
            finish();
        });

        // Each output stream passes through bindToLifecycle() and Transformers.observeForUI()
        // before its values reach the handlers below.
        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(s -> ViolateListActivity.this.onError(s));

        viewModel.outputs.refreshSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> ViolateListActivity.this.onRefreshSuccess(result));

        viewModel.outputs.loadMoreSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(result -> ViolateListActivity.this.onLoadMoreSuccess(result));
        

        // The third argument is false here, while both handled-list screens pass true; position is
        // still 0 at this point.
        mAdapter = new ViolateListAdapter(this, null,false);
        mAdapter.setPosition(position);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        mRecyclerView.setFocusableInTouchMode(true);
        mRecyclerView.setFocusable(true);
        //标题
        TabLayout.Tab tabOnce = tab_layout2.newTab();
        // The first tab is styled as selected by hand. addTab selects the first tab added, but the
        // selection listener is registered only later, so it does not run for that tab.
        tabOnce.setCustomView(R.layout.change_button);
        TextView tv_onceView = (TextView) tabOnce.getCustomView();
        tv_onceView.setText("时租");
        tv_onceView.setPadding(0, 0, 0, 0);
        tv_onceView.setTextSize(18);
        tv_onceView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_onceView.setTextColor(Color.parseColor("#28A55D"));


        // The second tab gets only its text and zero padding, and keeps the change_button layout's
        // own styling until it is first selected or unselected.
        TabLayout.Tab tabTwice = tab_layout2.newTab();
        tabTwice.setCustomView(R.layout.change_button);
        ((TextView) tabTwice.getCustomView()).setText("长短租");
        ((TextView) tabTwice.getCustomView()).setPadding(0, 0, 0, 0);

        tab_layout2.addTab(tabOnce);
        tab_layout2.addTab(tabTwice);
        //监听标题点击事件，点击后切换刷新内容
        tab_layout2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // A selected tab gets 18sp bold #28A55D text and an unselected one 16sp normal #666666
            // text; both reset padding to zero.
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null && customView instanceof TextView) {
                    TextView tabSelectedText = (TextView) customView;
                    tabSelectedText.setTextSize(18);
                    tabSelectedText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tabSelectedText.setPadding(0, 0, 0, 0);
                    tabSelectedText.setTextColor(Color.parseColor("#28A55D"));
                }
                //选中
                //0 表示时租选中，1 表示长短租选中
                position = tab.getPosition();
                // Stores the tab index, passes it to the adapter and requests that tab's data. For
                // example, tapping the second tab sets position to 1 and calls getData(1).
                mAdapter.setPosition(ViolateListActivity.this.position);
                viewModel.inputs.getData(position);
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                View customView1 = tab.getCustomView();
                if (customView1 != null && customView1 instanceof TextView) {
                    TextView tabSelectedText = (TextView) customView1;
                    tabSelectedText.setTextSize(16);
                    tabSelectedText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tabSelectedText.setPadding(0, 0, 0, 0);
                    tabSelectedText.setTextColor(Color.parseColor("#666666"));
                }
            }

            // Tapping the current tab again does nothing, so it does not reload.
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
            }
        });

        // A missing extra leaves position at 0; only the exact value long_cdw opens the screen on
        // the second tab.
        String haoMaTag = getIntent().getStringExtra("com.longshine.content");
        if (haoMaTag != null && haoMaTag.equals("long_cdw")) {
            position = 1;
            //选中第二个标签
            tab_layout2.getTabAt(1).select();
            // select() above also runs the listener registered earlier, so onTabSelected and
            // onTabUnselected fire there too; the lines here then set position 1, the adapter, the
            // data request and both tab styles directly.
            mAdapter.setPosition(1);
            viewModel.inputs.getData(1);

            TextView tabSelectedText = (TextView) tab_layout2.getTabAt(1).getCustomView();
            tabSelectedText.setText("长短租");
            tabSelectedText.setPadding(0, 0, 0, 0);
            tabSelectedText.setTextSize(18);
            tabSelectedText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tabSelectedText.setTextColor(Color.parseColor("#28A55D"));
            //未选择
            TextView tabSelectedText2 = (TextView) tab_layout2.getTabAt(0).getCustomView();
            tabSelectedText2.setText("时租");
            tabSelectedText2.setPadding(0, 0, 0, 0);
            tabSelectedText2.setTextSize(16);
            tabSelectedText2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tabSelectedText2.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so coming back from a handled-list screen
        // reloads the current tab; posting defers it to the decor view's message queue.
        getWindow().getDecorView().post(() -> mRecyclerView.startAutoRefresh());
    }

    private void onError(final String s) {
        Toasty.error(this, s).show();
        mRecyclerView.setRefreshCompleted(true);
    }

    /**
     * When position is 0 the list comes from orderList(); otherwise it comes from data().record().
     */
    private void onRefreshSuccess(final ViolateResult result) {
        if(position == 0){
            //时租
            mEmptyView.setVisibility(ListUtils.isEmpty(result.orderList()) ? View.VISIBLE : View.GONE);
            mAdapter.replaceAll(result.orderList());
        }else{
            //长短租
            if(result.data() == null){
                // When data() is null, the empty view is shown and the adapter is given null.
                mEmptyView.setVisibility(View.VISIBLE);
                mAdapter.replaceAll(null);
            }else{
                mEmptyView.setVisibility(ListUtils.isEmpty(result.data().record()) ? View.VISIBLE : View.GONE);
                mAdapter.replaceAll(result.data().record());
            }
        }
       
        // The refreshing state is ended with true in every branch.
        mRecyclerView.setRefreshCompleted(true);
    }

    /**
     * Appends the batch for the current tab and passes true only for exactly 20 items. For
     * example, 20 items give true and 12 give false.
     */
    private void onLoadMoreSuccess(final ViolateResult result) {
        if(position == 0){
            mAdapter.addAll(result.orderList());
            if (result.orderList().size() == 20) {
                mRecyclerView.setRefreshCompleted(true);
            } else {
                mRecyclerView.setRefreshCompleted(false);
            }

        }else if(result.data() == null){
            mRecyclerView.setRefreshCompleted(false);
        }else{
            mAdapter.addAll(result.data().record());
            if (result.data().record().size() == 20) {
                mRecyclerView.setRefreshCompleted(true);
            } else {
                mRecyclerView.setRefreshCompleted(false);
            }
        }

    }


    @Override
    public void onLoadMore() {
        // Unlike onRefresh, no position is passed here.
        viewModel.inputs.onLoadMore();
    }

    @Override
    public void onRefresh() {
        // Requests the current tab through getData rather than a separate refresh input, so a
        // pull-to-refresh and a tab switch ask for data the same way.
        viewModel.inputs.getData(position);
    }

    @OnClick(value = R.id.btn_back)
    public void backTo() {
        finish();
    }

    /**
     * Reached from both the show_to_do view and the top bar's right button. Position 0 opens
     * ViolateDealListActivity and any other value opens ViolateLongDealListActivity, each followed
     * by a slide-in-from-right transition.
     */
    @OnClick(value = R.id.show_to_do)
    public void startViolateDealListActivity() {
        if(position == 0){
            //时租
            startActivity(new Intent(this, ViolateDealListActivity.class));
            TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        }else{
            //长短
            startActivity(new Intent(this, ViolateLongDealListActivity.class));
            TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
        }
    }
}
