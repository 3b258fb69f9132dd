/*
 * Shows a searchable list of pickup stations and returns the station the user picks to the calling
 * screen. onCreate subscribes to the view model's outputs, asks for stations with an empty query,
 * and then asks again with the field's full text after every edit. Each stationSuccess response
 * builds a fresh adapter, which replaces the list on screen. Tapping a row sends back the
 * station's name, id, longitude and latitude with RESULT_OK and closes the screen.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.LongPoint;
import com.ls.energy.models.LongStationParames;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.LongPointViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.List;

@RequiresActivityViewModel(LongPointViewModel.ViewModel.class)
public class LongPointActivity extends BaseActivity<LongPointViewModel.ViewModel> {

  @BindView(R.id.top_bar)
  QMUITopBarLayout mTopBar;
  @BindView(R.id.recycler)
  RecyclerView mRecyclerView;

  @BindView(R.id.fl)
  FrameLayout fl;

  @BindView(R.id.edittext)
  EditText edittext;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recycler);
    ButterKnife.bind(this);
    mTopBar.addLeftBackImageButton().setOnClickListener(v -> back());
    mTopBar.setTitle("取车网点");
    // The search container is made visible here, so this screen shows the search field that the
    // shared activity_recycler layout holds.
    fl.setVisibility(View.VISIBLE);

    viewModel.outputs.pointSuccess()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::pointSuccess);

    viewModel.errors.error()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(s -> Toasty.error(this, s).show());

    viewModel.outputs.stationSuccess()
      .compose(bindToLifecycle())
      .compose(Transformers.observeForUI())
      .subscribe(this::stationSuccess);

    // The first load runs before the watcher is attached, so it is not triggered twice by setting
    // up the field.
    viewModel.inputs.start("");

    edittext.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every change, so typing "ab" sends one request for "a" and another for "ab";
        // clearing the field asks again with "".
        viewModel.inputs.start(edittext.getText().toString());
      }
    });

  }

  /**
   * Each response replaces the adapter and layout manager, so the list always shows only the
   * latest query's stations.
   */
  private void stationSuccess(LongStationParames parames) {
    QuickAdapter<LongStationParames.DataBean> adapter = adapter(parames.getData());
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<LongStationParames.DataBean>() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, LongStationParames.DataBean dataBean, int position) {
        Intent intent = new Intent();
        // The caller reads these four extras from the returned intent; the keys must match on both
        // sides.
        intent.putExtra("com.longshine.station_name", dataBean.getName());
        intent.putExtra("com.longshine.station_id", dataBean.getId());
        intent.putExtra("com.longshine.lng", dataBean.getLon());
        intent.putExtra("com.longshine.lat", dataBean.getLat());
        // The result is set before finish so it is delivered to the activity that started this
        // one.
        setResult(RESULT_OK, intent);
        finish();
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, LongStationParames.DataBean dataBean, int position) {
        return false;
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(adapter);
  }

  private void pointSuccess(List<LongPoint.Station> stationList) {
  }

  private QuickAdapter<LongStationParames.DataBean> adapter(List<LongStationParames.DataBean> stationList) {
    return new QuickAdapter<LongStationParames.DataBean>(LongPointActivity.this, R.layout.item_long_point, stationList) {
      // Each row shows only the station name; the id and coordinates are read from the bean on
      // click.
      @Override
      protected void convert(RecyclerHolder holder, LongStationParames.DataBean station, int position) {
        holder.setText(R.id.item_text, station.getName());

      }
    };
  }
}
