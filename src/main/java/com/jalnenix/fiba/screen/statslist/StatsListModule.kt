/*
 * Empty module instance passed to the stats subcomponent and its factories.
 */
package com.jalnenix.fiba.screen.statslist

class StatsListModule
