/*
 * Hosts a two-page pager that a radio group switches between: the first button shows page 0,
 * LongGoFragment, and the second shows page 1, LongOrderFragment. The fragment is registered with
 * the default EventBus from view creation until onDestroyView. A CheckCarRequest event moves it to
 * the order page, first opening UseLongOrderDetailActivity with the order number when the event
 * carries a label.
 */
package com.ls.energy.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.ls.android.ui.event.CheckCarRequest;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.ui.activities.UseLongOrderDetailActivity;
import com.ls.energy.ui.views.CustomViewPager;
import com.ls.energy.viewmodels.LongRentalViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@RequiresFragmentViewModel(LongRentalViewModel.ViewModel.class)
public class LongRentalFragment extends BaseFragment<LongRentalViewModel.ViewModel> {
    @BindView(R.id.view_pager)
    CustomViewPager mViewPager;
    @BindView(R.id.long_tab_layout)
    RadioGroup long_tab_layout;

    /**
     * The arguments are an empty Bundle, so no values are passed to the fragment.
     */
    @NonNull
    public static LongRentalFragment newInstance() {
        LongRentalFragment fragment = new LongRentalFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_long_rental, container, false);
        ButterKnife.bind(this, view);
        // Registration here is paired with unregistration in onDestroyView, so CheckCarRequest
        // events are handled only while this view exists.
        EventBus.getDefault().register(this);
        // In this class the page only changes through the setCurrentItem calls in onRadioCheck and
        // onReturnCarCheckEvent.
        mViewPager.setNoScroll(true);
        // The child fragment manager is used because both pages are fragments nested inside this
        // one.
        mViewPager.setAdapter(new LongTabAdapter(getChildFragmentManager()));
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnCheckedChanged({R.id.long_go, R.id.long_order})
    public void onRadioCheck(CompoundButton checkButton, boolean isCheck) {
        switch (checkButton.getId()) {
            case R.id.long_go: //开始长租
                if (isCheck) {
                    mViewPager.setCurrentItem(0);
                }
                break;
            case R.id.long_order://我的长租订单
                if (isCheck) {

                    mViewPager.setCurrentItem(1);
                }
                break;
        }
    }

    private class LongTabAdapter extends FragmentPagerAdapter {

        LongTabAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Any position other than 0 yields LongOrderFragment, and with a count of 2 that means
            // only position 1.
            if (position == 0) {
                return LongGoFragment.newInstance();
            }
            return LongOrderFragment.newInstance();

        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Delivered on the main thread, so the UI calls below are allowed. A null label skips the
     * detail screen, but the handler still switches to the order tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReturnCarCheckEvent(CheckCarRequest checkCarRequest) {
        if (checkCarRequest.getLabel() != null) { //归还车辆 传订单号
            Intent intent = new Intent(getContext(), UseLongOrderDetailActivity.class);
            intent.putExtra("com.longshine.order_no", checkCarRequest.getLabel());
            startActivity(intent);
        }
        mViewPager.setCurrentItem(1);
        // check() fires onRadioCheck for long_order, which repeats setCurrentItem(1). It also
        // unchecks long_go, whose call with false is ignored.
        long_tab_layout.check(R.id.long_order);
    }
}
