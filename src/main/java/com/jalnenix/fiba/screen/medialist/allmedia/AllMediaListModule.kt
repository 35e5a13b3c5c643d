/*
 * Dagger module with no members of its own beyond MediaListModule.
 */
package com.jalnenix.fiba.screen.medialist.allmedia

import com.jalnenix.fiba.screen.medialist.MediaListModule

import dagger.Module

@Module
class AllMediaListModule : MediaListModule()
