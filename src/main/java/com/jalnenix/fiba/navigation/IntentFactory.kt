/*
 * Holds a PackageManager in a public field for callers to use.
 */
package com.jalnenix.fiba.navigation

import android.content.pm.PackageManager

class IntentFactory(@JvmField val packageManager: PackageManager)
