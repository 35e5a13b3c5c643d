/*
 * Presenter for the Latest home screen. loadData pairs a Store fetch keyed by the user's favourite
 * players and teams with a one-minute ticker, and builds the feed from each result: hero, tip-off
 * countdown, favourite-team game slider, then media with ads or placeholder prompts. The fetch is
 * polled while any game is live and restarted when favourites change. The view shows loading on
 * attach and gets data, loaded or error callbacks on the main thread. Side and bottom navigation
 * calls are forwarded to the injected presenters, and back navigation is delegated to
 * backNavigationListener.
 */
package com.jalnenix.fiba.screen.latest

import android.content.res.Resources
import com.nytimes.android.external.store.base.impl.Store
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.ffcommon.base.provider.IdentifiableSimpleDelegateItem
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.ScreenLocker
import com.jalnenix.fiba.activity.lifecycle.LifecycleManager
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.admob.LoadingAd
import com.jalnenix.fiba.analytics.FibaAnalyticsTracker
import com.jalnenix.fiba.api.Latest
import com.jalnenix.fiba.api.LatestKey
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.ext.getAwayTeam
import com.jalnenix.fiba.ext.getHomeTeam
import com.jalnenix.fiba.ext.getLabel
import com.jalnenix.fiba.ext.filterVideoTypes
import com.jalnenix.fiba.ext.insertPeriodically
import com.jalnenix.fiba.ext.isFinished
import com.jalnenix.fiba.ext.isLive
import com.jalnenix.fiba.ext.isNotStarted
import com.jalnenix.fiba.ext.toCalendarDay
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.article.ArticleScreenConfiguration
import com.jalnenix.fiba.screen.gallery.GalleryScreenConfiguration
import com.jalnenix.fiba.screen.gamecentre.GameCenterConfiguration
import com.jalnenix.fiba.screen.livebasketballtv.video.LBTVVideoScreenConfiguration
import com.jalnenix.fiba.screen.schedule.ScheduleScreenConfiguration
import com.jalnenix.fiba.screen.teams.TeamsScreenContract
import com.jalnenix.fiba.screen.video.VideoConfiguration
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.Article
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.BootstrapHeroLiveModule
import io.swagger.client.model.Gallery
import io.swagger.client.model.Game
import io.swagger.client.model.LbtvVideo
import io.swagger.client.model.MediaItem
import io.swagger.client.model.Video
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * allowYoutubeVideos is applied last, through filterVideoTypes, on every built item list.
 */
