/*
 * Dagger factory that builds the adapter delegate for live fixtures. It wires that delegate's
 * click callback to the presenter's onGameClicked. It also passes the live indicator colour,
 * resolved from resources.
 */
package com.jalnenix.fiba.screen.eventlist.base

import android.content.res.Resources

import androidx.core.content.res.ResourcesCompat

import com.fiba.bcl.R
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import com.jalnenix.fiba.delegates.fixture.FixtureDelegateLive

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class BaseEventListScreenModule_ProvideEventLiveDelegateFactory private constructor(
    private val module: BaseEventListScreenModule,
    private val presenterProvider: Provider<EventListScreenPresenter>,
    private val resourcesProvider: Provider<Resources>
) : Factory<RecyclerViewAdapterDelegate<out Any, *>> {
    public override fun get(): RecyclerViewAdapterDelegate<out Any, *> {
        // Both dependencies are resolved on every get(), so each call creates a new delegate whose
        // lambda captures the presenter obtained in that call.
        val presenter: EventListScreenPresenter = presenterProvider.get()
        val resources: Resources = resourcesProvider.get()
        // Passing a null theme to ResourcesCompat.getColor resolves the colour resource without
        // applying any theme attributes.
        return Preconditions.checkNotNullFromProvides(
                FixtureDelegateLive({ presenter.onGameClicked(it) },
                        ResourcesCompat.getColor(resources, R.color.liveIndicator, null)))
    }

    public companion object {
        @JvmStatic
        public fun create(
            module: BaseEventListScreenModule,
            presenterProvider: Provider<EventListScreenPresenter>,
            resourcesProvider: Provider<Resources>
        ): BaseEventListScreenModule_ProvideEventLiveDelegateFactory =
                BaseEventListScreenModule_ProvideEventLiveDelegateFactory(module, presenterProvider, resourcesProvider)
    }
}
