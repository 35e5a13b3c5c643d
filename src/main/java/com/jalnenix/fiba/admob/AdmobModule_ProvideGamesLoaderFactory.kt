package com.jalnenix.fiba.admob

import android.content.Context
import com.fiba.bcl.R
import com.jalnenix.fiba.debug.DebuggableSettings
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class AdmobModule_ProvideGamesLoaderFactory(
    private val module: AdmobModule,
    private val contextProvider: Provider<Context>,
    private val settingsProvider: Provider<DebuggableSettings>
) : Factory<AdmobLoader> {

    override fun get(): AdmobLoader {
        val context = contextProvider.get()
        val settings = settingsProvider.get()
        val adUnitId = context.getString(R.string.admob_games)
        // prefetchCount 3 sets this loader apart from the general one (5). The content and stats
        // loaders use the constructor default.
        return Preconditions.checkNotNullFromProvides<AdmobLoader>(PrefetchAdmobLoader(context, adUnitId, prefetchCount = 3, debuggableSettings = settings))
    }
}
