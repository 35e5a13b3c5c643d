/*
 * Wraps Retrofit's RxJava call adapters so that every Single or Observable returned by a service
 * can retry after a connection failure. RetriableCallAdapterFactory asks the base RxJava factory
 * for an adapter and wraps each one it returns in RetryUICallAdapter. That adapter subscribes on
 * the computation scheduler and routes errors through retryObservable. When the error is an
 * IOException subclass and the network check reports no connection, the error is pushed to a
 * subject that observeRequestsFails exposes on the main thread. The request is then resubscribed
 * once the network state reports enabled.
 */
package com.jalnenix.common.connectivity.network.advanced;

import com.jalnenix.common.connectivity.network.NetworkService;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.internal.operators.OperatorSingle;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public final class DefaultRetryManager implements RetryManager {

  private static final CallAdapter.Factory baseFactory = RxJavaCallAdapterFactory.create();
  /**
   * Static, so failures from every instance reach every observer of every instance's
   * observeRequestsFails.
   */
  private final static PublishSubject<Throwable> loadingFailedSubject = PublishSubject.create();
  private final static PublishSubject<?> retryDisabledSubject = PublishSubject.create();

  private final RetriableCallAdapterFactory retriableCallAdapterFactory
      = new RetriableCallAdapterFactory();
  private final NetworkService networkService;
  private final Observable<Throwable> loadingFailedObservable;

  /**
   * Read on each connection failure; when false, the failure is passed straight to the caller
   * instead of waiting for the network.
   */
  private boolean retryEnabled = true;

  public DefaultRetryManager(NetworkService networkService) {
    this.networkService = networkService;
    // Observers receive failure events on the Android main thread, whatever thread the request
    // failed on.
    this.loadingFailedObservable = loadingFailedSubject.observeOn(AndroidSchedulers.mainThread());
  }

  @Override
  public final CallAdapter.Factory getRetriableCallAdapterFactory() {
    return retriableCallAdapterFactory;
  }

  @Override
  public final boolean isRetryEnabled() {
    return retryEnabled;
  }

  @Override
  public final Observable<Throwable> observeRequestsFails() {
    return loadingFailedObservable;
  }

  @SuppressWarnings("unchecked")
  public final Observable retryObservable(final Observable<? extends Throwable> attempts) {
    // Each error from retryWhen maps to an inner stream: an emitted item resubscribes the request,
    // and an error ends it with that error.
    return attempts.flatMap(e -> {
      // only subclasses of IOException are treated as connection failures
      boolean connectionFail = e instanceof IOException && !e.getClass().equals(IOException.class);
      if (!connectionFail) {
        return Observable.error(e);
      }

      // The connectivity check's boolean is mapped to the stream to wait on, and merge flattens
      // that stream into the retry signal.
      return Observable.merge(networkService.checkConnection()
          .<Observable<?>>map(connected -> {
            if (connected || !retryEnabled) {
              return Observable.error(e);
            }

            // Locked because requests fail concurrently on computation threads and emissions into
            // the subject must not overlap.
            synchronized (loadingFailedSubject) {
              loadingFailedSubject.onNext(e);
            }
            Observable errorsStream = retryDisabledSubject.flatMap(error -> Observable.error(e));
            // Waits for the first network-state value that is true or for an error from
            // retryDisabledSubject; take(1) and OperatorSingle keep exactly one outcome, and an
            // item triggers the resubscription.
            return Observable
                .merge(networkService.observeNetworkState()
                    .filter(enabled -> enabled), errorsStream)
                .take(1)
                .lift(OperatorSingle.instance());
          }).toObservable());
    });
  }

  final class RetriableCallAdapterFactory extends CallAdapter.Factory {
    private RetriableCallAdapterFactory() {
    }

    @Override
    public final CallAdapter<?> get(Type returnType, Annotation[] annotations,
        Retrofit retrofit) {
      // A null base adapter means the return type is not handled by RxJava, so returning null lets
      // Retrofit try its other factories.
      CallAdapter<?> baseAdapter = baseFactory.get(returnType, annotations, retrofit);
      if (baseAdapter != null) {
        return new RetryUICallAdapter(baseAdapter);
      }
      return null;
    }
  }

  final class RetryUICallAdapter<T> implements CallAdapter<T> {
    private final CallAdapter<T> baseAdapter;

    RetryUICallAdapter(CallAdapter<T> baseAdapter) {
      this.baseAdapter = baseAdapter;
    }

    @Override
    public final Type responseType() {
      return baseAdapter.responseType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <R> T adapt(Call<R> call) {
      T baseObservable = baseAdapter.adapt(call);
      if (baseObservable instanceof Single) {
        // subscribeOn sits upstream of retryWhen, so every resubscription also runs the call on
        // the computation scheduler.
        return (T) ((Single<?>) baseObservable).subscribeOn(Schedulers.computation())
            .retryWhen(DefaultRetryManager.this::retryObservable);
      }
      if (baseObservable instanceof Observable) {
        return (T) ((Observable<?>) baseObservable).subscribeOn(Schedulers.computation())
            .retryWhen(DefaultRetryManager.this::retryObservable);
      }
      // Any other adapted type is returned as is, without retry.
      return baseObservable;
    }
  }
}
