package com.ls.energy;

import android.app.Application;
import android.os.StrictMode;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ls.android.ui.event.InfoEvent;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.Build;
import com.ls.energy.libs.Environment;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.model.Update;

public class LSApplication extends Application {

    private ApplicationComponent component;

    @Inject Gson gson;
    @Inject Build build;
    @Inject ApiEndpoint apiEndpoint;
    @Inject Environment mEnvironment;

    @Override
    public void onCreate() {
        super.onCreate();

        // The camera screens hand Uri.fromFile(...) to the camera app; with the default VM policy
        // that throws FileUriExposedException from API 24 on.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        // Fresco's native image pipeline can't load on this host: its loader's test mode lets the
        // drawee views inflate and show their placeholders.
        SoLoader.setInTestMode();
        Fresco.initialize(this);

        this.component = DaggerApplicationComponent.builder()
            .applicationModule(new ApplicationModule(this))
            .build();
        component().inject(this);

        // The update check that AboutActivity and BannerFragment start: the backend names the
        // newest version; AboutActivity takes 110 with a newer one, else 111.
        UpdateConfig.getConfig()
            .setUrl(apiEndpoint.url() + "pub/api/v0.1/appVersion")
            .setUpdateParser(response -> {
                Update update = new Update();
                update.setVersionName(gson.fromJson(response, JsonObject.class).get("versionName").getAsString());
                return update;
            })
            .setUpdateChecker(update -> isNewer(update.getVersionName(), build.versionName()))
            .setCheckCallback(new CheckCallback() {
                @Override public void hasUpdate(Update update) {
                    EventBus.getDefault().post(new InfoEvent(InfoEvent.CODE_NEW_VERSION, update.getVersionName()));
                }

                @Override public void noUpdate() {
                    EventBus.getDefault().post(new InfoEvent(InfoEvent.CODE_NO_UPDATE));
                }

                @Override public void onCheckError(Throwable t) {
                }
            });
    }

    /** Whether the dotted version is after the other one, number by number. */
    private static boolean isNewer(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int order = Integer.compare(i < a.length ? Integer.parseInt(a[i]) : 0, i < b.length ? Integer.parseInt(b[i]) : 0);
            if (order != 0) return order > 0;
        }
        return false;
    }

    public ApplicationComponent component() {
        return this.component;
    }

}
