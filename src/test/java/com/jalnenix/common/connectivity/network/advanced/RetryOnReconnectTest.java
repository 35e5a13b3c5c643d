/*
 * Each test builds a Retrofit ping API whose calls go through DefaultRetryManager's call adapter.
 * The OkHttpClient's interceptor counts the calls and answers or throws without opening any
 * connection. Network state is set through Robolectric's shadow ConnectivityManager and announced
 * by a connectivity broadcast delivered on the main looper. Rx work runs on the calling thread, so
 * each assertion sees the effects of the step before it, and @After clears the hooks for the next
 * test.
 */
package com.jalnenix.common.connectivity.network.advanced;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.jalnenix.common.RxMainThread;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import rx.Single;
import rx.observers.TestSubscriber;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** A request that fails for want of network waits for it and is then made again. */
@RunWith(RobolectricTestRunner.class)
public class RetryOnReconnectTest {

    /**
     * The Single return type lets the retry call adapter wrap each call.
     */
    interface PingApi {
        @GET("ping")
        Single<ResponseBody> ping();
    }

    @Before
    public void runRxOnTheCallingThread() {
        // Computation scheduler work then runs at once on the test thread instead of later on
        // another thread.
        RxJavaHooks.setOnComputationScheduler(scheduler -> Schedulers.immediate());
        RxMainThread.runImmediately();
    }

    @After
    public void resetRx() {
        RxMainThread.reset();
    }

    @Test
    public void failedCallWaitsForTheNetworkAndIsRetried() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowConnectivityManager connectivity =
                shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // No active network, so the first failure happens offline.
        connectivity.setActiveNetworkInfo(null);

        AtomicInteger calls = new AtomicInteger();
        // Call 1 throws ConnectException; call 2 and later answer 200 with "pong".
        OkHttpClient client = offlineOnceThenAnswering(calls);
        AdvancedNetworkService networkService = new AdvancedNetworkService(context, () -> Single.just(true));
        DefaultRetryManager retryManager = new DefaultRetryManager(networkService);
        PingApi api = pingApi(client, retryManager);
        List<Throwable> reportedFailures = new ArrayList<>();
        // Collects each failure the manager reports, one per failed call.
        retryManager.observeRequestsFails().subscribe(reportedFailures::add);

        TestSubscriber<ResponseBody> response = new TestSubscriber<>();
        api.ping().subscribe(response);

        // offline: the failure is reported and the call waits, neither failing nor answering
        response.assertNoErrors();
        response.assertNoValues();
        // One call so far: nothing is retried while offline.
        assertEquals(1, calls.get());
        assertEquals(1, reportedFailures.size());

        // Setting the shadow's network reaches no receiver by itself, so a connectivity broadcast
        // follows.
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Robolectric delivers broadcasts on the main looper; idling it runs the delivery, and the
        // retry with it, before the assertions.
        shadowOf(Looper.getMainLooper()).idle();

        response.assertNoErrors();
        response.assertValueCount(1);
        // Exactly one retry was made, and it answered.
        assertEquals(2, calls.get());
    }

    @Test
    public void failureWhileConnectedIsPassedOnWithoutRetry() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger calls = new AtomicInteger();
        // Every call fails with ConnectException.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            calls.incrementAndGet();
            throw new ConnectException("refused");
        }).build();
        // The network is left at Robolectric's default instead of cleared, so the failure happens
        // while connected.
        DefaultRetryManager retryManager =
                new DefaultRetryManager(new AdvancedNetworkService(context, () -> Single.just(true)));
        PingApi api = pingApi(client, retryManager);

        TestSubscriber<ResponseBody> response = new TestSubscriber<>();
        api.ping().subscribe(response);

        // The error reaches the subscriber after a single call, with no retry.
        response.assertError(ConnectException.class);
        assertEquals(1, calls.get());
    }

    @Test
    public void aFailureAfterTheNetworkIsLostWaitsThoughItWasOnceConnected() {
        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger calls = new AtomicInteger();
        OkHttpClient client = offlineOnceThenAnswering(calls);
        AdvancedNetworkService networkService = new AdvancedNetworkService(context, () -> Single.just(true));
        // a screen follows the state while connected, then the network goes
        networkService.observeNetworkState().subscribe();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Created after the network is lost, so the ping starts offline.
        DefaultRetryManager retryManager = new DefaultRetryManager(networkService);
        PingApi api = pingApi(client, retryManager);

        TestSubscriber<ResponseBody> response = new TestSubscriber<>();
        api.ping().subscribe(response);

        // Waiting instead of failing shows that the earlier connected state does not count.
        response.assertNoErrors();
        response.assertNoValues();
        assertEquals(1, calls.get());
    }

    /** A client whose first call fails for want of network and whose later calls answer. */
    private static OkHttpClient offlineOnceThenAnswering(AtomicInteger calls) {
        // The counter covers every attempt, including the failing one.
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            if (calls.incrementAndGet() == 1) {
                throw new ConnectException("offline");
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "pong")).build();
        }).build();
    }

    /** The ping API over the client, its calls retried through the manager. */
    private static PingApi pingApi(OkHttpClient client, DefaultRetryManager retryManager) {
        // The manager's call adapter factory is what makes the ping retriable.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1/").client(client)
                .addCallAdapterFactory(retryManager.getRetriableCallAdapterFactory())
                .build().create(PingApi.class);
    }
}
