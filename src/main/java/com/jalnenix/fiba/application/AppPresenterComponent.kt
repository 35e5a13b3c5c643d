package com.jalnenix.fiba.application

import com.jalnenix.ffcommon.base.application.ApplicationPresenterComponent

/**
 * The application presenter and the update and offline views of one activity.
 */
interface AppPresenterComponent : ApplicationPresenterComponent
