/*
 * Formats a BigDecimal through Float with one rounded decimal and drops a zero decimal: 3.04 gives
 * "3", and 2.46 gives "2.5".
 */
package com.jalnenix.fiba.ext

import java.math.BigDecimal
import kotlin.math.roundToInt

fun BigDecimal.toStringWithOneDigitAfterDot(): String =
    String.format("%.1f", this.toFloat().roundUpToOneDigit())
        .takeUnless { it.contains(".0") || it.contains(",0") }
        ?: String.format("%d", this.toFloat().roundUpToOneDigit().roundToInt())
