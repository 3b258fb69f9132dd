/*
 * Shows a two-column grid of car videos loaded by the view model. onCreate binds views, subscribes
 * to the video list and error streams, and only then calls start, so both subscriptions are in
 * place before loading begins. Each list emission builds a new adapter whose rows show a Fresco
 * image and a model name; tapping a row opens WebViewActivity on that item's guide URL, titled
 * with its mode type name.
 */
package com.ls.energy.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ls.energy.R;
import com.ls.energy.libs.BaseActivity;
import com.ls.energy.libs.qualifiers.RequiresActivityViewModel;
import com.ls.energy.libs.rx.transformers.Transformers;
import com.ls.energy.models.CarVideo;
import com.ls.energy.ui.views.recyclerview.MultiItemTypeAdapter;
import com.ls.energy.ui.views.recyclerview.QuickAdapter;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.ls.energy.viewmodels.CarVideoViewModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import es.dmoral.toasty.Toasty;

import java.util.List;

@RequiresActivityViewModel(CarVideoViewModel.ViewModel.class)
public class CarVideoActivity extends BaseActivity<CarVideoViewModel.ViewModel> {

  @BindView(R.id.top_bar)           QMUITopBarLayout mTopBar;
  @BindView(R.id.recycler) RecyclerView mRecyclerView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_recycler);
    ButterKnife.bind(this);

    mTopBar.setTitle("用车视频");
    mTopBar.addLeftBackImageButton().setOnClickListener(v ->back());

    // 15dp converted to pixels is applied only to the left and top, leaving right and bottom edges
    // unpadded.
    int padding = QMUIDisplayHelper.dp2px(this,15);
    mRecyclerView.setPadding(padding,padding,0,0);
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));

    viewModel.outputs.videoSuccess()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(this::videoSuccess);

    viewModel.errors.error()
        .compose(bindToLifecycle())
        .compose(Transformers.observeForUI())
        .subscribe(message->{
          Toasty.error(this,message).show();
        });
    viewModel.inputs.start();
  }

  private void videoSuccess(List<CarVideo.Item> items){
    // Each emission replaces the whole adapter rather than updating the previous one.
    QuickAdapter<CarVideo.Item> adapter = adapter(items);
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener<CarVideo.Item>() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, CarVideo.Item item, int position) {
        Intent intent = new Intent(CarVideoActivity.this, WebViewActivity.class);
        // The URL and title travel as string extras, which WebViewActivity reads by these keys.
        intent.putExtra("com.longshine.intent_url", Uri.parse(item.carGuideUrl()).toString())
            .putExtra("com.longshine.intent_toolbar_title", item.modeTypeName());
        startActivity(intent);
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, CarVideo.Item item, int position) {
        // Returning false leaves long presses unhandled by this listener.
        return false;
      }
    });
    mRecyclerView.setAdapter(adapter);
  }

  private QuickAdapter<CarVideo.Item> adapter(List<CarVideo.Item> items){
    return new QuickAdapter<CarVideo.Item>(this,R.layout.item_car_video,items) {
      @Override
      protected void convert(RecyclerHolder holder, CarVideo.Item item, int position) {
        // Rows are filled from the item at bind time: the head image URL goes to the icon and the
        // model name to the text view.
        holder.setFrescoNet(R.id.icon,item.modelHeadImgUrl());
        holder.setText(R.id.name,item.modelName());
      }
    };
  }


}
