/*
 * Obtains a FirebaseAnalytics instance for the Context supplied by the injected provider by
 * passing it to the module's static providesFirebaseAnalytics, and throws if that method returns
 * null.
 */
package com.jalnenix.fiba.bootstrap;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BootstrapModule_ProvidesFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final BootstrapModule module;

  private final Provider<Context> contextProvider;

  public BootstrapModule_ProvidesFirebaseAnalyticsFactory(BootstrapModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context is fetched again on every get call, before the module method runs, so it never
    // comes from an earlier call.
    return Preconditions.checkNotNullFromProvides(
        BootstrapModule.providesFirebaseAnalytics(contextProvider.get()));
  }
}
