/*
 * Shows a TipOffCountdown as a row of days, hours and minutes, each with a number and a plural
 * label. CountdownDelegateRule picks which items come here. The base delegate creates a
 * CountdownHolder, which finds its views once. bindHolder then fills those views on every bind.
 * The sponsor logo is set up only while the holder's tag is null, so it is handled apart from the
 * counters that change with each bind.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fiba.bcl.R
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getQuantityText
import com.jalnenix.fiba.ext.inflateChildView
import java.util.Locale

/**
 * Hands the delegate id and CountdownDelegateRule to the base class; the rule accepts
 * TipOffCountdown at any position.
 */
class LatestCountdownDelegate : UpdatingDataRecyclerDelegate<TipOffCountdown, LatestCountdownDelegate.CountdownHolder>(
    com.jalnenix.fiba.R.id.delegate_latest_countdown,
    CountdownDelegateRule
) {

    override fun onCreateViewHolder(parent: ViewGroup) = CountdownHolder(parent.inflateChildView(R.layout.delegate_latest_countdown))

    override fun bindHolder(holder: CountdownHolder, data: TipOffCountdown) {
        with(holder) {
            // Sponsor visibility and logo change only while the holder's tag is null; once a tag
            // is set, later binds leave the sponsor view as it was.
            if (tag == null) {
                val sponsorLogo = data.sponsorLogo
                if (sponsorLogo != null) {
                    sponsorView.visibility = View.VISIBLE
                    sponsorLogoLIV.load(sponsorLogo)
                } else {
                    sponsorView.visibility = View.GONE
                }
            }
            daysValueTV.text = countDownFormat(data.days)
            // Each label is chosen from a plural resource using the same count as its number, so 1
            // and 5 can get different wording.
            daysLabelTV.text = getQuantityText(R.plurals.countdown_days, data.days)

            hoursValueTV.text = countDownFormat(data.hours)
            hoursLabelTV.text = getQuantityText(R.plurals.countdown_hours, data.hours)

            minutesValueTV.text = countDownFormat(data.minutes)
            minutesLabelTV.text = getQuantityText(R.plurals.countdown_minutes, data.minutes)
        }
    }

    private companion object {
        /**
         * Zero stays a single "0". Any other value is padded to at least two digits in the default
         * locale: 5 gives "05", 12 gives "12", 123 gives "123".
         */
        private fun countDownFormat(number: Int): String {
            return if (number == 0) {
                number.toString()
            } else {
                String.format(Locale.getDefault(), "%02d", number)
            }
        }
    }

    class CountdownHolder(itemView: View) : UpdatingHolder(itemView) {

        val daysValueTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_countdown_days_value)
        val daysLabelTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_countdown_days_label)

        val hoursValueTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_countdown_hours_value)
        val hoursLabelTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_countdown_hours_label)

        val minutesValueTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_countdown_minutes_value)
        val minutesLabelTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_countdown_minutes_label)

        val sponsorView: View = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_countdown_sponsor)
        val sponsorLogoLIV: FrescoModelLoadingImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_countdown_sponsor_logo)
    }
}
