/*
 * Dagger factory for the list's item decoration, built by SocialModule from the current Activity.
 */
package com.jalnenix.fiba.screen.social.fragment

import com.jalnenix.fiba.screen.social.base.SocialModule
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class SocialFragmentModule_ProvideSocialDecorationFactory(
	private val module: SocialFragmentModule,
	private val activityProvider: Provider<Activity>
) : Factory<RecyclerView.ItemDecoration> {
	/**
	 * A null decoration from SocialModule throws NullPointerException here.
	 */
	override fun get(): RecyclerView.ItemDecoration =
		Preconditions.checkNotNullFromProvides(SocialModule.createSocialDecoration(activityProvider.get()))
}
