/*
 * Shows a BootstrapHeroLiveModule as the hero card at position 0 with its image and a title in the
 * chosen language. Taps call a listener that takes no arguments. The listener is not given the
 * module, so the caller must already know what to open.
 */
package com.jalnenix.fiba.screen.latest

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fiba.bcl.R
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.delegates.UpdatingDataRecyclerDelegate
import com.jalnenix.fiba.ext.inflateChildView
import io.swagger.client.model.BootstrapHeroLiveModule
import java.util.Locale

class LatestHeroLiveDelegate(
    private val clickListener: () -> Unit,
    private val lang: String
) : UpdatingDataRecyclerDelegate<BootstrapHeroLiveModule, LatestHeroLiveDelegate.LiveHeroHolder>(
    com.jalnenix.fiba.R.id.delegate_latest_hero_live,
    HeroLiveDelegateRule
) {

    override fun onCreateViewHolder(parent: ViewGroup) = LiveHeroHolder(parent.inflateChildView(R.layout.delegate_latest_hero_live))

    override fun bindHolder(holder: LiveHeroHolder, data: BootstrapHeroLiveModule) {
        with(holder) {
            imageLIV.load(data.image)
            // Looks up the title under lang, then under "en" from Locale.ENGLISH. If the title is
            // null or has neither key, the text is set to null and shows empty.
            textTV.text = data.title?.get(lang) ?: data.title?.get(Locale.ENGLISH.language)
            itemView.setOnClickListener { clickListener.invoke() }
        }
    }

    /**
     * Holds the live image and title views, found once when the holder is built.
     */
    class LiveHeroHolder(itemView: View) : UpdatingHolder(itemView) {
        val imageLIV: FrescoModelLoadingImageView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_latest_live_image)
        val textTV: TextView = itemView.findViewById(com.jalnenix.fiba.R.id.delegate_latest_live_text)
    }
}
