/*
 * Builds a picture grid: one model per picture with reset and remove buttons, followed by an add
 * tile while there are fewer than four pictures. Clicks report the picture's list index through
 * AdapterCallbacks.
 */
package com.ls.energy.ui.controller;

import android.content.Context;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.TypedEpoxyController;
import com.ls.energy.libs.utils.ListUtils;
import com.ls.energy.ui.controller.picture.AddViewModel_;
import com.ls.energy.ui.controller.picture.NewPictureViewModel_;
import com.ls.energy.ui.data.PictureData;

import java.util.List;

public class PictureController extends TypedEpoxyController<List<PictureData>> {

    /**
     * Add tile managed by the framework; only its listener is set here, and it must not be
     * reassigned.
     */
    @AutoModel
    AddViewModel_ addViewModel_;

    private final AdapterCallbacks callbacks;
    private final Context context;

    public PictureController(AdapterCallbacks callbacks, Context context) {
        this.callbacks = callbacks;
        this.context = context;
    }

    @Override
    protected void buildModels(List<PictureData> data) {
        if (!ListUtils.isEmpty(data)) {
            // Model ids equal list indexes, so removing a picture shifts the ids of every later
            // picture.
            for (int i = 0; i < data.size(); i++) {
                final int finalI = i;
                this.add(new NewPictureViewModel_()
                    .image(data.get(i).getUrl())
                    .onRestClickListener(v -> callbacks.onRestClickListener(finalI))
                    .onRemoveClickListener(v -> callbacks.onRemoveClickListener(finalI))
                    .id(i));
            }
        }
        // For example, three pictures show the add tile after them, while four or more hide it.
        // data.size() is read outside the emptiness check, so data must not be null.
        addViewModel_
            .onClickListener(v -> callbacks.onAddClickListener())
            .addIf(data.size() < 4, this);
    }

    public interface AdapterCallbacks {
        void onAddClickListener();

        void onRestClickListener(int position);

        void onRemoveClickListener(int position);
    }
}
