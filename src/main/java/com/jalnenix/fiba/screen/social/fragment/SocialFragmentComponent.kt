/*
 * Dagger subcomponent that injects SocialFragment members using bindings from
 * SocialFragmentModule.
 */
package com.jalnenix.fiba.screen.social.fragment

import dagger.MembersInjector
import dagger.Subcomponent

@Subcomponent(modules = [(SocialFragmentModule::class)])
interface SocialFragmentComponent : MembersInjector<SocialFragment>