class LatestScreenPresenter(backNavigationListener: BackNavigationListener,
                            private val navigationPresenter: FibaNavigationPresenter,
                            private val bottomNavigationPresenter: BottomNavigationPresenter,
                            private val latestStore: @JvmSuppressWildcards Store<Latest, LatestKey>,
                            private val userSettings: @JvmSuppressWildcards UserSettings,
                            private val bootstrap: @JvmSuppressWildcards Bootstrap,
                            private val resources: @JvmSuppressWildcards Resources,
                            private val screenLocker: @JvmSuppressWildcards ScreenLocker,
                            private val navigationManager: @JvmSuppressWildcards UriNavigationManager,
                            private val lifecycleManager: @JvmSuppressWildcards LifecycleManager,
                            private val admobLoader: @JvmSuppressWildcards AdmobLoader,
                            private val analyticsTracker: FibaAnalyticsTracker,
                            private val allowYoutubeVideos: Boolean) : BasePresenter<LatestScreenContract.View>()
        , NavigationContract.Presenter
        , BottomNavigationContract.Presenter
        , BackNavigationListener by backNavigationListener
        , LatestScreenContract.Presenter
{
    // Set after the first successful delivery; from then on, stream errors are only logged and the
    // view keeps its old content instead of showing onError.
    private var contentLoaded: Boolean = false
    // Refreshed in the combine step of every build; read by onLiveHeroClickListener and stays null
    // when nothing is live.
    private var firstLiveGame: Game? = null

    // Restarts the fetch chain after it has completed; being a PublishSubject, it keeps no value
    // for later subscribers.
    private val repeatSubject = PublishSubject.create<Unit>()

    // Starts as an already unsubscribed Subscription, so unsubscribing before the first load does
    // nothing.
    private var dataSubscription: Subscription = Subscriptions.unsubscribed()

    // Media items per ad, used both to size the ad list and to space the ads.
    private val adInterval = 10

    init
    {
        // Both menus mark home as selected as soon as the presenter is built.
        this.navigationPresenter.selectedItemId = R.id.sidebar_home
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_home
    }

    // Order matters: loading is shown before loadData so the view has a state until the first
    // emission.
    override fun attachView(view: LatestScreenContract.View)
    {
        super.attachView(view)
        analyticsTracker.sendScreenView("Latest")
        view.onLoading()
        loadData()
        // Drops the first combined emission of the two favourite streams; each later change
        // cancels the whole data chain and calls loadData again, which builds a new LatestKey.
        addSubscription(
                Observable.combineLatest(
                        with(userSettings as StoragePropertyDelegate) { UserSettings::favoritePlayerIds.observe() },
                        with(userSettings as StoragePropertyDelegate) { UserSettings::favoriteTeamIds.observe() },
                        { _, _ -> }
                )
                        .skip(1)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Unsubscribing first stops the old fetch, ticker and favourites
                            // watcher before new ones start.
                            dataSubscription.unsubscribe()
                            loadData()
                        }, { Timber.e(it) })
        )
    }

    override fun detachView(view: LatestScreenContract.View)
    {
        super.detachView(view)
        // dataSubscription is the composite built at the end of loadData, so this stops the fetch
        // chain, the ticker and its favourites watcher together.
        dataSubscription.unsubscribe()
    }

    override fun onLeavingTop()
    {
        getView()?.hideToolbar()
    }

    override fun onApproachingTop()
    {
        getView()?.showToolbar()
    }

    override fun onSelectFavsClicked()
    {
        navigationManager.navigate(object : TeamsScreenContract.Configuration
        {
            override val authority: String
                get() = "teams"
        })
    }

    override fun onArticleClicked(article: Article)
    {
        // Only the article id is passed on to the article screen.
        navigationManager.navigate(ArticleScreenConfiguration(article.id))
    }

    override fun onVideoClicked(video: MediaItem)
    {
        // Video opens through its YouTube id, LbtvVideo through its id and live flag; any other
        // MediaItem is only logged.
        when (video)
        {
            is Video -> navigationManager.navigate(VideoConfiguration(video.youtubeId))
            is LbtvVideo -> navigationManager.navigate(LBTVVideoScreenConfiguration(video.id, video.isLive))
            else -> Timber.w("Unsupported video passed: $video")
        }
    }

    override fun onGalleryClicked(gallery: Gallery)
    {
        navigationManager.navigate(GalleryScreenConfiguration(gallery.id))
    }

    override fun onGameClicked(game: Game)
    {
        // The phase label is resolved here from resources and sent with the game id.
        navigationManager.navigate(GameCenterConfiguration(game.id, game.phase.getLabel(resources)))
    }

    override fun onLiveHeroClickListener()
    {
        // With no live game both arguments are null.
        navigationManager.navigate(ScheduleScreenConfiguration(
            selectedDay = firstLiveGame?.date?.toCalendarDay(),
            scrollToGameId = firstLiveGame?.id
        ))
    }

    private fun loadData()
    {
        // The fetch re-runs every liveUpdateInterval seconds while any game is live and completes
        // once none is live. After that, each repeatSubject emission starts it again. The
        // interval ticks at once and then every minute, so combineLatest builds the items as soon
        // as the fetch delivers and rebuilds them so the countdown stays
        // current.
        dataSubscription = Observable.combineLatest(
                        latestStore.fetch(LatestKey(userSettings.favoritePlayerIds, userSettings.favoriteTeamIds))
                                .repeatWhen { it.delay(bootstrap.liveUpdateInterval.toLong(), TimeUnit.SECONDS) }
                                .takeUntil { !it.hasLive }
                                .repeatWhen { it.switchMap { repeatSubject.asObservable() } },
                        Observable.interval(0, 1, TimeUnit.MINUTES),
                        { latest, _ ->
                            firstLiveGame = latest.schedule.firstOrNull { it.isLive() }
                            // Example: when schedule holds one live game, firstLiveGame becomes
                            // that game and the pair carries true, which keeps the screen on.
                            latest.createLatestItems() to latest.hasLive
                        })
                        .compose(lifecycleManager.subscribeWhileStarted())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ (items, hasLive) ->
                            screenLocker.setKeepScreenOn(hasLive)
                            // A detached view skips rendering, but contentLoaded is still set
                            // below.
                            getView()?.let {
                                // Nulls come from a missing hero module or an empty media list and
                                // are removed here.
                                it.setData(items.filterNotNull())
                                it.onLoaded()
                            }
                            contentLoaded = true
                        }, {
                            // An error ends the combined stream; it is reported to the view only
                            // when nothing has been shown yet.
                            if (!contentLoaded) getView()?.onError()
                            Timber.e(it)
                        })

        // Repeat the fetch whenever the favorites change
        dataSubscription = Subscriptions.from(
            dataSubscription,
            Observable.combineLatest(
                with(userSettings as StoragePropertyDelegate) { UserSettings::favoriteTeamIds.observe() },
                with(userSettings as StoragePropertyDelegate) { UserSettings::favoritePlayerIds.observe() },
                { _, _ -> })
                .skip(1)
                .subscribe({
                    // Each favourites change restarts the fetch, but only after the polling chain
                    // has completed; emissions while it is still polling are not kept.
                    repeatSubject.onNext(it)
                }, { Timber.e(it) })
        )
    }

    // Builds the feed in a fixed order: hero, countdown, slider, then a favourites prompt or the
    // media section.
    private fun Latest.createLatestItems(): List<Any?>
    {
        val items = mutableListOf<Any?>()
        items += extractHeroModule(bootstrap.heroLiveModule)

        // Countdown until the first scheduled game, if it is still ahead
        val countdown = schedule.firstOrNull()?.let { game ->
            val date = game.date
            // Read even when the countdown turns out null.
            val sponsorLogo = bootstrap.countdownSponsorLogo
            (date.time - Date().time).takeIf { it > 0 }?.let { millis ->
                val days = TimeUnit.DAYS.convert(millis, TimeUnit.MILLISECONDS)
                // Hours left after whole days are removed; e.g. 1 day 2 h 30 min 45 s gives days
                // 1, hours 26 - 24 = 2.
                val hours = TimeUnit.HOURS.convert(millis, TimeUnit.MILLISECONDS) -
                        TimeUnit.HOURS.convert(days, TimeUnit.DAYS)
                // Same example: 1590 - 1440 - 120 = 30 minutes; the seconds are dropped, so the
                // one-minute ticker keeps this current.
                val minutes = TimeUnit.MINUTES.convert(millis, TimeUnit.MILLISECONDS) -
                        TimeUnit.MINUTES.convert(days, TimeUnit.DAYS) -
                        TimeUnit.MINUTES.convert(hours, TimeUnit.HOURS)
                // Built only for a positive gap, so a game already under way gives no countdown.
                TipOffCountdown(days.toInt(), hours.toInt(), minutes.toInt(), sponsorLogo)
            }
        }
        // Uses the first game in schedule order, which this method does not sort.
        countdown?.let { items += it }

        extractGameSlider()?.let { items.add(it) }

        // With no favourite teams or players the feed ends with a select-favourites prompt instead
        // of media.
        if (userSettings.favoriteTeamIds.isEmpty() && userSettings.favoritePlayerIds.isEmpty())
        {
            // The negated resource id serves as a stable negative item id.
            items += IdentifiableSimpleDelegateItem.create(
                R.id.delegate_latest_select_favorites,
                -R.id.delegate_latest_select_favorites.toLong()
            )
        }
        else
        {
            if (hasMediaContent())
            {
                // Example: 25 media give 25 / 10 = 2; 5 media give 0, which falls back to 1
                // because this branch always has media.
                val adCount = (media.size / adInterval).takeIf { it > 0 } ?: if (hasLive || media.isNotEmpty()) 1 else 0
                // The range 0..adCount is inclusive, so 2 gives three LoadingAds with ids 0, -1,
                // -2.
                val ads = (0..adCount).mapIndexed { index, _ -> LoadingAd(admobLoader, -index.toLong()) }
                items.addAll(extractMediaContentWithAds(ads))
            }
            else
            {
                items += IdentifiableSimpleDelegateItem.create(
                    R.id.delegate_latest_no_media_content,
                    -R.id.delegate_latest_no_media_content.toLong()
                )
            }
        }

        return items.filterVideoTypes(allowYoutubeVideos)
    }

    /**
     * The live module leads while a game is live, otherwise the first media item.
     */
    private fun Latest.extractHeroModule(module: BootstrapHeroLiveModule?): Any?
    {
        // May return null when the bootstrap has no live module.
        if (hasLive) return module
        // With no live game the hero is the first media item, or null when the list is empty.
        return media.firstOrNull()
    }

    /**
     * For every favorite team picks its last finished game and its live or next game.
     * Returns a single item when only one game is found, a list otherwise, or null when there are none.
     */
    private fun Latest.extractGameSlider(): Any?
    {
        // A LinkedHashSet keeps insertion order and drops entries equal to one already added.
        val games = linkedSetOf<GameWithFavorableTeams>()
        // teamId is a string and is matched against each team id's toString().
        for (teamId in userSettings.favoriteTeamIds)
        {
            val teamGames = schedule
                .filter { game ->
                    game.getHomeTeam()?.let { it.id.toString() } == teamId ||
                            game.getAwayTeam()?.let { it.id.toString() } == teamId
                }
                .sortedBy { it.date }
            // sortedBy date makes this the most recent finished game.
            teamGames.lastOrNull { it.isFinished() }?.let {
                // Item id is the negated hash of the game id.
                games += GameWithFavorableTeams.create(it, userSettings.favoriteTeamIds, -it.id.hashCode().toLong(), false)
            }
            (teamGames.firstOrNull { it.isLive() } ?: teamGames.firstOrNull { it.isNotStarted() })?.let {
                games += GameWithFavorableTeams.create(it, userSettings.favoriteTeamIds, -it.id.hashCode().toLong(), false)
            }
        }
        // The games of all teams are merged and sorted by date again.
        return games.sortedBy { it.game.date }
            .takeIf { it.isNotEmpty() }
            ?.let {
                // A single game is rebuilt with a fixed id rather than the per-game one.
                if (it.size == 1) GameWithFavorableTeams.create(it[0].game, userSettings.favoriteTeamIds, -2131362146L, false)
                else it
            }
    }

    // The first media item is shown as the hero unless a game is live
    private fun Latest.hasMediaContent() = media.size > if (hasLive) 0 else 1

    // Drops the hero item when nothing is live; insertPeriodically places the ads using
    // adInterval.
    private fun Latest.extractMediaContentWithAds(ads: List<LoadingAd>): List<Any?> =
        media.drop(if (!hasLive) 1 else 0).toMutableList<Any?>().run { insertPeriodically(ads, adInterval, true) }

    // Computed anew on each access by scanning the whole schedule.
    private val Latest.hasLive get() = schedule.any { it.isLive() }

    override fun detachView()
    {
        // Only the side navigation's view reference is cleared.
        navigationPresenter.viewReference.clear()
    }

    override fun attachBottomView(view: BottomNavigationContract.View)
    {
        // The remaining overrides forward unchanged to the navigation presenters.
        bottomNavigationPresenter.attachBottomView(view)
    }

    override fun attachView(navigationView: NavigationContract.View)
    {
        navigationPresenter.attachView(navigationView)
    }

    override fun invalidateMenu()
    {
        bottomNavigationPresenter.invalidateMenu()
    }

    override fun processBottomMenuItem(id: Int) = bottomNavigationPresenter.processBottomMenuItem(id)

    override fun processMenuItem(id: Int) = navigationPresenter.processMenuItem(id)
}
