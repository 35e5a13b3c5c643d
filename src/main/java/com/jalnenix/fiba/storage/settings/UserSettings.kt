package com.jalnenix.fiba.storage.settings

import android.content.Context
import com.jalnenix.ffcommon.storage.Storage
import com.jalnenix.fiba.R
import com.jalnenix.fiba.model.LBTVAuthenticationToken
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.UpdateSubjectForwarder
import com.nytimes.android.external.store.base.impl.Store
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.Team
import io.swagger.client.model.TeamPlayer
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import timber.log.Timber

/**
 * The user's choices, kept in storage under the property names: favourite teams and players (each
 * up to the bootstrap's maximum), followed games and the LBTV token. Favourites whose team or
 * player is no longer in the lists are dropped when the settings are created.
 */
class UserSettings(
        storage: Storage,
        bootstrap: Bootstrap,
        context: Context,
        teamStore: Store<List<Team>, String>,
        playerStore: Store<List<TeamPlayer>, String>,
        lang: String
) : StoragePropertyDelegate(storage) {

    var favoriteTeamIds: Set<TeamId> by SetPreference(this, { it.size <= bootstrap.maxFavoriteTeams },
            context.getString(R.string.favorite_teams_limit, bootstrap.maxFavoriteTeams))

    var favoritePlayerIds: Set<PlayerId> by SetPreference(this, { it.size <= bootstrap.maxFavoritePlayers },
            context.getString(R.string.favorite_players_limit, bootstrap.maxFavoritePlayers))

    var favoriteGames: Set<GameId> by SetPreference(this, FavoriteGamesAlwaysTrue, "")

    var authenticationToken: LBTVAuthenticationToken?
        get() = getPropertyValue(getKey(::authenticationToken), LBTVAuthenticationToken::class)
        set(value) = setValue(this, ::authenticationToken, value)

    init {
        // Only the ids found missing are removed, so favourites added meanwhile stay.
        val teamIds = favoriteTeamIds
        FavoriteTeamIdsObservable(teamStore, lang)(teamIds)
                .subscribe({ favoriteTeamIds -= teamIds - it }, { Timber.e(it) })
        val playerIds = favoritePlayerIds
        FavoritePlayerIdsObservable(playerStore, lang)(playerIds)
                .subscribe({ favoritePlayerIds -= playerIds - it }, { Timber.e(it) })
    }

    /**
     * A stored set of ids, empty until first written. A value failing the precondition is not
     * stored, and observers of the update status get Failed with the message.
     */
    private class SetPreference<T : Any>(
            base: BasePropertyDelegate,
            precondition: (Set<T>) -> Boolean,
            errorMessage: String
    ) : BasePropertyDelegate.WithDefaultAndSetPrecondition<Set<T>>(
            base, emptySet(), precondition, errorMessage, UpdateSubjectForwarder(base)) {

        @Suppress("UNCHECKED_CAST")
        operator fun getValue(thisRef: Any, property: KProperty<*>): Set<T> =
                base.getPropertyValue(base.getKeyValue(property), Set::class as KClass<Set<T>>) ?: default
    }
}
