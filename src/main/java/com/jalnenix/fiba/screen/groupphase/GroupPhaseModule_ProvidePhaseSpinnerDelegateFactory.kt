/*
 * Dagger factory that builds the phase spinner delegate on each get call. It pairs a new
 * GroupPhaseSpinnerAdapter with a callback that forwards picks to the provided presenter.
 */
package com.jalnenix.fiba.screen.groupphase

import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class GroupPhaseModule_ProvidePhaseSpinnerDelegateFactory(
    private val module: GroupPhaseModule,
    private val presenterProvider: Provider<GroupPhaseContract.Presenter>
) : Factory<RecyclerViewAdapterDelegate<*, *>> {

    override fun get(): RecyclerViewAdapterDelegate<*, *> {
        // Resolved once per get, so the callback holds this presenter instance.
        val presenter = presenterProvider.get()
        return Preconditions.checkNotNullFromProvides(
            GroupPhaseDropDownSpinnerDelegate(
                { phase -> presenter.onPhaseSelected(phase) },
                GroupPhaseSpinnerAdapter()
            ) as RecyclerViewAdapterDelegate<*, *>
        )
    }
}
