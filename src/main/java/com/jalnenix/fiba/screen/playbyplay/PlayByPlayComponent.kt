/*
 * A Dagger members injector that fills PlayByPlayFragment's injected fields.
 */
package com.jalnenix.fiba.screen.playbyplay

import dagger.MembersInjector

interface PlayByPlayComponent : MembersInjector<PlayByPlayFragment>
