/*
 * Declares one entry point that injects members into a FibaApp.
 */
package com.jalnenix.fiba.bootstrap

import com.jalnenix.fiba.application.FibaApp

interface BootstrapComponent {
  fun inject(application: FibaApp)
}
