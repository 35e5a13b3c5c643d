/*
 * Dagger members injector that fills GroupPhaseFragment's injected fields.
 */
package com.jalnenix.fiba.screen.groupphase

import dagger.MembersInjector

interface GroupPhaseComponent : MembersInjector<GroupPhaseFragment>
