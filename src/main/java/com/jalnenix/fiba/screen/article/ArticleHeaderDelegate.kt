/*
 * Renders an article's header row (thumbnail, title and date) inside a delegate-based RecyclerView
 * adapter. The rule given to the base class picks this delegate for any item that is an Article.
 * onCreateViewHolder inflates the header layout, and onBindViewHolder fills the holder's three
 * views from the article.
 */
package com.jalnenix.fiba.screen.article

import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.data.adapter.delegate.DelegateRule
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.context
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.Article

class ArticleHeaderDelegate :
    AbsRecyclerViewAdapterDelegate<Any, ArticleHeaderDelegate.ArticleImageHolder>(
        R.id.delegate_article_photo,
        object : DelegateRule {
            override fun suitFor(position: Int, data: Any): Boolean = data is Article
        }
    ) {
    override fun onBindViewHolder(holder: ArticleImageHolder, data: Any) {
        // Relies on the suitFor rule; any other item type would throw ClassCastException here.
        data as Article
        holder.imageLIV.load(data.thumbnail)
        holder.titleTV.text = data.title
        // Abbreviated names with the year always shown. There is no FORMAT_SHOW_TIME flag, so no
        // time of day.
        holder.dateTV.text = DateUtils.formatDateTime(holder.context, data.date.time, DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_YEAR)
    }

    override fun onCreateViewHolder(parent: ViewGroup): ArticleImageHolder =
        ArticleImageHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_article_header))

    class ArticleImageHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Views are looked up once per holder, so binding does no lookups.
        val imageLIV = itemView.findViewById<FrescoModelLoadingImageView>(R.id.article_header_image)
        val titleTV = itemView.findViewById<TextView>(R.id.article_header_title)
        val dateTV = itemView.findViewById<TextView>(R.id.article_header_date)
    }
}
