/*
 * Creates a PaddedDividerDecoration on each get call from the current Activity's divider colour,
 * divider height and content padding resources. GroupPhaseAdapter implements the decoration's
 * adapter interface and decides for each row whether the padded divider applies.
 */
package com.jalnenix.fiba.screen.groupphase

import android.app.Activity

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.ui.recycler.PaddedDividerDecoration

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseGroupPhaseModule_ProvideItemDecorationFactory(
  private val module: BaseGroupPhaseModule,
  private val activityProvider: Provider<Activity>
) : Factory<RecyclerView.ItemDecoration> {
  override fun get(): RecyclerView.ItemDecoration {
    val activity = activityProvider.get()
    // getDimensionPixelSize converts both dimension resources to whole pixels for the activity's
    // display, and ContextCompat.getColor resolves the colour against the activity's theme.
    return Preconditions.checkNotNullFromProvides(
        PaddedDividerDecoration(
            ContextCompat.getColor(activity, R.color.dividerColor),
            activity.resources.getDimensionPixelSize(R.dimen.list_divider_height),
            activity.resources.getDimensionPixelSize(R.dimen.standing_table_content_padding)
        )
    )}
}
