/*
 * Shows a pull-to-refresh list of activity messages, taking each message's image and content URL
 * from a JSON string in its link field. The view model delivers message lists through success()
 * and failures through error(). lazyLoad requests page 1, and a pull asks the view model to
 * refresh. Tapping an item opens its content URL in WebViewActivity, and for items whose readFlag
 * is "01" it also sends a read request through the view model.
 */
package com.ls.energy.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ls.energy.R;
import com.ls.energy.libs.BaseFragment;
import com.ls.energy.libs.qualifiers.RequiresFragmentViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.models.Infos;
import com.ls.energy.ui.activities.WebViewActivity;
import com.ls.energy.ui.adapters.QuickAdapter;
import com.ls.energy.ui.adapters.QuickHolder;
import com.ls.energy.viewmodels.MessageActivityFragmentViewModel;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshListener;
import com.netease.hearttouch.htrefreshrecyclerview.HTRefreshRecyclerView;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

@RequiresFragmentViewModel(MessageActivityFragmentViewModel.ViewModel.class)
public class MessageActivityFragment extends BaseFragment<MessageActivityFragmentViewModel.ViewModel> implements
    BaseQuickAdapter.OnItemClickListener, HTRefreshListener {

  @BindView(R.id.recycler_view)
  HTRefreshRecyclerView recyclerView;

  @BindView(R.id.empty_view)
  QMUIEmptyView emptyView;

  /**
   * Created in onCreateView with an empty list. onSuccess replaces its data, and onItemClick reads
   * from it by position.
   */
  private QuickAdapter<Infos.Message> adapter;

  @NonNull
  public static Fragment newInstance(int position) {
    MessageActivityFragment fragment = new MessageActivityFragment();
    Bundle bundle = new Bundle();
    // Stores position in the arguments under the key argument_id.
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
    // Starts empty so the recycler view has an adapter before the first result arrives.
    adapter = adapter(new ArrayList<>());
    recyclerView.setAdapter(adapter);
    recyclerView.setOnRefreshListener(this);
    adapter.setOnItemClickListener(this);
    return rootView;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Subscribes after the views are bound, and bindToLifecycle ties both subscriptions to the
    // fragment's lifecycle.
    viewModel.outputs.success()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(list -> {
          this.onSuccess(list);
        });
    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(message -> {
          // An error also marks the refresh completed, so completing it does not depend on the
          // 6-second timer started in onRefresh.
          recyclerView.setRefreshCompleted(true);
          Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        });
  }

  @Override
  protected void lazyLoad() {
    super.lazyLoad();
    // The first page is requested from lazyLoad, when BaseFragment calls it, rather than during
    // view creation.
    viewModel.inputs.page(1);
  }

  private void onSuccess(List<Infos.Message> list) {
    // Both branches mark the refresh completed. An empty result only shows the empty view and
    // leaves the adapter's earlier rows unchanged.
    if (ListUtils.isEmpty(list)) {
      recyclerView.setRefreshCompleted(true);
      emptyView.setVisibility(View.VISIBLE);
      emptyView.setTitleText("暂无活动");
    } else {
      recyclerView.setRefreshCompleted(true);
      emptyView.setVisibility(View.GONE);
      adapter.setNewData(list);
    }
  }

  private QuickAdapter<Infos.Message> adapter(List<Infos.Message> data) {
    return new QuickAdapter<Infos.Message>(R.layout.rv_item_activity, data) {
      @Override
      protected void convert(QuickHolder hd, Infos.Message msg) {
        String link = msg.link();
        // The link field is parsed as a JSON object into a string map, and its picUrl entry feeds
        // the image. The map is parsed again each time a row is bound.
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> map = new Gson().fromJson(link, type);
        hd.setFrescoNet(R.id.image, map.get("picUrl"));
        // Whether out_date_iv is visible depends on whether actIsOn equals "0".
        hd.setGone(R.id.out_date_iv, "0".equals(msg.actIsOn()));
      }
    };
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The adapter parameter shadows the field, so the qualified this is used to read this
    // fragment's own adapter.
    String link = MessageActivityFragment.this.adapter.getData().get(position).link();
    Type type = new TypeToken<Map<String, String>>() {
    }.getType();
    Map<String, String> map = new Gson().fromJson(link, type);
    // Only messages whose readFlag is "01" send a read request; the web page opens in either case.
    if (MessageActivityFragment.this.adapter.getData().get(position).readFlag().equals("01")) {
      viewModel.inputs.read(MessageActivityFragment.this.adapter.getData().get(position).msgSendId());
    }
    // The content URL comes from the contentUrl entry of the same link JSON, and the toolbar title
    // is fixed.
    startActivityWebActivity(map.get("contentUrl"), "活动");
  }

  private void startActivityWebActivity(String url, String toolBarTitle) {
    Intent intent = new Intent(getContext(), WebViewActivity.class);
    intent.putExtra("com.longshine.intent_url", Uri.parse(url).toString())
        .putExtra("com.longshine.intent_toolbar_title", toolBarTitle);
    startActivity(intent);
  }

  @Override
  public void onRefresh() {
    viewModel.inputs.refresh();
    // 3000 * 2 = 6000 ms after a pull, the refresh is marked completed whether or not data has
    // arrived. The timer is subscribed on the io scheduler.
    Observable.timer(3000 * 2, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(aLong -> {
          recyclerView.setRefreshCompleted(true);
        });
  }

}
