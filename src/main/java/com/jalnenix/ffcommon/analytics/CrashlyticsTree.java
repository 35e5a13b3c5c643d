package com.jalnenix.ffcommon.analytics;

import android.util.Log;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

public final class CrashlyticsTree extends Timber.DebugTree {
  private final int lowestLoggingPriority;

  public CrashlyticsTree() {
    lowestLoggingPriority = Log.INFO;  // We don't want to log VERBOSE and DEBUG logs on Crashlytics.
  }

  /**
   * Forwards only entries at or above lowestLoggingPriority; a throwable is reported separately,
   * and only when one is passed.
   */
  @Override public final void log(int priority, String tag, String message, Throwable t) {
    // Log.INFO is 4, so INFO, WARN, ERROR and ASSERT pass, while VERBOSE (2) and DEBUG (3) are
    // dropped.
    if (priority >= lowestLoggingPriority) //Simple filtering
    {
      Crashlytics.log(priority, tag, message);

      if (t != null) {
        Crashlytics.logException(t);
      }
    }
  }
}
