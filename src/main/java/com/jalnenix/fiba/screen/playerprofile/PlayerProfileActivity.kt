/*
 * Runs the player profile screen: a header with photo, names, flag, birth date with age, height
 * and position, a favourite toggle, and a pager with one tab per PlayerFilter.
 * createScreenComponent builds the screen component from a PlayerProfileConfiguration. inject
 * fills fields such as viewPagerConfiguration, which bindViews uses to set up the pager. The
 * presenter drives the screen through PlayerProfileContract.View: showFilters fills the pager
 * adapter, selectTab picks a tab, and renderHeader and renderFavStatus update the header. The
 * loading callbacks hide the full header while loading and show it again for loaded data or no
 * data.
 */
package com.jalnenix.fiba.screen.playerprofile

import android.graphics.drawable.ColorDrawable
import android.os.Parcelable
import android.text.format.DateUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.drawable.ScalingUtils
import com.google.android.material.tabs.TabLayout
import com.jalnenix.common.image.FrescoModelLoadingImageView
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.mvp.ViewPagerConfiguration
import com.jalnenix.fiba.R
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.post
import com.jalnenix.fiba.ext.toCalendarDay
import com.jalnenix.fiba.fragment.FragmentTabPagerAdapter
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.jalnenix.fiba.screen.playerprofile.playerfilter.PlayerFilter
import com.jalnenix.fiba.view.loadingview.LoadingView
import com.jalnenix.fiba.view.loadingview.TabsLoadingView
import com.jalnenix.fiba.view.players.PlayerPhotoNumber
import io.swagger.client.model.PlayerPosition
import java.util.Calendar
import javax.inject.Inject

class PlayerProfileActivity : FibaActivity(), PlayerProfileContract.View {

    /**
     * Casts the builder to PlayerProfileComponent.Builder, so a builder of any other type throws
     * ClassCastException. Of the lambdas given to prepareConfiguration, the first builds the
     * configuration from a Uri, taking the player id from its first path segment or an empty id
     * when there is none. The second throws a NullPointerException named after
     * PlayerProfileConfiguration.
     */
    override fun createScreenComponent(
        componentBuilder: ActivityComponentBuilder<*, *>,
        configuration: Parcelable?
    ): Any {
        return (componentBuilder as PlayerProfileComponent.Builder)
            .activityModule(
                PlayerProfileModule(
                    this,
                    prepareConfiguration(
                        configuration,
                        { PlayerProfileConfiguration(it.pathSegments.getOrElse(0) { "" }) },
                        { throw NullPointerException(PlayerProfileConfiguration::class.java.simpleName) }
                    ) as PlayerProfileConfiguration
                )
            )
            .build()
    }

    /**
     * A null component is skipped by the safe call, which leaves the injected fields unset.
     */
    override fun inject(component: Any?) {
        (component as PlayerProfileComponent?)?.injectMembers(this)
    }

    override fun bindViews() {
        super.bindViews()

        setupToolbar()

        // Nothing happens on a click while screenPresenter is null.
        findViewById<ImageView>(R.id.player_favorite_icon)
            .setOnClickListener { (screenPresenter as PlayerProfileContract.Presenter?)?.onFavoriteClicked() }

        // The pager is configured before the tab layout is linked to it, so the tabs are built
        // from the pager as configured.
        viewPagerConfiguration.configure(findViewById<ViewPager>(R.id.view_pager))

        findViewById<TabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_FIXED
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(
            findViewById<ViewPager>(
                R.id.view_pager
            )
        )

        // keep the no-data view below the profile header
        val headerHeight = resources.getDimensionPixelSize(com.fiba.bcl.R.dimen.profile_header_height)
        // Only the top padding changes; left, right and bottom keep their layout values.
        findViewById<LinearLayout>(R.id.loading_no_data).apply {
            setPadding(paddingLeft, headerHeight, paddingRight, paddingBottom)
        }

        // screenPresenter must also implement BottomNavigationContract.Presenter, which the
        // contract's Presenter extends; otherwise this cast throws.
        findViewById<BottomNavigationLayout>(R.id.bottom_navigation)
            .presenter = screenPresenter as BottomNavigationContract.Presenter
    }

    override fun renderFavStatus(added: Boolean) {
        findViewById<ImageView>(R.id.player_favorite_icon).setImageResource(
            if (added) com.fiba.bcl.R.drawable.toolbar_favorite_filled_icon else com.fiba.bcl.R.drawable.toolbar_favorite_empty_icon
        )
    }

    override fun getContentLayout() = com.fiba.bcl.R.layout.screen_player_profile

    /**
     * A new delegate is built on each access by passing the base delegate, the tab layout and the
     * pager container to TabsLoadingView.of.
     */
    override val loadingViewDelegate: LoadingView get() {
        return TabsLoadingView.of(
            super.loadingViewDelegate,
            findViewById<TabLayout>(R.id.tab_layout),
            findViewById<FrameLayout>(R.id.view_pager_container)
        )
    }

    /**
     * The full header is hidden only while loading; onLoaded and onNoData both show it again.
     */
    override fun onLoading() {
        super.onLoading()
        showFullHeader(show = false)
    }

    override fun onLoaded() {
        super.onLoaded()
        showFullHeader(show = true)
    }

    override fun onNoData() {
        super.onNoData()
        showFullHeader(show = true)
    }

    override fun showFavPlayersLimitMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun showFilters(filters: List<PlayerFilter>) {
        // Replaces the tabs of the pager adapter with the given filters.
        adapter.tabs = filters
    }

    @Inject
    lateinit var viewPagerConfiguration: ViewPagerConfiguration

