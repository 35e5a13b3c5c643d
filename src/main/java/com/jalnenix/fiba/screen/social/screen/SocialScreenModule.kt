/*
 * Dagger module with no providers of its own; the factories in this package receive an instance of
 * it.
 */
package com.jalnenix.fiba.screen.social.screen

import dagger.Module

@Module
class SocialScreenModule
