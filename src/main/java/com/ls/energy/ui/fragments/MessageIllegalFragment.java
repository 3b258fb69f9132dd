/*
 * Shows a paged, pull-to-refresh message list, where each row has a title, time, content and a
 * read marker. The view model streams first-page results to success(), further pages to
 * loadMoreSuccess(), failures to error() and read acknowledgements to readSuccess(); all four are
 * subscribed in onCreateView. Tapping a message whose link JSON holds an orderNo opens the order
 * detail screen. If that message's readFlag is "01", it also sends a read request and remembers
 * the message in readMessage, so that onReadSuccess can put in its place the value of read("02").
 * The refreshing flag lets either the first-page result or a 6-second timer end a pull, whichever
 * comes first.
 */
package com.ls.energy.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.viewmodels.MessageIllegalFragmentViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTLoadMoreListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import es.dmoral.toasty.Toasty;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

@RequiresFragmentViewModel(MessageIllegalFragmentViewModel.ViewModel.class)
public class MessageIllegalFragment extends BaseFragment<MessageIllegalFragmentViewModel.ViewModel> implements
    BaseQuickAdapter.OnItemClickListener, HTLoadMoreListener, HTRefreshListener {

  /**
   * Index of the most recently clicked row, written in onItemClick.
   */
  private int position = 0;

  /**
   * The message whose read request was sent last, kept so that onReadSuccess can find its row.
   */
  private Infos.Message readMessage;

  /**
   * True from a pull until onSuccess or the timer clears it. The timer marks the refresh completed
   * only if onSuccess has not already done so.
   */
  private boolean refreshing = false;

  @BindView(R.id.recycler_view)
  HTRefreshRecyclerView recyclerView;

  @BindView(R.id.empty_view)
  QMUIEmptyView emptyView;

  private QuickAdapter<Infos.Message> adapter;

  @NonNull
  public static Fragment newInstance(int position) {
    MessageIllegalFragment fragment = new MessageIllegalFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("argument_id", position);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  @Nullable
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    FrameLayout rootView = (FrameLayout) inflater.inflate(R.layout.recycler_view_, container, false);
    ButterKnife.bind(this, rootView);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = adapter(new ArrayList<>());
    recyclerView.setAdapter(adapter);
    recyclerView.setOnRefreshListener(this);
    recyclerView.setOnLoadMoreListener(this);
    adapter.setOnItemClickListener(this);
    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onError);
    viewModel.outputs.success()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(list -> {
          this.onSuccess(list);
        });
    viewModel.outputs.loadMoreSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(list -> {
          this.onLoadMoreSuccess(list);
        });
    viewModel.outputs.readSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::onReadSuccess);
    return rootView;
  }

  private void onReadSuccess(String s) {
    // indexOf relies on Infos.Message equality. If a refresh replaced the list and no equal item
    // remains, the index is -1 and nothing changes.
    int index = readMessage == null ? -1 : adapter.getData().indexOf(readMessage);
    if (index >= 0) {
      // The value returned by read("02") replaces the row. In convert its readFlag of "02" sets
      // the read view not visible, and notifyDataSetChanged redraws the list.
      adapter.getData().set(index, readMessage.read("02"));
      adapter.notifyDataSetChanged();
    }
  }

  private void onLoadMoreSuccess(List<Infos.Message> list) {
    // An empty page or one shorter than 20 items, for example 15, passes false; a page of 20 or
    // more passes true. The rows are appended in either case.
    if (ListUtils.isEmpty(list) || list.size() < 20) {
      recyclerView.setRefreshCompleted(false);
    } else {
      recyclerView.setRefreshCompleted(true);
    }
    adapter.addData(list);
  }

  private void onSuccess(List<Infos.Message> list) {
    // Clearing the flag here means the pending 6-second timer from onRefresh leaves the refresh
    // state alone.
    refreshing = false;
    if (ListUtils.isEmpty(list)) {
      // An empty result also clears the old rows before the empty view is shown.
      adapter.setNewData(new ArrayList<>());
      emptyView.setTitleText("暂无违章");
      emptyView.setVisibility(View.VISIBLE);
      recyclerView.setRefreshCompleted(false);
    } else {
      emptyView.setVisibility(View.GONE);
      // Uses the same 20-item threshold as onLoadMoreSuccess: 20 items pass true and 19 pass
      // false.
      if (list.size() < 20) {
        recyclerView.setRefreshCompleted(false);
      } else {
        recyclerView.setRefreshCompleted(true);
      }
      adapter.setNewData(list);
    }
  }

  private void onError(String error) {
    Toasty.error(getContext(), error).show();
  }

  private QuickAdapter<Infos.Message> adapter(List<Infos.Message> data) {
    return new QuickAdapter<Infos.Message>(R.layout.rv_item_message_illegal, data) {
      @Override
      protected void convert(QuickHolder hd, Infos.Message msg) {
        hd.setText(R.id.title, msg.msgTitle());
        hd.setText(R.id.time, msg.msgTime());
        hd.setText(R.id.content, msg.msgContent());
        // Any readFlag other than "02", including "01", leaves the read view visible.
        hd.setVisible(R.id.read, !msg.readFlag().equals("02"));
      }
    };
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    this.position = position;
    // A row without a link shows an error toast and sends no read request.
    if (!TextUtils.isEmpty(MessageIllegalFragment.this.adapter.getData().get(position).link())) {
      String link = this.adapter.getData().get(position).link();
      Type type = new TypeToken<Map<String, String>>() {
      }.getType();
      Map<String, String> map = new Gson().fromJson(link, type);
      // The orderNo entry of the link JSON selects the order. The detail screen starts before the
      // read request is sent.
      ApplicationUtils.startOrderDetailActivity(getContext(), map.get("orderNo"));
      if (this.adapter.getData().get(position)
          .readFlag().equals("01")) {
        // readMessage is set before the request so that onReadSuccess can locate the row when the
        // acknowledgement arrives. A click on another "01" row before then replaces it.
        readMessage = this.adapter.getData().get(position);
        viewModel.inputs.read(this.adapter.getData().get(position).msgSendId());
      }
    } else {
      Toasty.error(getContext(), "找不到对应的订单").show();
    }
  }

  @Override
  public void onRefresh() {
    // Set before refresh() so that a result arriving before the timer fires can clear it.
    refreshing = true;
    viewModel.inputs.refresh();
    // Fires 3000 * 2 = 6000 ms later. If onSuccess has not reset refreshing by then, the timer
    // marks the refresh completed with true.
    Observable.timer(3000 * 2, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(aLong -> {
          if (refreshing) {
            refreshing = false;
            recyclerView.setRefreshCompleted(true);
          }
        });
  }

  @Override
  public void onLoadMore() {
    // The next page comes back through loadMoreSuccess, which is subscribed in onCreateView.
    viewModel.inputs.loadMore();
  }

}
