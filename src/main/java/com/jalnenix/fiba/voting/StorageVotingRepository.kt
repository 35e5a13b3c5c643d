/*
 * Keeps every game's prediction in one JSON map under a single storage key, and pushes each write
 * to a subject that observers listen to. predict saves the pick locally as unsynced and sends it
 * to the voting API. It then marks the pick synced on success, or clears it on error. saveResult
 * records the actual outcome. Every save rereads the whole map, changes one entry and writes it
 * back, so writers share the instance lock.
 */
package com.jalnenix.fiba.voting

import com.jalnenix.ffcommon.storage.Storage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.swagger.client.api.VotingApi

import rx.Completable
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

class StorageVotingRepository(
    private val storage: Storage,
    private val votingApi: VotingApi,
    private val lang: String,
    moshi: Moshi
) : VotingRepository {

  companion object {
    private const val PREFERENCE_WINNER_PREDICTIONS = "WINNER_PREDICTIONS"
  }

  /**
   * Emits only saves made after a subscription starts; observePrediction adds the stored map
   * first.
   */
  private val predictionsSubject = PublishSubject.create<Map<String, Prediction>>()
  private val moshiMapAdapter: JsonAdapter<Map<String, Prediction>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Prediction::class.java))

  @Synchronized
  override fun predict(gameId: String, prediction: Outcome): Completable {
    val existing = getPrediction(gameId)
    when {
      // Rejects a second pick for the same game without calling the API, even while the first pick
      // is still unsynced.
      existing?.predicted != null -> return Completable.error(IllegalStateException("User already predicted: ${existing.predicted}"))
      else -> Unit
    }

    // The pick is stored before the network call, so observers see it at once with synced=false.
    savePrediction(gameId, getPrediction(gameId)?.copy(predicted = prediction, synced = false) ?: Prediction(prediction, synced = false))
    return votingApi.predictWinner(lang, gameId, prediction.value)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.computation())
        .doOnSuccess {
          // These callbacks run on a computation thread after predict has returned, outside its
          // @Synchronized scope. They therefore take the same monitor explicitly.
          synchronized(this@StorageVotingRepository) {
            savePrediction(gameId, getPrediction(gameId)?.copy(predicted = prediction, synced = true)
                ?: Prediction(predicted = prediction, synced = true))
          }
        }
        .doOnError {
          synchronized(this@StorageVotingRepository) {
            // On failure the pick is set to null, so the user can predict again. copy keeps any
            // stored result.
            savePrediction(gameId, getPrediction(gameId)?.copy(predicted = null, synced = true)
                ?: Prediction(synced = true))
          }
        }
        .toCompletable()
  }

  override fun observePrediction(gameId: String): Observable<Prediction?> {
    // Each subscriber first gets this game's entry from storage, then one value per later save.
    // The value is null if the game has no entry, and it is emitted even when another game
    // changed.
    return predictionsSubject.asObservable()
        .startWith(getPredictions())
        .map { predictions -> predictions[gameId] }
  }

  @Synchronized
  override fun saveResult(gameId: String, result: Outcome) {
    val existing = getPrediction(gameId)
    // Skips the write when the same result is already stored, so no duplicate emission happens.
    // For an existing entry, the synced flag is kept as is.
    if (existing == null || existing.result != result) {
      savePrediction(gameId, existing?.copy(result = result) ?: Prediction(result = result, synced = true))
    }
  }

  @Synchronized
  private fun savePrediction(gameId: String, prediction: Prediction) {
    val predictions = getPredictions().toMutableMap()
    predictions[gameId] = prediction
    // Observers are notified before the map is persisted.
    predictionsSubject.onNext(predictions)
    storage.set(PREFERENCE_WINNER_PREDICTIONS, moshiMapAdapter.toJson(predictions))
  }

  private fun getPrediction(gameId: String): Prediction? {
    return getPredictions()[gameId]
  }

  /**
   * The default is the JSON of an empty map, so a missing key parses to no predictions. A null
   * parse also falls back to emptyMap.
   */
  private fun getPredictions(): Map<String, Prediction> = storage.get(PREFERENCE_WINNER_PREDICTIONS, String::class.java, moshiMapAdapter.toJson(emptyMap()))
      .let { moshiMapAdapter.fromJson(it!!) }
      ?: emptyMap()
}
