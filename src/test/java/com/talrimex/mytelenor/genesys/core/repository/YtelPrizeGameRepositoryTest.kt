/*
 * Checks that YtelPrizeGameRepository.getPrizeGameData publishes the games from a JSON reply into
 * ResponseHandler.getPrizeGameData, even when the reply's dataType is AccountPortal. A
 * MockWebServer serves one queued response. The repository runs on an Unconfined scope, and the
 * test waits on the shared flow for its first non-null value.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.app.Application
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.network.ResponseHandler
import com.talrimex.mytelenor.genesys.core.network.YtelService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YtelPrizeGameRepositoryTest {

    /** A prize game list answered under an account data type reaches the prize game's screens. */
    @Test
    fun aListUnderAnAccountDataTypeReachesThePrizeGame() = MockWebServer().use { server ->
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(
            """{"statusCode":"OK","dataType":"AccountPortal","payload":[{"gameId":1,"active":true}]}"""
        ))
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        // ResponseHandler.getPrizeGameData is shared static state; clearing it first stops a value
        // left by another test from satisfying filterNotNull at once.
        ResponseHandler.getPrizeGameData.value = null
        YtelPrizeGameRepository(api, gson, CoroutineScope(Dispatchers.Unconfined)).getPrizeGameData(1)
        // withTimeout turns a reply that never arrives into a failure after five seconds instead
        // of a hung test.
        val games = runBlocking { withTimeout(5000) { ResponseHandler.getPrizeGameData.filterNotNull().first() } }
        assertEquals(listOf(1), games.map { it.gameId })
    }
}
