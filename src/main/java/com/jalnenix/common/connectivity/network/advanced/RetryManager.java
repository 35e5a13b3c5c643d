/*
 * Contract for supplying a retrying Retrofit call adapter factory, reporting whether retry is on,
 * and streaming request failures.
 */
package com.jalnenix.common.connectivity.network.advanced;

import retrofit2.CallAdapter;

import rx.Observable;

public interface RetryManager {

  CallAdapter.Factory getRetriableCallAdapterFactory();

  boolean isRetryEnabled();

  Observable<Throwable> observeRequestsFails();
}
