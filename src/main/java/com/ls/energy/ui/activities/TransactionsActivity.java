/*
 * Shows a paged, pull-to-refresh list of transaction records with month headers, plus a top dialog
 * of filter choices. Refresh and load-more gestures go to the view model's inputs. Its refresh,
 * load-more and error outputs come back on the UI thread into handlers that replace rows, append
 * rows or report the error. Tapping a row opens TransactionsDetailActivity with that row's order
 * number, and tapping a filter sends the matching id to the view model and closes the dialog. The
 * category field is shared between the row binder and onRefreshSuccess, so headers depend on rows
 * binding in list order after a refresh resets it.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Transaction;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.TransactionsViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RequiresActivityViewModel(TransactionsViewModel.ViewModel.class)
public class TransactionsActivity extends BaseActivity<TransactionsViewModel.ViewModel> implements HTLoadMoreListener, HTRefreshListener {

    /**
     * Labels shown in the filter grid; the label at index i must belong to screenIds[i], because a
     * tap at position i sends screenIds[i].
     */
    @BindArray(R.array.transactions_screen)
    String[] screen;
    @BindArray(R.array.transactions_screen_id)
    String[] screenIds;
    @BindView(R.id.toolbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.recycler_view)
    HTRefreshRecyclerView recyclerView;
    @BindView(R.id.empty_view)
    FrameLayout emptyView;

    /**
     * The transaction list adapter, created empty in onCreate and filled only by the refresh and
     * load-more handlers.
     */
    private QuickAdapter<Transaction.Logger> adapter;
    /**
     * Month label of the last row that showed a header; a row whose label equals it hides its
     * header. It is reset to empty on each refresh so the first row of new data gets a header.
     */
    private String category = "";
    private DialogPlus topDialogPlus;
    /**
     * Read once at creation; getCategory leaves out the year for timestamps that fall in this
     * year.
     */
    private int currentYear;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_transactions_);
        ButterKnife.bind(this);
        topBarLayout.setTitle("明细");
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> back());
        topBarLayout.addRightTextButton("筛选", R.id.toolbar_right_wallet_button).setOnClickListener(v -> showTopDialog());
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; the first auto-refresh supplies them.
        adapter = adapter(null);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<Transaction.Logger>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, Transaction.Logger data, int position) {
                Intent intent = new Intent(TransactionsActivity.this, TransactionsDetailActivity.class);
                // Only the order number is passed to the detail screen.
                intent.putExtra("com.longshine.order_no", data.orderAllNo());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, Transaction.Logger data, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);

        // The filter dialog wraps an inflated layout whose inner recycler view shows the labels in
        // a four-column grid.
        FrameLayout frameLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.dialog_view_list, null);
        ViewHolder holder = new ViewHolder(frameLayout);
        topDialogPlus = DialogPlus.newDialog(this)
                .setContentHolder(holder)
                .setGravity(Gravity.TOP)
                .create();
        RecyclerView dialogRecyclerView = frameLayout.findViewById(R.id.recycler_view);
        dialogRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // This local variable shadows the adapter field, which stays the transaction list adapter.
        QuickAdapter<String> adapter = screenAdapter(Arrays.asList(screen));
        dialogRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, String data, int position) {
                // The position indexes screenIds, so both arrays must have the same length and
                // order.
                viewModel.inputs.screen(screenIds[position]);
                closeTopDialog();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, String data, int position) {
                return false;
            }
        });

        // Posting defers the auto-refresh until after onCreate returns, so the list is attached
        // and the three subscriptions below are in place before the first request goes out.
        getWindow().getDecorView().post(() -> recyclerView.startAutoRefresh());

        // Each view-model stream is tied to the activity lifecycle and moved to the UI thread
        // before it reaches its handler.
        viewModel.errors.error().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onError);
        viewModel.outputs.refreshSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onRefreshSuccess);
        viewModel.outputs.loadMoreSuccess().compose(bindToLifecycle()).compose(Transformers.observeForUI()).subscribe(this::onLoadMoreSuccess);
    }

    /**
     * Appends a page of rows. A page of exactly 20 rows passes true to setRefreshCompleted and any
     * other size passes false; for example, 20 rows pass true and 7 rows pass false.
     */
    private void onLoadMoreSuccess(List<Transaction.Logger> data) {
        if (data.size() == 20) {
            adapter.addAll(data);
            recyclerView.setRefreshCompleted(true);
        } else {
            adapter.addAll(data);
            recyclerView.setRefreshCompleted(false);
        }
    }

    /**
     * An empty result shows the empty view over the list; any rows hide it.
     */
    private void onRefreshSuccess(List<Transaction.Logger> data) {
        if (ListUtils.isEmpty(data)) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        // Clearing the last header label before replaceAll makes the first new row show its month
        // header.
        category = "";
        adapter.replaceAll(data);
        recyclerView.setRefreshCompleted(true);
    }

    /**
     * Completes the pending refresh or load-more with true after showing the message.
     */
    private void onError(String message) {
        es.dmoral.toasty.Toasty.error(this, message).show();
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

    /**
     * Binds a transaction row. The month header is decided once per record and cached on it: null
     * means undecided, "" means hidden, and any other value is the header text. The first binding
     * compares the record's label with the category field, so headers come out right only when
     * rows are first bound top to bottom; later rebinds reuse the cached value. For example, three
     * rows from one month followed by one from the month before, bound in order, give header,
     * hidden, hidden, header.
     */
    private QuickAdapter<Transaction.Logger> adapter(List<Transaction.Logger> data) {
        return new QuickAdapter<Transaction.Logger>(this, R.layout.rv_item_transaction, data) {
            @Override
            protected void convert(RecyclerHolder holder, Transaction.Logger data, int position) {
                if (data.getCategory() == null) {
                    String category = TransactionsActivity.this.getCategory(data.createTime());
                    if (TransactionsActivity.this.category.equals(category)) {
                        data.setCategory("");
                        holder.setVisible(R.id.category, false);
                    } else {
                        data.setCategory(category);
                        TransactionsActivity.this.category = category;
                        holder.setVisible(R.id.category, true);
                        holder.setText(R.id.category, category);
                    }
                } else if (data.getCategory().equals("")) {
                    holder.setVisible(R.id.category, false);
                } else {
                    holder.setVisible(R.id.category, true);
                    String category = data.getCategory();
                    holder.setText(R.id.category, category);
                }

                // The cashback badge is hidden when c4fAmt is empty or numerically zero, so "0"
                // and "0.00" both hide it. Otherwise the badge shows the amount with a prefix and
                // a currency suffix.
                if (TextUtils.isEmpty(data.c4fAmt()) || Double.parseDouble(data.c4fAmt()) == 0.0) {
                    holder.setVisible(R.id.free, false);
                } else {
                    holder.setVisible(R.id.free, true);
                    holder.setText(R.id.free, "返" + data.c4fAmt() + "元");
                }
                holder.setText(R.id.money, data.amt());
                holder.setText(R.id.title, data.remark());
                holder.setText(R.id.pay_channel, data.payType());
                holder.setText(R.id.time, data.createTime());
                holder.setImageResource(R.id.image, TransactionsActivity.this.imageId(data.appType()));
            }
        };
    }

    private QuickAdapter<String> screenAdapter(List<String> data) {
        return new QuickAdapter<String>(this, R.layout.rv_item_transaction_screen, data) {
            @Override
            protected void convert(RecyclerHolder holder, String data, int position) {
                holder.setText(R.id.text, data);
            }
        };
    }

    /**
     * Maps appType codes to list icons; any code not listed here falls back to the generic icon.
     */
    @DrawableRes
    private int imageId(String appType) {
        switch (appType) {
            case "02":
                return R.mipmap.logger_consumption;
            case "01":
                return R.mipmap.logger_recharge;
            case "09":
                return R.mipmap.logger_refund;
            case "06":
                return R.mipmap.logger_ticket;
            case "05":
                return R.mipmap.logger_withdrawals;
            default:
                return R.mipmap.logger_other;

        }
    }

    /**
     * The filter click handler calls closeTopDialog after it has sent its id to the view model.
     */
    public void showTopDialog() {
        topDialogPlus.show();
    }

    public void closeTopDialog() {
        topDialogPlus.dismiss();
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" timestamp into a month header label. Calendar months start at
     * zero, hence the +1. In the current year the label is the zero-padded month plus the month
     * character, so month 7 gives "07月". In other years the label is the year, the unpadded month
     * and the month character. A string that fails to parse yields an empty label.
     */
    private String getCategory(String createTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(sdf.parse(createTime));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            if (year == currentYear) {
                return formatTimeUnit(month) + "月";
            } else {
                return year + "年" + month + "月";
            }
        } catch (ParseException ignored) {
        }
        return "";
    }

    /**
     * Pads one-digit values with a leading zero, so 7 gives "07" and 12 stays "12".
     */
    private String formatTimeUnit(int unit) {
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }
}
