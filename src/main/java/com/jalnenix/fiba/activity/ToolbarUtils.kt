/*
 * Installs a toolbar as the activity's support action bar. It can give the toolbar a tinted home
 * icon and sets the title from a resource id, a string, or neither.
 */
package com.jalnenix.fiba.activity

import android.graphics.PorterDuff
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.fiba.bcl.R

fun AppCompatActivity.setupToolbar(@IdRes toolbarId: Int = R.id.toolbar, @DrawableRes homeIconRes: Int? = null,
    @StringRes titleRes: Int? = null, title: String? = null, displayHomeAsUp: Boolean = true) {
  // Throws when the layout has no toolbar with the given id.
  val toolbar = findViewById<Toolbar>(toolbarId)
      ?: throw NullPointerException("Toolbar is not found.")
  // The icon is tinted with toolbar_hamburger_color using SRC_ATOP; it stays null when no resource
  // id is given or the drawable cannot be loaded.
  val icon = homeIconRes?.let {
    ContextCompat.getDrawable(this, it)?.apply {
      setColorFilter(ContextCompat.getColor(this@setupToolbar, R.color.toolbar_hamburger_color), PorterDuff.Mode.SRC_ATOP)
    }
  }

  setSupportActionBar(toolbar)
  // If no action bar results, the home and title setup is skipped.
  val actionBar = supportActionBar ?: return
  actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp)
  if (icon != null) {
    actionBar.setHomeAsUpIndicator(icon)
  }
  when {
    // A title resource wins over a title string; with neither, the title is set to an empty
    // string.
    titleRes != null -> setTitle(titleRes)
    title != null -> setTitle(title)
    else -> setTitle("")
  }
}
