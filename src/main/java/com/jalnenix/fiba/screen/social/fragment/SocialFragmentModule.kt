/*
 * Dagger module with no bindings of its own, passed to the parent component to create the
 * subcomponent.
 */
package com.jalnenix.fiba.screen.social.fragment

import dagger.Module

@Module
class SocialFragmentModule
