/*
 * Exposes the StorageVotingRepository from its provider under the VotingRepository type, so code
 * asking for the interface receives that instance; a null instance fails the not-null check and
 * throws.
 */
package com.jalnenix.fiba.api

import com.jalnenix.fiba.voting.StorageVotingRepository
import com.jalnenix.fiba.voting.VotingRepository
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class BaseApiModule_ProvideVotingRepositoryFactory(
        private val module: BaseApiModule,
        private val repositoryProvider: Provider<StorageVotingRepository>
) : Factory<VotingRepository> {

    override fun get(): VotingRepository {
        return Preconditions.checkNotNullFromProvides<VotingRepository>(repositoryProvider.get())
    }
}
