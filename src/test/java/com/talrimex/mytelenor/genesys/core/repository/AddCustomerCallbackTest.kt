/*
 * Checks how AddCustomerCallback reports each outcome. An unknown-host failure posts a
 * NoInternetEvent on the app's bus. A 404, with a server-error body or with an empty body, reaches
 * the completion as an error. A success without payload still calls the completion. Each test
 * drives onResponse or onFailure directly with a result built in the test, so no request is made.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.app.Application
import android.os.Looper
import com.squareup.otto.Subscribe
import com.talrimex.mytelenor.genesys.core.YtelPreferencies
import com.talrimex.mytelenor.genesys.core.di.CoreDependencyFactory
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.event.NoInternetEvent
import com.talrimex.mytelenor.genesys.core.model.ServerError
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import java.net.UnknownHostException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddCustomerCallbackTest {

    /** A request whose host cannot be resolved (the device is offline) tells the app there is no internet. */
    @Test
    fun anUnknownHostPostsNoInternet() {
        // Sets up CoreDependencyFactory before its bus is read on the next line.
        CoreDependencyFactory.init(YtelPreferencies)
        val posted = mutableListOf<NoInternetEvent>()
        // An anonymous Otto subscriber collects every NoInternetEvent posted while the test runs.
        CoreDependencyFactory.bus.register(object {
            @Subscribe fun onNoInternet(event: NoInternetEvent) { posted += event }
        })
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        val call = api.ssoOAuthRefreshTokenV1("a")
        // The completion ignores its arguments; only what reaches the bus is checked.
        AddCustomerCallback({ _, _ -> }, object : BaseRepository(api, gson) {}, SimpleResponse::class.java, call)
            .onFailure(call, UnknownHostException("localhost"))
        // Runs queued main-looper work, so an event posted through the main thread is delivered
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one, so posting the event twice for one failure also fails the test.
        assertEquals(1, posted.size)
    }

    /** A 404 whose body holds a server error hands that error to the caller. */
    @Test
    fun aNotFoundReplyReportsItsServerError() {
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        val call = api.ssoOAuthRefreshTokenV1("a")
        var error: ServerError? = null
        AddCustomerCallback({ _, e -> error = e }, object : BaseRepository(api, gson) {}, SimpleResponse::class.java, call)
            .onResponse(call, Response.error(404, """{"statusCode":"NOT_FOUND"}""".toResponseBody(null)))
        // With ?., a missing error compares as null and fails the assertion rather than throwing.
        assertEquals("NOT_FOUND", error?.statusCode)
    }

    /** A successful reply without a payload still completes the request. */
    @Test
    fun aSuccessWithoutPayloadCompletes() {
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        val call = api.ssoOAuthRefreshTokenV1("a")
        var completed = false
        // The completion sets the flag whatever data and error it receives, so the test checks
        // only that it ran.
        AddCustomerCallback({ _, _ -> completed = true }, object : BaseRepository(api, gson) {}, SimpleResponse::class.java, call)
            .onResponse(call, Response.success(SimpleResponse(statusCode = "OK")))
        assertTrue(completed)
    }

    /** A 404 with an empty error body still reaches the caller as an error. */
    @Test
    fun aNotFoundReplyWithAnEmptyBodyReportsAnError() {
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        val call = api.ssoOAuthRefreshTokenV1("a")
        var error: Any? = null
        AddCustomerCallback({ _, e -> error = e }, object : BaseRepository(api, gson) {}, SimpleResponse::class.java, call)
            .onResponse(call, Response.error(404, "".toResponseBody(null)))
        assertTrue("$error", error != null)
    }
}
