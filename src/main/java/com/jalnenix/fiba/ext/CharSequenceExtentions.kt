/*
 * Builds styled text: one helper applies a font resource as a span, and the other expands format
 * specifiers while inserting Spanned arguments as they are. Formatting rewrites a
 * SpannableStringBuilder in place, one specifier at a time, so spans already in the template
 * survive.
 */
package com.jalnenix.fiba.ext

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import com.jalnenix.fiba.view.spannable.TypefacedSpan
import java.util.Locale
import java.util.regex.Pattern

/**
 * If the font cannot be loaded, the receiver comes back unchanged; otherwise a new SpannableString
 * gets the span from start to end, which is the whole text by default.
 */
fun CharSequence.withFont(@FontRes font: Int, context: Context, start: Int = 0, end: Int = length): CharSequence =
        ResourcesCompat.getFont(context, font)?.let { typeface ->
            TypefacedSpan(typeface).let { typefacedSpan ->
                SpannableString(this).apply {
                    setSpan(typefacedSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        } ?: this

// Works like String.format, but keeps Spanned arguments of %s with their spans
fun CharSequence.formatWithSpan(vararg args: Any?): SpannedString {
    val locale = Locale.getDefault()
    val argsCopy = args.copyOf()
    var lastImplicitArgument = -1

    val builder = SpannableStringBuilder(this)

    var index = 0
    while (index < builder.length) {
        // A fresh matcher is needed on each pass because replace changes the builder.
        val matcher = FORMAT_SEQUENCE.matcher(builder)
        if (!matcher.find(index)) {
            break
        }

        val start = matcher.start()
        val end = matcher.end()

        val indexStr = matcher.group(1)
        val flags = matcher.group(2)
        val dt = matcher.group(3)

        val newText: CharSequence = when (dt) {
            "%" -> "%"
            "n" -> "\n"
            else -> {
                // With no index, the next implicit argument is used; "<" reuses the last implicit
                // one; and "2$" becomes index 1. An index past the end of args throws.
                val argumentIndex = when (indexStr) {
                    "" -> ++lastImplicitArgument
                    "<" -> lastImplicitArgument
                    else -> indexStr.substring(0, indexStr.length - 1).toInt() - 1
                }
                val argument = argsCopy[argumentIndex]
                if (dt == "s" && argument is Spanned) {
                    argument
                } else {
                    String.format(locale, "%" + flags + dt, argument)
                }
            }
        }

        builder.replace(start, end, newText)
        // Moving past the inserted text keeps its own percent signs, as in an argument "50%", from
        // being parsed again.
        index = start + newText.length
    }

    return SpannedString(builder)
}

private val FORMAT_SEQUENCE = Pattern.compile("%([0-9]+\\$|<?)([^a-zA-z%]*)([[a-zA-Z%]&&[^tT]]|[tT][a-zA-Z])")
