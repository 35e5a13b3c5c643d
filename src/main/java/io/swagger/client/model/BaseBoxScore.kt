package io.swagger.client.model

import android.os.Parcelable

/**
 * interface	description: Basic information about a player&#39;s box score
 *
 */
interface BaseBoxScore: Parcelable {

  /* Player&#39;s team assists statistic value */
  val assists: kotlin.Int?

  /* Player&#39;s team blocked shots statistic value */
  val blockedShots: kotlin.Int?

  val fieldGoals2Points: AccuracyStat?

  val fieldGoals3Points: AccuracyStat?

  val freeThrows: AccuracyStat?

  /* Player&#39;s team fouls statistic value */
  val personalFouls: kotlin.Int?

  val rebounds: BoxScoreRebounds?

  /* Player&#39;s team steals statistic value */
  val steals: kotlin.Int?

  /* Player&#39;s team points statistic value */
  val totalPoints: kotlin.Int?

  /* Player&#39;s team turnovers statistic value */
  val turnovers: kotlin.Int?
}
