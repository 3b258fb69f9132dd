/*
 * Shows messages as tabbed pages. A MessagesPagerAdapter built with the view model's inputs
 * supplies the pages to the ViewPager, and the tab segment takes its tabs from that pager. The
 * Gson field is filled by the application's component during onCreate.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ls.energy.LSApplication;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.ui.adapters.MessagesPagerAdapter;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.data.Message;
import com.ls.energy.viewmodels.MessagesViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

import javax.inject.Inject;

@RequiresActivityViewModel(MessagesViewModel.ViewModel.class)
public class MessagesActivity extends BaseActivity<MessagesViewModel.ViewModel> {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private List<Message> messages;
    private List<Message> list;
    private QuickAdapter<Message> adapter;
    @BindView(R.id.tabSegment)
    QMUITabSegment tabSegment;
    @BindView(R.id.view_page)
    ViewPager mViewPager;
    @Inject
    Gson gson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messages_);
        // Views are bound first. Then the application context is cast to LSApplication to reach
        // the component that fills the @Inject fields, so LSApplication must be the app's
        // Application class.
        ButterKnife.bind(this);
        ((LSApplication)getApplicationContext()).component().inject(this);
        topbar.setTitle("消息");
        topbar.addLeftBackImageButton().setOnClickListener(v -> back());
        tabSegment.setHasIndicator(true);
        initPagers();
        tabSegment.selectTab(2);
    }

    private void initPagers() {
        // The pager's adapter must be set before setupWithViewPager so the tabs are built from its
        // pages. An offscreen limit of 1 keeps only the neighbouring page alive on each side.
        MessagesPagerAdapter adapter = new MessagesPagerAdapter(getSupportFragmentManager(), viewModel.inputs);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(1);
        tabSegment.setupWithViewPager(mViewPager);
    }

    private void showCount(QMUITabSegment.Tab builder) {
        builder.setSignCountMargin(0, -QMUIDisplayHelper.dp2px(this, 4));
        builder.showSignCountView(this, 0);
    }

}
