/*
 * Shows one team's profile: a header with name, logo, rank, win-loss record and a favorite toggle,
 * above a scrollable tab strip and a pager of team filters, plus bottom navigation.
 * createScreenComponent builds the dependency component from a configuration restored from saved
 * state or parsed from a URI, and inject fills the @Inject fields. bindViews then wires the views
 * to the screen presenter, which drives the screen through the contract methods. Loading hides the
 * header and gives the toolbar a solid color; the loaded and no-data states bring the header back
 * over a transparent toolbar.
 */
package com.jalnenix.fiba.screen.teamprofile

import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import com.google.android.material.tabs.TabLayout
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.formatRank
import com.jalnenix.fiba.ext.post
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.screen.teamprofile.teamfilter.TeamFilter
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import javax.inject.Inject

class TeamProfileActivity : FibaActivity(), TeamProfileContract.View {

    @Inject lateinit var viewPagerConfiguration: ViewPagerConfiguration

    // The views of screen_team_profile, looked up by id on each access.
    private val team_favorite_icon: ImageView get() = findViewById(R.id.team_favorite_icon)
    private val view_pager: ViewPager get() = findViewById(R.id.view_pager)
    private val view_pager_container: FrameLayout get() = findViewById(R.id.view_pager_container)
    private val tab_layout: TabLayout get() = findViewById(R.id.tab_layout)
    private val loading_no_data: LinearLayout get() = findViewById(R.id.loading_no_data)
    private val bottom_navigation: BottomNavigationLayout get() = findViewById(R.id.bottom_navigation)
    private val team_title: TextView get() = findViewById(R.id.team_title)
    private val team_logo: View get() = findViewById(R.id.team_logo)
    private val team_rank_text: TextView get() = findViewById(R.id.team_rank_text)
    private val team_rank_value: TextView get() = findViewById(R.id.team_rank_value)
    private val team_wl_value: TextView get() = findViewById(R.id.team_wl_value)
    private val team_header_background: View get() = findViewById(R.id.team_header_background)
    private val toolbar: Toolbar get() = findViewById(R.id.toolbar)

    /**
     * The configuration comes from prepareConfiguration. The first lambda turns a URI into a
     * configuration whose teamId is the first path segment, or an empty string when the path has
     * none. The second lambda throws a NullPointerException carrying the Configuration type's
     * name. The result is cast to TeamProfileContract.Configuration and passed to
     * TeamProfileModule together with this activity.
     */
    override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, savedState: Parcelable?): Any {
        return (componentBuilder as TeamProfileComponent.Builder)
            .activityModule(TeamProfileModule(this,
                prepareConfiguration(savedState, { uri ->
                    TeamProfileConfiguration(teamId = uri.pathSegments.getOrElse(0) { "" })
                }, { throw NullPointerException(TeamProfileContract.Configuration::class.java.simpleName) }) as TeamProfileContract.Configuration))
            .build()
    }

    override fun inject(component: Any?) {
        (component as TeamProfileComponent?)?.injectMembers(this)
    }

    /**
     * showFilters and selectTab rely on the pager already holding a FragmentTabPagerAdapter of
     * TeamFilter; a null or different adapter makes this cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    private val adapter: FragmentTabPagerAdapter<TeamFilter>
        get() = view_pager.adapter as FragmentTabPagerAdapter<TeamFilter>

    override fun getContentLayout(): Int = R.layout.screen_team_profile

    override fun bindViews() {
        super.bindViews()
        setupToolbar()
        team_favorite_icon.setOnClickListener { (screenPresenter as TeamProfileContract.Presenter?)?.onFavoriteClicked() }

        viewPagerConfiguration.configure(view_pager)
        tab_layout.tabMode = TabLayout.MODE_SCROLLABLE
        // Attaching the tab layout to the pager makes the tab strip follow the adapter's pages, so
        // showFilters only has to update the adapter.
        tab_layout.setupWithViewPager(view_pager)
        // The no-data view's top padding equals the header height, so its content starts below the
        // profile header rather than under it.
        val header = resources.getDimensionPixelSize(R.dimen.profile_header_height)
        loading_no_data.setPadding(loading_no_data.paddingLeft, header, loading_no_data.paddingRight, loading_no_data.paddingBottom)
        bottom_navigation.presenter = screenPresenter as BottomNavigationContract.Presenter?
    }

    override fun renderHeader(model: TeamProfileHeaderModel) {
        team_title.text = model.title
        (team_logo as FrescoModelLoadingImageView).load(model.flag)

        // INVISIBLE rather than GONE keeps each rank view's space, so the header layout does not
        // shift when rank data is missing.
        model.rank?.let {
            team_rank_text.text = it
            team_rank_text.visibility = View.VISIBLE
        } ?: run {
            team_rank_text.visibility = View.INVISIBLE
        }

        model.rankValue?.let {
            team_rank_value.text = it.formatRank(resources)
            team_rank_value.visibility = View.VISIBLE
        } ?: run {
            team_rank_value.visibility = View.INVISIBLE
        }

        team_wl_value.text = model.winsLoses
    }

    override fun renderFavStatus(added: Boolean) {
        team_favorite_icon.setImageResource(if (added) R.drawable.toolbar_favorite_filled_icon else R.drawable.toolbar_favorite_empty_icon)
    }

    /**
     * This is built anew on each access, wrapping the base loading view together with the tab
     * layout and the pager container.
     */
    override val loadingViewDelegate: LoadingView get() {
        val base = super.loadingViewDelegate
        return TabsLoadingView.of(base, tab_layout, view_pager_container)
    }

    override fun onLoading() {
        super.onLoading()
        showFullHeader(false)
    }

    override fun onLoaded() {
        super.onLoaded()
        showFullHeader(true)
    }

    override fun onNoData() {
        super.onNoData()
        showFullHeader(true)
    }

    override fun showFavTeamsLimitMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showFilters(filters: List<TeamFilter>) {
        adapter.tabs = filters
    }

    /**
     * A filter for which the adapter reports POSITION_NONE is ignored. Otherwise the tab selection
     * is deferred through post instead of being made at once, and a null result from getTabAt
     * skips it.
     */
    override fun selectTab(filter: TeamFilter) {
        val position = adapter.getItemPosition(filter)
        if (position != PagerAdapter.POSITION_NONE) {
            post {
                tab_layout.getTabAt(position)?.select()
            }
        }
    }

    /**
     * Toggles the favorite icon, the header background and the header as a group. The toolbar is
     * transparent over a shown header and takes toolbar_background_color while the header is
     * hidden.
     */
    private fun showFullHeader(show: Boolean) {
        team_favorite_icon.visibility = if (show) View.VISIBLE else View.INVISIBLE
        team_header_background.visibility = if (show) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.team_header).visibility = if (show) View.VISIBLE else View.INVISIBLE
        toolbar.background = ColorDrawable(ResourcesCompat.getColor(resources, if (show) android.R.color.transparent else R.color.toolbar_background_color, null))
    }
}
