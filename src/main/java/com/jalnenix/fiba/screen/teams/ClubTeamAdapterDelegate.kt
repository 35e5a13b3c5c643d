/*
 * Renders one team row in the teams list, with a logo, a formatted name and a favourite toggle,
 * and sends row taps and favourite taps to the two callbacks passed in. The holder's dataTag
 * records what the row was last bound to, so a rebind with the same item does nothing. A recycled
 * holder has its tag cleared, so its next bind does the full setup again.
 */
package com.jalnenix.fiba.screen.teams

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.drawable.ScalingUtils
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.ext.drawable
import com.jalnenix.fiba.ext.inflateChildView

import io.swagger.client.model.Team

class ClubTeamAdapterDelegate(
		private val favListener: (FavorableTeam) -> Unit,
		private val teamListener: (Team) -> Unit,
		private val nameFormatter: (Team) -> String
) : AbsRecyclerViewAdapterDelegate<FavorableTeam, ClubTeamAdapterDelegate.ViewHolder>(R.id.delegate_teams, object : DelegateRule {
	override fun suitFor(position: Int, data: Any) = data is FavorableTeam
}) {

	override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent.inflateChildView(R.layout.screen_teams_club_delegate))

	override fun onBindViewHolder(holder: ViewHolder, data: FavorableTeam) {
		// The first bind on a holder sets the row listener, the failure image, the name and the
		// logo. Any later bind with a different item refreshes only the favourite icon and its
		// listener.
		if (holder.dataTag == null) {
			holder.itemView.setOnClickListener { teamListener.invoke(data.team) }
			holder.logo.hierarchy.setFailureImage(holder.drawable, ScalingUtils.ScaleType.CENTER_INSIDE)
			holder.name.text = nameFormatter.invoke(data.team)
			holder.bindFavoriteIndicator(data)
			holder.logo.load(data.team.logo)
			holder.dataTag = data
		} else if (holder.dataTag != data) {
			holder.bindFavoriteIndicator(data)
			holder.dataTag = data
		}
	}

	// Clearing dataTag sends the next bind down the full first-bind path. The empty listeners drop
	// the lambdas that hold the old item.
	override fun onViewRecycled(holder: ViewHolder) {
		holder.dataTag = null
		holder.name.text = null
		holder.logo.load(null)
		holder.favorite.setImageDrawable(null)
		holder.favorite.setOnClickListener {}
		holder.itemView.setOnClickListener { }
	}

	// The listener captures this exact item, so a tap reports the favourite state the row is
	// showing.
	private fun ViewHolder.bindFavoriteIndicator(team: FavorableTeam) {
		favorite.setImageResource(if (team.favorite) R.drawable.favorite_filled_icon else R.drawable.favorite_empty_icon)
		favorite.setOnClickListener { favListener.invoke(team) }
	}

	class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val name: TextView = itemView.findViewById(R.id.team_name_text)
		val logo: FrescoModelLoadingImageView = itemView.findViewById(R.id.team_logo)
		val favorite: ImageView = itemView.findViewById(R.id.team_favorite_icon)
		/**
		 * Compared by data-class equality against each new item to decide how much to rebind.
		 */
		var dataTag: FavorableTeam? = null
	}
}
