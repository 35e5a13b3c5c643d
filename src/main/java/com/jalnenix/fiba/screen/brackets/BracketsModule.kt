/*
 * Dagger module for the brackets subcomponent that adds nothing beyond BaseBracketsModule.
 */
package com.jalnenix.fiba.screen.brackets

import dagger.Module

@Module
class BracketsModule : BaseBracketsModule()
