/*
 * Pages through a station's cars in a ViewPager, building a fresh CarInfoView for each page from
 * the car at that position and the shared click listener. Pages are added to the container when
 * created and removed when destroyed. The page view itself serves as the page key.
 */
package com.ls.energy.ui.adapters;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.ui.views.order.CarInfoView;

import java.util.List;

public class CarPagerAdapter extends PagerAdapter {
    /**
     * Stored as passed in; getCount returns 0 whenever ListUtils reports this list empty.
     */
    private final List<StationCarsResult.Car> cars;
    private View.OnClickListener mClickListener;

    public CarPagerAdapter(List<StationCarsResult.Car> cars,View.OnClickListener listener) {
        this.cars = cars;
        this.mClickListener = listener;
    }

    @Override
    public int getCount() {
        if (ListUtils.isEmpty(cars)) {
            return 0;
        }

        return cars.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        StationCarsResult.Car car = cars.get(position);
        CarInfoView carInfoView = new CarInfoView(container.getContext());
        // The one listener from the constructor is shared by every page.
        carInfoView.setMainStation(car,mClickListener);
        container.addView(carInfoView);
        return carInfoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == o;
    }
}
