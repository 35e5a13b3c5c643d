/*
 * Builds the favourable player list by combining the players fetched from the store for one
 * language with the stored favourite ids. It emits again whenever either source emits. Players are
 * marked by whether their id string is among the favourites, favourites are sorted first, and
 * within each group players are ordered by last name.
 */
package com.jalnenix.fiba.screen.players

import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings

import io.swagger.client.model.TeamPlayer

import rx.Observable

class StorePlayersLoadingInteractor(
    private val playersStore: Store<List<TeamPlayer>, String>,
    private val lang: String,
    private val userSettings: UserSettings
) : PlayersScreenContract.PlayersLoadingInteractor {
    override fun load(): Observable<List<FavorablePlayer>> {
        return Observable.combineLatest(
            playersStore.fetch(lang),
            (userSettings as StoragePropertyDelegate).observe(UserSettings::favoritePlayerIds)
        ) { players, ids ->
            players.map { player -> FavorablePlayer(player, ids.contains(player.id.toString())) }
                .sortedWith(Comparator { p1, p2 ->
                    val favorite1 = p1.favorite
                    val favorite2 = p2.favorite
                    // When exactly one player is a favourite, that player comes first. For
                    // example, with p1 a favourite and p2 not, false.compareTo(true) is negative,
                    // so p1 sorts ahead. Otherwise the last names are compared, case-sensitively.
                    if (favorite1 xor favorite2) {
                        favorite2.compareTo(favorite1)
                    } else p1.player.lastName.compareTo(p2.player.lastName)
                })
        }
    }
}
