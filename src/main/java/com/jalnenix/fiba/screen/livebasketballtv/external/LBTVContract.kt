/*
 * Declares the external live basketball TV configuration as a FibaConfiguration subtype.
 */
package com.jalnenix.fiba.screen.livebasketballtv.external

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface LBTVContract {
    interface Configuration : FibaConfiguration
}
