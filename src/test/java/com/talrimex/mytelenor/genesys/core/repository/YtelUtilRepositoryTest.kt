/*
 * Exercises YtelUtilRepository against a MockWebServer and an in-memory Room AppDatabase, covering
 * cached dashboard balances, the widget data fallback and the cross-auth token. MockWebServer
 * answers requests first in, first out, so each test queues its replies in the order its calls are
 * made. Results come back in one of two ways. LiveData values are read by idling the Robolectric
 * main looper in a loop. Callback results are pushed into a LinkedBlockingQueue that the test
 * polls with a timeout.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.database.AppDatabase
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.model.RedirectResourceToken
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.WidgetDataRequest
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.network.api.TextbookApi
import com.talrimex.mytelenor.genesys.domain.model.balance.BalanceAndQuotas
import com.talrimex.mytelenor.genesys.domain.model.utility.WidgetData
import com.talrimex.mytelenor.genesys.local.mapper.balance.EntityBalanceLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.user.EntityUserLocalMapper
import com.talrimex.mytelenor.genesys.local.mapper.utility.EntityUtilityLocalMapper
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YtelUtilRepositoryTest {

    /**
     * JUnit builds a new instance for each test, so every test gets its own server and queue;
     * stop() shuts the server down afterwards.
     */
    private val server = MockWebServer()
    /**
     * allowMainThreadQueries lets the test insert rows directly from its own thread, which Room
     * otherwise refuses on the main thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = GsonModule().provideApiGson().let { gson ->
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        // The Unconfined scope and dispatchers make the repository's coroutines start on the
        // calling thread instead of a worker pool.
        YtelUtilRepository(api, gson, db, CoroutineScope(Dispatchers.Unconfined), Dispatchers.Unconfined, Dispatchers.Unconfined,
            YtelPreferencies, TextbookApi(api, gson), EntityUtilityLocalMapper(), EntityBalanceLocalMapper(), EntityUserLocalMapper())
    }

    @After
    fun stop() = server.shutdown()

    /** A dashboard load within ten minutes of the last one shows the balances kept from it. */
    @Test
    fun aLoadWithinTheWindowShowsTheCachedBalances() {
        val cached = BalanceAndQuotas(1, null, null, null)
        db.balanceAndQuotasDao().insertData(EntityBalanceLocalMapper().toEntityBalanceAndQuotas(cached))
        // Replaces the shared ResponseHandler field with a fresh MutableLiveData, so a value left
        // by an earlier test is not what gets observed.
        ResponseHandler.balancesLiveData = MutableLiveData()
        var shown: BalanceAndQuotas? = null
        repository.balancesLiveData.observeForever { shown = it }
        // Setting the last access time to now puts this load inside the ten-minute window; no
        // server reply is queued, so only the database can answer.
        repository.dashboardDataLastAccessTime = System.currentTimeMillis()
        repository.loadDashboardData(false)
        // Runs up to fifty rounds of idling the main looper and sleeping 100 ms, about five
        // seconds in all, stopping as soon as the observer sees a value.
        for (i in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown != null) break
            Thread.sleep(100)
        }
        assertEquals(cached, shown)
    }

    /**
     * A refused widget request, an error whose status code names no constant or a 200 without payload,
     * gives the widget its cached data.
     */
    @Test
    fun aRefusedWidgetRequestGivesTheCachedData() {
        val cached = WidgetData(id = 1, value = "12.5", dim = "GB")
        db.widgetDao().insertData(EntityUtilityLocalMapper().toEntityWidgetData(cached))
        // Two replies in call order: a 500 whose statusCode matches nothing known, then a 200 with
        // an error statusCode and no payload. Both should end in the cached WidgetData.
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"statusCode":"ERR_TXBS"}"""))
        server.enqueue(MockResponse().setBody("""{"statusCode":"ERR_SUBSCRIPTION_NOT_FOUND","dataType":"WidgetData"}"""))
        val results = LinkedBlockingQueue<Any>()
        repeat(2) {
            // A null result is recorded as the string nothing, so an absent value fails the
            // equality check instead of only showing up as a poll timeout.
            repository.getHipernetWidgetData(WidgetDataRequest("sub-1")) { data, _ -> results.add(data ?: "nothing") }
            assertEquals(cached, results.poll(5, TimeUnit.SECONDS))
        }
    }

    /** The cross-auth token of an OAuth authorization reaches its caller; a 404 without a body is an error. */
    @Test
    fun theCrossAuthTokenReachesItsCaller() {
        server.enqueue(MockResponse().setBody("""{"statusCode":"OK","dataType":"OauthAuthorization","payload":{"token":"t-1"}}"""))
        server.enqueue(MockResponse().setResponseCode(404))
        val results = LinkedBlockingQueue<Any>()
        // The callback queues the token, else the error, else a marker string, so one queue shows
        // which of the three it produced.
        repository.getCrossAuthToken { token, error -> results.add(token ?: error ?: "nothing") }
        assertEquals(RedirectResourceToken("t-1"), results.poll(5, TimeUnit.SECONDS))
        repository.getCrossAuthToken { token, error -> results.add(token ?: error ?: "nothing") }
        assertTrue(results.poll(5, TimeUnit.SECONDS) is ServerError)
    }
}
