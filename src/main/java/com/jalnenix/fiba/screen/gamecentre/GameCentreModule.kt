/*
 * A Dagger module for the game centre activity that binds contract interfaces to concrete classes
 * and wires up the filter view pager. The pager adapter and the page listener are provided first
 * and then passed into the ViewPagerConfiguration, whose configure call attaches both to a
 * ViewPager. GameCenterLoadingInteractor is the concrete type behind the social, media,
 * play-by-play and game info interactors, and the video interactor is built from its game profile
 * stream.
 */
package com.jalnenix.fiba.screen.gamecentre

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.activity.BaseActivityModule
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFiltersPagerAdapter
import com.jalnenix.fiba.screen.gameinfo.GameInfoContract
import com.jalnenix.fiba.screen.medialist.MediaListContract
import com.jalnenix.fiba.screen.playbyplay.PlayByPlayContract
import com.jalnenix.fiba.screen.social.base.SocialContract
import com.jalnenix.fiba.view.viewpager.ViewPagerOnPageChangeListener

import dagger.Module
import dagger.Provides

import io.swagger.client.model.MediaItem

import rx.Observable

@Module
class GameCentreModule(activity: AppCompatActivity, @JvmField val configuration: GameCenterConfiguration) : BaseActivityModule(activity) {

    @Provides
    fun provideScreenPresenter(presenter: GameCentrePresenter): GameCentreContract.Presenter = presenter

    @Provides
    fun providePagerAdapter(adapter: GameCenterFiltersPagerAdapter): FragmentTabPagerAdapter<GameCenterFilter> = adapter

    /**
     * Tab changes reach the presenter through a reference to GameCentrePresenter.onFilterSelected,
     * with the adapter passed to the listener alongside it.
     */
    @Provides
    fun provideOnPageListener(
            adapter: FragmentTabPagerAdapter<GameCenterFilter>,
            presenter: GameCentrePresenter): ViewPagerOnPageChangeListener<GameCenterFilter> =
            ViewPagerOnPageChangeListener(adapter, presenter::onFilterSelected)

    @Provides
    fun provideViewPagerConfiguration(adapter: FragmentTabPagerAdapter<GameCenterFilter>,
                                      pageListener: ViewPagerOnPageChangeListener<GameCenterFilter>): ViewPagerConfiguration =
            object : ViewPagerConfiguration {
                override fun configure(viewPager: ViewPager) {
                    with(viewPager) {
                        setAdapter(adapter)
                        addOnPageChangeListener(pageListener)
                        // With n filters, a page has at most n - 1 neighbours on either side, so a
                        // limit of n keeps every tab's page alive once it has been created. For
                        // example, with five filters the limit is five, which is more than the
                        // four neighbours needed.
                        offscreenPageLimit = GameCenterFilter.values().size
                    }
                }
            }

    @Provides
    fun provideSocialInteractor(interactor: GameCenterLoadingInteractor): SocialContract.SocialInteractor = interactor

    @Provides
    fun provideMediaInteractor(interactor: GameCenterLoadingInteractor): MediaListContract.MediaListInteractor = interactor

    @Provides
    fun providePlayInteractor(interactor: GameCenterLoadingInteractor): PlayByPlayContract.LoadingInteractor = interactor

    @Provides
    fun provideVideoInteractor(gameCenterInteractor: GameCenterLoadingInteractor): MediaListContract.MediaListInteractor {
        return object : MediaListContract.MediaListInteractor {
            // Videos come from the game profile; a missing profile yields an empty list
            override fun observeMediaFeed(offset: Int, limit: Int): Observable<List<MediaItem>> {
                return gameCenterInteractor.observeGameProfile()
                        .map { it?.videos ?: emptyList() }
            }
        }
    }

    @Provides
    fun provideGameInfoLoadingInteractor(gameCenterInteractor: GameCenterLoadingInteractor): GameInfoContract.GameInfoLoadingInteractor = gameCenterInteractor

    @Provides
    fun provideRetryManager(retryManager: GameCentreRetryManager): GameCentreContract.RetryManager = retryManager

}
