/*
 * Presents the notification settings list and applies toggles to subscriptions. When the view is
 * attached it builds one NotificationSetting per subscription from the subscription manager,
 * appends a disclaimer item and shows them. Each click flips that subscription and rebuilds the
 * list the same way. Back, up and bottom navigation are delegated to injected objects, with the
 * bottom bar marked on this screen's item. onSaveDate, which the activity calls from onPause,
 * syncs the notification manager.
 */
package com.jalnenix.fiba.screen.notificationsettings

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.provider.SimpleDelegateItem
import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager
import com.jalnenix.fiba.R
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.notification.PWNotificationManager

import timber.log.Timber

class NotificationSettingsPresenter(backNavigationListener: BackNavigationListener,
                                    bottomNavigationPresenter: BottomNavigationPresenter,
                                    private val notificationSubscriptionManager: NotificationSubscriptionManager,
                                    private val pwNotificationManager: PWNotificationManager,
                                    private val analyticsTracker: FibaAnalyticsTracker,
                                    upNavigationListener: UpNavigationListener):
  BasePresenter<NotificationSettingsScreenContract.View>(),
  NotificationSettingsScreenContract.Presenter,
  BackNavigationListener by backNavigationListener,
  BottomNavigationContract.Presenter by bottomNavigationPresenter,
  UpNavigationListener by upNavigationListener{
  init {
    // Marks this screen's item as selected in the shared bottom navigation presenter as soon as
    // the presenter is created.
    bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_notification_settings
  }

  override fun attachView(view: NotificationSettingsScreenContract.View) {
    super.attachView(view)
    updateNotificationData()

    analyticsTracker.sendScreenView("Notification Settings")
  }

  override fun onItemClicked(notification: NotificationSetting) {
    Timber.i(notification.toString())
    notificationSubscriptionManager.getSubscription(notification.id)?.also {
      // The flag is the state the row was bound with, so true means the user switched it off. For
      // example, a setting bound with enabled true is unsubscribed. An id with no matching
      // subscription changes nothing.
      if (notification.enabled)
        it.unsubscribe()
      else
        it.subscribe()
    }
    // The list is rebuilt even when no subscription matched, so every row reads isSubscribed again
    // and the adapter can correct the switch.
    updateNotificationData()
  }

  private fun updateNotificationData() {
    // When the view is detached, view is null and the argument is never evaluated, so no list is
    // built.
    view?.showContent(notificationSubscriptionManager.subscriptions.map { NotificationSetting(it.subscriptionId, it.labelId, it.isSubscribed()) } +
                      listOf(SimpleDelegateItem.create(R.id.delegate_notification_disclaimer)))
  }

  override fun onSaveDate() {
    pwNotificationManager.sync()
  }
}
