/*
 * Dagger module for the event list screen, with no bindings of its own.
 */
package com.jalnenix.fiba.screen.eventlist.base

import dagger.Module

@Module abstract class BaseEventListScreenModule
