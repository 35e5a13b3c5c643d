/*
 * Serves as a base activity that adds app-wide wiring on top of MvpActivity. onCreate builds the
 * AppPresenterComponent before super.onCreate so that it exists before MvpActivity's own setup
 * runs. The application presenter, the no-network view and both update dialogs are all read from
 * that component. Back presses and menu items go to whichever presenter implements the matching
 * contract. Loading-state calls are forwarded to a LoadingView found in the layout.
 */
package com.jalnenix.fiba.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import com.jalnenix.ffcommon.base.activity.MvpActivity
import com.jalnenix.ffcommon.base.activity.di.ActivityComponent
import com.jalnenix.ffcommon.base.mvp.MvpPresenter
import com.jalnenix.ffcommon.base.mvp.application.ApplicationPresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.application.AppPresenterComponent
import com.jalnenix.fiba.application.AppPresenterModule
import com.jalnenix.fiba.application.FibaApp
import com.jalnenix.fiba.ext.withFont
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationController
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.upnavigation.UpNavigationListener
import com.jalnenix.fiba.notification.InAppNotifier
import com.jalnenix.fiba.screen.configuration.FibaConfiguration
import com.jalnenix.fiba.view.loadingview.FibaLoadingFrameLayout
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.pushwoosh.Pushwoosh
import timber.log.Timber

abstract class FibaActivity
  : MvpActivity<Any, MvpPresenter<*>>(), LoadingView {

  // Assigned at the start of onCreate; reading it earlier throws
  // UninitializedPropertyAccessException.
  private lateinit var appPresenterComponent: AppPresenterComponent
  // onBackPressed dispatches a press only while this is null.
  private var backNavigationController: BackNavigationController? = null
  // Optional; when set, it is started in onStart and bindViews and stopped in onStop.
  var inAppNotifier: InAppNotifier? = null
  // Read in onCreate after super.onCreate; a subclass that sets it false beforehand skips
  // Pushwoosh push registration.
  protected var pushEnabled = true

  override fun onCreate(savedInstanceState: Bundle?) {
    Timber.i("OnCreate: ${javaClass.simpleName}")
    appPresenterComponent = FibaApp.get(this)
        .applicationComponent
        .getAppPresenterComponent(AppPresenterModule(this))

    // Started before super.onCreate; the matching onDestroy call comes after super.onDestroy.
    appPresenterComponent.noNetworkView.onCreate()
    super.onCreate(savedInstanceState)
    if (pushEnabled) Pushwoosh.getInstance().registerForPushNotifications()
  }

  override fun onStart() {
    Timber.i("OnStart: ${javaClass.simpleName}")
    super.onStart()
    inAppNotifier?.onStart()
  }

  final override fun createApplicationPresenter(): ApplicationPresenter {
    return appPresenterComponent.applicationPresenter
  }

  override fun bindViews() {
    val rootView = window.decorView.rootView

    inAppNotifier?.onStart()

    // requestApplyInsets exists only from API 20 (KITKAT_WATCH), so older versions use the
    // deprecated requestFitSystemWindows.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
      rootView.requestApplyInsets()
    } else {
      @Suppress("DEPRECATION")
      rootView.requestFitSystemWindows()
    }
  }

  final override fun showUpdateAvailableDialog() {
    appPresenterComponent.softUpdateDialog.show()
  }


  final override fun showUpdateRequiredDialog() {
    appPresenterComponent.forceUpdateDialog.show()
  }

  // super.onBackPressed is never called, so this method does not finish the activity. The screen
  // presenter gets the press first, then the application presenter. If neither implements
  // BackNavigationListener, the press is only logged.
  override fun onBackPressed() {
    if (backNavigationController == null) {
      val currentScreenPresenter = screenPresenter
      if (currentScreenPresenter is BackNavigationListener) {
        currentScreenPresenter.onBackButtonClicked()
      } else {
        val application = applicationPresenter
        if (application is BackNavigationListener) {
          application.onBackButtonClicked()
        } else {
          Timber.e("Back navigation is required but no listeners assigned.")
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // On each resume, a bottom-navigation presenter is asked to invalidate its menu.
    val presenter = screenPresenter
    if (presenter is BottomNavigationContract.Presenter) {
      presenter.invalidateMenu()
    }
  }

  // A NavigationContract presenter consumes every item. An UpNavigationListener presenter handles
  // only the home item, and consumes it only when onUpClicked returns true. For example, a home
  // click whose onUpClicked returns false falls through to the superclass, as does a null item.
  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    if (item != null) {
      val currentScreenPresenter = screenPresenter
      if (currentScreenPresenter is NavigationContract.Presenter) {
        currentScreenPresenter.processMenuItem(item.itemId)
        return true
      } else if (currentScreenPresenter is UpNavigationListener && item.itemId == android.R.id.home) {
        if (currentScreenPresenter.onUpClicked()) {
          return true
        }
      } else {
        Timber.e("Up navigation is not consumed by preseneter")
      }
    }


    return super.onOptionsItemSelected(item)
  }

  override fun onStop() {
    super.onStop()
    inAppNotifier?.onStop()
  }

  override fun onDestroy() {
    super.onDestroy()
    appPresenterComponent.noNetworkView.onDestroy()
    // Of the possible presenters, only a NavigationContract one is detached here, after
    // super.onDestroy.
    val screenPresenter = screenPresenter
    if (screenPresenter is NavigationContract.Presenter) {
      screenPresenter.detachView()
    }
  }

  override fun onLoading() = loadingViewDelegate.onLoading()

  override fun onLoaded() = loadingViewDelegate.onLoaded()

  override fun onError() = loadingViewDelegate.onError()

  override fun onNoData() = loadingViewDelegate.onNoData()

  // The view is looked up on every access, and subclasses may override this. A missing
  // loading_view throws RuntimeException; a view with that id that is not a LoadingView throws
  // ClassCastException.
  protected open val loadingViewDelegate: LoadingView
    get() = (findViewById<View>(R.id.loading_view)
        ?: throw RuntimeException("The instance of ${FibaLoadingFrameLayout::class} is not find in the layout."))
        as LoadingView

  // Resolves the string and routes it through the CharSequence overload, so resource titles get
  // the same font treatment.
  final override fun setTitle(titleId: Int) {
    title = getString(titleId)
  }

  final override fun setTitle(title: CharSequence?) {
    // A null title stays null; any other title is passed through withFont with roboto_medium
    // before reaching the platform.
    super.setTitle(title?.withFont(com.fiba.bcl.R.font.roboto_medium, this))
  }

  final override fun getApplicationPresenter(): ApplicationPresenter {
    return applicationPresenter ?: throw NullPointerException("Application presenter is not injected.")
  }

  companion object {
    /**
     * Resolves a configuration from a raw parcelable. A Uri goes through uriConverter, and null
     * goes to defaultConfig, which throws NullPointerException unless the caller supplies its own.
     * Any other value is cast and throws ClassCastException if it is not a FibaConfiguration.
     */
    @JvmStatic
    fun prepareConfiguration(rawConfig: Parcelable?, uriConverter: (Uri) -> FibaConfiguration,
        defaultConfig: () -> FibaConfiguration = { throw NullPointerException("Null configuration") }): FibaConfiguration {


      return when (rawConfig) {
        is Uri -> uriConverter(rawConfig)
        null -> defaultConfig()
        else -> rawConfig as FibaConfiguration
      }
    }
  }
}
