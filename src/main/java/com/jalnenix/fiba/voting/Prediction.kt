/*
 * A user's pick for one game, the actual result, and whether the pick is settled with the server.
 */
package com.jalnenix.fiba.voting

import androidx.annotation.Keep

@Keep
data class Prediction(
    val predicted: Outcome? = null,
    val result: Outcome? = null,
    val synced: Boolean = true
) {

  /**
   * Null when nothing was predicted. False while a pick exists but no result is stored yet.
   */
  fun correct(): Boolean? = predicted?.let {
    result == it
  }
}
