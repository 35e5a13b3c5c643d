package com.jalnenix.fiba.navigation.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import com.fiba.bcl.R
import java.lang.ref.WeakReference

/**
 * Activity navigation class based on [Uri]
 *
 * @param activity Current [Activity]
 * @param targetActivityClass Target activity class
 * @param requestCode Optional result request code. If null then [Activity.startActivity] will be called
 * @param configurationParser Configuration parser. This will parse the Uri and will provide parsed data as parcelable object put into the intent extras
 * @param intentConfigurator Intent configurator, you can put additional data, set flags for example
 */
class ActivityUriNavigationCommand private constructor(
	activity: Activity,
	private val targetActivityClass: Class<*>,
	private val requestCode: Int?,
	private val configurationParser: (Uri) -> Parcelable?,
	private val intentConfigurator: (Intent) -> Unit
) : UriNavigationCommand {

	private val inAnimation = R.anim.activity_transition_in
	private val outAnimation = android.R.anim.fade_out

	/**
	 * Held weakly; navigation after the activity is collected is silently skipped.
	 */
	private val activityRef = WeakReference(activity)

	constructor(
		activity: Activity,
		targetActivityClass: Class<*>,
		requestCode: Int?
	) : this(activity, targetActivityClass, requestCode, { null }, {})

	override fun navigate(uri: Uri) {
		// With the short constructor the configuration extra is null and the intent is left
		// unchanged.
		activityRef.get()
			?.let { activity ->
				Intent(activity, targetActivityClass)
					.apply { putExtra("CONFIGURATION_ARG", configurationParser(uri)) }
					.apply(intentConfigurator)
					.also { intent ->
						if (requestCode == null) {
							// A null request code means no result is expected.
							activity.startActivity(intent)
						} else {
							activity.startActivityForResult(intent, requestCode)
						}
					}
				// Called after the start call so the transition applies to the activity just
				// started.
				activity.overridePendingTransition(inAnimation, outAnimation)
			}
	}
}
