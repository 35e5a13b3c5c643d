package com.jalnenix.fiba.application

import com.jalnenix.fiba.bootstrap.BootstrapComponent
import com.jalnenix.fiba.bootstrap.BootstrapModule
import timber.log.Timber

/**
 * The application graph: what lives as long as the application.
 */
interface FibaApplicationComponent {
    val timberTree: Timber.Tree

    fun getAppPresenterComponent(module: AppPresenterModule): AppPresenterComponent

    fun getBootstrapComponent(module: BootstrapModule): BootstrapComponent
}
