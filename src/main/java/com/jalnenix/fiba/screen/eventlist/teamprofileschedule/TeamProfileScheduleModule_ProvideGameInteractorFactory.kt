/*
 * Binds the screen's GameLoadingInteractor contract to TeamProfileScheduleLoadingInteractor, using
 * the instance its provider returns and failing on null through checkNotNullFromProvides.
 */
package com.jalnenix.fiba.screen.eventlist.teamprofileschedule

import com.jalnenix.fiba.screen.eventlist.base.EventListScreenContract
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class TeamProfileScheduleModule_ProvideGameInteractorFactory(
        private val module: TeamProfileScheduleModule,
        private val loadingInteractorProvider: Provider<TeamProfileScheduleLoadingInteractor>
) : Factory<EventListScreenContract.GameLoadingInteractor> {
    override fun get(): EventListScreenContract.GameLoadingInteractor =
            Preconditions.checkNotNullFromProvides(loadingInteractorProvider.get())
}
