/*
 * Makes a text range pass its span's link to a callback when tapped, and paints that range in a
 * fixed color.
 */
package com.jalnenix.fiba.ext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import io.swagger.client.model.Span

internal class ClickableLinkSpan(
    private val listener: (link: String) -> Unit,
    private val span: Span,
    private val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.invoke(span.link)
    }

    /**
     * Skips the superclass call, so the range is drawn in this color with no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
