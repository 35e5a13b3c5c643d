/*
 * Implemented by a host component so that SocialFragment.inject() can obtain its subcomponent.
 */
package com.jalnenix.fiba.screen.social.fragment

interface SocialFragmentParentComponent {

    fun getSocialScreenFragmentComponent(module: SocialFragmentModule): SocialFragmentComponent
}
