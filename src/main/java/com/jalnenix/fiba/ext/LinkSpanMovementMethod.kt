/*
 * Routes touches on a TextView's clickable spans. A press selects the span's text, and a release
 * calls its onClick. The character under the finger is found from the touch position, shifted by
 * the widget's padding and by the scroll of targetView, which need not be the touched widget.
 */
package com.jalnenix.fiba.ext

import android.annotation.SuppressLint
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

internal class LinkSpanMovementMethod(private val targetView: TextView) : LinkMovementMethod() {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (widget.text is Spannable) {
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                var x = event.x

                x -= widget.totalPaddingLeft
                // Scroll is read from targetView and not from widget, so the constructor must get
                // the view that actually scrolls.
                x += targetView.scrollX

                var y = event.y

                y -= widget.totalPaddingTop
                y += targetView.scrollY

                val line = widget.layout.getLineForVertical(y.toInt())
                val off = widget.layout.getOffsetForHorizontal(line, x)

                val spannable = widget.text as Spannable
                // The empty range at off returns the spans that cover that character; when several
                // overlap, the first one returned is used.
                val link: Array<ClickableSpan> = spannable.getSpans(off, off, ClickableSpan::class.java)
                if (link.isNotEmpty()) {
                    if (action == MotionEvent.ACTION_UP) {
                        link[0].onClick(widget)
                    } else {
                        Selection.setSelection(
                            spannable,
                            spannable.getSpanStart(link[0]),
                            spannable.getSpanEnd(link[0])
                        )
                    }
                    return true
                } else {
                    Selection.removeSelection(spannable)
                }
            }
        }

        // Moves, cancels and touches outside a span return false, and the superclass handler is
        // never called.
        return false
    }
}
