/*
 * Players screen that shows a fast-scrolling list of players, a search menu and bottom navigation.
 * Its component is built from the activity builder with a PlayersScreenModule for this activity,
 * and then injects the adapter and the recycler configuration. bindViews wires the toolbar, hands
 * the presenter to the bottom navigation, configures the recycler and sets its popup font and
 * empty-state text. The screen presenter is cast both to SearchListener and to
 * BottomNavigationContract.Presenter, so it must implement both. The presenter pushes data through
 * showPlayersData, which replaces the adapter's items, and limit messages appear as a short toast.
 */
package com.jalnenix.fiba.screen.players

import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.SearchListener
import com.jalnenix.fiba.ext.inflateSearchMenu
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView
import javax.inject.Inject

class PlayersScreenActivity : FibaActivity(), PlayersScreenContract.View {

    @Inject
    @JvmField
    var adapter: ListDelegateAdapter<Any>? = null

    @Inject
    @JvmField
    var recyclerConfiguration: RecyclerViewConfiguration? = null

    /**
     * A null component skips injection, leaving both fields null.
     */
    override fun inject(component: Any?) {
        (component as PlayersScreenComponent?)?.injectMembers(this)
    }

    override fun createScreenComponent(activityComponentBuilder: ActivityComponentBuilder<*, *>, savedInstanceState: Parcelable?): Any {
        // The builder passed in must be a PlayersScreenComponent.Builder, or the cast throws.
        return (activityComponentBuilder as PlayersScreenComponent.Builder)
                .activityModule(PlayersScreenModule(this))
                .build()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return inflateSearchMenu(menu, screenPresenter as SearchListener, R.string.search_player)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            // The search item is consumed here; search input reaches the presenter through the
            // listener given in onCreateOptionsMenu.
            com.jalnenix.fiba.R.id.action_search -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getContentLayout(): Int {
        return R.layout.screen_players
    }

    override fun bindViews() {
        super.bindViews()
        setupToolbar(titleRes = R.string.players)
        findViewById<BottomNavigationLayout>(com.jalnenix.fiba.R.id.bottom_navigation)
                .presenter = screenPresenter as BottomNavigationContract.Presenter
        // If no configuration was injected, the recycler is left unconfigured, but its popup
        // typeface is still set below.
        recyclerConfiguration?.configure(findViewById<FastScrollRecyclerView>(com.jalnenix.fiba.R.id.recycler_view))
        findViewById<FastScrollRecyclerView>(com.jalnenix.fiba.R.id.recycler_view)
                .setPopUpTypeface(ResourcesCompat.getFont(this, R.font.roboto_medium))

        findViewById<TextView>(com.jalnenix.fiba.R.id.no_data_message).text = getString(R.string.players_no_data_message)
    }

    override fun showPlayersData(playersData: List<Any>) {
        // Calls made before injection, while adapter is still null, are ignored.
        adapter?.setItems(playersData)
    }

    override fun showFavPlayersLimitMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
