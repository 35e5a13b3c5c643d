/*
 * Supplies the root screen's configuration and binds RootContentPresenter twice: as
 * RootContentContract.Presenter, and through that as the base StaticContentContract.Presenter.
 */
package com.jalnenix.fiba.screen.staticcontent.root

import com.jalnenix.fiba.screen.staticcontent.StaticContentContract
import dagger.Module
import dagger.Provides

@Module
class RootContentModule(@JvmField internal val configuration: RootContentConfiguration) {

    @Provides
    fun provideConfiguration(): RootContentConfiguration = configuration

    @Module
    companion object {
        @JvmStatic
        @Provides
        fun provideScreenPresenter(presenter: RootContentPresenter): RootContentContract.Presenter = presenter

        /**
         * Requests for the base presenter contract resolve through the RootContentContract
         * binding, so both come from RootContentPresenter.
         */
        @JvmStatic
        @Provides
        fun provideHubScreenPresenter(presenter: RootContentContract.Presenter): StaticContentContract.Presenter = presenter

    }
}
