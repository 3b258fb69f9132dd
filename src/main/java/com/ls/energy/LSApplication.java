package com.ls.energy;

import android.app.Application;
import android.os.StrictMode;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;
import com.google.gson.Gson;
import com.ls.energy.libs.ApiEndpoint;
import com.ls.energy.libs.Build;
import com.ls.energy.libs.Environment;

import javax.inject.Inject;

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
    }

    public ApplicationComponent component() {
        return this.component;
    }

}