    override fun renderHeader(model: PlayerProfileHeaderModel) {
        findViewById<PlayerPhotoNumber>(R.id.player_profile_header_player_photo).also {
            it.setPhoto(model.headShot)
            it.setRightShirtNumber(model.shirtNumber)
        }

        findViewById<TextView>(R.id.player_profile_header_firstname).text = model.firstName
        findViewById<TextView>(R.id.player_profile_header_lastname).text = model.lastName

        // The team logo placeholder is set as the failure image before any load, so a failed flag
        // load shows the placeholder centred and never scaled up.
        findViewById<FrescoModelLoadingImageView>(R.id.player_profile_header_logo_image).apply {
            hierarchy.setFailureImage(
                ResourcesCompat.getDrawable(
                    resources,
                    com.fiba.bcl.R.drawable.team_logo_placeholder,
                    null
                ), ScalingUtils.ScaleType.CENTER_INSIDE
            )
        }
        // Without a flag, the view becomes INVISIBLE rather than GONE, so it keeps its space in
        // the header.
        model.flag?.let {
            findViewById<FrescoModelLoadingImageView>(R.id.player_profile_header_logo_image).apply {
                load(it)
                visibility = View.VISIBLE
            }
        } ?: findViewById<FrescoModelLoadingImageView>(R.id.player_profile_header_logo_image).apply {
            visibility = View.INVISIBLE
        }

        // Fills player_age_format with the birth date as a numeric date and with the age computed
        // below.
        findViewById<TextView>(R.id.player_profile_birthdate).text = getString(
            com.fiba.bcl.R.string.player_age_format,
            DateUtils.formatDateTime(
                this,
                model.birthDate.time,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE
            ),
            (Calendar.getInstance().let { nowDay ->
                val birthDay = model.birthDate.toCalendarDay()
                // Age is the year difference, minus one if today's month and day are before the
                // birthday's. For example, a 24-year difference with today on May 30 and the
                // birthday on July 19 gives 23.
                return@let nowDay.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR) + (if (nowDay.get(
                        Calendar.MONTH
                    ) > birthDay.get(Calendar.MONTH) || (nowDay.get(Calendar.MONTH) == birthDay.get(Calendar.MONTH) &&
                            nowDay.get(Calendar.DAY_OF_MONTH) >= birthDay.get(Calendar.DAY_OF_MONTH))
                ) 0 else -1)
            }).toString()
        )

        // Shows centimetres, and feet plus inches split from the inch total; for example, 79
        // inches gives 79 / 12 = 6 feet and 79 % 12 = 7 inches. A missing height leaves the text
        // empty.
        findViewById<TextView>(R.id.player_profile_height).text = model.height?.let {
            getString(
                com.fiba.bcl.R.string.player_height_format,
                it.centimeters.toString(),
                (it.inches / 12).toString(),
                (it.inches % 12).toString()
            )
        } ?: ""
        // The when is an expression that covers every PlayerPosition constant, so a new constant
        // in that enum stops compiling here until it gets a string. A missing position leaves the
        // text empty.
        findViewById<TextView>(R.id.player_profile_position).text = model.position?.let {
            when (it) {
                PlayerPosition.POINT_GUARD -> getString(com.fiba.bcl.R.string.player_position_point_guard)
                PlayerPosition.SHOOTING_GUARD -> getString(com.fiba.bcl.R.string.player_position_shooting_guard)
                PlayerPosition.CENTER -> getString(com.fiba.bcl.R.string.player_position_center)
                PlayerPosition.POWER_FORWARD -> getString(com.fiba.bcl.R.string.player_position_power_forward)
                PlayerPosition.SMALL_FORWARD -> getString(com.fiba.bcl.R.string.player_position_small_forward)
                PlayerPosition.GUARD -> getString(com.fiba.bcl.R.string.player_position_guard)
                PlayerPosition.FORWARD -> getString(com.fiba.bcl.R.string.player_position_forward)
            }
        } ?: ""
    }

    override fun selectTab(filter: PlayerFilter) {
        // A filter the adapter does not know gives POSITION_NONE and is ignored. For a known
        // filter, the tab at that position is selected through post rather than at once.
        adapter.getItemPosition(filter).takeIf { it != PagerAdapter.POSITION_NONE }?.let {
            post {
                findViewById<TabLayout>(R.id.tab_layout).getTabAt(it)?.select()
            }
        }
    }

    /**
     * Hides the favourite icon, header background and header with INVISIBLE, so they keep their
     * space. While the header is hidden, the toolbar gets a solid toolbar_background_color; when
     * the header is shown, the toolbar turns transparent over the header background.
     */
    private fun showFullHeader(show: Boolean) {
        findViewById<ImageView>(R.id.player_favorite_icon).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
        findViewById<View>(R.id.player_header_background).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
        findViewById<ConstraintLayout>(R.id.player_header).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
        findViewById<Toolbar>(R.id.toolbar).background =
            ColorDrawable(
                ResourcesCompat.getColor(
                    resources,
                    if (show) android.R.color.transparent else com.fiba.bcl.R.color.toolbar_background_color,
                    null
                )
            )
    }

    /**
     * The adapter is looked up and cast on every access, so it throws if the pager has no adapter
     * or has an adapter of another type. showFilters and selectTab therefore need bindViews to
     * have run and the pager to hold a FragmentTabPagerAdapter of PlayerFilter.
     */
    private val adapter get() = (findViewById<ViewPager>(R.id.view_pager).adapter as FragmentTabPagerAdapter<PlayerFilter>)
}
