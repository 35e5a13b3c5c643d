/*
 * Shows a video MediaItem as a clickable list row with its thumbnail, title and relative date. The
 * row also shows either a duration or a live badge, plus a source logo. bindHolder sets the shared
 * MediaItem fields first, then derives duration, logo and live state from the concrete type before
 * setting visibility. Holders come from onCreateViewHolder and are reset in onViewRecycled, so
 * reused rows keep no old image or click handler.
 */
package com.jalnenix.fiba.screen.medialist.delegates

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Video

/**
 * The click listener receives the item as a MediaItem, so Video and LbtvVideo both reach the same
 * callback.
 */
class VideoDelegate(private val videoClickListener:(MediaItem)->Unit,private val layout:Int,delegateRule:DelegateRule):UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(com.jalnenix.fiba.R.id.delegate_media_video,delegateRule){
constructor(videoClickListener:(MediaItem)->Unit):this(videoClickListener,R.layout.delegate_media_video,VideoDelegateRule)
public override fun bindHolder(holder:UpdatingDataRecyclerDelegate.UpdatingHolder,data:Any){
holder as VideoDelegateHolder
data as MediaItem
(holder.itemView.setOnClickListener({videoClickListener(data)}))
(holder.videoImage.load(data.thumbnail))
(holder.videoTitle.setText(data.title))
(holder.videoDate.setText(android.text.format.DateUtils.getRelativeTimeSpanString(data.date.time,System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS)))
val duration:Long
val logo:Int?
val isLive:Boolean
// A Video gets the you_tube_logo drawable and is never live. An LbtvVideo gets lbtv_white_logo_sm
// and its own isLive flag. Any other MediaItem that a custom rule lets through gets no logo, zero
// duration and no live badge.
when(data){
is Video->{duration=data.duration.toLong();logo=R.drawable.you_tube_logo;isLive=false}
is LbtvVideo->{duration=data.duration.toLong();isLive=data.isLive;logo=R.drawable.lbtv_white_logo_sm}
else->{logo=null;duration=0L;isLive=false}
}
// Live videos show the live badge instead of a duration
if(!isLive){
// formatElapsedTime treats the value as seconds, so 125 becomes 2:05 and 3725 becomes 1:02:05. A
// zero duration is hidden with INVISIBLE, which keeps its space in the layout.
holder.videoDuration.setText(android.text.format.DateUtils.formatElapsedTime(duration))
holder.videoDuration.visibility = if (duration == 0L) View.INVISIBLE else View.VISIBLE
holder.videoLive.visibility = View.INVISIBLE
}else{
// Both views are set in each branch so a recycled row never keeps the badge or duration state of
// the item it showed before.
holder.videoDuration.visibility = View.INVISIBLE
holder.videoLive.visibility = View.VISIBLE
}
// The image is cleared when there is no logo because onViewRecycled does not reset videoType, so a
// reused row would otherwise keep the previous logo.
if(logo!=null)holder.videoType.setImageResource(logo)
else holder.videoType.setImageDrawable(null)
}
public override fun onCreateViewHolder(parent:ViewGroup):RecyclerView.ViewHolder=VideoDelegateHolder(parent.inflateChildView(layout))
public override fun onViewRecycled(holder:RecyclerView.ViewHolder){holder as VideoDelegateHolder
holder.tag = null
(holder.videoImage.loadImage(null))
(holder.itemView.setOnClickListener(null))
}
class VideoDelegateHolder(view:View):UpdatingDataRecyclerDelegate.UpdatingHolder(view){
val videoImage:FrescoModelLoadingImageView=itemView.findViewById(com.jalnenix.fiba.R.id.video_image)
val videoTitle:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.video_title)
val videoDate:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.video_date)
val videoDuration:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.video_duration)
val videoLive:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.video_live)
val videoType:ImageView=itemView.findViewById(com.jalnenix.fiba.R.id.video_type)
}
}
