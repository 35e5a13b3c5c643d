/*
 * Dagger module for the players screen that adds the list row delegate on top of the bindings from
 * BasePlayersScreenModule.
 */
package com.jalnenix.fiba.screen.players

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.common.data.adapter.delegate.RecyclerViewAdapterDelegate
import dagger.Module
import dagger.Provides

@Module(includes = [(BasePlayersScreenModule::class)])
class PlayersScreenModule(activity: AppCompatActivity) : BasePlayersScreenModule(activity) {

    companion object {

        @Provides
        @JvmStatic
        fun providePlayerDelegate(presenter: PlayersScreenContract.Presenter): RecyclerViewAdapterDelegate<*, *> {
            // Row taps go to onPlayerClicked with the TeamPlayer, and favorite-icon taps go to
            // onFavoriteClicked with the whole FavorablePlayer.
            return ClubPlayerDelegate({ presenter.onPlayerClicked(it) }, { presenter.onFavoriteClicked(it) })
        }
    }
}
