/*
 * Dagger members injector that fills the injected fields of GameStatsFragment.
 */
package com.jalnenix.fiba.screen.gamestats

import dagger.MembersInjector

interface GameStatsComponent : MembersInjector<GameStatsFragment>
