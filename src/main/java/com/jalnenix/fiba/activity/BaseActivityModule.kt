/*
 * Open Dagger module base that passes the activity to ActivityModule.
 */
package com.jalnenix.fiba.activity

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.ffcommon.base.activity.di.ActivityModule

open class BaseActivityModule(activity: AppCompatActivity) : ActivityModule(activity)
