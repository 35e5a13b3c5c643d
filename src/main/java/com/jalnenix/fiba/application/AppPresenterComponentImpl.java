/*
 * Builds, for one activity, the objects behind the application presenter flow: the presenter, a
 * soft and a force update dialog, and the offline view. The constructor combines activity-level
 * factories made from the module with application singletons read straight from the public
 * providers of FibaApplicationComponentImpl. Each getter then returns a DoubleCheck-cached
 * instance. The cached presenter provider is passed into both dialog factories, so the dialogs and
 * getApplicationPresenter share one presenter per component. Each call to getAppPresenterComponent
 * makes a new component, and so new instances.
 */
package com.jalnenix.fiba.application;

import android.app.Activity;
import android.content.res.Resources;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideCloseAppNavigationCommandFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidePlayStoreNavigationCommandFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvideResourcesFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidesActivityFactory;
import com.jalnenix.ffcommon.base.activity.di.ActivityModule_ProvidesAppCompatActivityFactory;
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter;
import com.jalnenix.ffcommon.base.navigation.NavigationCommand;
import com.jalnenix.ffcommon.base.offline.NoNetworkContract;
import com.jalnenix.ffcommon.base.update.AppUpdateDialog;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideForceUpdateDialogFactory;
import com.jalnenix.fiba.activity.BaseActivityModule_ProvideSoftUpdateDialogFactory;
import com.jalnenix.fiba.network.NoNetworkDialog_Factory;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The application presenter's graph for one activity, written by hand in the form Dagger
 * generates.
 */
final class AppPresenterComponentImpl implements AppPresenterComponent {
  private final Provider<ApplicationPresenter> applicationPresenterProvider;
  private final Provider<AppUpdateDialog> softUpdateDialogProvider;
  private final Provider<AppUpdateDialog> forceUpdateDialogProvider;
  private final Provider<NoNetworkContract.View> noNetworkViewProvider;

  AppPresenterComponentImpl(FibaApplicationComponentImpl app, AppPresenterModule module) {
    // The activity, resources and close-app command providers are plain factories and are not
    // cached here, so each get goes back to the module.
    Provider<AppCompatActivity> appCompatActivityProvider =
        ActivityModule_ProvidesAppCompatActivityFactory.create(module);
    Provider<Activity> activityProvider =
        ActivityModule_ProvidesActivityFactory.create(module, appCompatActivityProvider);
    Provider<Resources> resourcesProvider =
        ActivityModule_ProvideResourcesFactory.create(module, activityProvider);
    Provider<NavigationCommand> closeAppCommandProvider =
        new ActivityModule_ProvideCloseAppNavigationCommandFactory(module, activityProvider);
    // DoubleCheck runs the lambda only on the first get, so the presenter factory is created and
    // asked once per component. The application-level providers it reads belong to the app graph
    // and are shared across activities. This field must be assigned before the dialog factories
    // below, which take it as an argument.
    this.applicationPresenterProvider = DoubleCheck.provider(() -> new AppPresenter_Factory(
        closeAppCommandProvider,
        app.networkServiceProvider,
        app.launcherScreenNavigationCommandProvider,
        app.bootstrapApiProvider,
        new ActivityModule_ProvidePlayStoreNavigationCommandFactory(module, activityProvider),
        app.applicationProvider,
        app.gsapiProvider).get());
    BaseActivityModule_ProvideSoftUpdateDialogFactory softUpdateDialogFactory =
        new BaseActivityModule_ProvideSoftUpdateDialogFactory(module, activityProvider,
            resourcesProvider, applicationPresenterProvider);
    // The lambda casts the factory result to AppUpdateDialog, while the force dialog factory below
    // is passed to DoubleCheck directly.
    this.softUpdateDialogProvider = DoubleCheck.provider(
        () -> (AppUpdateDialog) softUpdateDialogFactory.get());
    this.forceUpdateDialogProvider = DoubleCheck.provider(
        new BaseActivityModule_ProvideForceUpdateDialogFactory(module, activityProvider,
            resourcesProvider, applicationPresenterProvider));
    // The view itself is cached. The inner lambda builds a new NoNetworkPresenter each time the
    // dialog factory asks for one, and reuses the application's cached network service and retry
    // manager.
    this.noNetworkViewProvider = DoubleCheck.provider(() -> new NoNetworkDialog_Factory(
        activityProvider,
        () -> AppPresenterModule.provideNoNetworkPresenter(app.networkServiceProvider.get(),
            closeAppCommandProvider.get(), app.retryManagerProvider.get())).get());
  }

  @Override
  public ApplicationPresenter getApplicationPresenter() {
    return applicationPresenterProvider.get();
  }

  @Override
  public AppUpdateDialog getSoftUpdateDialog() {
    return softUpdateDialogProvider.get();
  }

  @Override
  public AppUpdateDialog getForceUpdateDialog() {
    return forceUpdateDialogProvider.get();
  }

  @Override
  public NoNetworkContract.View getNoNetworkView() {
    return noNetworkViewProvider.get();
  }
}
