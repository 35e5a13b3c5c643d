/*
 * Dagger injector that fills GameInfoFragment's members during its inject().
 */
package com.jalnenix.fiba.screen.gameinfo

import dagger.MembersInjector

interface GameInfoComponent : MembersInjector<GameInfoFragment>
