/*
 * Lists gift card redemption records in a pull-to-refresh, load-more list with month headers.
 * Refresh and load-more gestures go to the view model, and its output lists replace or extend the
 * adapter data. While binding rows, convert compares each record's month label with the last
 * header shown, held in the category field. It stores the outcome on the record so later rebinding
 * shows the same header. A refresh resets that field so grouping starts again from the top.
 */
package com.ls.energy.ui.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.ui.data.GifRecords;
import com.ls.energy.viewmodels.GifRecordViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RequiresActivityViewModel(GifRecordViewModel.ViewModel.class)
public class GifRecordActivity extends BaseActivity<GifRecordViewModel.ViewModel>
    implements HTLoadMoreListener, HTRefreshListener {
  @BindView(R.id.toolbar) QMUITopBarLayout topBarLayout;
  @BindView(R.id.recycler_view) HTRefreshRecyclerView recyclerView;
  @BindView(R.id.empty_view) FrameLayout emptyView;

  private QuickAdapter<GifRecords.Record> adapter;

  /**
   * Taken once at creation. Months in this year leave the year out of their header.
   */
  private int currentYear;
  /**
   * Label of the most recent header shown. It is reset to empty before each refreshed list is
   * bound.
   */
  private String category = "";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_transactions_);
    ButterKnife.bind(this);

    topBarLayout.setTitle("兑换记录");
    topBarLayout.getLeftBackButton().setOnClickListener(v -> back());
    currentYear = Calendar.getInstance().get(Calendar.YEAR);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter starts with no data; the first automatic refresh fills it.
    adapter = adapter(null);
    recyclerView.setOnRefreshListener(this);
    recyclerView.setOnLoadMoreListener(this);
    recyclerView.setAdapter(adapter);
    // Posting to the decor view delays the automatic refresh until the view hierarchy is attached.
    getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());

    this.viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(s -> onError(s));

    this.viewModel.outputs.refreshSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(list -> onRefreshSuccess(list));

    this.viewModel.outputs.loadMoreSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(list -> onLoadMoreSuccess(list));
  }

  private QuickAdapter<GifRecords.Record> adapter(List<GifRecords.Record> data) {
    return new QuickAdapter<GifRecords.Record>(R.layout.rv_item_gif_record, data) {
      @Override protected void convert(QuickHolder helper, GifRecords.Record item) {
        // A null category means the record has never been bound. Its label is computed and
        // compared with the last header. A match stores "" (no header); a new label is stored and
        // becomes the last header. Labels 03月, 03月, 02月 give header, none, header.
        if (item.getCategory() == null) {
          String category = GifRecordActivity.this.getCategory(item.activateTime());
          if (GifRecordActivity.this.category.equals(category)) {
            item.setCategory("");
            helper.setGone(R.id.category, false);
          } else {
            item.setCategory(category);
            GifRecordActivity.this.category = category;
            helper.setGone(R.id.category, true);
            helper.setText(R.id.category, category);
          }
        } else {
          // Records bound before reuse their stored decision, so scrolling back does not depend on
          // the order rows are rebound.
          if (item.getCategory().equals("")) {
            helper.setGone(R.id.category, false);
          } else {
            helper.setGone(R.id.category, true);
            helper.setText(R.id.category, item.getCategory());
          }
        }
        helper.setText(R.id.money, GifRecordActivity.this.getString(R.string.balance_unit, item.amount()));
        helper.setText(R.id.time, item.activateTime());
        helper.setText(R.id.code, "兑换码：" + item.code());
      }
    };
  }

  /**
   * Parses the activation time with the fixed pattern. Month 3 of the current year gives "03月".
   * Month 3 of an earlier year gives the year followed by "年3月", without padding.
   */
  private String getCategory(String activateTime) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    Calendar calendar = Calendar.getInstance();
    try {
      calendar.setTime(sdf.parse(activateTime));
      int year = calendar.get(Calendar.YEAR);
      int month = calendar.get(Calendar.MONTH) + 1;
      if (year == currentYear) {
        return formatTimeUnit(month) + "月";
      } else {
        return year + "年" + month + "月";
      }
    } catch (ParseException e) {
      // An unparseable time gives an empty label, which convert compares like any other label.
      return "";
    }
  }

  private String formatTimeUnit(int d) {
    // Pads to two digits: 7 becomes "07" and 12 stays "12".
    return d < 10 ? "0" + String.valueOf(d) : String.valueOf(d);
  }

  private void onLoadMoreSuccess(List<GifRecords.Record> list) {
    // Both branches append the page. A full page of 20 passes true to setRefreshCompleted, and a
    // shorter page passes false, which marks the end of the list.
    if (list.size() == 20) {
      adapter.addData(list);
      recyclerView.setRefreshCompleted(true);
    } else {
      adapter.addData(list);
      recyclerView.setRefreshCompleted(false);
    }
  }

  private void onRefreshSuccess(List<GifRecords.Record> records) {
    if (ListUtils.isEmpty(records)) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.GONE);
    }
    // Reset before setNewData so the first record of the new list is compared against no earlier
    // header.
    category = "";
    adapter.setNewData(records);
    recyclerView.setRefreshCompleted(true);
  }

  private void onError(String error) {
    Toasty.error(this, error).show();
    // Completing the refresh on error stops the list's loading state while the toast is shown.
    recyclerView.setRefreshCompleted(true);
  }

  @Override
  public void onRefresh() {
    this.viewModel.inputs.onRefresh();
  }

  @Override
  public void onLoadMore() {
    this.viewModel.inputs.onLoadMore();
  }
}
