/*
 * Drives the offline screen from two streams: request failures reported by the retry manager, and
 * connectivity changes from the network service. attachView subscribes to both and keeps them as
 * one subscription. detachView hides the no-network state and unsubscribes before the base detach
 * runs. retry shows progress and asks the network service to refresh its state; the result arrives
 * later through the connectivity stream, which turns the progress off.
 */
package com.jalnenix.ffcommon.base.offline;

import com.jalnenix.common.connectivity.network.NetworkService;
import com.jalnenix.common.connectivity.network.advanced.RetryManager;
import com.jalnenix.ffcommon.base.mvp.BasePresenter;
import com.jalnenix.ffcommon.base.navigation.NavigationCommand;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public final class NoNetworkPresenter extends BasePresenter<NoNetworkContract.View> implements NoNetworkContract.Presenter {

	private final NavigationCommand closeAppCommand;
	private final RetryManager retryManager;

	private final NetworkService networkService;

	/**
	 * Starts already unsubscribed, so detachView can call unsubscribe even if attachView never
	 * ran.
	 */
	private Subscription compositeSubscription = Subscriptions.unsubscribed();

	public NoNetworkPresenter(NetworkService networkService, NavigationCommand closeAppCommand, RetryManager retryManager) {
		this.networkService = networkService;
		this.closeAppCommand = closeAppCommand;
		this.retryManager = retryManager;
	}

	@Override
	public final void retry() {
		if (getView() != null) {
			getView().showRetryInProgress(true);
		}

		// Only requests a refresh; the new state reaches the view through the network-state stream
		// set up in attachView.
		networkService.updateConnectivityState();
	}

	@Override
	public final void attachView(final NoNetworkContract.View view) {
		super.attachView(view);

		// Both streams are grouped so a single unsubscribe in detachView ends them together.
		compositeSubscription = Subscriptions.from(
				retryManager.observeRequestsFails().subscribe(e -> {
							if (getView() != null) {
								getView().showNoNetwork(retryManager.isRetryEnabled());
								getView().showRetryInProgress(false);
							}
						},
						e -> Timber.e(e, "Can't observe network errors.")),
				networkService.observeNetworkState().subscribeOn(Schedulers.io())
						.debounce(1, TimeUnit.SECONDS)
						.observeOn(AndroidSchedulers.mainThread())
						.subscribe(isConnected -> {
									// After the one-second debounce, only the last state of a
									// burst of changes reaches this handler.
									if (getView() != null) {
										// A reconnection hides the no-network state, but a
										// disconnection does not show it; only a failed request
										// does, through the first stream.
										if (isConnected) {
											getView().showNoNetwork(false);
										}
										getView().showRetryInProgress(false);
									}
								},
								e -> Timber.e(e, "Can't observe the network state."))
		);
	}

	@Override
	public final void detachView(NoNetworkContract.View view) {
		// The no-network state is hidden while the view is still attached, before the
		// subscriptions and the view are released.
		if (getView() != null) {
			getView().showNoNetwork(false);
		}

		compositeSubscription.unsubscribe();
		super.detachView(view);
	}

}
