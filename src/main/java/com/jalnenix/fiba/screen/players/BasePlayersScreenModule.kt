/*
 * Dagger module for players screens, adding nothing beyond the activity module it extends.
 */
package com.jalnenix.fiba.screen.players

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import dagger.Module

@Module
open class BasePlayersScreenModule(activity: AppCompatActivity) : BaseActivityModule(activity)
