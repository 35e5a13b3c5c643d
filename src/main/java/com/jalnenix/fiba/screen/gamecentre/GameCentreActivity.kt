/*
 * Runs the game centre screen: a tabbed view pager, a swipe-to-refresh controller and a header
 * that shows one fixture. The screen component is built from a configuration read from a URI (its
 * first path segment and its "title" query parameter), and injection then fills in the members.
 * bindViews wires refresh, tab, share, notification and bottom-navigation events to the screen
 * presenter. The loading-state callbacks show or hide the header and its buttons through
 * showFullHeader. showHeader picks one of three header layouts by fixture subtype and reuses the
 * inflated layout while the game type stays the same.
 */
package com.jalnenix.fiba.screen.gamecentre

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.ffcommon.base.swipe_to_refresh.DefaultSwipeToRefreshController
import com.jalnenix.ffcommon.base.swipe_to_refresh.SwipeToRefreshController
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.delegates.fixture.GameWithFavorableTeams
import com.jalnenix.fiba.ext.getLabel
import com.jalnenix.fiba.ext.getGroupLabel
import com.jalnenix.fiba.ext.getFormattedDate
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.gamecentre.gamecenterfilter.GameCenterFilter
import com.jalnenix.fiba.view.fixture.LiveGameInfoView
import com.jalnenix.fiba.view.fixture.PreGameInfoView
import com.jalnenix.fiba.view.fixture.TeamLogoView
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import com.jalnenix.fiba.view.swipetorefresh.FibaSwipeRefreshLayout

import io.swagger.client.model.LiveGame
import io.swagger.client.model.PostGame
import io.swagger.client.model.PreGame

class GameCentreActivity : FibaActivity(), GameCentreContract.View {

    /**
     * Casts the builder to GameCentreComponent.Builder and hands prepareConfiguration two lambdas.
     * The first builds the configuration from the URI, and uri.pathSegments[0] throws if the URI
     * has no path segment. The second throws a NullPointerException named after
     * GameCenterConfiguration. The result is cast to GameCenterConfiguration, so any other type
     * fails with a ClassCastException.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, argument: Parcelable?): Any = (componentBuilder as GameCentreComponent.Builder)
            .activityModule(GameCentreModule(this, prepareConfiguration(argument, { uri ->
                GameCenterConfiguration(uri.pathSegments[0], uri.getQueryParameter("title"))
            }, { throw NullPointerException(GameCenterConfiguration::class.java.simpleName) }) as GameCenterConfiguration))
            .build()

    /**
     * A null component returns early, so nothing is injected and the lateinit members stay unset.
     */
    override fun inject(component: Any?) {
        (component as GameCentreComponent?)?.injectMembers(this) ?: return
    }

