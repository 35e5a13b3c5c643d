/*
 * Rounds floats half up to one decimal and drops a zero decimal: 0.456f as a percent gives
 * "45.6%", and 0.5f gives "50%".
 */
package com.jalnenix.fiba.ext

fun Float.toStringWithOneDigitAfterDot(): String =
    String.format("%.1f", this.roundUpToOneDigit())
        .takeUnless { it.contains(".0") || it.contains(",0") }
        ?: String.format("%d", this.roundUpToOneDigit().toInt())

fun Float.roundUpToOneDigit(): Float =
    Math.round(this * 10f) / 10f

fun Float.toPercentString(): String =
    (this * 100f).toStringWithOneDigitAfterDot() + "%"
