/*
 * Wraps the YouTube player fragment. When the view is created, it reads VideoFragmentArgs, stores
 * the key as developerId and calls playVideo. If no player exists yet, playVideo subscribes to
 * initializePlayer, which calls initialize with a listener, and calls itself again once the player
 * arrives. The subscription and the player last until onDestroyView, which cancels any pending
 * initialization and clears the player, so a new view starts over.
 */
package com.jalnenix.fiba.screen.video

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import rx.Emitter
import rx.Observable
import rx.subscriptions.SerialSubscription
import timber.log.Timber

class VideoPlayerFragment: YouTubePlayerSupportFragment() {

	var developerId: String? = null

	private var player: YouTubePlayer? = null

	var isRestored = false
	private var initializePlayerSubscription = SerialSubscription()

	/**
	 * Cold observable: each subscription calls initialize again. On success it records whether the
	 * player was restored, emits the player once and completes.
	 */
	private val initializePlayer: Observable<YouTubePlayer> = Observable.create(
			{ emitter ->
				val listener = object : YouTubePlayer.OnInitializedListener {
					override fun onInitializationSuccess(provider: YouTubePlayer.Provider, player: YouTubePlayer, wasRestored: Boolean) {
						isRestored = wasRestored
						emitter.onNext(player)
						emitter.onCompleted()
					}

					override fun onInitializationFailure(provider: YouTubePlayer.Provider, result: YouTubeInitializationResult) {
						emitter.onError(RuntimeException("Can't initialize YouTube player: ${result.name}"))
					}
				}
				if (developerId == null) {
					emitter.onError(IllegalStateException("YouTube developer ID must not be null"))
				}
				initialize(developerId, listener)
			}, Emitter.BackpressureMode.DROP)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		arguments?.getParcelable<VideoFragmentArgs>("VIDEO_ARGUMENTS")?.let {
			developerId = it.key
			playVideo(it.id, true)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		initializePlayerSubscription.unsubscribe()
		initializePlayerSubscription = SerialSubscription()
		player = null
	}

	private fun playVideo(videoId: String, autoPlay: Boolean) {
		player.let {
			if (it == null) {
				// Initialize the player first, then retry playback with it
				initializePlayerSubscription.set(initializePlayer.subscribe({ initializedPlayer ->
					player = initializedPlayer
					playVideo(videoId, autoPlay)
					initializedPlayer.setShowFullscreenButton(false)
					if (activity is YouTubePlayer.PlayerStateChangeListener) {
						initializedPlayer.setPlayerStateChangeListener(activity as YouTubePlayer.PlayerStateChangeListener)
					}
				}, { Timber.e(it, "Can't initialize YouTube player") }
				))
				return
			}
			// A restored player keeps its loaded video, so it is just resumed with play. Otherwise
			// autoPlay chooses loadVideo, which starts playback, over cueVideo, which only
			// prepares the video.
			if (!isRestored) {
				if (autoPlay) {
					it?.loadVideo(videoId)
				} else {
					it?.cueVideo(videoId)
                }
            } else {
				it?.play()
			}
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// Stops each direct child of the fragment's view from having its state saved or restored
		// through its parent.
		super.onSaveInstanceState(outState)
		(view as? ViewGroup)?.let { group ->
			(0 until group.childCount).map { index -> group.getChildAt(index) }
					.forEach { it.isSaveFromParentEnabled = false }
		}
	}

	companion object
}
