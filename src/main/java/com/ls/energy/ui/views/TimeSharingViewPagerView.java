/*
 * A FrameLayout that inflates the station bottom panel into itself and shows either a pager of the
 * station's cars or an empty panel. Callers pass data through ui(), which stores the car list,
 * station name and location and then picks which layout to show. Page-selected events keep `car`
 * and `selectPage` matched to the visible page. The confirm listener handed to every page reads
 * those two fields to open the rental preview on the same car, or shows a toast when no car has
 * been chosen.
 */
package com.ls.energy.ui.views;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnPageChange;

import com.amap.api.location.AMapLocation;
import com.ls.energy.R;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.ui.activities.PreviewRentalActivity;
import com.ls.energy.ui.adapters.CarPagerAdapter;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

public class TimeSharingViewPagerView extends FrameLayout {

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.startTv)
    MarqueeTextView startTv;

    @BindView(R.id.normal_layout)
    FrameLayout normalLayout;
    @BindView(R.id.empty_layout)
    RelativeLayout emptyLayout;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.load_layout)
    FrameLayout loadLayout;
    /**
     * Car on the selected page. It starts null, setNormalView sets it to the first car, and page
     * changes replace it; while it is null the confirm listener shows a toast instead of
     * navigating.
     */
    private StationCarsResult.Car car;
    private ArrayList<StationCarsResult.Car> cars;
    /**
     * Index sent to the preview screen. It is reset to 0 when a new list is shown and otherwise
     * changed only by page-selected events.
     */
    private int selectPage;
    private String stationName = "";
    private AMapLocation mCurrentLocation;
    private StationPageIndicator pageIndicator;

    /**
     * One listener instance is shared by every page the adapter builds, so any page's confirm
     * button acts on whichever car is currently selected.
     */
    private OnClickListener mConfirmListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            if (car != null) {
                startActivityPreviewRentalActivity();
            }else {
                Toasty.warning(getContext(), "当前站点暂无可租车辆").show();
            }
        }
    };
    public TimeSharingViewPagerView(@NonNull Context context) {
        super(context);
        init();
    }

    public TimeSharingViewPagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeSharingViewPagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Every constructor calls this, because the bound fields are null until the layout is inflated
     * into this view and bound.
     */
    private void init() {
        inflate(getContext(), R.layout.fragment_bottom_station, this);
        ButterKnife.bind(this);
    }

    /**
     * The list is cast to ArrayList because it is later put into the intent as a parcelable
     * ArrayList extra; a List of another class would throw here.
     */
    public void ui(StationCarsResult result, String stationName, AMapLocation mCurrentLocation) {
        this.cars = (ArrayList<StationCarsResult.Car>) result.getCars();
        this.stationName = stationName;
        this.mCurrentLocation = mCurrentLocation;
        if (!ListUtils.isEmpty(cars)) {
            setNormalView(stationName);
        } else {
            setEmptyView(stationName);
        }
    }

    /**
     * Defaults the selection to the first car, since no page-selected event fires for the initial
     * page.
     */
    private void setNormalView(String stationName) {
        emptyLayout.setVisibility(GONE);
        normalLayout.setVisibility(VISIBLE);
        car = cars.get(0);
        selectPage = 0;
        startTv.setText(stationName);
        viewPager.setAdapter(new CarPagerAdapter(cars, mConfirmListener));
        // The indicator receives the car count so it can draw one dot per page.
        if (pageIndicator != null) {
            viewPager.removeOnPageChangeListener(pageIndicator);
        }
        pageIndicator = new StationPageIndicator(getContext(), dotHorizontal, cars.size());
        viewPager.addOnPageChangeListener(pageIndicator);
        // With zero or one car there is nothing to swipe to, so the dot row is hidden.
        dotHorizontal.setVisibility(cars.size() <= 1 ? GONE : VISIBLE);
        loadLayout.setVisibility(GONE);
    }

    /**
     * Only the two content panels are swapped here; the station name is still shown so the header
     * reads the same in both states.
     */
    private void setEmptyView(String stationName) {
        normalLayout.setVisibility(GONE);
        emptyLayout.setVisibility(VISIBLE);
        startTv.setText(stationName);
    }

    /**
     * Reached through the listener that the binding class adds to the pager; the index is valid
     * only while `cars` is the list the adapter was built from.
     */
    @OnPageChange(R.id.viewPager)
    void onPageSelected(int selectPage) {
        car = cars.get(selectPage);
        this.selectPage = selectPage;
    }

    private void startActivityPreviewRentalActivity() {
        Intent intent = new Intent(getContext(), PreviewRentalActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The whole list plus the selected index lets the preview open on the same car and still
        // page through the others.
        intent.putParcelableArrayListExtra("com.longshine.rental", cars);
        intent.putExtra("com.longshine.station_name", stationName);
        intent.putExtra("com.longshine.view_page", selectPage);
        getContext().startActivity(intent);
        // The slide-in transition is applied after startActivity so it animates the activity just
        // started.
        TransitionUtils.transition(getContext(), TransitionUtils.slideInFromRight());
    }
}
