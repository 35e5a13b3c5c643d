/*
 * Reports whether any activity can take the intent, counting only those that accept the default
 * category.
 */
package com.jalnenix.fiba.ext

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

fun Intent.canBeHandled(context: Context) = context.packageManager.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
