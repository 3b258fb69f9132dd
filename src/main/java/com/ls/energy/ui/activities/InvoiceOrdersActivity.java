/*
 * Shows the user's invoiceable orders in a list with pull-to-refresh and load-more, and lets the
 * user pick orders to invoice. Refresh and load-more gestures go to the view model, and its
 * outputs either replace or extend the adapter's data. Selection is kept in two places that must
 * stay in step: each order's check flag, which sets the row's icon, and selectList plus the
 * running money total, which set the bottom bar and the submit button. Submitting passes the total
 * and the selected orders to the next screen.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.libs.utils.TransitionUtils;
import com.ls.energy.models.InvoiceOrders;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.InvoiceOrdersViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@RequiresActivityViewModel(InvoiceOrdersViewModel.ViewModel.class)
public class InvoiceOrdersActivity extends BaseActivity<InvoiceOrdersViewModel.ViewModel>
    implements OnTabSelectListener, HTLoadMoreListener,
    HTRefreshListener {

  @BindView(R.id.topBar)
  QMUITopBarLayout topBarLayout;
  @BindView(R.id.submit)
  Button submitButton;
  @BindView(R.id.all_select)
  TextView allSelect;
  @BindView(R.id.recycler_view)
  HTRefreshRecyclerView recyclerView;
  @BindView(R.id.segmentTabLayout)
  SegmentTabLayout segmentTabLayout;
  @BindView(R.id.select_orders)
  TextView mSelectNum;
  @BindView(R.id.select_money)
  TextView mSelectMoney;
  @BindView(R.id.empty_view)
  FrameLayout emptyView;
  @BindArray(R.array.order_titles)
  String[] orderTypeArr;

  private QuickAdapter<InvoiceOrders.Order> adapter;
  /**
   * Orders that are currently ticked. It mirrors each order's check flag and is emptied on every
   * refresh.
   */
  private List<InvoiceOrders.Order> selectList = new ArrayList<>();
  /**
   * Month header of the last row that computed one. Rows compare their own month against it to
   * decide whether to start a new group.
   */
  private String category = "";
  /**
   * Sum of invoiceAmt over selectList. Submit is enabled only while this is above zero.
   */
  private double money = 0;
  /**
   * Year when the screen was created. getCategory leaves the year out of headers for orders from
   * this year.
   */
  private int currentYear;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invoiceorders_);

    ButterKnife.bind(this);

    topBarLayout.setTitle("按订单开票");
    topBarLayout.addLeftBackImageButton().setOnClickListener(view1 -> back());
    segmentTabLayout.setTabData(orderTypeArr);
    segmentTabLayout.setOnTabSelectListener(this);
    currentYear = Calendar.getInstance().get(Calendar.YEAR);

    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // Starts with no data; rows arrive through onRefreshSuccess.
    adapter = adapter(null);
    recyclerView.setOnRefreshListener(this);
    recyclerView.setOnLoadMoreListener(this);
    recyclerView.setAdapter(adapter);

    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onError);

    viewModel.outputs.refreshSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onRefreshSuccess);

    viewModel.outputs.loadMoreSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onLoadMoreSuccess);

    // Sets order type "01" on the view model before any refresh request is sent.
    viewModel.inputs.type("01");
  }

  /**
   * Rebuilds the bottom bar from selectList and money. Count and amount text appear only while
   * something is selected. The all-select icon shows as selected only when every loaded order is
   * selected, so an empty list shows the default icon.
   */
  private void setBottomState() {
    if (selectList.size() > 0) {
      mSelectMoney.setText(Html.fromHtml(getString(R.string.invoice_select_money, money)));
      mSelectNum.setText(getString(R.string.invoice_select_num, selectList.size()));
    } else {
      mSelectMoney.setText("");
      mSelectNum.setText("");
    }

    if (money > 0) {

      submitButton.setEnabled(true);
    } else {
      submitButton.setEnabled(false);
    }

    Drawable drawable;
    if (selectList.size() > 0 && selectList.size() == adapter.getDatas().size()) {
      drawable = ContextCompat.getDrawable(this, R.mipmap.order_icon_select);
    } else {
      drawable = ContextCompat.getDrawable(this, R.mipmap.order_icon_default);
    }
    // setCompoundDrawables draws nothing unless bounds are set, so the bounds take the drawable's
    // minimum size.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    allSelect.setCompoundDrawables(drawable, null, null, null);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the list reloads each time the screen comes back to the foreground.
    getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());
    // Stays disabled until setBottomState sees a positive total.
    submitButton.setEnabled(false);
  }

  /**
   * Appends a page of orders. It passes true to setRefreshCompleted only when exactly 20 orders
   * arrived. Existing selections are kept, so after new rows are added the all-select icon goes
   * back to the default.
   */
  private void onLoadMoreSuccess(List<InvoiceOrders.Order> orders) {
    if (orders.size() == 20) {
      adapter.addAll(orders);
      recyclerView.setRefreshCompleted(true);
    } else {
      adapter.addAll(orders);
      recyclerView.setRefreshCompleted(false);
    }

    setBottomState();
  }

  private void onRefreshSuccess(List<InvoiceOrders.Order> orders) {
    if (ListUtils.isEmpty(orders)) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.GONE);
    }

    // Resetting category lets the first row of the new data show its month header again.
    category = "";
    money = 0;
    selectList.clear();
    adapter.replaceAll(orders);
    setBottomState();
    recyclerView.setRefreshCompleted(true);
  }

  private void onError(String message) {
    es.dmoral.toasty.Toasty.error(this, message).show();
    // Stops the refresh indicator so a failed request doesn't leave the list spinning.
    recyclerView.setRefreshCompleted(true);
  }

  @Override
  public void onRefresh() {
    viewModel.inputs.onRefresh();
  }

  @Override
  public void onLoadMore() {
    viewModel.inputs.onLoadMore();
  }

  @OnClick(R.id.submit)
  void submitClick() {
    startActivityAddInvoiceActivity();
  }

  @OnClick(R.id.all_select)
  void onAllSelectClick() {
    // The view stays disabled until the subscriber below has refreshed the rows and the bottom
    // bar, because the work is scheduled on the main thread rather than run inline. If fewer
    // orders are selected than are loaded, everything is selected; otherwise everything is
    // cleared. For example, loaded orders of 10 and 25.5 with one ticked give money 35.5 after the
    // tap.
    allSelect.setEnabled(false);
    Observable.create((Observable.OnSubscribe<Object>) subscriber -> {
      if (selectList.size() < adapter.getDatas().size()) {
        // Cleared first so that addAll below can't add orders that are already selected a second
        // time.
        selectList.clear();
        selectAll();
        selectList.addAll(adapter.getDatas());
      } else {
        clearAll();
        selectList.clear();
      }
      subscriber.onNext(null);
    }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
      adapter.notifyDataSetChanged();
      setBottomState();
      allSelect.setEnabled(true);
    });
  }

  /**
   * Unchecks every loaded order and zeroes the total. The caller empties selectList.
   */
  private void clearAll() {
    for (InvoiceOrders.Order order : adapter.getDatas()) {
      order.setCheck(false);
    }

    money = 0;
  }

  /**
   * Starts money from zero so amounts from an earlier partial selection aren't counted twice.
   */
  private void selectAll() {
    money = 0;
    for (InvoiceOrders.Order order : adapter.getDatas()) {
      money += order.invoiceAmt();
      order.setCheck(true);
    }
  }

  /**
   * Each row works out its month header once and stores it on the order. Null means not yet
   * computed. An empty string means the row continues the previous group, so its header is hidden.
   * Grouping depends on rows being bound for the first time in list order, because each row
   * compares its month with the shared category field.
   */
  private QuickAdapter<InvoiceOrders.Order> adapter(List<InvoiceOrders.Order> list) {
    return new QuickAdapter<InvoiceOrders.Order>(this, R.layout.rv_item_invoice_order, list) {
      @Override
      protected void convert(RecyclerHolder helper, InvoiceOrders.Order order, int i) {
        // 如果分类字段为null，则重新计算分类
        if (order.getCategory() == null) {
          // For example, two consecutive orders from month 5 of the current year: the first stores
          // "05月" and shows the header, and the second stores "" and hides it.
          String category2 = getCategory(order.successTime());
          if (!category.equals(category2)) {
            order.setCategory(category2);
            category = category2;
            helper.setVisible(R.id.category, true);
            helper.setText(R.id.category, category2);
          } else {
            order.setCategory("");
            helper.setVisible(R.id.category, false);
          }
        } else {
          if (order.getCategory().equals("")) {
            helper.setVisible(R.id.category, false);
          } else {
            helper.setVisible(R.id.category, true);
            helper.setText(R.id.category, order.getCategory());
          }
        }

        if (order.isCheck()) {
          helper.setImageResource(R.id.checkbox, R.mipmap.order_icon_select);
        } else {
          helper.setImageResource(R.id.checkbox, R.mipmap.order_icon_default);
        }

        helper.setText(R.id.no, "订单号：" + order.orderNo());
        helper.setText(R.id.time, order.successTime());
        helper.setText(R.id.hc_name, order.hcRtName());
        helper.setText(R.id.qc_name, order.qcRtName());
        helper.setText(R.id.money, getString(R.string.balance_unit, order.invoiceAmt()));

        if (TextUtils.isEmpty(order.message())) {
          helper.setVisible(R.id.tip, false);
        } else {
          helper.setVisible(R.id.tip, true);
          helper.setText(R.id.tip, order.message());
        }

        helper.setOnClickListener(R.id.checkbox, view -> {
          // Reads the order at the holder's layout position at the moment of the tap.
          InvoiceOrders.Order order1 = adapter.getDatas().get(helper.getLayoutPosition());
          if (selectList.contains(order1)) {
            money -= order1.invoiceAmt();
            selectList.remove(order1);
            if (selectList.isEmpty()) {
              // Subtracting doubles can leave a tiny leftover, such as after adding and removing
              // 0.1 and 0.2. Forcing zero keeps submit disabled once nothing is selected.
              money = 0;
            }
            order1.setCheck(false);
          } else {
            selectList.add(order1);
            money += order1.invoiceAmt();
            order1.setCheck(true);
          }

          setBottomState();
          // Rebinds only this row so its checkbox icon follows the new check flag.
          notifyItemChanged(helper.getLayoutPosition());
        });
      }
    };
  }

  private void startActivityAddInvoiceActivity() {
    // Sends the total as a double extra and selectList as a JSON string made by Gson.
    startActivity(
        new Intent(this, AddInvoiceActivity.class).putExtra("com.longshine.money", money)
            .putExtra("com.longshine.invoices", new com.google.gson.Gson().toJson(selectList)));
    TransitionUtils.transition(this, TransitionUtils.slideInFromRight());
  }

  /**
   * Turns a "yyyy-MM-dd HH:mm:ss" time into a month header. A month from currentYear gets a padded
   * month plus 月. A month from another year gets the year, 年, the unpadded month and 月. A time
   * that fails to parse gives an empty string.
   */
  private String getCategory(String time) {
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    String category = "";
    Calendar instance = Calendar.getInstance();
    try {
      instance.setTime(sdf.parse(time));
      int currentYear = instance.get(Calendar.YEAR);
      // Calendar months count from zero, hence the +1.
      int currentMonth = instance.get(Calendar.MONTH) + 1;
      if (currentYear == this.currentYear) {
        category = formatTimeUnit(currentMonth) + "月";
      } else {
        category = currentYear + "年" + currentMonth + "月";
      }
    } catch (ParseException e) {
      // an unparsable time yields an empty category
    }
    return category;
  }

  /**
   * Pads to two digits: 5 gives "05", and 11 stays "11".
   */
  private String formatTimeUnit(int unit) {
    return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
  }


  @Override
  public void onTabSelect(int position) {
  }

  @Override
  public void onTabReselect(int position) {

  }
}
