/*
 * Shows a StatsSponsor item as its logo image. StatsSponsorRule routes only StatsSponsor data
 * here. onCreateViewHolder inflates the row and caches the logo view, and onBindViewHolder loads
 * the wrapped logo into that view.
 */
package com.jalnenix.fiba.screen.statslist.delegates

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.common.data.adapter.delegate.AbsRecyclerViewAdapterDelegate
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.fiba.R
import com.jalnenix.fiba.ext.inflateChildView

/**
 * Shows StatsSponsor items. The layout comes from com.fiba.bcl.R, and the logo view id comes from
 * com.jalnenix.fiba.R.
 */
class StatsSponsorDelegate : AbsRecyclerViewAdapterDelegate<Any, RecyclerView.ViewHolder>(
    R.id.delegate_stats_sponsor,
    StatsSponsorRule
) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StatsSponsorHolder(parent.inflateChildView(com.fiba.bcl.R.layout.delegate_stats_sponsor))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // These casts rely on StatsSponsorRule having matched the item and on this delegate having
        // created the holder; otherwise they throw ClassCastException.
        val delegateHolder = holder as StatsSponsorHolder
        val viewData = data as StatsSponsor

        delegateHolder.logoLIV.load(viewData.logo)
    }

    class StatsSponsorHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val logoLIV: FrescoModelLoadingImageView = view.findViewById(R.id.stats_sponsor_logo)
    }
}
