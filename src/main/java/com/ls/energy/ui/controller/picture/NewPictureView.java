/*
 * List item showing a picture chosen by Uri in an oval image with a remove button; separate
 * listeners go to the picture and to the remove button.
 */
package com.ls.energy.ui.controller.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.ModelProp;
import com.airbnb.epoxy.ModelView;
import com.ls.energy.R;
import com.ls.energy.ui.views.OvalImageView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, saveViewState = true, fullSpan = false)
public class NewPictureView extends FrameLayout {

  @BindView(R.id.pic) OvalImageView pic;

  @BindView(R.id.remove) ImageView remove;

  public NewPictureView(@NonNull Context context) {
    super(context);
    init();
  }

  private void init() {
    inflate(getContext(), R.layout.view_picture_item1, this);
    ButterKnife.bind(this);
  }

  /**
   * Unlike the listener props, the Uri counts in the model's equality and hash.
   */
  @ModelProp
  public void setImage(Uri imageUri) {
    Bitmap bitmap = null;
    InputStream ins = null;
    try {
      // Reads through the ContentResolver and decodes at full size; if the Uri can't be opened,
      // bitmap stays null and pic is cleared.
      ins = getContext().getContentResolver().openInputStream(imageUri);
      bitmap = BitmapFactory.decodeStream(ins);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } finally {
      // The stream is closed on every path; a failure to close is only logged.
      if (ins != null) {
        try {
          ins.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

    pic.setImageBitmap(bitmap);
  }

  /**
   * Epoxy passes null on recycle and compares only whether a listener is set, as for the remove
   * listener below.
   */
  @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
  public void setOnRestClickListener(@Nullable OnClickListener listener) {
    pic.setOnClickListener(listener);
  }

  @ModelProp(options = {ModelProp.Option.NullOnRecycle, ModelProp.Option.DoNotHash})
  public void setOnRemoveClickListener(@Nullable OnClickListener listener) {
    remove.setOnClickListener(listener);
  }
}
