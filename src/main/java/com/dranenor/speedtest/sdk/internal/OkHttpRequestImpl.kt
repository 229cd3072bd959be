/*
 * Sends an HTTP GET or POST through OkHttp and reports the outcome to an optional handler, tagged
 * with guid. setUrl and addHeader fill a shared Request.Builder, so they must run before get or
 * post, which snapshot it with build(). A GET with a progress listener runs on a client derived
 * per call that wraps each response body for progress reporting and attaches an event listener.
 * Each Call is stored in internalCall and enqueued through RequestTracer, whose start and end
 * hooks bracket every callback. Responses and IOExceptions are both turned into HttpResponse
 * values before reaching the handler.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.RequestTracer
import okio.blackholeSink
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

internal class OkHttpRequestImpl(
    val guid: String,
    val handler: HttpRequestHandler?,
    okHttpClient: OkHttpClient
) : OkHttpRequest {

    /**
     * get derives its per-call clients from this one without replacing it, so later requests start
     * from the same settings.
     */
    override var client: OkHttpClient = okHttpClient

    /**
     * Holds only the most recent Call, because each get or post overwrites it.
     */
    var internalCall: Call? = null

    override val call: Call?
        get() = internalCall

    /**
     * Shared by setUrl, addHeader, get and post, so headers and URL set earlier apply to every
     * later build().
     */
    val request: Request.Builder = Request.Builder()

    override fun get() {
        get(callableLifecycle = null, progressListener = null)
    }

    override fun get(
        callableLifecycle: OkHttpRequest.CallableLifecycle?,
        progressListener: HttpRequestHandler?
    ) {
        val request = request.build()
        // With a listener, newBuilder keeps the base client's settings and adds only the progress
        // interceptor and event listener for this call.
        val call = (if (progressListener != null) {
            client.newBuilder()
                .addNetworkInterceptor { chain ->
                    val response = chain.proceed(chain.request())
                    // A null body is replaced with an empty one so ProgressResponseBody always has
                    // a source to read.
                    response.newBuilder()
                        .body(ProgressResponseBody(guid, response.body ?: emptyResponseBody(), progressListener))
                        .build()
                }
                .eventListener(GetClientEventListener(progressListener, this))
                .build()
        } else {
            client
        }).newCall(request)
        internalCall = call
        // The lifecycle receives the Call before it is passed to RequestTracer.enqueue.
        callableLifecycle?.onCallableCreated(call)
        internalCall?.let {
            RequestTracer.enqueue(it, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    RequestTracer.onFailureStart(call, e)
                    try {
                        // Transport failures have no HTTP status, so the handler gets code -1 and
                        // the exception message as the body.
                        handler?.onFailure(guid, createExceptionResponse(e))
                    } finally {
                        RequestTracer.onFailureEnd()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    RequestTracer.onResponseStart(call, response)
                    try {
                        // When a progress listener is set, the body is drained instead of kept, so
                        // httpResponse.body is empty.
                        val httpResponse = createHttpResponseSafe(response, progressListener != null)
                        // isSuccessful covers codes 200 to 299, so a 404 reaches onFailure
                        // carrying the server's body and code.
                        if (response.isSuccessful) {
                            handler?.onSuccess(guid, httpResponse)
                        } else {
                            handler?.onFailure(guid, httpResponse)
                        }
                    } finally {
                        RequestTracer.onResponseEnd()
                    }
                }
            })
        }
    }

    /**
     * A null exception message becomes "Unknown exception", so the body is never null.
     */
    private fun createExceptionResponse(exception: Exception): HttpResponse {
        return HttpResponse(
            success = false,
            code = -1,
            body = exception.message ?: "Unknown exception",
            mime = "text/plain"
        )
    }

    private fun emptyResponseBody(): ResponseBody {
        return ByteArray(0).toResponseBody()
    }

    override fun addHeader(type: String, `val`: String) {
        request.addHeader(type, `val`)
    }

    /**
     * Any exception while reading the body yields the exception response instead, so callers
     * always get an HttpResponse. The mime keeps only the type and subtype, so "application/json;
     * charset=utf-8" becomes "application/json".
     */
    fun createHttpResponseSafe(response: Response, isEmptyBody: Boolean): HttpResponse {
        val body = response.body
        return try {
            val bodyString = if (isEmptyBody) {
                // Drain the body so progress is reported without keeping its content
                body?.let { source ->
                    source.source().use {
                        // Reading every byte into a blackhole sink drives progress callbacks, and
                        // use closes the source afterwards.
                        it.readAll(blackholeSink())
                    }
                    ""
                }
            } else {
                body?.string()
            }
            HttpResponse(
                success = response.isSuccessful,
                code = response.code,
                body = bodyString ?: "",
                mime = body?.contentType()?.let { "${it.type}/${it.subtype}" } ?: ""
            )
        } catch (e: Exception) {
            createExceptionResponse(e)
        }
    }

    /**
     * The same handler serves as both the result receiver and the progress listener.
     */
    override fun getWithProgress() {
        get(callableLifecycle = null, progressListener = handler)
    }

    override fun post(body: String, contentType: String) {
        // If contentType cannot be parsed, toMediaTypeOrNull returns null and the body is sent
        // without a media type.
        val request = request
            .post(body.toRequestBody(contentType.toMediaTypeOrNull()))
            .build()

        internalCall = client.newCall(request)
        internalCall?.let {
            RequestTracer.enqueue(it, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    RequestTracer.onFailureStart(call, e)
                    try {
                        handler?.onFailure(
                            guid,
                            createExceptionResponse(e)
                        )
                    } finally {
                        RequestTracer.onFailureEnd()
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    RequestTracer.onResponseStart(call, response)
                    try {
                        // Every HTTP response goes to onSuccess, even a non-2xx one. The success
                        // and code fields still show the real outcome.
                        handler?.onSuccess(guid, createHttpResponseSafe(response, false))
                    } finally {
                        RequestTracer.onResponseEnd()
                    }
                }
            })
        }
    }

    override fun setUrl(url: String) {
        request.url(url)
    }
}
