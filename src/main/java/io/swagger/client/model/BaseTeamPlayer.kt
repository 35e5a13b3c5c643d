package io.swagger.client.model

import android.os.Parcelable

/**
 * interface	description: Basic information about a team player
 *
 */
interface BaseTeamPlayer : Parcelable, BasePlayer
