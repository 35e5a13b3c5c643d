/*
 * Checks three pieces of the data layer under Robolectric: the teams store the module's factory
 * builds, LatestFetcher's joining of two API calls into one Latest, and the LatestApi built from
 * an ApiClient builder and the bootstrap. Each test puts an anonymous API implementation or an
 * OkHttp interceptor in place of the network. That piece records what was asked and returns fixed
 * data. The test then blocks on the Rx result and checks call counts, arguments or the request
 * sent. bootstrap() loads the Bootstrap model from a classpath JSON resource with the client's own
 * Moshi setup and feeds the third test.
 */
package com.jalnenix.fiba.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nytimes.android.external.store.base.impl.Store;

import io.swagger.client.ApiClient;
import io.swagger.client.CollectionFormats;
import io.swagger.client.api.LatestApi;
import io.swagger.client.api.TeamApi;
import io.swagger.client.model.Bootstrap;
import io.swagger.client.model.Game;
import io.swagger.client.model.MediaItem;
import io.swagger.client.model.Team;
import io.swagger.client.model.TeamProfile;
import io.swagger.client.moshi.MoshiBuilderKt;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Single;

/** Stores, the Latest fetcher and the Retrofit interfaces. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

  public static Bootstrap bootstrap() throws IOException {
    try (InputStream in = DataLayerTest.class.getResourceAsStream("/bootstrap.json")) {
      // The \A delimiter matches only at the start of input, so next() returns the whole stream as
      // one string. The stream closes with the try block, and a missing resource fails before
      // parsing.
      String json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
      return MoshiBuilderKt.getMoshiBuilder().build().adapter(Bootstrap.class).fromJson(json);
    }
  }

  @Test
  public void storeServesFromCacheWithinPolicyAndFetchesAfterItOrAfterClear() {
    // A one-element array lets the anonymous class increment the count, which goes up once for
    // each fetch that misses the store's cache.
    final int[] calls = {0};
    final List<Team> teams = new ArrayList<>();
    TeamApi api = new TeamApi() {
      @Override public Single<TeamProfile> team(String lang, long teamId, boolean lbtvAllowed) {
        // The store should only ever call teamList, so reaching this method fails the test.
        throw new AssertionError();
      }

      @Override public Single<List<Team>> teamList(String lang) {
        calls[0]++;
        // The same list object comes back on every call, so assertSame can prove the store hands
        // out what was fetched.
        return Single.just(teams);
      }
    };
    // The factory gets the module and a provider of this API, so the store is the one the app's
    // module builds.
    Store<List<Team>, String> store =
        new BaseApiModule_ProvideTeamsStoreFactory(new BaseApiModule(), () -> api).get();

    // The first get misses and fetches, and the second get for "en" is served from the cache, so
    // the count stays at 1.
    assertSame(teams, store.get("en").toBlocking().first());
    store.get("en").toBlocking().first();
    assertEquals(1, calls[0]);

    // Moving Robolectric's clock 25 hours ahead is enough for the cached entry to lapse, as the
    // next assertion requires, so this get fetches again and the count reaches 2.
    ShadowSystemClock.advanceBy(Duration.ofHours(25));
    store.get("en").toBlocking().first();
    assertEquals(2, calls[0]);

    // Clearing "en" drops its entry whatever its age, so the next get fetches again and the count
    // reaches 3.
    store.clear("en");
    store.get("en").toBlocking().first();
    assertEquals(3, calls[0]);
  }

  @Test
  public void latestFetcherCombinesMediaAndScheduleAskedWithSortedFavourites() {
    final List<MediaItem> media = new ArrayList<>();
    final List<Game> schedule = new ArrayList<>();
    final String[] asked = new String[3];
    LatestApi api = new LatestApi() {
      @Override public Single<List<MediaItem>> latestMedia(String lang,
          CollectionFormats.CSVParams favoriteTeams, CollectionFormats.CSVParams favoritePlayers,
          boolean lbtvAllowed) {
        asked[0] = lang + " " + favoriteTeams + " " + favoritePlayers;
        return Single.just(media);
      }

      @Override public Single<List<Game>> schedule(String lang) {
        asked[1] = lang;
        return Single.just(schedule);
      }
    };

    // Both key lists arrive out of order. As the assertion below shows, the second list
    // ("20","10") reaches favoriteTeams as 10,20 and the first list ("9","3") reaches
    // favoritePlayers as 3,9, each sorted ascending.
    Latest latest = (Latest) new LatestFetcher(api, "fr")
        .fetch(new LatestKey(Arrays.asList("9", "3"), Arrays.asList("20", "10")))
        .toBlocking().single();

    assertEquals("fr 10,20 3,9", asked[0]);
    assertEquals("fr", asked[1]);
    // assertSame shows that the fetcher puts the fetched lists into Latest as they are.
    assertSame(media, latest.getMedia());
    assertSame(schedule, latest.getSchedule());
  }

  @Test
  public void apiCallReachesTheDeclaredPathAndQuery() throws IOException {
    final Request[] sent = new Request[1];
    ApiClient.Builder builder = new ApiClient.Builder();
    // The interceptor records the request and answers it with a 200 response and a "[]" JSON body
    // without calling proceed, so nothing leaves the process and the list parses as empty.
    builder.okClient = new OkHttpClient.Builder().addInterceptor(chain -> {
      sent[0] = chain.request();
      return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
          .code(200).message("OK")
          .body(ResponseBody.create(MediaType.parse("application/json"), "[]")).build();
    }).build();
    // The RxJava call adapter lets the interface methods return Single.
    builder.adapterBuilder = new Retrofit.Builder().addCallAdapterFactory(RxJavaCallAdapterFactory.create());
    builder.moshi = MoshiBuilderKt.getMoshiBuilder().build();
    Bootstrap bootstrap = bootstrap();
    LatestApi api = new BaseApiModule_ProvideLatestApiFactory(new BaseApiModule(), () -> builder,
        () -> bootstrap).get();

    // Blocking on value() makes the call run, so the interceptor sees the request before the
    // assertions. The empty players list is what produces "favoritePlayers=" with no value.
    api.latestMedia("en", new CollectionFormats.CSVParams(Arrays.asList("1", "2")),
        new CollectionFormats.CSVParams(Collections.emptyList()), false).toBlocking().value();

    assertEquals("GET", sent[0].method());
    assertEquals("/v1/latest/media", sent[0].url().encodedPath());
    // The CSV params come out joined by commas, the empty list gives an empty value, and the
    // boolean is written as false.
    assertEquals("lang=en&favoriteTeams=1,2&favoritePlayers=&lbtvAllowed=false",
        sent[0].url().query());
  }
}
