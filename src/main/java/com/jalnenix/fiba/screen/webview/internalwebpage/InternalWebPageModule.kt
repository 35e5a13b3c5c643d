/*
 * Dagger module that gives the graph the per-screen configuration it was built with and binds
 * InternalWebPagePresenter as the screen presenter interface, on top of what BaseActivityModule
 * provides.
 */
package com.jalnenix.fiba.screen.webview.internalwebpage

import androidx.appcompat.app.AppCompatActivity

import com.jalnenix.fiba.activity.BaseActivityModule

import dagger.Module
import dagger.Provides

@Module
class InternalWebPageModule(activity: AppCompatActivity, @JvmField internal val configuration: InternalWebPageContract.Configuration) : BaseActivityModule(activity) {
	@Provides
	fun provideConfiguration() = configuration

	@Provides
	fun provideScreenPresenter(presenter: InternalWebPagePresenter): InternalWebPageContract.Presenter = presenter
}
