/*
 * Supplies the IntentFactory for the crowd-amp screen by passing the activity from its provider to
 * the module's static provideIntentFactory.
 */
package com.jalnenix.fiba.screen.crowdamp;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnenix.fiba.navigation.IntentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrowdAmpScreenModule_ProvideIntentFactoryFactory
    implements Factory<IntentFactory> {
  private final CrowdAmpScreenModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public CrowdAmpScreenModule_ProvideIntentFactoryFactory(CrowdAmpScreenModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public IntentFactory get() {
    // The activity is fetched anew on every call, and a null result from the module method makes
    // Dagger's check throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        CrowdAmpScreenModule.provideIntentFactory(activityProvider.get()));
  }

}
