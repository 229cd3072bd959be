/*
 * Checks that makeCallAsync turns an HTTP 500 with no body into a ServerError failure. The
 * Retrofit service runs over a MockWebServer with the app's API Gson, so the reply passes through
 * the same converter the app uses.
 */
package com.talrimex.mytelenor.genesys.core.network

import android.app.Application
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.domain.model.utility.Textbook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiCallMakerTest {

    /** A 500 whose body is empty (as a proxy answers) fails the call instead of leaving its caller waiting. */
    @Test
    fun anEmptyErrorBodyFailsTheCall() = runBlocking {
        // use shuts the server down even when the assertion fails.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setResponseCode(500))
            val gson = GsonModule().provideApiGson()
            val service = Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(YtelService::class.java)

            // runCatching keeps the thrown exception so its type can be checked below.
            val failure = runCatching {
                // If the call never completes, withTimeout throws a TimeoutCancellationException
                // after 20 seconds. That is not a ServerError, so the test fails instead of
                // blocking.
                withTimeout(20_000) { makeCallAsync<Textbook>(gson, Textbook::class.java, service.getTextbook("bau"), Dispatchers.IO) }
            }.exceptionOrNull()

            assertTrue("$failure", failure is ServerError)
        }
    }
}
