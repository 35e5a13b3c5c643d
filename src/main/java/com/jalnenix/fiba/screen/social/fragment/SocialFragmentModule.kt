package com.jalnenix.fiba.screen.social.fragment

import com.jalnenix.fiba.screen.social.base.SocialModule
import dagger.Module

/**
 * Declares nothing itself, so every binding comes from SocialModule.
 */
@Module
class SocialFragmentModule : SocialModule()
