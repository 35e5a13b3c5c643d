/*
 * Shows an Article as a clickable list row with its thumbnail, title and relative date inside a
 * delegate-based RecyclerView adapter. onCreateViewHolder inflates the layout into an
 * ArticleDelegateHolder, bindHolder fills it and sets the click listener, and onViewRecycled
 * clears the image, tag and listener when the row is reused. The delegate rule decides which items
 * reach this delegate.
 */
package com.jalnenix.fiba.screen.medialist.delegates

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.Article

class ArticleDelegate(private val articleClickListener:(Article)->Unit,private val layout:Int,delegateRule:DelegateRule):UpdatingDataRecyclerDelegate<Any, UpdatingDataRecyclerDelegate.UpdatingHolder>(com.jalnenix.fiba.R.id.delegate_media_article,delegateRule){
/**
 * The default setup uses the delegate_media_article layout and ArticleDelegateRule, so only
 * Article items are routed here. The primary constructor lets a caller pass another layout or
 * rule, but that layout must still contain the three view ids the holder looks up.
 */
constructor(articleClickListener:(Article)->Unit):this(articleClickListener,R.layout.delegate_media_article,ArticleDelegateRule)
public override fun bindHolder(holder:UpdatingDataRecyclerDelegate.UpdatingHolder,data:Any){
holder as ArticleDelegateHolder
// Both casts throw ClassCastException if the rule lets through another holder or data type. The
// date is shown relative to now at minute precision, for example "5 minutes ago" rather than a
// timestamp.
data as Article
(holder.itemView.setOnClickListener({articleClickListener(data)}))
(holder.articleImage.load(data.thumbnail))
(holder.articleTitle.setText(data.title))
(holder.articleDate.setText(android.text.format.DateUtils.getRelativeTimeSpanString(data.date.time,System.currentTimeMillis(),DateUtils.MINUTE_IN_MILLIS)))
}
public override fun onCreateViewHolder(parent:ViewGroup):RecyclerView.ViewHolder=ArticleDelegateHolder(parent.inflateChildView(layout))
public override fun onViewRecycled(holder:RecyclerView.ViewHolder){holder as ArticleDelegateHolder
// Clearing the image and listener stops a reused row from showing the previous thumbnail or
// opening the previous article.
holder.tag = null
(holder.articleImage.loadImage(null))
(holder.itemView.setOnClickListener(null))
}
class ArticleDelegateHolder(view:View):UpdatingDataRecyclerDelegate.UpdatingHolder(view){
val articleImage:FrescoModelLoadingImageView=itemView.findViewById(com.jalnenix.fiba.R.id.article_image)
val articleTitle:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.article_title)
val articleDate:TextView=itemView.findViewById(com.jalnenix.fiba.R.id.article_date)
}
}
