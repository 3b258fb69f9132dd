// Stand-in for the Baidu OCR UI's CameraActivity (com.baidu.ocr.ui.camera, not served by any
// registry here). A camera is a device, and this stand-in has none. If its intent carries a picture
// path under the extra "image_path" (put there by whoever drives the app), that picture is copied
// to the caller's "outputFilePath" and the screen answers RESULT_OK with the caller's "contentType"
// (the shape the caller reads); otherwise it answers RESULT_CANCELED. Either way it finishes at once.
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    private static final String EXTRA_IMAGE_PATH = "image_path";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String source = intent.getStringExtra(EXTRA_IMAGE_PATH);
        String output = intent.getStringExtra("outputFilePath");
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(output) || !copy(new File(source), new File(output))) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("contentType", intent.getStringExtra("contentType")));
        }
        finish();
    }

    private static boolean copy(File from, File to) {
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
