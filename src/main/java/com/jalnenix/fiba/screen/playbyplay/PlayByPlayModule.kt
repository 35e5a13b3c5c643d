/*
 * Dagger module that carries an optional screen configuration as a field.
 */
package com.jalnenix.fiba.screen.playbyplay

import dagger.Module

@Module
class PlayByPlayModule(@JvmField internal val config: PlayByPlayConfiguration?)
