/*
 * Renders a qualification note as one list row for items that wrap a
 * GroupBracketsHomeAwayQualified model. The delegate rule selects those items, onCreateViewHolder
 * inflates a layout whose root is used directly as the TextView, and onBindViewHolder builds a
 * message with a coloured, bold points suffix. onViewRecycled clears that text again.
 */
package com.jalnenix.fiba.screen.brackets

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.ext.getColor
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.view.spannable.TypefacedSpan

import io.swagger.client.model.GroupBracketsHomeAwayQualified

/**
 * The rule accepts only an IdentifiableItem whose wrapped item is GroupBracketsHomeAwayQualified,
 * which is what lets onBindViewHolder cast both levels without checks.
 */
class QualificationNoteDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
        com.jalnenix.fiba.R.id.delegate_qualification_note,
        DelegateRule { _, data ->
            data is IdentifiableItem<*> && data.item is GroupBracketsHomeAwayQualified
        }) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NoteHolder(parent.inflateChildView(R.layout.delegate_qualification_note))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any?) {
        holder as NoteHolder

        val item = data as IdentifiableItem<*>
        holder.messageTextView.text = with(item.item as GroupBracketsHomeAwayQualified) {
            // With a non-null nextRoundName the format takes the team name and round name; with
            // null it falls back to the format taking only the team name.
            val formattedMessage = nextRoundName?.let {
                holder.getString(R.string.standings_is_qualified_for_format, team.name, it)
            } ?: holder.getString(R.string.standings_is_qualified_format, team.name)
            SpannableStringBuilder(formattedMessage).apply {
                val pointsText = holder.getString(R.string.standings_qualified_points_format, aggregatedPointsDiff)
                append(pointsText)

                // Colour and embolden the appended points part
                val color = holder.getColor(R.color.colorPrimary)
                // The span runs from the first index of pointsText to the end, so a 30-character
                // message plus a 6-character points text is styled over 30 to 36.
                setSpan(ForegroundColorSpan(color), indexOf(pointsText), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // getFont can return null, and then only the colour span is applied.
                ResourcesCompat.getFont(holder.context, R.font.roboto_bold)
                        ?.let { TypefacedSpan(it) }
                        ?.also { typefaceSpan ->
                            setSpan(typefaceSpan, indexOf(pointsText), length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as NoteHolder
        holder.messageTextView.text = null
    }

    class NoteHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast needs the inflated layout's root view to be a TextView, or creating the holder
         * throws ClassCastException.
         */
        val messageTextView = view as TextView
    }
}
