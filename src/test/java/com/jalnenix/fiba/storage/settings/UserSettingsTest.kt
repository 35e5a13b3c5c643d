/*
 * Builds UserSettings over SharedPreferencesStorage and checks three things: values survive a new
 * instance, the bootstrap's favourite-team maximum refuses a larger set with a Failed status, and
 * observers get the current value and then each change. newSettings opens the same "USER_SETTINGS"
 * preferences file on each call, so two instances in one test share storage.
 */
package com.jalnenix.fiba.storage.settings

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.jalnenix.fiba.api.DataLayerTest
import com.jalnenix.fiba.model.LBTVAuthenticationToken
import com.jalnenix.fiba.storage.BasePropertyDelegate
import com.jalnenix.fiba.storage.SharedPreferencesStorage
import com.nytimes.android.external.store.base.impl.RealStoreBuilder
import io.swagger.client.moshi.moshiBuilder
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rx.Observable
import rx.observers.TestSubscriber

/** Settings are stored, limited by the bootstrap's maximums, and observed. */
@RunWith(RobolectricTestRunner::class)
class UserSettingsTest {

    fun newSettings(): UserSettings {
        val context = RuntimeEnvironment.getApplication()
        val storage = SharedPreferencesStorage(
                context.getSharedPreferences("USER_SETTINGS", Context.MODE_PRIVATE), moshiBuilder.build())
        // Both stores' fetchers return Observable.never(), so no value in these tests can come
        // from a fetch. The bootstrap from DataLayerTest supplies the favourite-team maximum
        // checked below.
        return UserSettings(storage, DataLayerTest.bootstrap(), context,
                RealStoreBuilder<List<io.swagger.client.model.Team>, List<io.swagger.client.model.Team>, String>()
                        .fetcher { Observable.never() }.open(),
                RealStoreBuilder<List<io.swagger.client.model.TeamPlayer>, List<io.swagger.client.model.TeamPlayer>, String>()
                        .fetcher { Observable.never() }.open(),
                "en")
    }

    @Test
    fun keepsValuesAcrossInstances() {
        val settings = newSettings()
        // favoriteTeamIds is reassigned elsewhere and holds a read-only Set, so += reads the set,
        // adds the element and assigns the new set back through the setter into storage.
        settings.favoriteTeamIds += "7"
        settings.favoritePlayerIds += "31"
        settings.favoriteGames += "g1"
        settings.authenticationToken = LBTVAuthenticationToken("tok", 1234L)

        // The second instance reads everything, including the token, back from the shared
        // preferences file written above.
        val again = newSettings()
        assertEquals(setOf("7"), again.favoriteTeamIds)
        assertEquals(setOf("31"), again.favoritePlayerIds)
        assertEquals(setOf("g1"), again.favoriteGames)
        assertEquals(LBTVAuthenticationToken("tok", 1234L), again.authenticationToken)
    }

    @Test
    fun refusesMoreFavouriteTeamsThanTheBootstrapAllows() {
        val settings = newSettings()
        val statuses = TestSubscriber<BasePropertyDelegate.PropertyUpdateStatus>()
        // Subscribing before the writes puts the statuses of both assignments into onNextEvents,
        // in order.
        settings.observePropertyUpdateStatus(UserSettings::favoriteTeamIds).subscribe(statuses)

        settings.favoriteTeamIds = setOf("1", "2")
        settings.favoriteTeamIds = setOf("1", "2", "3")

        // The two-id set is within the bootstrap's limit and gives Success. The three-id set is
        // over it, so the stored value stays {1, 2} and the second status is Failed with the
        // message naming the limit 2.
        assertEquals(setOf("1", "2"), settings.favoriteTeamIds)
        assertTrue(statuses.onNextEvents[0] is BasePropertyDelegate.PropertyUpdateStatus.Success)
        assertEquals("You can follow up to 2 teams.",
                (statuses.onNextEvents[1] as BasePropertyDelegate.PropertyUpdateStatus.Failed).errorMessage)
    }

    @Test
    fun emitsTheValueAndEachChangeToObservers() {
        val settings = newSettings()
        val values = TestSubscriber<Set<String>>()
        settings.observe(UserSettings::favoritePlayerIds).subscribe(values)
        // awaitValueCount waits up to five seconds for the given count. The first value arrives on
        // subscription, before any change is made.
        values.awaitValueCount(1, 5, TimeUnit.SECONDS)

        settings.favoritePlayerIds += "31"
        values.awaitValueCount(2, 5, TimeUnit.SECONDS)

        // The empty set is the value current at subscription, and {31} follows the single add.
        assertEquals(listOf(emptySet(), setOf("31")), values.onNextEvents)
    }
}
