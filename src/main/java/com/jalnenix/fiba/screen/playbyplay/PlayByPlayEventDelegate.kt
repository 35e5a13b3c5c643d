/*
 * Binds one play-by-play event row. The delegate accepts IdentifiableItem wrappers that hold a
 * Play and inflates the event layout into a holder that looks up its views once. It fills the
 * quarter label, clock, team logo, score, player badge and message text from the play.
 */
package com.jalnenix.fiba.screen.playbyplay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.resources
import com.jalnenix.fiba.ext.withFont
import com.jalnenix.fiba.view.players.PlayerPhotoNumber
import io.swagger.client.model.Play
import io.swagger.client.model.PlayPeriod

class PlayByPlayEventDelegate : UpdatingDataRecyclerDelegate<IdentifiableItem<Play>, PlayByPlayEventDelegate.PlayByPlayEventHolder>(
	R.id.delegate_play_by_play_event,
	DelegateRule { _, data -> data is IdentifiableItem<*> && data.item is Play }
) {
	override fun bindHolder(holder: PlayByPlayEventHolder, data: IdentifiableItem<Play>) {
		val vh = holder
		val item = data

		// With no period the label is set to null. Quarters 1 to 4 get short names, any other
		// quarter index shows the no-data text, and overtime formats its index, so overtime 2
		// passes "2".
		vh.quarterTV.text = item.item.period?.let {
			when (it.type) {
				PlayPeriod.TypeEnum.QUARTER -> vh.resources.getString(
					when (it.index) {
						1 -> R.string.game_q1_short
						2 -> R.string.game_q2_short
						3 -> R.string.game_q3_short
						4 -> R.string.game_q4_short
						else -> R.string.sports_no_data
					}
				)
				PlayPeriod.TypeEnum.OVERTIME -> vh.resources.getString(R.string.game_ot_short_format, it.index.toString())
			}
		}

		vh.timeTV.text = item.item.time

		vh.logoFIV.load(item.item.team.logo)

		// Without a score the score view is hidden, because a recycled holder may still show a
		// score from its previous row.
		item.item.score?.run {
			vh.scoreTV.visibility = View.VISIBLE

			val shortScore = vh.getString(R.string.game_play_score_format, home, away)
			// Sets the bold range to the acting team's number, taking the home score as the text's
			// prefix and the away score as its suffix. For a seven-character text with home 85 and
			// away 79, a home action covers 0 to 2 and an away action covers 5 to 7.
			vh.scoreTV.text = shortScore.withFont(
				R.font.roboto_bold,
				vh.context,
				if (item.item.isHomeTeamAction) {
					0
				} else {
					shortScore.length - away.toString().length
				},
				if (item.item.isHomeTeamAction) {
					home.toString().length
				} else {
					shortScore.length
				}
			)
		} ?: run {
			vh.scoreTV.visibility = View.GONE
		}

		item.item.player?.run {
			vh.playerPPN.visibility = View.VISIBLE
			vh.playerPPN.setPlayer(this)
		} ?: run {
			vh.playerPPN.visibility = View.GONE
		}

		// With a player, the message is the player's first initial, last name and the description,
		// put into the format string and trimmed. Without a player it is just the description.
		vh.messageTV.text = if (item.item.player != null) {
			vh.getString(
				R.string.play_by_play_message_format,
				item.item.player.firstName.first(),
				item.item.player.lastName,
				item.item.description
			).trim() ?: item.item.description
		} else {
			item.item.description
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PlayByPlayEventHolder(
		parent.inflateChildView(R.layout.delegate_play_by_play_event)
	)

	class PlayByPlayEventHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {

		val quarterTV : TextView = view.findViewById(R.id.delegate_pbp_quarter)

		val timeTV : TextView = view.findViewById(R.id.delegate_pbp_time)

		val logoFIV: FrescoModelLoadingImageView = view.findViewById(R.id.delegate_pbp_team_logo)

		val scoreTV : TextView = view.findViewById(R.id.delegate_pbp_score)

		val playerPPN : PlayerPhotoNumber = view.findViewById(R.id.delegate_pbp_player_photo)

		val messageTV : TextView = view.findViewById(R.id.delegate_pbp_event_text)
	}
}
