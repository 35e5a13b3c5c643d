/*
 * Supplies a list divider decoration through a Dagger factory. Each get call reads the activity
 * from its provider, resolves the divider color and pixel height from resources, and builds a new
 * PaddedDividerDecoration from them.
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

class BaseActivityModule_ProvideNoPaddingDecorationFactory private constructor(private val module: BaseActivityModule, private val activityProvider: Provider<Activity>) : Factory<Any> {

  override fun get(): Any {
    val activity = activityProvider.get()
    val color = ContextCompat.getColor(activity, R.color.dividerColor)
    val dividerHeight = activity.resources.getDimensionPixelSize(R.dimen.list_divider_height)
    // The third argument, 0, is the padding value. checkNotNullFromProvides throws on null, which
    // a newly constructed decoration cannot be.
    return Preconditions.checkNotNullFromProvides<RecyclerView.ItemDecoration>(PaddedDividerDecoration(color, dividerHeight, 0))
  }

  companion object {
    @JvmStatic
    fun create(module: BaseActivityModule, activityProvider: Provider<Activity>): BaseActivityModule_ProvideNoPaddingDecorationFactory {
      return BaseActivityModule_ProvideNoPaddingDecorationFactory(module, activityProvider)
    }
  }

}
