/*
 * Base activity that ties a screen's DI component and presenter to the activity lifecycle. When
 * the application has no component builder for this class yet, it shows a splash layout and
 * attaches itself to an application presenter. showContent, a RootView method, inflates the real
 * layout, injects this activity, binds views and attaches the screen presenter. The configuration
 * used to build the component is saved and restored under CONFIGURATION_ARG.
 */
package com.jalnenix.ffcommon.base.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.fiba.bcl.R;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder;
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuildersHolder;
import com.jalnenix.ffcommon.base.activity.di.ComponentHolder;
import com.jalnenix.ffcommon.base.mvp.Configurable;
import com.jalnenix.ffcommon.base.mvp.MvpPresenter;
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter;
import com.jalnenix.ffcommon.base.mvp.application.RootView;

import javax.inject.Inject;

public abstract class MvpActivity<T, P extends MvpPresenter> extends AppCompatActivity
    implements ComponentHolder<T>, RootView {

  private T screenComponent;
  private Parcelable screenPresenterConfiguration;

  /**
   * Set by inject(component) inside showContent and null before that; onDestroy relies on this to
   * choose which presenter to detach.
   */
  @Inject public P screenPresenter;

  protected ApplicationPresenter applicationPresenter;

  protected abstract int getContentLayout();

  protected abstract T createScreenComponent(ActivityComponentBuilder activityComponentBuilder,
      Parcelable configuration);

  protected abstract void inject(T component);

  protected abstract void bindViews();

  protected abstract ApplicationPresenter createApplicationPresenter();

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    applicationPresenter = createApplicationPresenter();

    Parcelable configurationFromRestoredState =
        savedInstanceState != null ? savedInstanceState.getParcelable("CONFIGURATION_ARG")
            : null;

    Bundle arguments = getIntent().getExtras();
    Parcelable configurationFromArguments = arguments != null ? arguments.getParcelable(
        "CONFIGURATION_ARG") : null;

    // Restored state comes first, so a recreated screen keeps its presenter's latest
    // configuration. Intent extras come next, then the intent's data Uri, which is itself
    // Parcelable.
    screenPresenterConfiguration = configurationFromRestoredState != null
        ? configurationFromRestoredState
        : configurationFromArguments != null
            ? configurationFromArguments
            : getIntent().getData();

    ActivityComponentBuilder componentBuilder = getActivityComponentBuilder();
    if (componentBuilder != null) {
      screenComponent = createScreenComponent(componentBuilder, screenPresenterConfiguration);
      showContent();
    } else {
      // With no component builder, the splash layout is shown and the application presenter drives
      // this view for now.
      setContentView(R.layout.screen_splash);

      if (applicationPresenter != null) {
        applicationPresenter.attachView(this);
      } else {
        throw new IllegalStateException("Application presenter is null.");
      }
    }
  }

  @CallSuper @Override public void onDestroy() {
    super.onDestroy();
    // Detaches the screen presenter once injection has happened, otherwise the application
    // presenter attached on the splash path.
    if (screenPresenter != null) {
      screenPresenter.detachView(this);
    } else if (applicationPresenter != null) {
      applicationPresenter.detachView(this);
    }
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // Only Configurable presenters save anything, under the same key that onCreate reads back.
    if (screenPresenter instanceof Configurable) {
      outState.putParcelable("CONFIGURATION_ARG",
          ((Configurable) screenPresenter).getConfiguration());
    }
  }

  @Override public void showContent() {
    if (getComponent() != null) {
      setContentView(getContentLayout());
      inject(getComponent());
      bindViews();

      if (screenPresenter != null) {
        screenPresenter.attachView(this);
      } else {
        throw new RuntimeException("Presenter not injected.");
      }
    } else {
      // There is still no component, so the application is restarted rather than showing a screen
      // without its dependencies.
      if (applicationPresenter != null) {
        applicationPresenter.restartApplication();
      } else {
        throw new IllegalStateException("Application presenter is null.");
      }
    }
  }

  /**
   * Creation is retried on each call while the component is null, so a builder registered after
   * onCreate is picked up.
   */
  @Override public final T getComponent() {
    ActivityComponentBuilder componentBuilder = getActivityComponentBuilder();
    if (screenComponent == null && componentBuilder != null) {
      screenComponent = createScreenComponent(componentBuilder, screenPresenterConfiguration);
    }
    return screenComponent;
  }

  /**
   * The cast throws ClassCastException unless the Application implements
   * ActivityComponentBuildersHolder; the builder is looked up by this activity's runtime class.
   */
  @Nullable private ActivityComponentBuilder getActivityComponentBuilder() {
    ActivityComponentBuildersHolder appWithActivityComponentBuilders =
        (ActivityComponentBuildersHolder) getApplication();
    return appWithActivityComponentBuilders.getActivityComponentBuilder(getClass());
  }

  /**
   * Declared final so subclasses cannot override how content is set; they supply their layout
   * through getContentLayout instead.
   */
  @Override public final void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
  }

  @Override public final void setContentView(View view) {
    super.setContentView(view);
  }

  @Override public final void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
  }
}
