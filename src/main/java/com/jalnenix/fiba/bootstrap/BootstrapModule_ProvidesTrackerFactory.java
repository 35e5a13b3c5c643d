/*
 * Passes the concrete FirebaseAnalyticsTracker from the injected provider through the module's
 * static providesTracker, so anything that asks for a FibaAnalyticsTracker receives whatever that
 * method returns for it.
 */
package com.jalnenix.fiba.bootstrap;

import com.jalnenix.fiba.analytics.FibaAnalyticsTracker;
import com.jalnenix.fiba.analytics.FirebaseAnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapModule_ProvidesTrackerFactory implements Factory<FibaAnalyticsTracker> {
  private final BootstrapModule module;

  private final Provider<FirebaseAnalyticsTracker> trackerProvider;

  public BootstrapModule_ProvidesTrackerFactory(BootstrapModule module,
      Provider<FirebaseAnalyticsTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public FibaAnalyticsTracker get() {
    // The tracker is pulled from the provider before providesTracker runs, and a null result
    // throws here rather than reaching the consumer.
    return Preconditions.checkNotNullFromProvides(
        BootstrapModule.providesTracker(trackerProvider.get()));
  }
}
