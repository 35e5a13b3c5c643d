/*
 * Open Dagger module for the teams screen, built on the activity module for the given activity.
 */
package com.jalnenix.fiba.screen.teams

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module

@Module
open class BaseTeamsScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity)
