// Stand-in for Boxing's picker screen (com.bilibili.boxing_impl.ui.BoxingActivity, not served by
// any registry here). An image picker is a device; this stand-in has no gallery. If its intent
// carries a file path under the extra "image_path" (put there by whoever drives the app), it
// returns that one image as the pick (RESULT_OK, read back with Boxing.getResult); otherwise it
// returns nothing (RESULT_CANCELED). Either way it finishes at once.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bilibili.boxing.Boxing;

import java.util.ArrayList;

public class BoxingActivity extends Activity {

    private static final String EXTRA_IMAGE_PATH = "image_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        if (TextUtils.isEmpty(path)) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<String> paths = new ArrayList<>();
            paths.add(path);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(Boxing.EXTRA_RESULT, paths));
        }
        finish();
    }
}
