/*
 * Pairs an offline screen's view, which shows the no-network state and retry progress, with a
 * presenter that attaches views and retries.
 */
package com.jalnenix.ffcommon.base.offline;

public interface NoNetworkContract {
	interface View {

		void onCreate();

		void onDestroy();

		void showNoNetwork(boolean isRequestFailed);

		void showRetryInProgress(boolean isRetrying);
	}

	interface Presenter {

		void attachView(View view);

		void detachView(View view);

		void retry();
	}
}
