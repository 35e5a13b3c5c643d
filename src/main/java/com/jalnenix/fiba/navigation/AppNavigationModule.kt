/*
 * Dagger module for app navigation bindings, inheriting everything from BaseNavigationModule.
 */
package com.jalnenix.fiba.navigation

import dagger.Module

@Module
open class AppNavigationModule : BaseNavigationModule()
