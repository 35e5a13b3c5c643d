package com.jalnenix.fiba.admob

import android.content.Context
import com.fiba.bcl.R
import com.jalnenix.fiba.debug.DebuggableSettings
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AdmobModule_ProvideContentAdLoaderFactory(
    private val module: AdmobModule,
    private val contextProvider: Provider<Context>,
    private val settingsProvider: Provider<DebuggableSettings>
) : Factory<AdmobLoader> {

    override fun get(): AdmobLoader {
        val context = contextProvider.get()
        val debuggableSettings = settingsProvider.get()
        val adUnitId = context.getString(R.string.admob_content)
        // The ad unit id comes from a string resource, and prefetchCount keeps PrefetchAdmobLoader's
        // default, unlike the games and general loaders.
        return Preconditions.checkNotNullFromProvides<AdmobLoader>(PrefetchAdmobLoader(context, adUnitId, debuggableSettings = debuggableSettings))
    }
}
