/*
 * A Dagger module that declares nothing itself and extends AppNavigationModule.
 */
package com.jalnenix.fiba.navigation

import dagger.Module

@Module
class NavigationModule : AppNavigationModule() {
}
