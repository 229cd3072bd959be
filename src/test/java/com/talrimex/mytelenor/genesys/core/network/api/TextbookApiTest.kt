/*
 * Checks TextbookApi.getTextBook against a MockWebServer in two cases. For a normal reply it
 * checks the request path sent for a type and how the textbook is read out of the reply's
 * envelope. For a 500 with an empty body it checks that the call ends in a ServerError. Each test
 * builds its own server and Retrofit service with the app's API Gson.
 */
package com.talrimex.mytelenor.genesys.core.network.api

import android.app.Application
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.model.ServerError
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextbookApiTest {

    @Test
    fun textbookIsFetchedAndReadFromTheEnvelope() = runBlocking {
        // The reply wraps the textbook in an envelope whose payload lists localisations, each a
        // language code with a map from text keys to texts.
        MockWebServer().use { server ->
            server.enqueue(
                MockResponse().setHeader("Content-Type", "application/json").setBody(
                    """{"onSocket":false,"statusCode":"OK","dataType":"Textbook",
                       "payload":{"localisation":[{"languageCode":"hu","texts":{"login_title":"Belépés"}}]}}"""
                )
            )
            val gson = GsonModule().provideApiGson()
            val service = Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(YtelService::class.java)

            val textbook = TextbookApi(service, gson).getTextBook("bau")

            // The "bau" argument becomes the type query parameter on the v2 textbook path.
            assertEquals("/genesysappservice/v2/textbook?type=bau", server.takeRequest().path)
            // single throws when no entry or more than one entry has code hu, so a missing or
            // duplicated language also fails the test.
            assertEquals("Belépés", textbook?.localisation?.single { it.languageCode == "hu" }?.texts?.get("login_title"))
        }
    }

    /** A 500 whose body is empty (as a proxy answers) fails the call instead of leaving its caller waiting. */
    @Test
    fun anEmptyErrorBodyFailsTheCall() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(500))
            val gson = GsonModule().provideApiGson()
            val service = Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(YtelService::class.java)

            // Runs on another thread with a 20-second get: if getTextBook never returns, get
            // throws a TimeoutException and the test fails instead of hanging.
            val failure = CompletableFuture.supplyAsync {
                // The exception is caught inside, so the future completes normally with it as its
                // value and get does not rethrow it.
                runBlocking { runCatching { TextbookApi(service, gson).getTextBook("bau") }.exceptionOrNull() }
            }.get(20, TimeUnit.SECONDS)

            assertTrue("$failure", failure is ServerError)
        }
    }
}
