// Stand-in for Boxing (com.bilibili.boxing, not served by any registry here): starts the picker
// activity for a result and reads the picked media back from that result. An image picker is a
// device; the stand-in picker (boxing_impl BoxingActivity) hands back the image it is given, or
// nothing.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.util.ArrayList;

public class Boxing {

    /** Result extra: the list of picked file paths (ArrayList<String>), written by the picker. */
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private Intent mIntent;

    private Boxing() {
    }

    /** A picker request with {@code config} (single image here). */
    public static Boxing of(BoxingConfig config) {
        return new Boxing();
    }

    /** Picks the activity that does the picking. */
    public Boxing withIntent(Context context, Class<?> pickerClass) {
        mIntent = new Intent(context, pickerClass);
        return this;
    }

    /** Starts the picker; its answer comes to {@code activity}'s onActivityResult with {@code requestCode}. */
    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(mIntent, requestCode);
    }

    /** The media picked, from the picker's result intent; null when there is no result. */
    public static ArrayList<BaseMedia> getResult(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<String> paths = data.getStringArrayListExtra(EXTRA_RESULT);
        if (paths == null) {
            return null;
        }
        ArrayList<BaseMedia> medias = new ArrayList<>();
        for (String path : paths) {
            medias.add(new ImageMedia(new File(path)));
        }
        return medias;
    }
}
