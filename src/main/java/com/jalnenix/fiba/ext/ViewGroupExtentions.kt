/*
 * Inflates a layout with this group as parent for layout params, but leaves it for the caller to
 * attach.
 */
package com.jalnenix.fiba.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflateChildView(
        @LayoutRes layout: Int
): View {
    return LayoutInflater.from(this.context).inflate(layout, this, false)
}
