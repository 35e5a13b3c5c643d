/*
 * Turns three optional BigDecimal statistics into pairs of display value and localized label, with
 * one sealed subclass for each group of three basketball stats. Each subclass passes its own view
 * id up as delegateId, and callers ask for each pair through getValue1Pair to getValue3Pair,
 * passing a Context for the string lookups. A null value becomes the sports_no_data string while
 * the label is still filled. Plain values are formatted with toStringWithOneDigitAfterDot, and
 * ratio values are multiplied by 100 before going into percent_format. The first item of each pair
 * is the value text and the second is the label.
 */
package com.jalnenix.fiba.screen.statslist

import android.content.Context
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.toStringWithOneDigitAfterDot
import java.math.BigDecimal
import com.fiba.bcl.R as BclR

/**
 * delegateId is the view id each subclass fixes for itself; ChartStatsDelegate is constructed with
 * the same id that Fg2pts3ptsStats passes here.
 */
sealed class StatsTriple(@JvmField val delegateId: Int) {
    /**
     * Points, rebounds and assists are shown without scaling, and a null value yields the
     * sports_no_data text in place of a number.
     */
    class PtsRebAstStats(
        private val value1: BigDecimal?,
        private val value2: BigDecimal?,
        private val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_pts_reb_ast) {
        override fun getValue1Pair(context: Context): Pair<String, String> {
            return Pair(
                (value1?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_points)
            )
        }

        override fun getValue2Pair(context: Context): Pair<String, String> {
            return Pair(
                (value2?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_rebounds_total)
            )
        }

        override fun getValue3Pair(context: Context): Pair<String, String> {
            return Pair(
                (value3?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_assists)
            )
        }
    }

    class FtOrebDrebStats(
        private val value1: BigDecimal?,
        private val value2: BigDecimal?,
        private val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_ft_oreb_dreb) {
        override fun getValue1Pair(context: Context): Pair<String, String> {
            return Pair(
                value1?.multiply(100.toBigDecimal())?.toStringWithOneDigitAfterDot()?.let {
                    context.getString(
                        BclR.string.percent_format,
                        it
                    )
                } ?: context.getString(BclR.string.sports_no_data),
                context.getString(BclR.string.team_free_throws)
            )
        }

        override fun getValue2Pair(context: Context): Pair<String, String> {
            return Pair(
                (value2?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_rebounds_offensive)
            )
        }

        override fun getValue3Pair(context: Context): Pair<String, String> {
            return Pair(
                (value3?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_rebounds_defensive)
            )
        }
    }

    /**
     * Unlike the other subclasses, these values are public JvmFields, and ChartStatsDelegate reads
     * them directly to drive its radial charts.
     */
    class Fg2pts3ptsStats(
        @JvmField val value1: BigDecimal?,
        @JvmField val value2: BigDecimal?,
        @JvmField val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_fg_2pts_3pts) {
        override fun getValue1Pair(context: Context): Pair<String, String> {
            return Pair(
                value1?.takeIf { it.signum() > 0 }?.multiply(100.toBigDecimal())?.toStringWithOneDigitAfterDot()?.let {
                    context.getString(
                        BclR.string.percent_format,
                        it
                    )
                } ?: context.getString(BclR.string.sports_no_data),
                context.getString(BclR.string.team_field_goals_total)
            )
        }

        override fun getValue2Pair(context: Context): Pair<String, String> {
            return Pair(
                value2?.takeIf { it.signum() > 0 }?.multiply(100.toBigDecimal())?.toStringWithOneDigitAfterDot()?.let {
                    context.getString(
                        BclR.string.percent_format,
                        it
                    )
                } ?: context.getString(BclR.string.sports_no_data),
                context.getString(BclR.string.team_field_goals_two_points)
            )
        }

        override fun getValue3Pair(context: Context): Pair<String, String> {
            return Pair(
                value3?.takeIf { it.signum() > 0 }?.multiply(100.toBigDecimal())?.toStringWithOneDigitAfterDot()?.let {
                    context.getString(
                        BclR.string.percent_format,
                        it
                    )
                } ?: context.getString(BclR.string.sports_no_data),
                context.getString(BclR.string.team_field_goals_three_points)
            )
        }
    }

    /**
     * Turnovers, steals and blocks follow the same null-to-no-data pattern as PtsRebAstStats.
     */
    class ToStlBlkStats(
        private val value1: BigDecimal?,
        private val value2: BigDecimal?,
        private val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_to_stl_blk) {
        override fun getValue1Pair(context: Context): Pair<String, String> {
            return Pair(
                (value1?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_turnovers)
            )
        }

        override fun getValue2Pair(context: Context): Pair<String, String> {
            return Pair(
                (value2?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_steals)
            )
        }

        override fun getValue3Pair(context: Context): Pair<String, String> {
            return Pair(
                (value3?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_blocked_shots)
            )
        }
    }

    /**
     * No value is filtered by sign, so a negative plus-minus reaches toStringWithOneDigitAfterDot
     * unchanged.
     */
    class PfEfPlusMinusStats(
        private val value1: BigDecimal?,
        private val value2: BigDecimal?,
        private val value3: BigDecimal?
    ) : StatsTriple(R.id.delegate_stats_pf_ef_plus_minus) {
        override fun getValue1Pair(context: Context): Pair<String, String> {
            return Pair(
                (value1?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_personal_fouls)
            )
        }

        override fun getValue2Pair(context: Context): Pair<String, String> {
            return Pair(
                (value2?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_efficiency)
            )
        }

        override fun getValue3Pair(context: Context): Pair<String, String> {
            return Pair(
                (value3?.toStringWithOneDigitAfterDot() ?: context.getString(BclR.string.sports_no_data)),
                context.getString(BclR.string.team_plus_minus)
            )
        }
    }

    /**
     * Each implementation returns the value text first and the label second; ChartStatsDelegate
     * uses only the second item.
     */
    abstract fun getValue1Pair(context: Context): Pair<String, String>
    abstract fun getValue2Pair(context: Context): Pair<String, String>
    abstract fun getValue3Pair(context: Context): Pair<String, String>
}
