/*
 * Shows one picture as an Epoxy model view. It inflates its layout into itself and binds three
 * children. Epoxy then calls the setters to load the image and attach the rest and remove click
 * handlers.
 */
package com.ls.energy.ui.controller.picture;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT,
           saveViewState = true,
           fullSpan = false)
public class PictureView extends FrameLayout {
  @BindView(R.id.pic) SimpleDraweeView pic;
  @BindView(R.id.rest) TextView rest;
  @BindView(R.id.remove) TextView remove;

  public PictureView(@NonNull Context context) {
    super(context);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_picture_item, this);
    // Must follow inflate, because the bound children exist only after the layout is added.
    ButterKnife.bind(this);
  }

  @ModelProp
  public void setImage(Uri image) {
    // Fresco loads the URI, with this view's context passed as the caller context.
    pic.setImageURI(image, getContext());
  }

  /**
   * DoNotHash leaves listeners out of model change checks. NullOnRecycle clears them when the view
   * is recycled, so a reused view keeps no stale handler.
   */
  @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
  public void setOnRestClickListener(@Nullable OnClickListener restClickListener) {
    rest.setOnClickListener(restClickListener);
  }

  @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
  public void setOnRemoveClickListener(@Nullable OnClickListener removeClickListener) {
    // A null listener clears the handler on remove.
    remove.setOnClickListener(removeClickListener);
  }
}
