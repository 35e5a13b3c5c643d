/*
 * Presenter for the menu screen: it builds a fixed list of nine menu entries from string and
 * drawable resources once at construction, marks the bottom navigation's more item as selected,
 * and sends the list to the view each time a view attaches. Back navigation, bottom navigation and
 * side navigation calls are forwarded to the injected collaborators through Kotlin delegation.
 * navigationManager is public so the module's row click handler can navigate with it.
 */
package com.jalnenix.fiba.screen.menu

import android.content.res.Resources

import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.navigation.sidenavigation.NavigationContract
import com.jalnenix.fiba.R
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationPresenter
import com.jalnenix.fiba.navigation.FibaNavigationPresenter
import com.jalnenix.fiba.navigation.backnavigation.BackNavigationListener
import com.jalnenix.fiba.navigation.base.UriNavigationManager

import javax.inject.Inject

class MenuScreenPresenter @Inject constructor(
    private val backNavigationListener: BackNavigationListener,
    private val bottomNavigationPresenter: BottomNavigationPresenter,
    private val navigationPresenter: FibaNavigationPresenter,
    res: Resources,
    val navigationManager: UriNavigationManager
) : BasePresenter<MenuScreenContract.View>(),
    MenuScreenContract.Presenter, BackNavigationListener by backNavigationListener,
    BottomNavigationContract.Presenter by bottomNavigationPresenter,
        NavigationContract.Presenter by navigationPresenter {

    /**
     * Filled once in init and not changed afterwards here, so every attached view gets the same
     * list.
     */
    private var items: MutableList<MoreMenuItem> = ArrayList()

    /**
     * The order of the add calls is the order the rows appear; each item pairs a sidebar id, later
     * used as the navigation target, with a localized title and an icon.
     */
    init {
        items.add(
            MoreMenuItem(
                R.id.sidebar_teams,
                res.getString(com.fiba.bcl.R.string.menu_teams),
                com.fiba.bcl.R.drawable.teams_icon
            )
        )
        items.add(
            MoreMenuItem(
                R.id.sidebar_players,
                res.getString(com.fiba.bcl.R.string.menu_players),
                com.fiba.bcl.R.drawable.players_icon
            )
        )
        items.add(
            MoreMenuItem(
                R.id.sidebar_stats_leaders,
                res.getString(com.fiba.bcl.R.string.menu_stats_leaders),
                com.fiba.bcl.R.drawable.leaders_icon
            )
        )
        items.add(
            MoreMenuItem(
                R.id.sidebar_news,
                res.getString(com.fiba.bcl.R.string.menu_news),
                com.fiba.bcl.R.drawable.news_icon
            )
        )
        items.add(
            MoreMenuItem(
                R.id.sidebar_qualifiers,
                res.getString(com.fiba.bcl.R.string.menu_qualifiers),
                com.fiba.bcl.R.drawable.qualifiers_icon
            )
        )
        items.add(
            MoreMenuItem(
                R.id.sidebar_competition_system,
                res.getString(com.fiba.bcl.R.string.menu_competition_system),
                com.fiba.bcl.R.drawable.event_guide_icon
            )
        )
        items.add(
            MoreMenuItem(
                R.id.sidebar_access_list,
                res.getString(com.fiba.bcl.R.string.menu_access_list),
                com.fiba.bcl.R.drawable.access_list_icon
            )
        )
        items.add(
            MoreMenuItem(
                R.id.sidebar_notification_settings,
                res.getString(com.fiba.bcl.R.string.menu_notifications_settings),
                com.fiba.bcl.R.drawable.notifications_icon
            )
        )
        items.add(
            MoreMenuItem(
                R.id.sidebar_terms_and_conditions,
                res.getString(com.fiba.bcl.R.string.menu_tnc), com.fiba.bcl.R.drawable.t_c_icon
            )
        )
        // Set at construction, so the bottom bar shows the more tab as selected for this screen.
        bottomNavigationPresenter.selectedItemId = R.id.bottom_navigation_more
    }

    /**
     * super runs first so that getView() returns the attached view before showMenu receives the
     * stored list.
     */
    override fun attachView(view: MenuScreenContract.View) {
        super.attachView(view)
        getView()?.showMenu(items)
    }

    /**
     * Clears the view reference held by the side navigation presenter.
     */
    override fun detachView() {
        navigationPresenter.viewReference.clear()
    }
}
