/*
 * Shows a Video row in a hero layout with a thumbnail, a title and a play icon, for rows matched
 * by HeroVideoDelegateRule. onCreateViewHolder inflates the layout into a HeroVideoHolder, and
 * bindHolder fills it in. youtubeAllowed decides whether taps reach the given click listener and
 * whether the play icon is shown.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R.id
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView

import io.swagger.client.model.Video

class LatestHeroVideoDelegate(
    private val youtubeAllowed: Boolean,
    originalVideoClickListener: (Video) -> Unit
) : UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(id.delegate_latest_hero_video, HeroVideoDelegateRule) {

    // Video clicks do nothing when YouTube playback is not allowed
    private val videoClickListener: (Video) -> Unit = if (youtubeAllowed) originalVideoClickListener else {{ _: Video -> }}

    override fun bindHolder(holder: UpdatingHolder, data: Any) {
        // These casts assume onCreateViewHolder built a HeroVideoHolder and the rule matched a
        // Video; any other pairing throws ClassCastException.
        holder as HeroVideoHolder
        val video = data as Video
        // The listener is set again on every bind, so a recycled view always reports the video it
        // now shows.
        holder.itemView.setOnClickListener { videoClickListener(video) }
        holder.photoLIV.load(video.thumbnail)
        holder.textTV.text = video.title
        holder.playIcon.visibility = if (youtubeAllowed) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return HeroVideoHolder(parent.inflateChildView(R.layout.delegate_latest_hero_video))
    }

    class HeroVideoHolder(view: View) : UpdatingHolder(view) {
        val photoLIV: FrescoModelLoadingImageView = view.findViewById(id.delegate_latest_video_image)
        val textTV: TextView = view.findViewById(id.delegate_latest_video_text)
        val playIcon: View = view.findViewById<ImageView>(id.delegate_latest_video_play_icon)
    }
}
