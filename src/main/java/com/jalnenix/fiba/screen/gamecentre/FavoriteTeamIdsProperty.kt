/*
 * Names the user-settings property that holds the favourite team ids, so it can be observed.
 */
package com.jalnenix.fiba.screen.gamecentre

import com.jalnenix.fiba.storage.settings.UserSettings

internal val favoriteTeamIdsProperty = UserSettings::favoriteTeamIds
