package com.jalnenix.fiba.screen.menu

import javax.inject.Scope

/**
 * One instance per More menu screen component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MenuScreenScope
