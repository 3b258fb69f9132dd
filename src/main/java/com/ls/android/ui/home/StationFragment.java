/*
 * Shows the cars available at one station. newInstance packs the station into the arguments;
 * onCreateView reads it back, starts a location fix, subscribes to the view model's error and
 * stationCars outputs, shows the loading dialog and then pushes the station into the view model
 * input. Each result lands in showStationCars, which renders it into the pager with the station
 * name and the best location known. A TimeoutEvent with code 0 arriving over EventBus re-sends the
 * same station, and EventBus registration follows the view's lifetime.
 */
package com.ls.android.ui.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.ls.android.contract.StationContract;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.ui.event.ControlEvent;
import com.ls.android.ui.event.TimeoutEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarStationsResult;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.ui.views.TimeSharingViewPagerView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

@RequiresFragmentViewModel(StationContract.StationViewModel.class)
public class StationFragment extends BaseFragment<StationContract.StationViewModel> {

    @BindView(R.id.page)
    TimeSharingViewPagerView page;
    @Inject
    SharedPreferences prefs;
    @Inject
    AMapManager mapManager;

    private CarStationsResult.Station station;
    private AMapLocation location;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Injection runs here, before any view is created, because onCreateView already uses
        // mapManager.
        component().inject(this);
    }

    @NonNull
    public static StationFragment newInstance(final CarStationsResult.Station station) {
        final StationFragment fragment = new StationFragment();
        final Bundle arguments = new Bundle();
        // The key must match the one read back in onCreateView.
        arguments.putParcelable("argument_station", station);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        final View view = inflater.inflate(R.layout.fragment_station, container, false);
        ButterKnife.bind(this, view);
        // onDestroyView unregisters, but onCreate does not run again when only the view is
        // recreated, so registration is restored here; the check avoids registering twice on the
        // first pass.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // Without arguments the view is returned with no subscriptions and no request.
        if (getArguments() == null) return view;
        station = getArguments().getParcelable("argument_station");
        // A missing station or empty station ID stops here: a ControlEvent with code 4 and a toast
        // are posted, and nothing is requested.
        if (station == null || TextUtils.isEmpty(station.getStationId())) {
            EventBus.getDefault().post(new ControlEvent(4));
            Toast.makeText(getActivity(), "服务器异常，请重试", Toast.LENGTH_SHORT).show();
            return view;
        }
        // Only fixes with error code 0 are stored; a failed fix leaves location as it was.
        mapManager.startLocation(aMapLocation -> {
            if (aMapLocation.getErrorCode() == 0) location = aMapLocation;
        });
        // The error path must dismiss the loading dialog itself, since showStationCars will not
        // run; it also posts ControlEvent code 4.
        viewModel.errorOutput.error().compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> {
                    loadDialog.dismiss();
                    EventBus.getDefault().post(new ControlEvent(4));
                });
        viewModel.stationOutput.stationCars()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showStationCars);
        // The dialog is shown before the input is pushed, so either output can dismiss it.
        loadDialog.show();
        viewModel.stationInput.station(station);
        return view;
    }

    private void showStationCars(final StationCarsResult result) {
        loadDialog.dismiss();
        // Falls back to the last known location when no successful fix has arrived yet.
        if (location == null) {
            location = mapManager.getLastLocation();
        }
        this.page.ui(result, station.getStationName(), location);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStationEvent(TimeoutEvent event) {
        if (event.code != 0) {
            return;
        }
        viewModel.stationInput.station(station);
    }
}
