/*
 * Provides the screen's objects. These are a delegate manager for setting rows, the disclaimer and
 * a further delegate, a NotificationAdapter built on that manager, a recycler configuration that
 * installs the adapter with an injected layout manager, and the presenter binding. The providers
 * sit in a static companion module. The activity-bound base module and the navigation module come
 * in through inheritance and includes.
 */
package com.jalnenix.fiba.screen.notificationsettings

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.jalnenix.common.data.adapter.delegate.AdapterDelegatesManager
import com.jalnenix.common.data.adapter.delegate.DefaultDelegatesManager
import com.jalnenix.ffcommon.base.adapter.SimpleAdapterDelegate
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.delegates.ObjectRepresentingAdapterDelegate

import dagger.Module
import dagger.Provides

@Module(includes = [
  NotificationSettingsNavigationModule::class
])
class NotificationSettingsModule(activity: AppCompatActivity
) : BaseActivityModule(activity) {

  @Module
  companion object NotificationSettingsProvides {

    @Provides
    @JvmStatic
    fun provideDelegatesManager(presenter: NotificationSettingsScreenContract.Presenter) : AdapterDelegatesManager {
      return DefaultDelegatesManager()
        .addDelegate(NotificationSettingDelegate{presenter.onItemClicked(it)})
        .addDelegate(
          SimpleAdapterDelegate(
            com.jalnenix.fiba.R.id.delegate_notification_disclaimer,
            com.fiba.bcl.R.layout.delegate_notifications_disclaimer
          )
        )
        .addDelegate(ObjectRepresentingAdapterDelegate())
    }

    @Provides
    @JvmStatic
    fun provideScreenAdapter(delegatesManager: AdapterDelegatesManager): RecyclerView.Adapter<*> = NotificationAdapter().apply { setDelegatesManager(delegatesManager) }


    @JvmStatic
    @Provides
    fun provideRecyclerConfiguration(adapter: RecyclerView.Adapter<*>, layoutManager: RecyclerView.LayoutManager) : RecyclerViewConfiguration {
      return object :RecyclerViewConfiguration {
        /**
         * Both the layout manager and the adapter come from this graph, so the recycler is wired
         * without the activity creating either one.
         */
        override fun configure(it: RecyclerView) {
          it.layoutManager = layoutManager
          it.adapter = adapter
        }

      }
    }

    @JvmStatic
    @Provides
    fun provideScreenPresenter(it: NotificationSettingsPresenter): NotificationSettingsScreenContract.Presenter {
      return it
    }

  }
}
