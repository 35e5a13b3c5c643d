/*
 * Combiner for observeGame that pairs a profile with a fixture projection built from its meta and
 * the favourite team ids.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import io.swagger.client.model.GameProfile
import rx.functions.Func2

internal class GameWithTeamsCombiner : Func2<GameProfile?, Set<String>, Pair<GameProfile, GameWithFavorableTeams>?> {

    override fun call(profile: GameProfile?, ids: Set<String>): Pair<GameProfile, GameWithFavorableTeams>? {
        // A null profile gives a null pair.
        return if (profile != null) {
            val fixtureProjection = GameWithFavorableTeams.create(profile.meta, ids, -1L, false)
            Pair(profile, fixtureProjection)
        } else null
    }

}
