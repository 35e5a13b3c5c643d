/*
 * An immutable row model holding a subscription's id, its label string resource and whether it is
 * enabled.
 */
package com.jalnenix.fiba.screen.notificationsettings

import androidx.annotation.StringRes

data class NotificationSetting(val id : String,
                               @StringRes val label: Int,
                               val enabled: Boolean)
