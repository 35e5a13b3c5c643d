/*
 * Binds a predict-the-winner card in a recycler list: team logos, an optional sponsor logo, two
 * vote buttons and a share button. The delegate registers under delegate_game_info_voting with
 * GameInfoVotingRule, so bindHolder only receives GameInfoVoting items and holders built by
 * onCreateViewHolder. While voting is available, the vote buttons forward HOME_WIN or AWAY_WIN to
 * voteClickListener. Once voting is closed, the share button replaces them and the team
 * abbreviations gain bold percentages. Sharing builds a GamePredictionSharingInfo, turns it into a
 * Shareable through messageProvider and hands it to shareClickListener.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.fiba.bcl.R
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getAwayTeam
import com.jalnenix.fiba.ext.getHomeTeam
import com.jalnenix.fiba.ext.getFormattedText
import com.jalnenix.fiba.ext.inflateChildView
import com.jalnenix.fiba.ext.toPercentString
import com.jalnenix.fiba.ext.withFont
import com.jalnenix.fiba.voting.Outcome

/**
 * The callbacks receive the user's actions; the delegate itself only renders state.
 */
class GameInfoVotingDelegate(
    private val voteClickListener: (Outcome) -> Unit,
    private val shareClickListener: (Shareable) -> Unit,
    private val messageProvider: GamePredictorSharingMessageProvider
) : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(com.jalnenix.fiba.R.id.delegate_game_info_voting, GameInfoVotingRule) {

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        // These casts are unchecked, so a mismatched holder or item throws ClassCastException; the
        // rule and onCreateViewHolder keep them matched.
        holder as GameInfoVotingHolder
        data as GameInfoVoting

        val sponsorLogo = data.sponsorLogo
        // Each branch sets visibility both ways because recycled holders keep state from the
        // previous item; GONE frees the sponsor slot's space.
        if (sponsorLogo != null) {
            holder.sponsorLogoLIV.visibility = View.VISIBLE
            holder.sponsorLogoLIV.load(sponsorLogo)
        } else {
            holder.sponsorLogoLIV.visibility = View.GONE
        }

        val game = data.game
        val homeTeam = game.getHomeTeam()
        holder.homeTeamLogoLIV.load(homeTeam?.logo)

        val awayTeam = game.getAwayTeam()
        holder.awayTeamLogoLIV.load(awayTeam?.logo)

        // INVISIBLE, not GONE, keeps the button's space so the layout does not shift when voting
        // closes. The button stays disabled while a prediction is in progress, so no click reaches
        // voteClickListener until it ends.
        holder.homeTeamVoteBtn.visibility = if (data.votingAvailable()) View.VISIBLE else View.INVISIBLE
        holder.homeTeamVoteBtn.setOnClickListener { voteClickListener(Outcome.HOME_WIN) }
        holder.homeTeamVoteBtn.isEnabled = !data.predictionInProgress()

        holder.awayTeamVoteBtn.visibility = if (data.votingAvailable()) View.VISIBLE else View.INVISIBLE
        holder.awayTeamVoteBtn.setOnClickListener { voteClickListener(Outcome.AWAY_WIN) }
        holder.awayTeamVoteBtn.isEnabled = !data.predictionInProgress()

        // Share is the inverse of the vote buttons: it is shown exactly when voting is not
        // available.
        holder.shareBtn.visibility = if (data.votingAvailable()) View.INVISIBLE else View.VISIBLE
        holder.shareBtn.setOnClickListener {
            // Names are read again at click time; if either team or name is null, the click does
            // nothing.
            val homeTeamName = data.game.getHomeTeam()?.name
            val awayTeamName = data.game.getAwayTeam()?.name
            if (homeTeamName != null && awayTeamName != null) {
                val sharingInfo = GamePredictionSharingInfo(
                    status = data.predictionStatus,
                    userPrediction = data.userVote,
                    homeTeamName = homeTeamName,
                    awayTeamName = awayTeamName,
                    votingResult = data.votingResult,
                    gameResult = data.result
                )
                val message = messageProvider.createMessage(sharingInfo)
                shareClickListener(message)
            }
        }

        // Example: with voting closed and homeTeamScore null, the home label stays the bare
        // abbreviation while the away label gets its percent appended.
        var homeText: CharSequence? = homeTeam?.abbreviation
        var awayText: CharSequence? = awayTeam?.abbreviation
        if (!data.votingAvailable()) {
            val context = holder.itemView.context
            homeText = appendPercent(homeText, context, data.homeTeamScore)
            awayText = appendPercent(awayText, context, data.awayTeamScore)
        }
        holder.homeTeamNameAndResultTV.text = homeText
        holder.awayTeamNameAndResultTV.text = awayText

        // Each tint covers the team the user did not pick, and only after voting closes; with no
        // vote, both stay hidden.
        holder.homeTeamResultTintView.visibility =
            if (!data.votingAvailable() && data.userVote == Outcome.AWAY_WIN) View.VISIBLE else View.INVISIBLE
        holder.awayTeamResultTintView.visibility =
            if (!data.votingAvailable() && data.userVote == Outcome.HOME_WIN) View.VISIBLE else View.INVISIBLE

        // The indicator marks the picked team whether or not voting is open, and is removed while
        // a prediction is in progress.
        holder.homeTeamResultVoteIndicatorView.visibility =
            if (data.userVote == Outcome.HOME_WIN && !data.predictionInProgress()) View.VISIBLE else View.GONE
        holder.awayTeamResultVoteIndicatorView.visibility =
            if (data.userVote == Outcome.AWAY_WIN && !data.predictionInProgress()) View.VISIBLE else View.GONE
    }

    /**
     * The layout comes from com.fiba.bcl.R while the holder's IDs come from com.jalnenix.fiba.R,
     * so that layout must contain every looked-up ID.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = GameInfoVotingHolder(parent.inflateChildView(R.layout.delegate_predict_the_winner))

    // Appends the bold percent value to the text; keeps the text as is when there is no percent
    private fun appendPercent(text: CharSequence?, context: Context, percent: Float?): CharSequence? = percent
        ?.toPercentString()
        ?.let { context.getFormattedText(text ?: "", it.withFont(R.font.roboto_bold, context)) }
        ?: text

    /**
     * Each child view is looked up once per holder, and every later bind reuses the lookup.
     */
    class GameInfoVotingHolder(view: View) : UpdatingHolder(view) {
        internal val sponsorLogoLIV = view.findViewById<FrescoModelLoadingImageView>(com.jalnenix.fiba.R.id.predict_winner_sponsor)
        internal val homeTeamLogoLIV = view.findViewById<FrescoModelLoadingImageView>(com.jalnenix.fiba.R.id.predict_winner_home_logo)
        internal val awayTeamLogoLIV = view.findViewById<FrescoModelLoadingImageView>(com.jalnenix.fiba.R.id.predict_winner_away_logo)
        internal val homeTeamNameAndResultTV = view.findViewById<TextView>(com.jalnenix.fiba.R.id.predict_winner_home_name)
        internal val awayTeamNameAndResultTV = view.findViewById<TextView>(com.jalnenix.fiba.R.id.predict_winner_away_name)
        internal val homeTeamVoteBtn = view.findViewById<Button>(com.jalnenix.fiba.R.id.predict_winner_home_predict_button)
        internal val awayTeamVoteBtn = view.findViewById<Button>(com.jalnenix.fiba.R.id.predict_winner_away_predict_button)
        internal val homeTeamResultVoteIndicatorView: View = view.findViewById<ImageView>(com.jalnenix.fiba.R.id.predict_winner_home_result_predicted_indicator)
        internal val awayTeamResultVoteIndicatorView: View = view.findViewById<ImageView>(com.jalnenix.fiba.R.id.predict_winner_away_result_predicted_indicator)
        internal val homeTeamResultTintView = view.findViewById<View>(com.jalnenix.fiba.R.id.predict_winner_home_logo_result_home_background)
        internal val awayTeamResultTintView = view.findViewById<View>(com.jalnenix.fiba.R.id.predict_winner_home_logo_result_away_background)
        internal val shareBtn = view.findViewById<Button>(com.jalnenix.fiba.R.id.predict_winner_share_button)
    }
}
