/*
 * Sends tracking calls to Firebase Analytics, and writes an info line through Timber before each
 * one. Screen views become a view_item event with item_category set to screen. Other events become
 * ga_event, carrying the category and action values. Both calls go through the string-map logEvent
 * extension below, which packs the map into a Bundle.
 */
package com.jalnenix.fiba.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FirebaseAnalyticsTracker constructor(
    private val analytics: FirebaseAnalytics
) : FibaAnalyticsTracker {
  override fun sendScreenView(screenName: String) {
    Timber.i(SCREEN_LOGGING_TEMPLATE, screenName)
    analytics.logEvent("view_item", mapOf("item_category" to "screen", "item_name" to screenName))
  }

  override fun sendEvent(
      category: FibaAnalyticsTracker.Category,
      action: FibaAnalyticsTracker.Action,
      label: String?
  ) {
    // Timber formats category and action by their enum names, not their values.
    Timber.i(EVENT_LOGGING_TEMPLATE, category, action, label ?: "", "")
    analytics.logEvent("ga_event", mutableMapOf<String, String>().apply {
      put("category", category.value)
      put("action", action.value)
      // A null label adds no label key at all.
      label?.apply { put("label", this) }
    })
  }

  companion object {
    private const val SCREEN_LOGGING_TEMPLATE = "Screen tracked: %s"
    private const val EVENT_LOGGING_TEMPLATE = "Event tracked: %s %s %s %s"
  }
}

// Logs an event whose parameters are all string values.
fun FirebaseAnalytics.logEvent(name: String, params: Map<String, String>) {
  logEvent(name, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
}
