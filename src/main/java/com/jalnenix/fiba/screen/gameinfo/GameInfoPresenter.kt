/*
 * Builds the game information screen as a flat list of view items from four reactive sources: game
 * info, the stored prediction for this game, a country code and one native ad. attachView must be
 * called first. It shows the loading state, wires the sources through combineLatest and turns
 * every combination into a list with mapData. The click handlers then send work to navigation,
 * voting and sharing. Two flags are kept across emissions and attaches: contentShown keeps later
 * empty results or errors from replacing content already shown, and canRequestPermission limits
 * repeated location permission requests.
 */
package com.jalnenix.fiba.screen.gameinfo

import android.Manifest
import android.content.res.Resources
import com.jalnenix.common.social.sharing.Shareable
import com.jalnenix.common.social.sharing.SharingProvider
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.ffcommon.base.provider.IdentifiableSimpleDelegateItem
import com.jalnenix.ffcommon.base.provider.IdentifiableStringDelegateItem
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.ext.getAwayTeam
import com.jalnenix.fiba.ext.getHomeTeam
import com.jalnenix.fiba.ext.getOutcome
import com.jalnenix.fiba.ext.insertAdOnLastPosition
import com.jalnenix.fiba.ext.isFinished
import com.jalnenix.fiba.ext.isLive
import com.jalnenix.fiba.ext.isNotStarted
import com.jalnenix.fiba.ext.toUri
import com.jalnenix.fiba.location.LocationManager
import com.jalnenix.fiba.navigation.base.UriNavigationManager
import com.jalnenix.fiba.screen.gamecentre.GameCentreContract
import com.jalnenix.fiba.voting.Outcome
import com.jalnenix.fiba.voting.Prediction
import com.jalnenix.fiba.voting.VotingRepository
import com.google.android.gms.ads.formats.NativeAd
import io.swagger.client.model.Bootstrap
import io.swagger.client.model.GameDetailsBroadcasters
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.functions.Func4
import rx.lang.kotlin.onErrorReturnNull
import rx.schedulers.Schedulers
import timber.log.Timber

/**
 * gameId and bootstrap are fixed for the presenter's lifetime, so every stream and click handler
 * works on the same game and the same voting sponsor logo.
 */
