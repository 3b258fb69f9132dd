// Stand-in for UpdatePlugin's UpdateBuilder (org.lzh.framework.updatepluginlib, not served by any
// registry here). check() asks the configured update address (UpdateConfig) for the newest
// version on a background thread, reads the answer with the configured parser and checker, and
// tells the configured callback on the main thread. Nothing is downloaded or installed.
package org.lzh.framework.updatepluginlib;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;

public class UpdateBuilder {

    private final UpdateConfig config = UpdateConfig.getConfig();

    public static UpdateBuilder create() {
        return new UpdateBuilder();
    }

    /** Looks for a newer version and reports it, or that there is none, or the failure. */
    public void check() {
        Handler main = new Handler(Looper.getMainLooper());
        CheckCallback callback = config.getCheckCallback();
        new Thread(() -> {
            try {
                Update update = config.getUpdateParser().parse(get(config.getUrl()));
                boolean newer = config.getUpdateChecker().check(update);
                main.post(() -> {
                    if (newer) callback.hasUpdate(update);
                    else callback.noUpdate();
                });
            } catch (Exception e) {
                main.post(() -> callback.onCheckError(e));
            }
        }, "update-check").start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            return new String(body.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
