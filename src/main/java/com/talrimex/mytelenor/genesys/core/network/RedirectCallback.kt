/*
 * OkHttp callback for a redirect request: a failure is logged and passed to
 * ResponseHandler.handleException, while a response hands its Location header to
 * ResponseHandler.openWebSocket together with the stored Retrofit call and request id.
 */
package com.talrimex.mytelenor.genesys.core.network

import timber.log.Timber
import OKL.RequestTracer
import com.talrimex.mytelenor.genesys.core.model.SimpleResponse
import retrofit2.Call
import java.io.IOException

class RedirectCallback(private val requestId: String?, private val retrofitCall: Call<SimpleResponse>) : okhttp3.Callback {
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        // Tracer hooks bracket the whole callback body.
        RequestTracer.onFailureStart(call, e)
        try {
            Timber.tag("Redirect").e(e.message ?: "")
            e.printStackTrace()
            ResponseHandler.handleException(e)
        } finally {
            RequestTracer.onFailureEnd()
        }
    }
    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        RequestTracer.onResponseStart(call, response)
        try {
            // string() consumes the body, so nothing after this can read it again.
            Timber.tag("Redirect").d("Response: ${response.body?.string()}")
            val url = response.header("Location")
            // If either the header or requestId is null, the response is dropped without emitting
            // any error.
            if (url != null && requestId != null) {
                ResponseHandler.openWebSocket(retrofitCall, url, requestId)
            }
        } finally {
            RequestTracer.onResponseEnd()
        }
    }
}
