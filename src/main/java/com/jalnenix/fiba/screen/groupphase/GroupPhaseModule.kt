/*
 * Dagger module whose bindings come from BaseGroupPhaseModule.
 */
package com.jalnenix.fiba.screen.groupphase

import dagger.Module

@Module
class GroupPhaseModule : BaseGroupPhaseModule()
