/*
 * Callback that is handed the City.QueryCityListBean entry that was clicked.
 */
package com.ls.energy.ui.views.cities;

import com.ls.energy.models.City;

public interface OnCityInfoClickListener {

    public void onCityClick(City.QueryCityListBean cityInfo);
}
