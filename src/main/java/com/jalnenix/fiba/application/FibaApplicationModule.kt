/*
 * Supplies the debug wrapper and a DebuggableSettings object that uses only the interface
 * defaults; the application graph caches one of each.
 */
package com.jalnenix.fiba.application

import com.jalnenix.fiba.debug.DebuggableSettings
import com.jalnenix.usga.utils.DebugWrapper

/**
 * Debug tools of the application graph.
 */
class FibaApplicationModule {

    companion object {
        @JvmStatic
        fun provideDebugWrapper(): DebugWrapper = DebugWrapper()

        @JvmStatic
        fun provideDebuggableSetting(): DebuggableSettings = object : DebuggableSettings {}
    }
}
