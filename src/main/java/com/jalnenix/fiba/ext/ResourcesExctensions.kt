package com.jalnenix.fiba.ext

import android.content.Context
import android.content.res.Resources
import android.text.SpannedString
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import com.fiba.bcl.R

fun Resources.getColorCompat(@ColorRes id: Int) = ResourcesCompat.getColor(this, id, null)
/**
 * The result is truncated, not rounded. A density of 1.5 with 3dp gives 4.5, which becomes 4.
 */
fun Resources.convertFromDpToPx(dp: Int): Int = (displayMetrics.density * dp).toInt()
// Always passes exactly two format arguments, padded with null when fewer are given
fun Context.getFormattedText(vararg args: Any?): SpannedString = getText(R.string.game_predictor_vote_format).formatWithSpan(*args.copyOf(2))
