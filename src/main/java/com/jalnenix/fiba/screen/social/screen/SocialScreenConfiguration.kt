/*
 * Marker interface for the social screen's configuration; it adds nothing to FibaConfiguration.
 */
package com.jalnenix.fiba.screen.social.screen

import com.jalnenix.fiba.screen.configuration.FibaConfiguration

interface SocialScreenConfiguration : FibaConfiguration
