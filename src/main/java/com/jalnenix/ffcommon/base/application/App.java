/*
 * Base Application that sets up crash reporting and image loading at start and serves component
 * builders per activity class. onCreate starts Crashlytics through Fabric with a silent logger,
 * then calls initFresco, which subclasses can override. Builders are looked up by activity class
 * in a map that stays empty until setActivityComponentBuilders is called.
 */
package com.jalnenix.ffcommon.base.application;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jalnenix.ffcommon.base.activity.MvpActivity;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuildersHolder;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.SilentLogger;

import java.util.Collections;
import java.util.Map;

public abstract class App extends MultiDexApplication implements ActivityComponentBuildersHolder {
    /**
     * Starts as an immutable empty map, so every lookup returns null until a real map is set.
     */
    private Map<Class<? extends MvpActivity>, ActivityComponentBuilder> activityComponentBuilders = Collections.emptyMap();

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(new Fabric.Builder(this).kits(new Crashlytics()).logger(new SilentLogger()).build());
        initFresco();
    }

    protected void initFresco() {
        Fresco.initialize(this);
    }

    public void setActivityComponentBuilders(Map<Class<? extends MvpActivity>, ActivityComponentBuilder> activityComponentBuilders) {
        this.activityComponentBuilders = activityComponentBuilders;
    }

    @Override
    public final ActivityComponentBuilder getActivityComponentBuilder(Class<? extends MvpActivity> activityClass) {
        return activityComponentBuilders.get(activityClass);
    }
}
