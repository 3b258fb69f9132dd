// Stand-in for the Baidu face-liveness SDK's FaceLivenessActivity (com.baidu.idl.face.platform.ui,
// not served by any registry here), the screen the app's liveness activities extend. A liveness
// check is a camera device, and this stand-in has no camera. When the screen resumes the first
// time it completes with the image it is given: if its intent carries a picture path under the
// extra "image_path" (put there by whoever drives the app), onLivenessCompletion gets OK with that
// picture, Base64-encoded, as "bestImage0" and under the name of each configured liveness action
// (e.g. "Eye"); otherwise nothing was captured and it gets Error_DetectTimeout with no images.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaceLivenessActivity extends Activity {

    private static final String EXTRA_IMAGE_PATH = "image_path";

    /** True once a check has ended with FaceStatusEnum.OK. */
    protected boolean mIsCompletion;

    private final List<LivenessTypeEnum> mLivenessTypes = new ArrayList<>();
    private boolean mStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setBackgroundColor(Color.BLACK);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setText("活体检测");
        setContentView(view);
    }

    /** The liveness actions to ask for; their names key the images handed to onLivenessCompletion. */
    public void setConfig(List<LivenessTypeEnum> livenessList) {
        mLivenessTypes.clear();
        if (livenessList != null) {
            mLivenessTypes.addAll(livenessList);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStarted) {
            return;
        }
        mStarted = true;
        new Handler(Looper.getMainLooper()).post(this::complete);
    }

    private void complete() {
        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        String image = TextUtils.isEmpty(path) ? null : readBase64(new File(path));
        HashMap<String, String> images = new HashMap<>();
        if (image == null) {
            onLivenessCompletion(FaceStatusEnum.Error_DetectTimeout, "未检测到人脸", images);
            return;
        }
        images.put("bestImage0", image);
        for (LivenessTypeEnum type : mLivenessTypes) {
            images.put(type.name(), image);
        }
        onLivenessCompletion(FaceStatusEnum.OK, "活体检测成功", images);
    }

    /** Called when the check ends; {@code base64ImageMap} holds the captured images, Base64-encoded. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (status == FaceStatusEnum.OK) {
            mIsCompletion = true;
        }
    }

    /** Writes {@code bitmap} as a JPEG named {@code fileName} in {@code dirPath} and returns the file. */
    public static File saveFile(Bitmap bitmap, String dirPath, String fileName) throws IOException {
        if (bitmap == null) {
            throw new IOException("no image to save");
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** The image in {@code base64Data}, or null when it is not a picture. */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (base64Data == null) {
            return null;
        }
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static String readBase64(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(bytes, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }
}
