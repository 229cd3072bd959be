/*
 * Adds the gateway headers to each outgoing request in OkHttp's interceptor chain, using a header
 * set built by GatewayHeadersProvider for that call.
 */
package com.talrimex.mytelenor.genesys.core.network.interceptor

import com.talrimex.mytelenor.genesys.core.network.provider.GatewayHeadersProvider
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the gateway's message-context headers, loaded anew for every request. Headers the call
 * already set itself are kept.
 */
class GatewayHeaderInterceptor @Inject constructor(
    private val gatewayHeadersProvider: GatewayHeadersProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Loaded for every request, so the message and correlation ids differ from call to call.
        val headers = gatewayHeadersProvider.load()
        val builder = request.newBuilder()
        // Each header is set only when the request lacks it, so a value the call set itself wins.
        listOf(
            "polsso" to headers.polsso,
            "deviceid" to headers.deviceid,
            "Msg-Ctx-Src" to headers.msgCtxSrc,
            "Msg-Ctx-Env" to headers.msgCtxEnv,
            "Msg-Ctx-Id" to headers.msgCtxId,
            "Msg-Ctx-Corr-Id" to headers.msgCtxCorrId,
        ).forEach { (name, value) ->
            if (request.header(name) == null) builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