class GameInfoPresenter(
        private val loadingInteractor: GameInfoContract.GameInfoLoadingInteractor,
        private val uriNavigationManager: UriNavigationManager,
        private val res: Resources,
        private val votingRepository: VotingRepository,
        private val gameId: String,
        private val bootstrap: Bootstrap,
        private val sharingProvider: SharingProvider,
        private val retryManager: GameCentreContract.RetryManager,
        private val headToHeadFormatter: GameInfoContract.HeadToHeadFormatter,
        private val locationManager: LocationManager,
        private val admobLoader: AdmobLoader
) : BasePresenter<GameInfoContract.View>(), GameInfoContract.Presenter {

    /**
     * Becomes true after the first non-empty list reaches the view. From then on, empty lists and
     * stream errors leave the shown content in place instead of switching to the no-data or error
     * state.
     */
    private var contentShown = false

    /**
     * Stays true until mapData receives non-null game info. After that, a later attachView
     * requests location permission only if it has already been granted.
     */
    private var canRequestPermission = true

    @Suppress("UNCHECKED_CAST")
    override fun attachView(view: GameInfoContract.View) {
        super.attachView(view)
        // Shows loading before anything is subscribed, because nothing reaches the view until all
        // four combined sources have emitted at least once.
        this.view?.onLoading()

        // Each game info emission with a known outcome saves that outcome under gameId as a side
        // effect. If the game info or its outcome is null, saving is skipped and the emission
        // still passes on.
        val gameObservable = loadingInteractor
                .observeGameInfo()
                .doOnNext { gameInfo ->
                    // save voting result
                    gameInfo?.game?.getOutcome()?.let { outcome ->
                        votingRepository.saveResult(gameId, outcome)
                    }
                }

        val prediction = votingRepository.observePrediction(gameId)

        // obtain user country code
        val existingCountryCode = LocationManager.lastDetectedCountryCode
        // A code cached by an earlier detection is used directly, with no telephony or permission
        // work. The whole if-expression is prefixed with an empty string by startWith, so the
        // combined stream can emit before detection finishes.
        val ccObservable = if (existingCountryCode != null) {
            Observable.just(existingCountryCode.code)
        } else {
            val telephonyManager = locationManager.telephonyManager
            val ccFromPhoneSettings = telephonyManager?.networkCountryIso
            // An empty network country ISO counts as missing, so the flow falls through to
            // location detection.
            val ccSource: Observable<String?> = if (ccFromPhoneSettings != null && ccFromPhoneSettings.isNotEmpty()) {
                // use mobile network country code
                Observable.just(ccFromPhoneSettings)
            } else {
                // try to detect geo location
                if (canRequestPermission || locationManager.rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    locationManager.rxPermissions
                            .request(Manifest.permission.ACCESS_COARSE_LOCATION)
                            .switchMap(locationManager::tryDetectCountryCodeByLocation)
                } else {
                    // When permission may not be requested, null is emitted. Broadcasters are then
                    // limited to those without a country code.
                    Observable.just(null)
                }
            }
            // Errors become null so a failed lookup doesn't end the combined stream. Every emitted
            // value, null included, is cached as a CountryCode. A later attach then takes the
            // cached branch even when the stored code is null.
            ccSource
                    .onErrorReturnNull()
                    .doOnNext { LocationManager.lastDetectedCountryCode = LocationManager.CountryCode(it) }
        }
                .startWith("")

        // Asks for one native ad. combineLatest waits for this source to emit, like the others.
        val ad = admobLoader.loadAd(1)

        // combineLatest emits once all four sources have produced a value, then again whenever any
        // of them changes, and mapData rebuilds the whole list each time. Work is subscribed on
        // the io scheduler and results are delivered on the main thread.
        addSubscription(Observable
                .combineLatest(
                        gameObservable,
                        prediction,
                        ccObservable,
                        ad,
                        Func4 { gameInfo: GameInfo?, predictionObj: Prediction?, countryCode: String?, ad: List<NativeAd> ->
                            mapData(gameInfo, predictionObj, countryCode, ad)
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Only a non-empty list is shown, and showing it is what sets
                            // contentShown.
                            if (it.isNotEmpty()) {
                                this.view?.showData(it)
                                this.view?.onLoaded()
                                contentShown = true
                            } else {
                                // An empty list comes from null game info. It shows the no-data
                                // state only if nothing has been shown yet.
                                if (!contentShown) {
                                    this.view?.onNoData()
                                }
                            }
                        },
                        {
                            // After content has been shown, an error is only logged and the
                            // existing items stay visible.
                            if (!contentShown) {
                                this.view?.onError()
                            }
                            Timber.e(it)
                        })
        )
    }

    /**
     * Null game info yields an empty list. Otherwise sections are appended in order: voting,
     * tickets offer, info section header, venue, broadcasters, head-to-head. Then the ad goes in
     * through insertAdOnLastPosition and null entries are filtered out.
     */
    private fun mapData(gameInfo: GameInfo?, prediction: Prediction?, countryCode: String?, ad: List<NativeAd>): List<Any> = when {
        gameInfo == null -> emptyList()
        else -> {
            val game = gameInfo.game
            val gameDetails = gameInfo.details
            // Receiving real game info is what stops further permission requests on later
            // attaches.
            canRequestPermission = false
            val homeTeamRoaster = game.getHomeTeam()
            val awayTeamRoaster = game.getAwayTeam()

            ArrayList<Any>().apply {
                // The condition reduces to "finished and no predictWinner". For example, a
                // finished game with predictWinner data still shows voting, a live game always
                // reaches the status choice, and a finished game without it gets no voting items.
                addAll(if (game.isFinished() && !(game.isFinished() && gameDetails?.predictWinner != null)) {
                    emptyList()
                } else {
                    // Both home and away teams must be present, or the voting block is empty. When
                    // no status case matches, the inner let is skipped and the block is empty too.
                    game.getHomeTeam()?.let { homeTeam ->
                        game.getAwayTeam()?.let { awayTeam ->
                            when {
                                (game.isNotStarted() || game.isLive()) && prediction?.predicted != null -> PredictionStatus.VotingInProgress()
                                (game.isNotStarted() || game.isLive()) -> PredictionStatus.VotingAvailable(prediction != null && !prediction.synced)
                                // This case is checked before the Draw case. So a finished game
                                // whose stored result is DRAW but where the user never voted gives
                                // NotVoted with drawInGame true, not Draw.
                                game.isFinished() && prediction?.predicted == null -> {
                                    PredictionStatus.NotVoted(drawInGame = prediction?.result == Outcome.DRAW)
                                }
                                // Reached only when the user voted, so a drawn game with a vote
                                // shows Draw whatever the vote was.
                                game.isFinished() && prediction?.result == Outcome.DRAW -> PredictionStatus.Draw()
                                game.isFinished() && prediction?.correct() == true -> PredictionStatus.VotedCorrect()
                                game.isFinished() && prediction?.correct() == false -> PredictionStatus.VotedWrong()
                                else -> null
                            }?.let { predictionStatus ->
                                listOf(
                                        predictionStatus,
                                        GameInfoVoting(
                                                sponsorLogo = bootstrap.votingSponsorLogo,
                                                game = game,
                                                homeTeamScore = gameDetails?.predictWinner?.home?.toFloat(),
                                                awayTeamScore = gameDetails?.predictWinner?.away?.toFloat(),
                                                userVote = prediction?.predicted,
                                                result = game.getOutcome(),
                                                predictionStatus = predictionStatus,
                                                votingResult = gameDetails?.predictWinner
                                        )
                                )
                            }
                        }
                    } ?: emptyList()
                }
                )
                // add buy tickets offer if it's not null
                gameDetails?.buyTicketsLink?.let {
                    // Team names come from the game's team entries and may be null. The link is
                    // converted to a Uri once, here, and used later by onBuyTicketClicked.
                    add(
                            element = TicketsOffer(
                                    homeTeam = homeTeamRoaster?.name,
                                    awayTeam = awayTeamRoaster?.name,
                                    targetUri = it.toUri()
                            )
                    )
                }

                // Built before the section header so the header can also appear when there is no
                // venue but at least one broadcaster matches.
                val broadcastersItems = createBroadcastersItems(gameDetails?.broadcasters, countryCode)

                // add section with additional game info (if any not null)
                if (game.venue != null || broadcastersItems.isNotEmpty()) {
                    // One shared header covers both venue and broadcasters. Its fixed numeric id
                    // keeps the item identity the same across rebuilds.
                    this += IdentifiableSimpleDelegateItem.create(R.id.delegate_game_info_section, 2131362111L)
                }
                // add game venue info
                addAll(game.venue?.let { venue ->
                    listOfNotNull(
                            // header
                            IdentifiableStringDelegateItem.create(
                                    R.id.delegate_game_info_header,
                                    res.getString(com.fiba.bcl.R.string.game_info_venue),
                                    2131362107L
                            ),
                            // venue city
                            VenueInfo(
                                    labelId = com.fiba.bcl.R.string.game_info_venue_city,
                                    value = venue.city,
                                    showDivider = true,
                                    itemId = R.id.delegate_game_info_venue_info_city
                            ),
                            // venue arena
                            venue.name?.let {
                                // The arena row is added only when the venue has a name, because
                                // listOfNotNull drops it. The city row always has a divider and
                                // the arena row never does.
                                VenueInfo(
                                        labelId = com.fiba.bcl.R.string.game_info_venue_arena,
                                        value = it,
                                        showDivider = false,
                                        itemId = R.id.delegate_game_info_venue_info_arena
                                )
                            }
                    )
                } ?: emptyList())

                // Broadcasters follow the venue rows. The list is empty when nothing matched, so
                // nothing is added.
                addAll(broadcastersItems)

                // add head2head game stats
                addAll(if (gameDetails?.homeTeam == null || gameDetails.awayTeam == null
                        || homeTeamRoaster == null || awayTeamRoaster == null) {
                    // if missing any info
                    null
                } else {
                    // Head-to-head needs both teams' stats and both team entries. The season in
                    // the header comes from the home team's stats only.
                    val homeTeamStats = gameDetails.homeTeam
                    val awayTeamStats = gameDetails.awayTeam
                    listOf(
                            // header
                            IdentifiableStringDelegateItem.create(
                                    R.id.delegate_game_info_head2head_header,
                                    headToHeadFormatter.format(homeTeamRoaster.name, awayTeamRoaster.name, homeTeamStats.season),
                                    2131362104L
                            ),
                            // points
                            StatsBar.Points(
                                    homeStat = homeTeamStats.points?.toFloat(),
                                    awayStat = awayTeamStats.points?.toFloat()
                            ),
                            // rebounds
                            StatsBar.Rebounds(
                                    homeStat = homeTeamStats.rebounds?.toFloat(),
                                    awayStat = awayTeamStats.rebounds?.toFloat()
                            ),
                            // assists
                            StatsBar.Assists(
                                    homeStat = homeTeamStats.assists?.toFloat(),
                                    awayStat = awayTeamStats.assists?.toFloat()
                            ),
                            // 3 points
                            GoalPoints.ThreePoints(
                                    homeAttempt = homeTeamStats.fieldGoals3PointsAttempt?.toFloat(),
                                    homeMade = homeTeamStats.fieldGoals3PointsMade?.toFloat(),
                                    homePts = homeTeamStats.fieldGoals3Points?.toFloat(),
                                    awayAttempt = awayTeamStats.fieldGoals3PointsAttempt?.toFloat(),
                                    awayMade = awayTeamStats.fieldGoals3PointsMade?.toFloat(),
                                    awayPts = awayTeamStats.fieldGoals3Points?.toFloat()
                            ),
                            // 2 points
                            GoalPoints.TwoPoints(
                                    homeAttempt = homeTeamStats.fieldGoals2PointsAttempt?.toFloat(),
                                    homeMade = homeTeamStats.fieldGoals2PointsMade?.toFloat(),
                                    homePts = homeTeamStats.fieldGoals2Points?.toFloat(),
                                    awayAttempt = awayTeamStats.fieldGoals2PointsAttempt?.toFloat(),
                                    awayMade = awayTeamStats.fieldGoals2PointsMade?.toFloat(),
                                    awayPts = awayTeamStats.fieldGoals2Points?.toFloat()
                            )
                    )
                } ?: emptyList())
            }.insertAdOnLastPosition(ad).filterNotNull()
        }
    }

    /**
     * With a country code, keeps broadcasters that have no code or match it, ignoring case. For
     * example, code "de" with broadcasters coded null, "DE" and "FR" keeps the first two. Without
     * a code, only broadcasters with no code are kept. A null list or an empty result gives an
     * empty list with no header.
     */
    fun createBroadcastersItems(broadcasters: List<GameDetailsBroadcasters>?, countryCode: String?): List<Any> {
        val broadcastersItems = when {
            countryCode != null && broadcasters != null -> {
                broadcasters.filter {
                    it.countryCode == null || it.countryCode.equals(countryCode, ignoreCase = true)
                }
            }
            countryCode == null && broadcasters != null -> {
                broadcasters.filter { it.countryCode == null }
            }
            else -> null
        }
                ?.takeIf { it.isNotEmpty() }
                ?.let { broadcastersItems ->
                    // add section with available broadcasters
                    listOf(IdentifiableStringDelegateItem.create(
                            R.id.delegate_game_info_header,
                            res.getString(com.fiba.bcl.R.string.game_info_broadcasters),
                            2131362106L
                    )).plus(broadcastersItems.map {
                        // Each item's id is the hash of its title, so two broadcasters with the
                        // same title get the same id.
                        IdentifiableItem(it, it.title.hashCode().toLong())
                    })
                }
        return broadcastersItems ?: emptyList()
    }

    override fun onBuyTicketClicked(offer: TicketsOffer) {
        // Opens the Uri that mapData stored in the offer.
        uriNavigationManager.navigate(offer.targetUri)
    }

    override fun onBroadcastClicked(broadcast: GameDetailsBroadcasters) {
        when {
            // A broadcaster without a link can't be opened, so the click is only logged.
            broadcast.link != null -> uriNavigationManager.navigate(broadcast.link.toUri())
            else ->  Timber.e("Broadcast link is empty: $broadcast")
        }
    }

    override fun onVoteClicked(outcome: Outcome) {
        // The prediction runs on the io scheduler. When it completes, retryManager is asked for an
        // update. If it fails, the view shows a prediction error and the error is logged.
        addSubscription(votingRepository.predict(gameId, outcome)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action0 { retryManager.requestUpdate() }, Action1<Throwable> {
                    this.view?.showPredictionError()
                    Timber.e(it)
                }))
    }

    override fun onShareClicked(message: Shareable) {
        // Sharing is handed straight to the provider, with no view state involved.
        sharingProvider.share(message)
    }
}
