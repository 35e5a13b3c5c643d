/*
 * Empty open module class; every provider factory below keeps an instance of it but never calls
 * anything on it.
 */
package com.jalnenix.fiba.screen.groupphase

open class BaseGroupPhaseModule
