/*
 * Injector that fills the injectable members of a StatsListFragment.
 */
package com.jalnenix.fiba.screen.statslist

import dagger.MembersInjector

interface StatsListComponent : MembersInjector<StatsListFragment>
