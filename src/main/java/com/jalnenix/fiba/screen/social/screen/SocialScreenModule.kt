package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.screen.social.base.SocialModule
import dagger.Module

/**
 * Uses SocialModule's provisions without changes.
 */
@Module
class SocialScreenModule : SocialModule()
