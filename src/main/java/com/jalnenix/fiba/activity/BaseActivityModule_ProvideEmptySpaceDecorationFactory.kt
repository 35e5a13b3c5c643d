/*
 * Dagger factory for a list decoration that draws empty space: a white divider with the height
 * from empty_space_divider_height.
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

class BaseActivityModule_ProvideEmptySpaceDecorationFactory private constructor(private val module: BaseActivityModule, private val activityProvider: Provider<Activity>) : Factory<RecyclerView.ItemDecoration> {

    /**
     * Colour and size are read from the current activity on each call, and getDimensionPixelSize
     * rounds the dimension to whole pixels.
     */
    override fun get(): RecyclerView.ItemDecoration {
        val activity = activityProvider.get()
        val color = ContextCompat.getColor(activity, android.R.color.white)
        val dimensionPixelSize = activity.resources.getDimensionPixelSize(R.dimen.empty_space_divider_height)
        // Passes 0 where the item decoration factory passes a horizontal margin.
        return Preconditions.checkNotNullFromProvides<RecyclerView.ItemDecoration>(PaddedDividerDecoration(color, dimensionPixelSize, 0))
    }

    companion object {
        @JvmStatic
        fun create(module: BaseActivityModule, activityProvider: Provider<Activity>): BaseActivityModule_ProvideEmptySpaceDecorationFactory {
            return BaseActivityModule_ProvideEmptySpaceDecorationFactory(module, activityProvider)
        }
    }
}
