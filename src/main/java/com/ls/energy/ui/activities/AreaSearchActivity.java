/*
 * Area picker screen: onCreate wires view-model outputs, sets up a three-column grid and requests
 * an initial search with an empty key while loadDialog shows. Each text change in mInputEt toggles
 * the delete icon and sends the trimmed text to viewModel.inputs.search. Results arrive in
 * searchSuccess, which flattens the map of groups into mList: one title item per key, followed by
 * that key's content items. mList is shared by the adapter and by the span lookup, which reads it
 * to size each cell.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.AreaItem;
import com.ls.energy.models.AreaSearchResult;
import com.ls.energy.ui.adapters.AreaSearchAdapter;
import com.ls.energy.viewmodels.AreaSearchViewModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RequiresActivityViewModel(AreaSearchViewModel.ViewModel.class)
public class AreaSearchActivity extends BaseActivity<AreaSearchViewModel.ViewModel> {
  @BindView(R.id.toolbar)
  QMUITopBarLayout topBar;
  @BindView(R.id.input_et)
  EditText mInputEt;
  @BindView(R.id.delete_iv)
  ImageView mDeleteIv;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.search_empty_view)
  FrameLayout mEmptyView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_area_search);
    ButterKnife.bind(this);
    // The title extra is used when non-empty; a null or empty extra falls back to the fixed
    // string.
    if(!TextUtils.isEmpty(getIntent().getStringExtra("com.longshine.title"))){
      topBar.setTitle(getIntent().getStringExtra("com.longshine.title"));
    }else{
      topBar.setTitle("异地还车费用计算");
    }
    topBar.addLeftBackImageButton().setOnClickListener(view -> back());
    viewModel.outputs.searchSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI())
            .subscribe(this::searchSuccess);
    viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI())
            .subscribe(this::onErrors);
    mAreaSearchAdapter = new AreaSearchAdapter(this);
    mList = new ArrayList<>();
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    // Title items span all 3 columns and content items one, so a key with 4 areas lays out as a
    // full-width title row, a row of 3 and a row of 1. Positions at or past mList.size(), and
    // items of any other type, get span 0.
    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
      @Override
      public int getSpanSize(int position) {
        if (position < mList.size()) {
          AreaItem item = mList.get(position);
          if (item.getType() == AreaItem.CONTENT_TYPE)
            return 1;
          else if (item.getType() == AreaItem.TITLE_TYPE)
            return 3;
        }
        return 0;
      }
    });
    mRecyclerView.setAdapter(mAreaSearchAdapter);
    mRecyclerView.setLayoutManager(gridLayoutManager);
    initSearchEt();
    // An empty search runs at start so the list fills before the user types; searchSuccess or
    // onErrors dismisses loadDialog.
    viewModel.inputs.search("");
    loadDialog.show();
  }

  private void initSearchEt() {
    // The first lambda always returns true and only updates mDeleteIv's visibility, guarding
    // against a null mDeleteIv. The second lambda hides the empty view, stores the trimmed key in
    // mKey and starts the search.
    RxTextView.textChanges(mInputEt).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .filter(charSequence -> {
              if (mDeleteIv != null) {
                // Whitespace-only input counts as empty, so "  " hides the icon.
                if (charSequence.toString().trim().length() > 0) {
                  mDeleteIv.setVisibility(View.VISIBLE);
                } else {
                  mDeleteIv.setVisibility(View.GONE);
                }
              }
              return true;
            })
            .switchMap(charSequence -> {
              // The empty view is hidden for every new query and shown again by searchSuccess only
              // if the new list is empty; a search that ends in an error leaves it hidden.
              mEmptyView.setVisibility(View.GONE);
              mKey = charSequence.toString().trim();
              viewModel.inputs.search(mKey);
              return Observable.just("request");
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(charSequence -> {
            });
  }

  @OnClick(R.id.delete_iv)
  public void deleteClick() {
    mInputEt.setText("");
  }

  /**
   * Errors dismiss loadDialog but leave mList and the adapter unchanged.
   */
  private void onErrors(String message) {
    loadDialog.dismiss();
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  private void searchSuccess(AreaSearchResult searchResult) {
    // A new list is built in the emitter lambda. Only in the final lambda is mList refilled from
    // it, handed to the adapter and checked for emptiness.
    Observable.create((Observable.OnSubscribe<List<AreaItem>>) emitter -> {
      List<AreaItem> items = new ArrayList<>();
      // Entries follow the map's own iteration order. Each key becomes a TITLE_TYPE item with an
      // empty id and coordinates 0,0, followed by one CONTENT_TYPE item per area.
      for (Map.Entry<String, List<AreaSearchResult.Area>> entry : searchResult.areas().entrySet()) {
        String title = entry.getKey();
        items.add(new AreaItem(title, "", 0, 0, AreaItem.TITLE_TYPE));
        for (AreaSearchResult.Area area : entry.getValue()) {
          String city = area.countyName();
          String cityId = area.county();
          double latitude = area.lat();
          double longitude = area.lon();
          items.add(new AreaItem(city, cityId, latitude, longitude, AreaItem.CONTENT_TYPE));
        }
      }
      // The emitted list is copied into mList on the main thread.
      emitter.onNext(items);
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .onTerminateDetach()
            .subscribe(items -> {
              loadDialog.dismiss();
              mList.clear();
              mList.addAll(items);
              mAreaSearchAdapter.setData(mList);
              mEmptyView.setVisibility(ListUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
            });
  }

  private List<AreaItem> mList;
  AreaSearchAdapter mAreaSearchAdapter;
  /**
   * Holds the last trimmed query; only the search lambda writes it.
   */
  private String mKey;
}
