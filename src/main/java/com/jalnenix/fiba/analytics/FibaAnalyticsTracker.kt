/*
 * Declares the tracking contract for screen views and events, with a fixed set of categories and
 * actions.
 */
package com.jalnenix.fiba.analytics

interface FibaAnalyticsTracker {

  fun sendScreenView(screenName: String)

  fun sendEvent(category: Category, action: Action, label: String?)

  /**
   * value holds the lowercase string that implementations send.
   */
  enum class Category(val value: String) {
    CONTENT("content"),
    ARTICLE("article"),
    IMAGE("image"),
    GAME("game"),
    VIDEO("video")
  }

  enum class Action(val value: String) {
    LOADMORE("loadmore"),
    SHARED("shared"),
    WATCHED("watched")
  }
}
