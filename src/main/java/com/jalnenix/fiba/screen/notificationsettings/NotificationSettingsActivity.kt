/*
 * Hosts the notification settings screen. It builds its Dagger subcomponent with a module bound to
 * itself, injects itself, and shows a toolbar, a recycler view and a bottom navigation bar. The
 * presenter drives it through showContent, which passes the item list to the recycler's adapter.
 * Leaving the screen in onPause asks the presenter to sync the settings.
 */
package com.jalnenix.fiba.screen.notificationsettings

import android.os.Parcelable

import androidx.drawerlayout.widget.DrawerLayout

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.BuildConfig
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.navigation.FibaNavigationLayout

class NotificationSettingsActivity : FibaActivity(),
  NotificationSettingsScreenContract.View {
  override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, parcelable: Parcelable?): Any =
    (componentBuilder as NotificationSettingsComponent.Builder)
      .activityModule(NotificationSettingsModule(this))
      .build()

  override fun inject(component: Any?) {
    (component as NotificationSettingsComponent?)?.injectMembers(this)
  }

  override fun getContentLayout() = R.layout.screen_notification_settings

  override fun bindViews() {
    super.bindViews()
    setupToolbar(titleRes = R.string.notification_settings)

    // With bottom navigation enabled, the navigation drawer is locked closed.
    if (BuildConfig.BOTTOM_NAVIGATION_ENABLED) {
      findViewById<FibaNavigationLayout>(com.jalnenix.fiba.R.id.navigation_layout)
        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    // The screen presenter implements BottomNavigationContract.Presenter by delegation, so the bar
    // is driven through the same presenter object.
    findViewById<BottomNavigationLayout>(com.jalnenix.fiba.R.id.bottom_navigation)
      .presenter = screenPresenter as BottomNavigationContract.Presenter
  }

  @Suppress("UNCHECKED_CAST")
  override fun showContent(content: List<Any>) {
    (findViewById<OmniRecyclerView>(com.jalnenix.fiba.R.id.recycler_view).adapter as ListDelegateAdapter<Any>).setItems(content)
  }

  override fun onPause() {
    super.onPause()
    (this.screenPresenter as NotificationSettingsScreenContract.Presenter?)?.onSaveDate()
  }
}
