/*
 * Builds the box score screen's item list for one team by combining the loaded box scores,
 * favourite player ids, the selected team, the expanded player rows, the expanded totals and one
 * ad into a flat list for the view. User actions save a new configuration and then push the new
 * value into a subject, and that emission rebuilds the combined list. Each subject starts with the
 * saved configuration value, so the first list matches the stored state. All rendering happens in
 * the subscription created in attachView, and the other public methods only feed its inputs.
 */
package com.jalnenix.fiba.screen.boxscore

import android.content.res.Resources
import com.jalnenix.ffcommon.base.mvp.ConfigurablePresenter
import com.jalnenix.ffcommon.base.provider.IdentifiableStringDelegateItem
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.ext.insertAdOnLastPosition
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.brackets.SelectableLabel
import com.jalnenix.fiba.screen.playerprofile.PlayerProfileConfiguration
import com.jalnenix.fiba.storage.StoragePropertyDelegate
import com.jalnenix.fiba.storage.settings.UserSettings
import io.swagger.client.model.Player
import io.swagger.client.model.PlayerBoxScore
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

class BoxScorePresenter(
        private val dataLoadingInteractor: BoxScoreContract.DataLoadingInteractor,
        val res: Resources,
        private val userSettings: UserSettings,
        initialConfig: BoxScoreConfiguration,
        private val uriNavigationManager: UriNavigationManager,
        private val admobLoader: AdmobLoader
) : ConfigurablePresenter<BoxScoreContract.View, BoxScoreConfiguration>(initialConfig), BoxScoreContract.Presenter {

  /**
   * These subjects do not replay past values, so the startWith calls in attachView supply the
   * initial value for each stream.
   */
  private val teamNameSubject = PublishSubject.create<String?>()
  private val playerBoxScoreSubject = PublishSubject.create<List<Long>>()
  private val totalBoxScoreSubject = PublishSubject.create<List<String>>()

  /**
   * Set after the first non-empty list, and after that empty results and errors no longer replace
   * shown content.
   */
  private var contentShown = false

  override fun attachView(view: BoxScoreContract.View) {
    super.attachView(view)
    val boxScoreObs = dataLoadingInteractor.loadBoxScores()
    // Observing the favourites rebuilds the list whenever the favourite ids change, not only when
    // data loads.
    val favoritePlayers = (userSettings as StoragePropertyDelegate).observe(UserSettings::favoritePlayerIds)

    val selectTeamsObs = teamNameSubject.asObservable()
        .startWith(configuration.selectedTeam)
    val selectedScoreObs = playerBoxScoreSubject.asObservable()
        .startWith(configuration.scoresExpanded)
    val selectedTotalObs = totalBoxScoreSubject.asObservable()
        .startWith(configuration.totalsExpanded)
    // Loading state is shown before subscribing, and one of setData, onNoData or onError later
    // replaces it.
    this.view?.onLoading()
    val subscription = Observable
        // once content is shown, empty reloads are ignored
        .combineLatest(boxScoreObs.filter { !contentShown || it.isNotEmpty() },
                       favoritePlayers,
                       selectTeamsObs,
                       selectedScoreObs,
                       selectedTotalObs,
                       admobLoader.loadAd(1)) { boxScores, idFavs, selectedTeamName, expandedScores, expandedTotals, ads ->
          ArrayList<Any?>().takeIf { boxScores.isNotEmpty() }
              ?.apply {
                // With no team selected, the first team's label is marked selected, which matches
                // the first box score picked below.
                boxScores.mapIndexed { i, box ->
                  SelectableLabel(label = box.team.name, selected = box.team.name == selectedTeamName
                                                                    || (selectedTeamName == null && i == 0))
                }.also {
                  // Id -1 is reserved for the team selector row, so it cannot clash with the
                  // header ids that count down from -2.
                  add(IdentifiableItem(it, -1))
                }
                // A null selection matches the first element, while a name that matches no team
                // makes first throw, and that error reaches the error callback.
                val currentBoxScore = boxScores.first {
                  it.team.name == selectedTeamName || selectedTeamName == null
                }
                // Headers get -2, -3 and -4 in court, bench, roster order, with a number used only
                // when its section is non-empty.
                var headerId = -2L
                if (currentBoxScore.court.isNotEmpty()) {
                  add(IdentifiableStringDelegateItem.create(R.id.delegate_box_score_header,
                                                            res.getString(com.fiba.bcl.R.string.game_boxscore_court),
                                                            headerId--))
                  addPlayersWithBoxScores(this, expandedScores, idFavs, currentBoxScore.court)
                }
                if (currentBoxScore.bench.isNotEmpty()) {
                  add(IdentifiableStringDelegateItem.create(R.id.delegate_box_score_header,
                                                            res.getString(com.fiba.bcl.R.string.game_boxscore_bench),
                                                            headerId--))
                  addPlayersWithBoxScores(this, expandedScores, idFavs, currentBoxScore.bench)
                }
                if (currentBoxScore.roster.isNotEmpty()) {
                  add(IdentifiableStringDelegateItem.create(R.id.delegate_box_score_header,
                                                            res.getString(com.fiba.bcl.R.string.game_boxscore_roster),
                                                            headerId--))
                  addPlayersWithBoxScores(this, expandedScores, idFavs, currentBoxScore.roster)
                }
                // Totals expansion is keyed by team name, so a null selection never shows the
                // totals as expanded.
                add(ExpandableBoxScore(currentBoxScore.total,
                                       expandedTotals.contains(selectedTeamName),
                                       currentBoxScore.team.id))
                if (expandedTotals.contains(selectedTeamName)) {
                  // Using the negated team id keeps the totals row apart from the positive ids of
                  // the other rows, so team 12 gives -12.
                  add(IdentifiableItem(currentBoxScore.total, id = -currentBoxScore.team.id))
                }
              }
              ?.insertAdOnLastPosition(ads) as List<Any>? ?: emptyList()

        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ items ->
                     if (items.isNotEmpty()) {
                       // Data is set before onLoaded so the view leaves its loading state with
                       // items already in place.
                       this.view?.setData(items)
                       this.view?.onLoaded()
                       contentShown = true
                     } else if (contentShown == false) {
                       // Reports no data only if nothing has been shown yet, and otherwise the
                       // current list stays.
                       this.view?.onNoData()
                     }
                   },
                   {
                     // After content is shown, errors are only logged, so the visible list stays
                     // intact.
                     if (contentShown == false) {
                       this.view?.onError()
                     }
                     Timber.e(it)
                   })
    addSubscription(subscription)
  }

  private fun addPlayersWithBoxScores(
      list: ArrayList<Any?>, expandedScores: List<Long>, idFavs: Set<String>, playersList: List<PlayerBoxScore>) {
    playersList
        .sortedBy {
          // Shirt numbers are parsed as ints, so "10" sorts after "9", and numbers that are
          // missing or not numeric become null and sort first.
          it.player.shirtNumber?.toIntOrNull()
        }
        .forEach {
          // Expansion state is looked up by player id in the configuration's list.
          val expanded = expandedScores.contains(it.player.id)
          // Favourite ids are stored as strings, so the numeric id is converted before the lookup.
          list.add(BoxScorePlayer(it, idFavs.contains(it.player.id.toString()), expanded))
          if (expanded) {
            // negative ids keep the expanded rows apart from the other items
            list.add(IdentifiableItem(it, -it.player.id - 10))
          }
        }
  }

  override fun selectTeam(teamName: String) {
    // The configuration is saved first, so the emitted value and the stored state agree when the
    // view is later reattached.
    updateConfiguration(configuration.copy(selectedTeam = teamName))
    teamNameSubject.onNext(configuration.selectedTeam)
  }

  override fun togglePlayerBoxScore(boxScorePlayer: BoxScorePlayer) {
    val players = configuration.scoresExpanded
    val id = boxScorePlayer.boxScore.player.id
    updateConfiguration(configuration.copy(
        scoresExpanded = if (boxScorePlayer.expanded) {
          // The toggle follows the row's displayed expanded flag rather than checking list
          // membership.
          players - id
        } else {
          players + id
        }))
    playerBoxScoreSubject.onNext(configuration.scoresExpanded)
  }

  override fun toggleTotalBoxScore() {
    val teamName = configuration.selectedTeam
    // With no team selected nothing changes, but the current list is still emitted, which rebuilds
    // the items.
    if (teamName != null) {
      updateConfiguration(configuration.copy(totalsExpanded = with(configuration) {
        if (this.totalsExpanded.contains(teamName)) {
          this.totalsExpanded - teamName
        } else {
          this.totalsExpanded + teamName
        }
      }))
    }
    totalBoxScoreSubject.onNext(configuration.totalsExpanded)
  }

  override fun onPlayerClicked(player: Player) {
    // Navigation passes the player id as a string inside a profile configuration.
    uriNavigationManager.navigate(PlayerProfileConfiguration(player.id.toString()))
  }
}
