/*
 * Shows one CarInfoView page per car in the list, filled through setPreviewStation. The view
 * itself serves as the page key.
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

/**
 * Pager adapter of car info views.
 */

public class PreviewRentalAdapter extends PagerAdapter {
    private List<StationCarsResult.Car> cars;

    public PreviewRentalAdapter(List<StationCarsResult.Car> cars) {
        this.cars = cars;
    }

    @Override
    public int getCount() {
        // With zero pages the pager never calls instantiateItem, so cars.get is reached only for a
        // non-empty list.
        if (ListUtils.isEmpty(cars)) {
            return 0;
        }
        return cars.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new view is built for every page and discarded by destroyItem. Nothing is reused.
        CarInfoView view = new CarInfoView(container.getContext());
        view.setPreviewStation(cars.get(position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
