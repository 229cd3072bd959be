/*
 * Checks that SessionRefreshManager.refreshSession calls its callback with a ServerError when the
 * HTTP connection fails. YtelPreferencies and CoreDependencyFactory are initialised before the
 * refresh starts. A MockWebServer is started only to obtain a URL and is shut down at once, so the
 * Retrofit client points at a port where nothing listens. The test then polls for up to ten
 * seconds, draining the Robolectric main looper so that callbacks posted there can run.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.app.Application
import android.os.Looper
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.network.YtelService
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRefreshManagerTest {

    /** A refresh whose server cannot be reached reports the failure instead of leaving its caller waiting. */
    @Test
    fun aRefreshThatCannotReachTheServerFails() {
        YtelPreferencies.init(RuntimeEnvironment.getApplication())
        CoreDependencyFactory.init(YtelPreferencies)
        val server = MockWebServer().apply { start() }
        val url = server.url("/")
        // With the server shut down before any request, the call fails while connecting rather
        // than on a reply.
        server.shutdown()
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        var error: ServerError? = null
        SessionRefreshManager.refreshSession(api, gson) { _, e -> error = e }
        val end = System.currentTimeMillis() + 10_000
        // The failure arrives from OkHttp's thread, so one idle is not enough; the main looper is
        // idled repeatedly until error is set or the deadline passes.
        while (error == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNotNull(error)
    }
}
