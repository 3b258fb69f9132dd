/*
 * Shows a pull-to-refresh, pageable list of cars for the car model passed in the launching intent,
 * and opens a rental preview for the car the user taps. Refresh and load-more gestures are sent to
 * the view model's inputs. Its refreshSuccess, loadMoreSuccess and error streams come back to
 * handlers that replace or append adapter rows, set the list's completion state or show a message.
 * The first refresh starts by itself from a task posted during onCreate.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.LongCarModel;
import com.ls.energy.models.StationCarsResult;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.LongCarsViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The annotation and the generic argument name the same view model class, and the activity itself
 * acts as the list's click, refresh and load-more listener.
 */
@RequiresActivityViewModel(LongCarsViewModel.ViewModel.class)
public class LongCarsActivity extends BaseActivity<LongCarsViewModel.ViewModel> implements
        MultiItemTypeAdapter.OnItemClickListener<StationCarsResult.Car>, HTLoadMoreListener, HTRefreshListener {
    @BindView(R.id.toolbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.recycler)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.long_model_image)
    SimpleDraweeView mModelImage;
    @BindView(R.id.long_model_name)
    TextView mModelName;
    @BindView(R.id.long_load_num)
    TextView mLoadNum;
    @BindView(R.id.empty_view)
    FrameLayout mEmptyView;

    /**
     * Created once in onCreate with no rows; refresh results replace its contents and load-more
     * results are appended to them.
     */
    private QuickAdapter<StationCarsResult.Car> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QMUIStatusBarHelper.translucent(this, ContextCompat.getColor(this, R.color.colorAccent));
        setContentView(R.layout.activity_long_cars);
        // Binding must come before any use of the annotated view fields below, which are null
        // until then.
        ButterKnife.bind(this);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());
        topBarLayout.setTitle("选择车辆");

        // Subscriptions are set up before the automatic refresh starts so that the first results
        // reach a handler; bindToLifecycle ties each one to this activity's lifecycle.
        this.viewModel.errors.error()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onError);

        this.viewModel.outputs.refreshSuccess()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onRefreshSuccess);

        this.viewModel.outputs.loadMoreSuccess()
                .compose(this.bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::onLoadMoreSuccess);


        adapter = adapter(null);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        // Posting defers the refresh until after onCreate has returned; starting it calls
        // onRefresh, which asks the view model for the first page.
        getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());

        initModel();
    }

    private void initModel() {
        // If the launching intent has no model under this key, the header views keep their layout
        // defaults.
        LongCarModel.Model model = getIntent().getParcelableExtra("com.longshine.car_model");
        if (model != null) {
            mModelImage.setImageURI(model.modelHeadImgUrl());
            mModelName.setText(model.modelName());
            mLoadNum.setText(getString(R.string.main_station_car_seat, model.loadNum()));
        }
    }

    private void onError(String error) {
        Toasty.error(LongCarsActivity.this, error).show();
        recyclerView.setRefreshCompleted(true);
    }

    private void onRefreshSuccess(StationCarsResult result) {

        // An empty result shows the empty view and a non-empty one hides it again; only a refresh
        // changes this visibility.
        mEmptyView.setVisibility(ListUtils.isEmpty(result.getCars()) ? View.VISIBLE : View.GONE);

        // Replacing drops rows from earlier load-more pages, so after a refresh the list holds
        // only this result's cars.
        adapter.replaceAll(result.getCars());

        recyclerView.setRefreshCompleted(true);
    }

    private void onLoadMoreSuccess(StationCarsResult result) {
        // Appended rows sit after the rows already loaded; the empty view is left as the last
        // refresh set it.
        adapter.addAll(result.getCars());

        // A full page of 20 means more cars may follow
        if (result.getCars().size() == 20) {
            recyclerView.setRefreshCompleted(true);
        } else {
            // A short page, such as 7 cars, passes false, the opposite of the full-page case
            // above.
            recyclerView.setRefreshCompleted(false);
        }
    }

    private QuickAdapter<StationCarsResult.Car> adapter(List<StationCarsResult.Car> cars) {
        return new QuickAdapter<StationCarsResult.Car>(this, R.layout.item_long_car, cars) {
            @Override
            protected void convert(RecyclerHolder holder, StationCarsResult.Car car, int position) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each card fills the list's width
                // and takes its content's height.
                RecyclerView.LayoutParams param = new RecyclerView.LayoutParams(-1,-2);
                int padding = QMUIDisplayHelper.dp2px(mContext, 10);

                // Only the first row gets the larger top margin (from 15 rather than 10). Bottom
                // margins are zero, so the space between cards comes only from each card's top
                // margin.
                if (position == 0) {
                    param.setMargins(padding, QMUIDisplayHelper.dp2px(mContext, 15), padding, 0);
                } else {
                    param.setMargins(padding, padding, padding, 0);
                }
                holder.itemView.setLayoutParams(param);

                holder.setText(R.id.title, car.getLicenseNo());
                // The charge text is parsed and rounded to the nearest whole percent, so "87.6"
                // shows as "88%".
                holder.setText(R.id.power, Math.round(Float.parseFloat(car.getSoc())) + "%");
                holder.setText(R.id.endurance, car.getMileage() + "km");
                holder.setText(R.id.address, car.getStopStationName());
                holder.setText(R.id.distance, getDistanceStr(car.getDistance()));
            }
        };
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, StationCarsResult.Car car, int position) {
        Intent intent = new Intent(LongCarsActivity.this, PreviewRentalActivity.class);
        // The preview screen reads a list of cars, so the tapped car goes into a one-element
        // ArrayList, which is what makes the cast below valid.
        List<StationCarsResult.Car> cars = new ArrayList<>();
        cars.add(car);
        // If a PreviewRentalActivity already exists in the task, the activities above it are
        // closed instead of a second copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putParcelableArrayListExtra("com.longshine.rental", (ArrayList<? extends Parcelable>) cars);
        intent.putExtra("com.longshine.station_name", car.getStopStationName());
        startActivity(intent);
        // The transition is applied right after startActivity so that it animates this launch.
        TransitionUtils.transition(LongCarsActivity.this, TransitionUtils.slideInFromRight());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, StationCarsResult.Car car, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public void onLoadMore() {
        // Both gestures only notify the view model; the pages come back through the subscriptions
        // made in onCreate.
        viewModel.inputs.onLoadMore();
    }

    @Override
    public void onRefresh() {
        viewModel.inputs.onRefresh();
    }

    private String getDistanceStr(double distance) {
        // Distances are in metres: 850 gives "850.00m" and 1500 gives "1.50km". The fixed locale
        // keeps the decimal separator a dot whatever the device's settings.
        if (distance < 1000) {
            return String.format(Locale.CHINA, "%.2fm", distance);
        }
        return String.format(Locale.CHINA, "%.2fkm", distance/1000);
    }

    @Override
    protected void setBlackTextStatus() {

    }
}
