/*
 * Checks DeleteCtnCallback at both ends of onResponse. A successful reply without a payload still
 * calls the completion. A 404 with an empty body reaches the completion as a non-null error. Each
 * test builds a Retrofit service on a localhost base only to get a call object, and hands a
 * Response built in the test to onResponse directly.
 */
package com.talrimex.mytelenor.genesys.core.repository

import android.app.Application
import com.talrimex.mytelenor.genesys.core.di.GsonModule
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import com.talrimex.mytelenor.genesys.core.network.YtelService
import com.talrimex.mytelenor.genesys.core.repository.base.BaseRepository
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteCtnCallbackTest {

    /** A successful reply without a payload still completes the request. */
    @Test
    fun aSuccessWithoutPayloadCompletes() {
        val gson = GsonModule().provideApiGson()
        val api = Retrofit.Builder().baseUrl("http://localhost/").addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(YtelService::class.java)
        // The endpoint is unrelated to deleting; the call object is only passed through to the
        // callback and to onResponse.
        val call = api.ssoOAuthRefreshTokenV1("a")
        var completed = false
        // The flag is set whatever data and error arrive, so the only check is that the completion
        // ran.
        DeleteCtnCallback({ _, _ -> completed = true }, object : BaseRepository(api, gson) {}, SimpleResponse::class.java, call)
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
        // Only the error argument is kept, and any non-null value passes.
        DeleteCtnCallback({ _, e -> error = e }, object : BaseRepository(api, gson) {}, SimpleResponse::class.java, call)
            .onResponse(call, Response.error(404, "".toResponseBody(null)))
        assertTrue("$error", error != null)
    }
}
