package com.jalnenix.ffcommon.base.offline;

import static org.junit.Assert.assertEquals;

import com.jalnenix.common.connectivity.network.NetworkService;
import com.jalnenix.common.connectivity.network.advanced.RetryManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.jalnenix.common.RxMainThread;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.CallAdapter;
import rx.Observable;
import rx.Single;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/** The offline view shows when a request waits for the network and hides once it is back. */
@RunWith(RobolectricTestRunner.class)
public class NoNetworkPresenterTest {

    private final TestScheduler time = new TestScheduler();
    private final BehaviorSubject<Boolean> networkState = BehaviorSubject.create(false);
    private final PublishSubject<Throwable> failures = PublishSubject.create();
    private final List<String> shown = new ArrayList<>();
    private int connectivityChecks;

    @Before
    public void controlTime() {
        RxJavaHooks.setOnComputationScheduler(scheduler -> time);
        RxJavaHooks.setOnIOScheduler(scheduler -> time);
        RxMainThread.runImmediately();
    }

    @After
    public void resetRx() {
        RxMainThread.reset();
    }

    @Test
    public void failedRequestShowsOfflineViewUntilTheNetworkIsBack() {
        NoNetworkPresenter presenter = new NoNetworkPresenter(new NetworkService() {
            @Override
            public Observable<Boolean> observeNetworkState() {
                return networkState;
            }

            @Override
            public Single<Boolean> checkConnection() {
                return networkState.first().toSingle();
            }

            @Override
            public void updateConnectivityState() {
                connectivityChecks++;
            }
        }, () -> shown.add("closed"), new RetryManager() {
            @Override
            public CallAdapter.Factory getRetriableCallAdapterFactory() {
                return null;
            }

            @Override
            public boolean isRetryEnabled() {
                return true;
            }

            @Override
            public Observable<Throwable> observeRequestsFails() {
                return failures;
            }
        });
        NoNetworkContract.View view = new NoNetworkContract.View() {
            @Override
            public void onCreate() {
            }

            @Override
            public void onDestroy() {
            }

            @Override
            public void showNoNetwork(boolean isRequestFailed) {
                shown.add("offline " + isRequestFailed);
            }

            @Override
            public void showRetryInProgress(boolean isRetrying) {
                shown.add("retrying " + isRetrying);
            }
        };
        presenter.attachView(view);
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        shown.clear();

        failures.onNext(new java.net.UnknownHostException());
        presenter.retry();
        assertEquals(List.of("offline true", "retrying false", "retrying true"), shown);
        assertEquals(1, connectivityChecks);

        shown.clear();
        networkState.onNext(true);
        time.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals(List.of("offline false", "retrying false"), shown);
    }
}
