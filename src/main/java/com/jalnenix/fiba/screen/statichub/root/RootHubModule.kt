/*
 * Holds the root hub configuration and offers static providers that return the RootHubPresenter
 * unchanged, first as RootHubContract.Presenter and then as StaticHubContract.Presenter.
 */
package com.jalnenix.fiba.screen.statichub.root

import com.jalnenix.fiba.screen.statichub.StaticHubContract

class RootHubModule(@JvmField internal val configuration: RootHubContract.Configuration) {

    companion object {

        @JvmStatic
        fun provideScreenPresenter(presenter: RootHubPresenter): RootHubContract.Presenter {
            return presenter
        }

        @JvmStatic
        fun provideHubScreenPresenter(presenter: RootHubContract.Presenter): StaticHubContract.Presenter {
            return presenter
        }
    }
}
