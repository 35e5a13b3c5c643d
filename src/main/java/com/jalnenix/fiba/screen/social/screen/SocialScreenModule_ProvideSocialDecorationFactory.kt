/*
 * Dagger factory that creates the list item decoration from the Activity provider via
 * SocialModule.createSocialDecoration. The decoration feeds the recycler configuration factory,
 * and a null result throws NullPointerException.
 */
package com.jalnenix.fiba.screen.social.screen

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.jalnenix.fiba.screen.social.base.SocialModule
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialScreenModule_ProvideSocialDecorationFactory(
    private val module: SocialScreenModule,
    private val activityProvider: Provider<Activity>
) : Factory<RecyclerView.ItemDecoration> {

    override fun get(): RecyclerView.ItemDecoration {
        return Preconditions.checkNotNullFromProvides(
            SocialModule.createSocialDecoration(
                activityProvider.get()
            )
        )
    }
}
