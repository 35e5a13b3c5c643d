/*
 * Dagger module that carries the category screen's configuration alongside MediaListModule's
 * bindings.
 */
package com.jalnenix.fiba.screen.medialist.categoryvideo

import com.jalnenix.fiba.screen.medialist.MediaListModule

import dagger.Module

@Module
class CategoryVideoModule(@JvmField internal val configuration: CategoryVideoConfiguration) : MediaListModule()
