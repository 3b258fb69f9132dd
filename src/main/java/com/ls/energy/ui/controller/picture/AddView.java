/*
 * A wrap-content item view with one image; click listeners set on it go to that image.
 */
package com.ls.energy.ui.controller.picture;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.ls.energy.R;

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true, fullSpan = false)
public class AddView extends FrameLayout {
  @BindView(R.id.add)
  ImageView add;

  public AddView(@NonNull Context context) {
    super(context);
    init();
  }

  private void init() {
    // Binding must follow inflation, since the add image exists only once the layout is inflated
    // into this frame.
    inflate(getContext(), R.layout.view_picture_add, this);
    ButterKnife.bind(this);
  }

  /**
   * Clicks land on the inner image rather than the frame; on recycle Epoxy passes null here.
   */
  @Override
  @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
  public void setOnClickListener(@Nullable OnClickListener listener) {
    add.setOnClickListener(listener);
  }
}
