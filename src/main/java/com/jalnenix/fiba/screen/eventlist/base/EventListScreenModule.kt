/*
 * Open Dagger module that inherits the base event list module unchanged.
 */
package com.jalnenix.fiba.screen.eventlist.base

import dagger.Module

@Module open class EventListScreenModule : BaseEventListScreenModule()
