/*
 * Dagger factory for the standard list divider: dividerColor, list_divider_height and
 * content_horizontal_margin applied to a PaddedDividerDecoration.
 */
package com.jalnenix.fiba.activity

import android.app.Activity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseActivityModule_ProvideItemDecorationFactory private constructor(private val module: BaseActivityModule, private val activityProvider: Provider<Activity>) : Factory<RecyclerView.ItemDecoration> {

    /**
     * All three values are read from the activity's resources on each call, so they follow the
     * current configuration.
     */
    override fun get(): RecyclerView.ItemDecoration {
        val activity = activityProvider.get()
        val color = ContextCompat.getColor(activity, R.color.dividerColor)
        val dividerHeight = activity.resources.getDimensionPixelSize(R.dimen.list_divider_height)
        // Uses the same margin as content, so the divider lines up with the list content on each
        // side.
        val horizontalMargin = activity.resources.getDimensionPixelSize(R.dimen.content_horizontal_margin)
        return Preconditions.checkNotNullFromProvides<RecyclerView.ItemDecoration>(
                PaddedDividerDecoration(color, dividerHeight, horizontalMargin))
    }

    companion object {
        @JvmStatic
        fun create(module: BaseActivityModule, activityProvider: Provider<Activity>): BaseActivityModule_ProvideItemDecorationFactory {
            return BaseActivityModule_ProvideItemDecorationFactory(module, activityProvider)
        }
    }
}
