/*
 * Supplies the activity-level dependencies of the social screen: the interactor bound to its
 * interface, and a SocialContract.Presenter built around the injected PagingSocialPresenter. The
 * wrapper passes every call straight to the paging presenter. It adds only one step, a "Social"
 * screen-view event each time a view is attached. The activity is handed to BaseActivityModule for
 * that module's own providers.
 */
package com.jalnenix.fiba.screen.social.screen

import androidx.appcompat.app.AppCompatActivity
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.social.base.SocialContract
import dagger.Module
import dagger.Provides
import io.swagger.client.model.SocialPost

@Module
class SocialActivityModule(activity: AppCompatActivity) : BaseActivityModule(activity) {

    /**
     * Exposes SocialScreenInteractor under the SocialContract.SocialInteractor type that the
     * presenters depend on.
     */
    @Provides
    fun provideInteractor(socialScreenInteractor: SocialScreenInteractor): SocialContract.SocialInteractor = socialScreenInteractor

    // Delegates to the paging presenter and reports the screen view on attach.
    @Provides
    fun provideSocialScreenPresenter(
        presenter: PagingSocialPresenter,
        analyticsTracker: FibaAnalyticsTracker
    ): SocialContract.Presenter =
        object : SocialContract.Presenter {

            // Same instance as presenter; every method except attachView goes through this field.
            private val presenterDelegate = presenter

            override fun attachView(view: SocialContract.View) {
                presenter.attachView(view)
                // Sent after the delegate attaches, on every attach including repeated ones.
                analyticsTracker.sendScreenView("Social")
            }

            override fun detachView(view: SocialContract.View) {
                presenterDelegate.detachView(view)
            }

            override fun invalidateMenu() {
                presenterDelegate.invalidateMenu()
            }

            override fun attachBottomView(view: BottomNavigationContract.View) {
                presenterDelegate.attachBottomView(view)
            }

            override fun onLinkClick(link: String) {
                presenterDelegate.onLinkClick(link)
            }

            override fun onScrollLastItemVisible() {
                presenterDelegate.onScrollLastItemVisible()
            }

            override fun onSocialPostClicked(post: SocialPost) {
                presenterDelegate.onSocialPostClicked(post)
            }

            override fun onUpClicked(): Boolean {
                return presenterDelegate.onUpClicked()
            }

            override fun processBottomMenuItem(itemId: Int): Boolean {
                return presenterDelegate.processBottomMenuItem(itemId)
            }

        }
}
