/*
 * Builds the list shown on the group phase screen by combining the loaded groups, the user's phase
 * choice and an ad, then pushes it to the attached view. attachView subscribes once. After that,
 * each emission from any source rebuilds the whole list from scratch on an io thread and delivers
 * it on the main thread. onPhaseSelected feeds the choice into a subject the combined stream
 * listens to, so a choice only counts once attachView has subscribed. Rows with no id of their own
 * get negative ids, and the phase picker gets -1.
 */
package com.jalnenix.fiba.screen.groupphase

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.Some
import com.jalnenix.ffcommon.base.mvp.BasePresenter
import com.jalnenix.fiba.R
import com.jalnenix.fiba.admob.AdmobLoader
import com.jalnenix.fiba.delegates.IdentifiableItem
import com.jalnenix.fiba.storage.settings.UserSettings
import com.jalnenix.ffcommon.base.provider.IdentifiableSimpleDelegateItem
import com.jalnenix.ffcommon.base.provider.IdentifiableStringDelegateItem
import com.jalnenix.fiba.ext.insertAdOnLastPosition
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func3
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject
import timber.log.Timber

class GroupPhasePresenter(
    private val groupsLoadingInteractor: GroupPhaseContract.GroupPhaseLoadingInteractor,
    private val userSettings: UserSettings,
    private val admobLoader: AdmobLoader
) : BasePresenter<GroupPhaseContract.View>(), GroupPhaseContract.Presenter {

    /**
     * A PublishSubject holds no value, so choices sent before attachView subscribes are not
     * replayed.
     */
    private val phaseSubject: PublishSubject<Optional<GroupPhaseOption>> = PublishSubject.create()

    override fun attachView(view: GroupPhaseContract.View) {
        super.attachView(view)

        // combineLatest waits until every source has emitted once, and startWith(None) lets the
        // list appear before the user picks a phase.
        addSubscription(
            Observable.combineLatest(
                groupsLoadingInteractor.observeGroups(),
                phaseSubject.asObservable()
                    .startWith(None),
                admobLoader.loadAd(1),
                Func3 { groups, selectedGroup, adItems ->

                    val items = mutableListOf<Any>()

                    // The phase picker row is added only when there is a choice to make, and with
                    // None every option is unselected.
                    if (groups.size > 1) {
                        val groupOptions = groups.map { group ->
                            val selected = selectedGroup.toNullable()
                                ?.let { selectedOption ->
                                    selectedOption.name == group.name && selectedOption.phase == group.phase
                                }
                                ?: false
                            GroupPhaseOption(group.name, group.phase, selected)
                        }

                        items += IdentifiableItem(groupOptions, -1L)
                    }

                    // Keeps the group whose name and phase match the choice, or the first group
                    // when nothing is chosen; with an empty list the filter never runs, so
                    // groups[0] is not reached.
                    groups
                        .asSequence()
                        .filter { group ->
                            when (selectedGroup) {
                                is Some -> selectedGroup.toNullable()
                                            ?.let { selectedOption ->
                                                selectedOption.name == group.name && selectedOption.phase == group.phase
                                            }
                                            ?: false
                                else -> groups[0].let { defaultGroup ->
                                            defaultGroup.name == group.name && defaultGroup.phase == group.phase
                                        }
                            }
                        }
                        .forEach { group ->
                            // Rows without their own id get decreasing negative ids
                            var id = -2L
                            // The rows are sorted by name, so rows sharing a name sit together and
                            // get one header: names A, A, B give headers for A and B only.
                            var lastGroupName: String? = null

                            group.groups
                                .sortedBy { it.name }
                                .forEachIndexed { index, standingGroup ->
                                    val titleText = standingGroup.name.let { name ->
                                        if (lastGroupName != null && lastGroupName == name) null
                                        else name
                                    }

                                    if (titleText != null) {
                                        items += IdentifiableStringDelegateItem.create(R.id.delegate_group_phase_label, titleText, id--)

                                        items += IdentifiableSimpleDelegateItem.create(R.id.delegate_group_phase_legend, id--)

                                        items += IdentifiableSimpleDelegateItem.create(R.id.delegate_group_phase_separator, id--)

                                        lastGroupName = titleText
                                    }

                                    // Every group but the last is followed by a divider after its
                                    // final standing.
                                    val hasDividerAfter = index != group.groups.size - 1
                                    standingGroup.standings
                                        .forEachIndexed { standingIndex, standing ->
                                            items += GroupPhaseStanding(
                                                standing,
                                                userSettings.favoriteTeamIds.contains(standing.team?.id.toString())
                                            )

                                            // Marks the qualification line: with 4 qualified teams
                                            // a separator follows the row at index 3, and null or
                                            // 0 adds none.
                                            val numberOfQualifiedTeams = standingGroup.numberOfQualifiedTeams
                                            if (numberOfQualifiedTeams != null
                                                && standingIndex == (numberOfQualifiedTeams - 1)) {
                                                items += IdentifiableSimpleDelegateItem.create(R.id.delegate_group_phase_separator, id--)
                                            }

                                            if (hasDividerAfter && standingIndex == standingGroup.standings.size - 1) {
                                                items += IdentifiableSimpleDelegateItem.create(R.id.delegate_group_phase_divider, id--)
                                            }
                                        }
                                }
                        }

                    // This call's result becomes the emitted list, which is cast to List<Any> and
                    // shown only if a view is still attached; an error is logged and ends the
                    // stream.
                    items.insertAdOnLastPosition(adItems)
                }
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { items -> this.view?.showData(items as List<Any>) },
                    Timber::e
                )
        )
    }

    /**
     * Triggers a full rebuild through the combined stream, with this option as the selection.
     */
    override fun onPhaseSelected(phase: GroupPhaseOption) {
        phaseSubject.onNext(Some(phase))
    }

}
