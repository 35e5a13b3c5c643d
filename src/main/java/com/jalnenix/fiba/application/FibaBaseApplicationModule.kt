/*
 * Builds the app's Dagger bindings for networking, storage, notifications and GSAPI. The one
 * OkHttpClient feeds two Retrofit services: the connection check backs NetworkService, which backs
 * RetryManager, whose call adapter goes only on BootstrapApi. SharedPreferences and Moshi feed
 * Storage, which feeds the named notification manager. Only SharedPreferences comes from the
 * module instance rather than a static companion provider.
 */
package com.jalnenix.fiba.application

import android.content.Context
import android.content.SharedPreferences

import com.gigya.socialize.android.GSAPI
import com.jalnenix.common.connectivity.network.NetworkService
import com.jalnenix.common.connectivity.network.advanced.AdvancedNetworkService
import com.jalnenix.common.connectivity.network.advanced.DefaultRetryManager
import com.jalnenix.common.connectivity.network.advanced.RetryManager
import com.jalnenix.ffcommon.analytics.CrashlyticsTree
import com.jalnenix.ffcommon.notification.NotificationSubscriptionManager
import com.jalnenix.ffcommon.storage.Storage
import com.jalnenix.fiba.api.enableTls12OnPreLollipop
import com.jalnenix.fiba.bootstrap.CheckServerConnectionApi
import com.jalnenix.fiba.debug.DebuggableSettings
import com.jalnenix.fiba.notification.FibaNotificationManager
import com.jalnenix.fiba.storage.SharedPreferencesStorage
import com.jalnenix.usga.utils.DebugWrapper
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import io.swagger.client.api.BootstrapApi
import io.swagger.client.moshi.moshiBuilder

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory

import timber.log.Timber

@Module
open class FibaBaseApplicationModule(@JvmField internal val application: FibaApp) {

  companion object {
    /**
     * Unscoped: Dagger calls this per request, so each consumer gets its own CrashlyticsTree.
     */
    @Provides
    @JvmStatic
    fun provideTimberTree(): Timber.Tree = CrashlyticsTree()

    @Provides
    @Singleton
    @JvmStatic
    fun provideOkHttpClient(okHttpClientBuilder: OkHttpClient.Builder, debugWrapper: DebugWrapper) : OkHttpClient {
      // The builder gets TLS setup before build; the client returned by debugWrapper.wrap, not the
      // raw one, becomes the singleton.
      return debugWrapper.wrap(okHttpClientBuilder.enableTls12OnPreLollipop().build())
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideBootstrapApi(okHttpClient: OkHttpClient,
                            moshi: Moshi,
                            debuggableSettings: DebuggableSettings,
                            retryManager: RetryManager) : BootstrapApi {
      val baseUrl = "https://mobile-api.example/v1/"
      // Calls through this service go via the RetryManager's call adapter and parse JSON with the
      // shared Moshi instance.
      return Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(okHttpClient)
          .addCallAdapterFactory(retryManager.retriableCallAdapterFactory)
          .addConverterFactory(MoshiConverterFactory.create(moshi))
          .build()
          .create(BootstrapApi::class.java)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideCheckNetworkApi(okHttpClient: OkHttpClient,
                               debuggableSettings: DebuggableSettings) : CheckServerConnectionApi {
      val baseUrl = "https://mobile-api.example/v1/"
      // Plain RxJava adapter, not the retriable one: RetryManager needs NetworkService, which
      // needs this API, so requiring RetryManager here would form a cycle Dagger rejects. Without
      // a converter, only types Retrofit handles natively can be bodies.
      return Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(okHttpClient)
          .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
          .build()
          .create(CheckServerConnectionApi::class.java)
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideNetworkService(application: FibaApp,
                                     checkServerConnectionApi: CheckServerConnectionApi): NetworkService {
      // The lambda defers check() until AdvancedNetworkService invokes it, instead of calling it
      // while the graph is built.
      return AdvancedNetworkService(application) { checkServerConnectionApi.check() }
    }

    @Provides
    @Singleton
    @JvmStatic
    fun provideRetryManager(networkService: NetworkService): RetryManager {
      return DefaultRetryManager(networkService)
    }


    @Provides
    @Singleton
    @JvmStatic fun provideStorage(sharedPreferences: SharedPreferences, moshi : Moshi) : Storage {
      return SharedPreferencesStorage(sharedPreferences, moshi)
    }

    @Provides
    @Singleton
    @JvmStatic fun provideMoshi() : Moshi {
      return moshiBuilder.build()
    }

    @Provides
    @Named("notification_manager")
    @Singleton
    @JvmStatic
    fun provideNotificationManager(storage: Storage) : NotificationSubscriptionManager {
      return FibaNotificationManager(storage)
    }

    @Provides
    @Singleton
    @JvmStatic fun provideGSAPI(): GSAPI {
      val gsApi = GSAPI.getInstance()
      // A static option on the GSAPI class, so it turns off request progress for every GSAPI use
      // once this runs.
      GSAPI.OPTION_SHOW_PROGRESS_ON_REQUEST = false
      return gsApi
    }

  }

  /**
   * Instance method because it reads the module's application; a subclass may override it.
   */
  @Provides
  @Singleton
  protected fun provideSharedPreferences(): SharedPreferences = application.getSharedPreferences("USER_SETTINGS", Context.MODE_PRIVATE)
}
