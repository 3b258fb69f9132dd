/*
 * Shows a pull-to-refresh list of car models supplied by LongCarTypeViewModel. onCreate subscribes
 * to the view model's success and error outputs, attaches a QuickAdapter that starts with no data,
 * and then calls inputs.start(); pulling to refresh calls start() again. Each success replaces the
 * whole list, toggles the empty view and stops the refresh spinner, and tapping a row opens
 * LongCarsActivity with that model as an extra.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.LongCarModel;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.LongCarTypeViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.List;

@RequiresActivityViewModel(value = LongCarTypeViewModel.ViewModel.class)
public class LongCarTypeActivity extends BaseActivity<LongCarTypeViewModel.ViewModel>
        implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.top_bar)
    QMUITopBarLayout mTopBar;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.empty_view)
    FrameLayout mEmptyView;

    private QuickAdapter<LongCarModel.Model> mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_car_type);
        ButterKnife.bind(this);

        mTopBar.setTitle("选择车型");
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> back());
        // Left and top padding share the QMUIDisplayHelper.dp2px(this, 10) value, right uses 15 and the
        // bottom is 0.
        mRecyclerView.setPadding(QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 15), 0);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        viewModel.outputs.getSuccess()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::getSuccess);

        viewModel.errors.error()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(message -> {
                    Toasty.error(this, message).show();
                    mRefreshLayout.setRefreshing(false);
                });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with a null list and gets rows only through replaceAll in getSuccess,
        // so it must be assigned before start() is called.
        mAdapter = adapter(null);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<LongCarModel.Model>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, LongCarModel.Model longCar, int position) {
                Intent intent = new Intent(LongCarTypeActivity.this, LongCarsActivity.class);
                // Because the model travels as an intent extra, LongCarModel.Model must be a type
                // putExtra accepts, such as Parcelable or Serializable.
                intent.putExtra("com.longshine.car_model", longCar);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, LongCarModel.Model o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        viewModel.inputs.start();
    }

    private void getSuccess(LongCarModel model) {
        // Zero models show the empty view and replaceAll clears the rows, while any models hide it
        // again.
        mEmptyView.setVisibility(ListUtils.isEmpty(model.carModelList()) ? View.VISIBLE : View.GONE);
        mAdapter.replaceAll(model.carModelList());
        mRefreshLayout.setRefreshing(false);
    }

    private QuickAdapter<LongCarModel.Model> adapter(List<LongCarModel.Model> longCars) {
        return new QuickAdapter<LongCarModel.Model>(this, R.layout.item_long_car_model, longCars) {
            @Override
            protected void convert(RecyclerHolder holder, LongCarModel.Model longCar, int position) {
                holder.setFrescoNet(R.id.image, longCar.modelHeadImgUrl());
                holder.setText(R.id.title, longCar.modelName());
                // The load_num text is the long_dis_load string resource formatted with loadNum.
                holder.setText(R.id.load_num, LongCarTypeActivity.this.getString(R.string.long_dis_load, longCar.loadNum()));
                holder.setText(R.id.tip, longCar.modelIntr());
            }
        };
    }

    @Override
    public void onRefresh() {
        viewModel.inputs.start();
    }
}
