package com.jalnenix.ffcommon.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.jalnenix.ffcommon.R;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuildersHolder;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.ScreenView;
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter;
import com.jalnenix.ffcommon.base.mvp.application.BaseApplicationPresenter;
import com.jalnenix.ffcommon.base.mvp.application.RootView;
import com.jalnenix.ffcommon.base.provider.SimpleDelegateItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rx.Observable;
import rx.Subscription;

/**
 * A screen takes its configuration from saved state, then the intent extras, then the deep link;
 * without its component it waits on the splash, held by the application presenter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MvpActivityTest.BuildersApp.class)
public class MvpActivityTest {

    static final List<String> events = new ArrayList<>();
    /** What the splash's application presenter loads while the root screen waits. */
    static Subscription loading;

    public static class BuildersApp extends Application implements ActivityComponentBuildersHolder {
        ActivityComponentBuilder builder;

        @Override
        public ActivityComponentBuilder getActivityComponentBuilder(Class<? extends MvpActivity> activityClass) {
            return builder;
        }
    }

    public static class ScreenActivity extends MvpActivity<Parcelable, MvpPresenter<Object>> {
        @Override
        protected int getContentLayout() {
            return R.layout.part_loading_error;
        }

        @Override
        protected Parcelable createScreenComponent(ActivityComponentBuilder builder, Parcelable configuration) {
            events.add("configuration " + configuration);
            return Uri.EMPTY;
        }

        @Override
        protected void inject(Parcelable component) {
            screenPresenter = new MvpPresenter<Object>() {
                @Override
                public void attachView(Object view) {
                    events.add("screen presenter attached");
                }

                @Override
                public void detachView(Object view) {
                }
            };
        }

        @Override
        protected void bindViews() {
        }

        @Override
        protected ApplicationPresenter createApplicationPresenter() {
            return new BaseApplicationPresenter() {
                @Override
                protected void onRootViewAttached(RootView view) {
                    events.add("application presenter attached");
                    loading = Observable.never().subscribe();
                    addSubscription(loading);
                }

                @Override
                protected void onChildViewAttached(ScreenView view) {
                }

                @Override
                public void openStore() {
                }

                @Override
                public void ignoreUpdate() {
                }

                @Override
                public void restartApplication() {
                }
            };
        }

        @Override
        public ApplicationPresenter getApplicationPresenter() {
            return applicationPresenter;
        }

        @Override
        public void showUpdateAvailableDialog() {
        }

        @Override
        public void showUpdateRequiredDialog() {
        }
    }

    private static List<String> open(Intent intent, Bundle savedState) {
        events.clear();
        if (savedState == null) {
            Robolectric.buildActivity(ScreenActivity.class, intent).setup();
        } else {
            Robolectric.buildActivity(ScreenActivity.class, intent).setup(savedState);
        }
        return new ArrayList<>(events);
    }

    @Test
    public void configurationComesFromSavedStateThenExtrasThenDeepLink() {
        BuildersApp app = (BuildersApp) RuntimeEnvironment.getApplication();
        app.builder = new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activityModule(Object module) {
                return this;
            }

            @Override
            public Object build() {
                return null;
            }
        };
        Uri deepLink = Uri.parse("basketballcl://teams");
        Parcelable extra = SimpleDelegateItem.create(1);
        Parcelable saved = SimpleDelegateItem.create(2);
        Intent intent = new Intent(Intent.ACTION_VIEW, deepLink).setClass(app, ScreenActivity.class);
        Bundle savedState = new Bundle();
        savedState.putParcelable("CONFIGURATION_ARG", saved);

        assertEquals(List.of("configuration " + deepLink, "screen presenter attached"), open(intent, null));
        intent.putExtra("CONFIGURATION_ARG", extra);
        assertEquals("configuration " + extra, open(intent, null).get(0));
        assertEquals("configuration " + saved, open(intent, savedState).get(0));
    }

    @Test
    public void withoutItsComponentTheScreenWaitsOnTheSplash() {
        ((BuildersApp) RuntimeEnvironment.getApplication()).builder = null;

        assertEquals(List.of("application presenter attached"),
                open(new Intent(RuntimeEnvironment.getApplication(), ScreenActivity.class), null));
        assertNull(Robolectric.buildActivity(ScreenActivity.class).setup().get().getComponent());
    }

    @Test
    public void aChildScreenLeavingTheSplashKeepsTheScreenAndItsLoading() {
        ((BuildersApp) RuntimeEnvironment.getApplication()).builder = null;
        ScreenActivity splash = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        ApplicationPresenter presenter = splash.getApplicationPresenter();
        ScreenView child = () -> { };
        presenter.attachView(child);
        presenter.detachView(child);

        assertSame(splash, ((BaseApplicationPresenter) presenter).getView());
        assertFalse(loading.isUnsubscribed());
    }
}
