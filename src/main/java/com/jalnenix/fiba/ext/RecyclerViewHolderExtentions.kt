/*
 * Shortcuts that let a ViewHolder get strings, colors, plurals, its context and a placeholder
 * drawable through its item view, so binding code needs no separate Context.
 */
package com.jalnenix.fiba.ext

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R

fun RecyclerView.ViewHolder.getString(@StringRes stringId: Int, vararg formatArgs: Any)
        : String = itemView.resources.getString(stringId, *formatArgs)

/**
 * A null theme resolves the color without theme attributes.
 */
fun RecyclerView.ViewHolder.getColor(@ColorRes colorId: Int): Int =
    ResourcesCompat.getColor(itemView.resources, colorId, null)

fun RecyclerView.ViewHolder.getQuantityText(id: Int, quantity: Int): CharSequence =
    itemView.resources.getQuantityText(id, quantity)

inline val RecyclerView.ViewHolder.resources: Resources
    get() = itemView.resources

inline val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * Always gives the team logo placeholder, whatever the holder is showing.
 */
inline val RecyclerView.ViewHolder.drawable: Drawable?
    get() = ResourcesCompat.getDrawable(itemView.resources, R.drawable.team_logo_placeholder, null)