    /**
     * Read in bindViews, so it must be assigned before bindViews runs, otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewPagerConfiguration: ViewPagerConfiguration

    override fun bindViews() {
        super.bindViews()
        setupToolbar()
        // Content stays invisible until onLoaded shows it, so a half-filled screen is not seen
        // during the first load.
        findViewById<View>(R.id.screen_content).visibility = View.INVISIBLE
        // Every refresh emission from the layout calls the presenter's refresh. If screenPresenter
        // is null or not a GameCentreContract.Presenter, the safe cast drops the event.
        swipeToRefresh = DefaultSwipeToRefreshController(findViewById<FibaSwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setColorSchemeResources(com.fiba.bcl.R.color.colorAccent, com.fiba.bcl.R.color.colorPrimary)
        }).apply {
            observeRefresh().subscribe {
                (screenPresenter as GameCentreContract.Presenter?)?.refresh()
            }
        }

        // The pager is configured before setupWithViewPager, because the tab layout builds its
        // tabs from the pager's adapter when it is attached.
        viewPagerConfiguration.configure(findViewById(R.id.view_pager))
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager))
        findViewById<TabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_SCROLLABLE

        findViewById<ImageView>(R.id.action_share).setOnClickListener {
            (screenPresenter as GameCentreContract.Presenter?)?.let {
                // Crop the header area out of the toolbar container's drawing cache
                val drawingCacheEnabled = findViewById<ConstraintLayout>(R.id.toolbar_container).isDrawingCacheEnabled
                // Remembers whether the cache was already on, so the restore step below turns it
                // off only when this handler turned it on.
                if(!drawingCacheEnabled) {
                    findViewById<ConstraintLayout>(R.id.toolbar_container).apply {
                        isDrawingCacheEnabled = true
                    }
                }
                val cachedBitmap = findViewById<ConstraintLayout>(R.id.toolbar_container).drawingCache
                // The header's x and y are its position inside its parent and are used as offsets
                // into the container bitmap. For example, a header at x=0, y=56 of size 1080x400
                // yields rows 56 to 455. createBitmap throws if that rectangle extends past the
                // cached bitmap.
                val bitmap = Bitmap.createBitmap(cachedBitmap,
                        findViewById<GameCenterHeaderView>(R.id.header_container).x.toInt(),
                        findViewById<GameCenterHeaderView>(R.id.header_container).y.toInt(),
                        findViewById<GameCenterHeaderView>(R.id.header_container).width,
                        findViewById<GameCenterHeaderView>(R.id.header_container).height)
                it.onShareClick(bitmap)
                // Puts the container's caching state back as it was before the capture.
                if(!drawingCacheEnabled) {
                    findViewById<ConstraintLayout>(R.id.toolbar_container).apply {
                        isDrawingCacheEnabled = false
                    }
                }
            }
        }
        findViewById<ImageView>(R.id.action_notification).setOnClickListener {
            (screenPresenter as GameCentreContract.Presenter?)?.onNotificationClicked()
        }
        // The cast is not a safe cast: a presenter that does not implement
        // BottomNavigationContract.Presenter makes bindViews throw.
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation).presenter = screenPresenter as BottomNavigationContract.Presenter
    }

    override fun onLoading() {
        super.onLoading()
        // The header and its buttons are hidden while loading, and the toolbar gets its solid
        // background.
        showFullHeader(false)
    }

    override fun onLoaded() {
        // Content is made visible before super.onLoaded, so the base class finishes its loaded
        // state with the content already shown.
        findViewById<View>(R.id.screen_content).visibility = View.VISIBLE
        showFullHeader(true)
        super.onLoaded()
    }

    override fun onNoData() {
        super.onNoData()
        showFullHeader(true)
    }

    override fun onError() {
        super.onError()
        // The header is hidden and pull-to-refresh is turned off, so an error state cannot be
        // refreshed by swiping.
        showFullHeader(false)
        swipeToRefresh?.disableSwipeToRefresh()
    }

    /**
     * Uses INVISIBLE rather than GONE, so the header keeps its layout space. The toolbar is
     * transparent over a shown header and gets the toolbar background colour otherwise.
     */
    private fun showFullHeader(show: Boolean) {
        findViewById<ImageView>(R.id.action_share).visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<ImageView>(R.id.action_notification).visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.game_center_header_background).visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<GameCenterHeaderView>(R.id.header_container).visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.toolbar).background = ColorDrawable(ResourcesCompat.getColor(resources,
                if (show) android.R.color.transparent else com.fiba.bcl.R.color.toolbar_background_color, null))
    }

    /**
     * Only the spinner is hidden, because the new data is drawn by other callbacks such as
     * showHeader.
     */
    override fun onUpdated() {
        swipeToRefresh?.hideRefreshIndicator()
    }

    override fun onUpdateError() {
        swipeToRefresh?.hideRefreshIndicator()
        // A failed refresh keeps the current content and just reports the failure in a short
        // toast.
        Toast.makeText(this, com.fiba.bcl.R.string.error_data, Toast.LENGTH_SHORT).show()
    }

    /**
     * Sets the title from the game phase label, or an empty string when there is none. It then
     * fills the header for the fixture's subtype.
     */
    override fun showHeader(game: GameWithFavorableTeams) {
        setScreenTitle(game.game.phase.getLabel(resources).orEmpty())
        findViewById<View>(R.id.toolbar).background =
                ColorDrawable(ResourcesCompat.getColor(resources, android.R.color.transparent, null))

        findViewById<View>(R.id.game_center_header_background).visibility = View.VISIBLE
        findViewById<GameCenterHeaderView>(R.id.header_container).let { headerContainer ->
            val childView: View? = if (headerContainer.gameType != null && headerContainer.gameType == game.game.gameType) headerContainer.getChildAt(0) else {
                headerContainer.removeAllViews()
                null
            }

            when (val fixture = game.game) {
                is PostGame -> {
                    // Post-game and pre-game headers rebind every field on each call, whether or
                    // not the layout was reused.
                    if (childView == null) LayoutInflater.from(headerContainer.context).inflate(com.fiba.bcl.R.layout.part_fixture_post_header, headerContainer, true)
                    headerContainer.findViewById<TeamLogoView>(R.id.post_fixture_team_home).setTeam(fixture.home.team)
                    headerContainer.findViewById<TeamLogoView>(R.id.post_fixture_team_home).setTextColor(headerContainer.primaryTextColor)
                    headerContainer.findViewById<TextView>(R.id.post_fixture_score_home).text = fixture.home.score.toString()
                    headerContainer.findViewById<TeamLogoView>(R.id.post_fixture_team_away).setTeam(fixture.away.team)
                    headerContainer.findViewById<TeamLogoView>(R.id.post_fixture_team_away).setTextColor(headerContainer.primaryTextColor)
                    headerContainer.findViewById<TextView>(R.id.post_fixture_score_away).text = fixture.away.score.toString()
                    headerContainer.findViewById<TextView>(R.id.post_fixture_group).text = fixture.getGroupLabel(headerContainer.context)
                    headerContainer.findViewById<TeamLogoView>(R.id.post_fixture_team_home).setFavorite(game.homeTeamFav)
                    headerContainer.findViewById<TeamLogoView>(R.id.post_fixture_team_away).setFavorite(game.awayTeamFav)

                    headerContainer.findViewById<TextView>(R.id.post_fixture_date).text = fixture.getFormattedDate(headerContainer.context)
                }
                is PreGame -> {
                    if (childView == null) LayoutInflater.from(headerContainer.context).inflate(com.fiba.bcl.R.layout.part_fixture_pre_header, headerContainer, true)
                    headerContainer.findViewById<TeamLogoView>(R.id.pre_fixture_team_home).setTeam(fixture.home.team, fixture.home.seeded)
                    headerContainer.findViewById<TeamLogoView>(R.id.pre_fixture_team_home).setTextColor(headerContainer.primaryTextColor)
                    headerContainer.findViewById<TeamLogoView>(R.id.pre_fixture_team_away).setTeam(fixture.away.team, fixture.away.seeded)
                    headerContainer.findViewById<TeamLogoView>(R.id.pre_fixture_team_away).setTextColor(headerContainer.primaryTextColor)
                    headerContainer.findViewById<PreGameInfoView>(R.id.pre_fixture_pre_game_info).setGame(fixture, true)
                    headerContainer.findViewById<PreGameInfoView>(R.id.pre_fixture_pre_game_info).setTextColor(headerContainer.primaryTextColor)
                    headerContainer.findViewById<TextView>(R.id.pre_fixture_group).text = fixture.getGroupLabel(headerContainer.context)
                    headerContainer.findViewById<TeamLogoView>(R.id.pre_fixture_team_home).setFavorite(game.homeTeamFav)
                    headerContainer.findViewById<TeamLogoView>(R.id.pre_fixture_team_away).setFavorite(game.awayTeamFav)
                }
                is LiveGame -> {
                    // Teams, text colours and the group label are bound only when the live layout
                    // is freshly inflated. Favourites, live info and scores below are refreshed on
                    // every call.
                    if (childView == null) {
                        LayoutInflater.from(headerContainer.context).inflate(com.fiba.bcl.R.layout.part_fixture_live_header, headerContainer, true)
                        headerContainer.findViewById<TeamLogoView>(R.id.live_fixture_team_home).setTeam(fixture.home.team)
                        headerContainer.findViewById<TeamLogoView>(R.id.live_fixture_team_home).setTextColor(headerContainer.primaryTextColor)
                        headerContainer.findViewById<TeamLogoView>(R.id.live_fixture_team_away).setTeam(fixture.away.team)
                        headerContainer.findViewById<TeamLogoView>(R.id.live_fixture_team_away).setTextColor(headerContainer.primaryTextColor)
                        headerContainer.findViewById<TextView>(R.id.live_fixture_group).text = fixture.getGroupLabel(headerContainer.context)
                    }
                    headerContainer.findViewById<TeamLogoView>(R.id.live_fixture_team_home).setFavorite(game.homeTeamFav)
                    headerContainer.findViewById<TeamLogoView>(R.id.live_fixture_team_away).setFavorite(game.awayTeamFav)
                    headerContainer.findViewById<LiveGameInfoView>(R.id.live_fixture_live_game_info).setGame(fixture)
                    headerContainer.findViewById<LiveGameInfoView>(R.id.live_fixture_live_game_info).setInfoColor(headerContainer.liveInfoTextColor)
                    headerContainer.findViewById<LiveGameInfoView>(R.id.live_fixture_live_game_info).setLiveLabelColor(headerContainer.liveInfoLiveLabelTextColor)
                    headerContainer.findViewById<LiveGameInfoView>(R.id.live_fixture_live_game_info).setLiveLabelBackgroundColor(
                            ResourcesCompat.getColor(headerContainer.resources, com.fiba.bcl.R.color.liveIndicator, null)
                    )
                    headerContainer.findViewById<TextView>(R.id.live_fixture_score_home).text = fixture.home.score.toString()
                    headerContainer.findViewById<TextView>(R.id.live_fixture_score_away).text = fixture.away.score.toString()
                    // Aggregated scores are written only when present. When a value is null, the
                    // view keeps whatever text an earlier call or the layout gave it.
                    game.homeAggrScore?.also {
                        headerContainer.findViewById<TextView>(R.id.live_fixture_home_aggregated_score).text = headerContainer.resources.getString(com.fiba.bcl.R.string.agg_score_format, it.toInt().toString())
                    }
                    game.awayAggrScore?.also {
                        headerContainer.findViewById<TextView>(R.id.live_fixture_away_aggregated_score).text = headerContainer.resources.getString(com.fiba.bcl.R.string.agg_score_format, it.toInt().toString())
                    }
                }
            }

            // Stored after binding so that the next call can decide whether the inflated layout
            // can be reused.
            headerContainer.gameType = game.game.gameType
        }
    }

    override fun setScreenTitle(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }

    override fun getContentLayout(): Int = com.fiba.bcl.R.layout.screen_game_centre

    /**
     * A getter, so each access wraps the base delegate with the tab layout and pager container
     * anew, rather than caching one instance.
     */
    override val loadingViewDelegate: LoadingView get() = TabsLoadingView.of(super.loadingViewDelegate, findViewById(R.id.tab_layout), findViewById(R.id.view_pager_container))

    override fun selectTab(selectedFilter: GameCenterFilter) {
        findViewById<ViewPager>(R.id.view_pager).let {
            // Unchecked cast: an adapter of another type makes selectTab throw.
            val itemPosition = (it.adapter as FragmentTabPagerAdapter<GameCenterFilter>).getItemPosition(selectedFilter)
            // A filter the adapter does not know is ignored and leaves the current tab as it is.
            if (itemPosition == PagerAdapter.POSITION_NONE) return
            findViewById<TabLayout>(R.id.tab_layout).getTabAt(itemPosition)?.run {
                // Already-selected tabs are left alone, because select() on a selected tab would
                // fire TabLayout's reselected callback.
                if (!isSelected) select()
            } ?: return
        }
    }

    override fun showNotificationIcon(enabled: Boolean) {
        // Always makes the icon visible, even if showFullHeader hid it. The enabled flag only
        // changes which drawable is shown.
        findViewById<ImageView>(R.id.action_notification).visibility  = View.VISIBLE
        findViewById<ImageView>(R.id.action_notification).setImageResource(if (enabled) com.fiba.bcl.R.drawable.notifications_icon else com.fiba.bcl.R.drawable.notifications_off_icon)
    }

    /**
     * Null until bindViews creates it, which is why every callback reaches it through a safe call.
     */
    private var swipeToRefresh: SwipeToRefreshController? = null
}
