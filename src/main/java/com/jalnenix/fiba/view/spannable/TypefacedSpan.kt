/*
 * Span that forces one typeface onto its text. It sets the typeface both when measuring and when
 * drawing, so the measured width matches the drawn glyphs.
 */
package com.jalnenix.fiba.view.spannable

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefacedSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
