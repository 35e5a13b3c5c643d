/*
 * Renders the predict-the-winner header for a PredictionStatus item. It shows a title and a
 * message chosen from the status. The rule claims any PredictionStatus, and onCreateViewHolder
 * inflates the header layout. bindHolder picks a voting title only while voting is available and a
 * results title otherwise. It then picks the message from the exact status. Resources mix two R
 * classes, one for the layout and strings and another for the view ids.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.getString
import com.jalnenix.fiba.ext.inflateChildView

class WinnerPredictorHeaderDelegate :
    UpdatingDataRecyclerDelegate<Any, WinnerPredictorHeaderDelegate.WinnerPredictorHeaderHolder>(
        com.jalnenix.fiba.R.id.delegate_game_info_winner_predictor_header,
        object : DelegateRule {
            override fun suitFor(position: Int, data: Any): Boolean = data is PredictionStatus
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WinnerPredictorHeaderHolder(parent.inflateChildView(R.layout.delegate_game_info_predict_the_winner_header))
    }

    override fun bindHolder(holder: WinnerPredictorHeaderHolder, data: Any) {
        // Safe only because the rule above passes PredictionStatus items alone; any other type
        // would throw here.
        data as PredictionStatus

        // Only VotingAvailable gets the voting title. VotingInProgress therefore shows the results
        // title while still showing the voting note below.
        val isVotingAvailable = data is PredictionStatus.VotingAvailable
        val title = when (isVotingAvailable) {
            true -> holder.getString(R.string.game_info_predictor_voting_title)
            false -> holder.getString(R.string.game_info_predictor_results_title)
        }
        holder.titleTV.text = title

        // This when has no else branch, so it compiles only while these six cases cover every
        // PredictionStatus subtype. A new subtype needs its own branch here.
        holder.messageTV.text = when (data) {
            is PredictionStatus.VotingAvailable -> holder.getString(R.string.game_info_predictor_voting_note)
            is PredictionStatus.VotingInProgress -> holder.getString(R.string.game_info_predictor_voting_note)
            is PredictionStatus.VotedCorrect -> holder.getString(R.string.game_info_predictor_results_voted_correct)
            is PredictionStatus.VotedWrong -> holder.getString(R.string.game_info_predictor_results_voted_wrong)
            is PredictionStatus.NotVoted -> holder.getString(R.string.game_info_predictor_results_not_voted)
            is PredictionStatus.Draw -> holder.getString(R.string.game_info_predictor_results_voted_draw)
        }
    }

    class WinnerPredictorHeaderHolder(view: View) : UpdatingDataRecyclerDelegate.UpdatingHolder(view) {
        val titleTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.predict_winner_title)
        val messageTV: TextView = view.findViewById(com.jalnenix.fiba.R.id.predict_winner_message)
    }
}
