/*
 * Searches places with AMap POI search as the user types and lets them pick one, keeping a history
 * of picked stations capped at 20. Text changes are debounced: blank input shows the history, and
 * any other text starts a search from page 1. onPoiSearched fills or extends the list, and the
 * scroll listener asks for the next page. Three shared fields tie this together: isRequest blocks
 * paging while a search is pending, isComplete stops paging after a short page or while history is
 * shown, and start holds the page number. Picking a row moves it to the front of the history,
 * saves the history, posts the row on EventBus and closes the screen.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.ls.android.libs.location.AMapManager;
import com.ls.android.ui.event.MapActionEvent;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.PreferenceUtil;
import com.ls.energy.models.CarStationsResult;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.StationSearchViewModel;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜索
 */
@RequiresActivityViewModel(StationSearchViewModel.ViewModel.class)
public class StationSearchActivity extends BaseActivity<StationSearchViewModel.ViewModel>
    implements PoiSearch.OnPoiSearchListener {

  @BindView(R.id.input_et) EditText inputEt;
  @BindView(R.id.delete_iv) ImageView deleteIv;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.search_empty_view) FrameLayout mEmptyView;
  @BindView(R.id.search_history_layout) FrameLayout mHisToryLayout;
  @BindView(R.id.search_empty_tip) TextView emptyTv;

  /**
   * Page number of the current search, starting at 1. It is reset for each new text and
   * incremented by the scroll listener.
   */
  private int start = 1;
  /**
   * True from the start of a search until its matching result arrives. This keeps the scroll
   * listener from asking for another page meanwhile.
   */
  private boolean isRequest;
  /**
   * True when there is nothing more to page in: the last page had fewer than 20 items, or the list
   * is showing history.
   */
  private boolean isComplete;
  private QuickAdapter<CarStationsResult.Station> adapter;
  private FrameLayout.LayoutParams mRecyclerParams;
  /**
   * Loaded through the view model and set in hisTorySuccess; the most recent pick comes first.
   */
  private List<CarStationsResult.Station> mHistory;
  /**
   * Trimmed, lower-cased text of the last search, reused when loading further pages.
   */
  private String mFilter;
  private String mCityCode;

  @Inject AMapManager mAMapManager;
  /**
   * The latest search's query. onPoiSearched drops results for any other query.
   */
  private PoiSearch.Query mQuery;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_station_search);
    ButterKnife.bind(this);
    component().inject(this);

    viewModel.outputs.historySuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::hisTorySuccess);
    viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(s -> Toasty.error(getApplication(), s, 0).show());

    // Uses the city code from preferences, falling back to the location manager's code when that
    // is empty. Every search is limited to this city.
    mCityCode = PreferenceUtil.getStr(this, "com.longshine.city_code");
    if (TextUtils.isEmpty(mCityCode)) {
      mCityCode = mAMapManager.getCityCode();
    }

    // initRecycler runs first because the text listener and visibleHistory use adapter and
    // mRecyclerParams.
    initRecycler();
    initSearchEt();
    viewModel.inputs.getHistory();
  }

  private void initSearchEt() {
    // Each change waits for 500 ms of quiet, so typing quickly yields one search for the final
    // text.
    RxTextView.textChanges(inputEt).debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        .filter(sequence -> {
          // Non-blank text hides the history and passes on. Blank text brings the history back and
          // stops here, so no search is made for it.
          if (sequence.toString().trim().length() > 0) {
            deleteIv.setVisibility(View.VISIBLE);
            visibleHistory(false);
            return true;
          } else {
            deleteIv.setVisibility(View.GONE);
            visibleHistory(true);
            return false;
          }
        })
        .switchMap(charSequence -> {
          // Each new text starts again at page 1 and marks a request as pending.
          mEmptyView.setVisibility(View.GONE);
          mFilter = charSequence.toString().trim().toLowerCase();
          isRequest = true;
          start = 1;
          searchList(mFilter);
          return Observable.just("request");
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(value -> {
        });
  }

  private void initRecycler() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // One adapter serves both history and search results; visibleHistory and onPoiSearched swap
    // its contents.
    adapter = searchAdapter(mHistory);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<CarStationsResult.Station>() {
      @Override public void onItemClick(View view, RecyclerView.ViewHolder holder, CarStationsResult.Station item, int position) {
        // Moves a picked row to the front. For [A, B, C], picking C (i = 2) adds it at 0, giving
        // [C, A, B, C], then removes index 3, leaving [C, A, B].
        int i = mHistory.indexOf(item);
        if (i >= 0) {
          mHistory.add(0, item);
          mHistory.remove(i + 1);
        } else {
          // When the list is full, a new pick first drops the entry at index 19, so a list of 20
          // stays at 20.
          if (mHistory.size() >= 20) mHistory.remove(19);
          mHistory.add(0, item);
        }
        // Saves the whole list through the view model before posting the station and closing the
        // screen.
        viewModel.inputs.setHistory(mHistory);
        EventBus.getDefault().post(new MapActionEvent(9, item));
        finish();
      }

      @Override public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, CarStationsResult.Station item, int position) {
        return false;
      }
    });

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(RecyclerView scrollRv, int newState) {
        // Loads the next page only when scrolling has stopped at the bottom, the last page was
        // full and no request is pending.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
            && !scrollRv.canScrollVertically(1)
            && !isComplete
            && !isRequest) {
          isRequest = true;
          start++;
          searchList(mFilter);
        }
      }
    });

    // Kept so visibleHistory and onDeleteHistory can change the top margin and apply it again.
    mRecyclerParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
  }

  private void visibleHistory(boolean visible) {
    // When history exists, the list shows it shifted up 16 dp under the history header, and
    // isComplete stops paging. Otherwise the empty view is shown, the margin is reset and the list
    // is cleared; this also happens when called with false while typing.
    if (visible && !ListUtils.isEmpty(mHistory)) {
      mHisToryLayout.setVisibility(View.VISIBLE);
      mRecyclerParams.topMargin = com.qmuiteam.qmui.util.QMUIDisplayHelper.dp2px(this, -16);
      recyclerView.setLayoutParams(mRecyclerParams);
      mEmptyView.setVisibility(View.GONE);
      adapter.replaceAll(mHistory);
      isComplete = true;
    } else {
      mEmptyView.setVisibility(View.VISIBLE);
      emptyTv.setText(getString(R.string.nothing_record));
      mHisToryLayout.setVisibility(View.GONE);
      mRecyclerParams.topMargin = 0;
      recyclerView.setLayoutParams(mRecyclerParams);
      adapter.clean();
    }
  }

  private void hisTorySuccess(List<CarStationsResult.Station> items) {
    // Only stores the list. It appears the next time the input is blank and visibleHistory(true)
    // runs.
    isComplete = true;
    mHistory = items;
  }

  private void searchList(String key) {
    // Each search builds a new query object, so mQuery always matches the latest request. Pages
    // hold 20 items, which is the size checked in onPoiSearched.
    mQuery = new PoiSearch.Query(key, "", mCityCode);
    mQuery.setPageSize(20);
    mQuery.setPageNum(start);
    PoiSearch poiSearch = new PoiSearch(this, mQuery);
    poiSearch.setOnPoiSearchListener(this);
    poiSearch.searchPOIAsyn();
  }

  @OnClick(R.id.back_tv) public void backClick() {
    // Back first clears a non-empty input; only an empty input leaves the screen.
    if (inputEt.getText().toString().trim().length() > 0) {
      inputEt.setText("");
      QMUIKeyboardHelper.hideKeyboard(inputEt);
    } else {
      back();
    }
  }

  @OnClick(R.id.search_delete_history) public void onDeleteHistory() {
    // Clears the saved history, then resets the layout the same way as the empty branch of
    // visibleHistory.
    viewModel.inputs.setHistory(new ArrayList<>());
    mHisToryLayout.setVisibility(View.GONE);
    mRecyclerParams.topMargin = 0;
    recyclerView.setLayoutParams(mRecyclerParams);
    mEmptyView.setVisibility(View.VISIBLE);
    emptyTv.setText(getString(R.string.nothing_record));
    mHistory.clear();
    adapter.clean();
  }

  @OnClick(R.id.delete_iv) public void deleteClick() {
    inputEt.setText("");
  }

  private QuickAdapter<CarStationsResult.Station> searchAdapter(List<CarStationsResult.Station> data) {
    return new QuickAdapter<CarStationsResult.Station>(this, R.layout.rv_item_return_search, data) {
      @Override protected void convert(RecyclerHolder holder, CarStationsResult.Station item, int position) {
        // The divider is hidden only on the first row, and distance is always hidden for these
        // results.
        holder.setVisible(R.id.divider, position != 0);
        holder.setText(R.id.name, item.getStationName());
        holder.setVisible(R.id.distance, false);
        holder.setText(R.id.address, item.getStationAddr());
      }
    };
  }

  @Override public void onPoiSearched(PoiResult poiResult, int i) {
    // Result code 1000 fills the list; any other code ends the pending request and shows the
    // empty view when the list has nothing.
    if (i == 1000) {
      if (poiResult != null && poiResult.getQuery() != null) {
        // Drops results from an older query, for example a page 2 reply that arrives after new
        // text was typed.
        if (poiResult.getQuery().equals(mQuery)) {
          List<PoiItem> poiItems = poiResult.getPois();

          List<CarStationsResult.Station> list = new ArrayList<>();
          for (PoiItem poiItem : poiItems) {
            // The address joins province, city, district name and snippet with no separators. The
            // station takes the POI title and coordinates, and its other fields are blank.
            String address = poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAdName() + poiItem.getSnippet();
            CarStationsResult.Station station = new CarStationsResult.Station(poiItem.getLatLonPoint().getLongitude(), address, "", "", "", poiItem.getTitle(), poiItem.getLatLonPoint().getLatitude(), "");
            list.add(station);
          }

          // Page 1 replaces the list; later pages are appended.
          if (start == 1) {
            adapter.replaceAll(list);
          } else {
            adapter.addAll(list);
          }

          // A full page of 20 means more may follow. With 13 items paging ends; with 20, the next
          // scroll loads page start + 1.
          isComplete = list.size() != 20;

          // The empty view depends on the whole list, not just this page, and now shows the
          // not-found text.
          mEmptyView.setVisibility(ListUtils.isEmpty(adapter.getDatas()) ? View.VISIBLE : View.GONE);
          emptyTv.setText(getString(R.string.nothing_found));

          // Clearing isRequest last lets the scroll listener ask for the next page.
          isRequest = false;
        }
      }
    } else {
      if (start > 1) start--;
      mEmptyView.setVisibility(ListUtils.isEmpty(adapter.getDatas()) ? View.VISIBLE : View.GONE);
      emptyTv.setText(getString(R.string.nothing_found));
      isRequest = false;
    }
  }

  @Override public void onPoiItemSearched(PoiItem poiItem, int i) {

  }
}
