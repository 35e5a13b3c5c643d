/*
 * Contract for submitting a game-winner pick, watching one game's stored prediction, and recording
 * the actual outcome.
 */
package com.jalnenix.fiba.voting

import rx.Completable
import rx.Observable

interface VotingRepository {

  fun predict(gameId: String, prediction: Outcome): Completable

  fun observePrediction(gameId: String): Observable<Prediction?>

  fun saveResult(gameId: String, result: Outcome)
}
