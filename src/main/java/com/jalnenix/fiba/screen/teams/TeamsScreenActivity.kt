/*
 * The Activity for the teams screen. It builds its DI component and receives the injected adapter
 * and recycler configuration. It links the search menu and the bottom navigation to the injected
 * presenter, and shows the lists the presenter pushes. It also shows a toast when the favourite
 * limit is reached.
 */
package com.jalnenix.fiba.screen.teams

import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast

import com.fiba.bcl.R
import com.jalnenix.ffcommon.base.activity.di.ActivityComponentBuilder
import com.jalnenix.ffcommon.base.adapter.ListDelegateAdapter
import com.jalnenix.ffcommon.base.mvp.RecyclerViewConfiguration
import com.jalnenix.ffcommon.base.ui.recycler.OmniRecyclerView
import com.jalnenix.fiba.activity.FibaActivity
import com.jalnenix.fiba.activity.setupToolbar
import com.jalnenix.fiba.ext.SearchListener
import com.jalnenix.fiba.ext.inflateSearchMenu
import com.jalnenix.fiba.navigation.BottomNavigationContract
import com.jalnenix.fiba.navigation.BottomNavigationLayout

import javax.inject.Inject

class TeamsScreenActivity : FibaActivity(), TeamsScreenContract.View {


	/**
	 * Adds this activity's module to the builder passed in, which has to be the teams component
	 * builder.
	 */
	override fun createScreenComponent(componentBuilder: ActivityComponentBuilder<*, *>, savedInstanceState: Parcelable?): Any {
		return (componentBuilder as TeamsScreenComponent.Builder).activityModule(TeamsScreenModule(this)).build()

	}

	override fun inject(screenComponent: Any) = (screenComponent as TeamsScreenComponent).injectMembers(this)

	/**
	 * Filled in through injectMembers; it stays null until inject runs.
	 */
	@Inject
	@JvmField
	var adapter: ListDelegateAdapter<FavorableTeam>? = null

	@Inject
	@JvmField
	var recyclerConfiguration: RecyclerViewConfiguration? = null

	/**
	 * Search input goes to the presenter, which has to implement SearchListener.
	 */
	override fun onCreateOptionsMenu(menu: Menu?): Boolean =
			inflateSearchMenu(menu, screenPresenter as SearchListener, R.string.search_team)


	override fun onOptionsItemSelected(item: MenuItem?): Boolean =
			when (item?.itemId) {
				// The item is consumed here, presumably so the search menu helper handles the
				// expansion.
				R.id.action_search -> true
				else -> super.onOptionsItemSelected(item)
			}

	override fun bindViews() {
		super.bindViews()
		setupToolbar(titleRes = R.string.teams)
		// The same presenter object also has to serve as the bottom navigation presenter, or this
		// cast fails.
		findViewById<BottomNavigationLayout>(R.id.bottom_navigation).presenter = screenPresenter as BottomNavigationContract.Presenter
		recyclerConfiguration?.configure(findViewById<OmniRecyclerView>(R.id.recycler_view))
		findViewById<TextView>(R.id.no_data_message).text = getString(R.string.no_data_message)
	}

	override fun getContentLayout() = R.layout.screen_teams

	/**
	 * Returns null when the adapter was not injected, which is why the contract uses Unit?.
	 */
	override fun showTeams(teams: List<FavorableTeam>): Unit? = adapter?.setItems(teams)

	override fun showFavTeamsLimitMessage(message: String) {
		Toast.makeText(this,message, Toast.LENGTH_SHORT).show()
	}
}
