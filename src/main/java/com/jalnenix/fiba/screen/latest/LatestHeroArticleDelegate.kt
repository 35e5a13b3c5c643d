/*
 * Shows the Article in the first list slot as a large card with thumbnail and title.
 * HeroArticleDelegateRule accepts only position 0. Each bind also routes taps on the whole card to
 * the listener passed in the constructor.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fiba.bcl.R
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.Article

class LatestHeroArticleDelegate(private val articleClickListener: (Article) -> Unit) : UpdatingDataRecyclerDelegate<Article, LatestHeroArticleDelegate.HeroArticleHolder>(
    com.jalnenix.fiba.R.id.delegate_latest_hero_article,
    HeroArticleDelegateRule
) {

    override fun onCreateViewHolder(parent: ViewGroup) = HeroArticleHolder(parent.inflateChildView(R.layout.delegate_latest_hero_article))

    override fun bindHolder(holder: HeroArticleHolder, data: Article) {
        with(holder) {
            // The click listener is replaced on every bind, so a recycled view reports the Article
            // it shows now, not an earlier one.
            itemView.setOnClickListener { articleClickListener.invoke(data) }
            photoLIV.load(data.thumbnail)
            textTV.text = data.title
        }
    }

    /**
     * Holds the image and title views, found once when the holder is created.
     */
    class HeroArticleHolder(itemView: View) : UpdatingHolder(itemView) {
        val photoLIV: FrescoModelLoadingImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_latest_article_image)
        val textTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_latest_article_text)
    }
}
