package com.jalnenix.fiba.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that wraps the FirebaseAnalytics instance from its provider in a
 * FirebaseAnalyticsTracker.
 */
public final class FirebaseAnalyticsTracker_Factory implements Factory<FirebaseAnalyticsTracker> {
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FirebaseAnalyticsTracker_Factory(Provider<FirebaseAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FirebaseAnalyticsTracker get() {
    // A new tracker is constructed on every call; the analytics instance comes from the provider
    // each time.
    return new FirebaseAnalyticsTracker(analyticsProvider.get());
  }
}
