/*
 * Holds the schedule screen configuration next to the activity passed to the base activity module.
 */
package com.jalnenix.fiba.screen.schedule

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule

open class BaseScheduleScreenModule(
    activity: AppCompatActivity,
    @JvmField val config: ScheduleScreenConfiguration
) : BaseActivityModule(activity)
