/*
 * Builds the gateway client from DgwNetworkModule parts, pointed at a MockWebServer, and reads a
 * textbook through DgwUtilityRemoteDataSourceImpl. A request passes from the data source through
 * the utility API and the OkHttp client, with its two interceptors, to the server. The test then
 * checks the decoded reply and the request the server recorded.
 */
package com.talrimex.mytelenor.genesys.remote.dgw

import android.app.Application
import com.talrimex.mytelenor.genesys.core.config.EnvironmentConfig
import com.talrimex.mytelenor.genesys.core.config.GatewayConfig
import com.talrimex.mytelenor.genesys.core.network.provider.DigitalGatewayConfigProvider
import com.talrimex.mytelenor.genesys.core.network.provider.EnvironmentProvider
import com.talrimex.mytelenor.genesys.remote.dgw.api.utility.DgwUtilityRemoteDataSourceImpl
import com.talrimex.mytelenor.genesys.remote.dgw.di.DgwApiModule
import com.talrimex.mytelenor.genesys.remote.dgw.di.DgwNetworkModule
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A textbook read through the gateway client the network module builds: the environment's Tyk URL
 * takes the place of the built-in base URL, the Tyk key is sent, and the reply is decoded and mapped.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DgwGatewayCallTest {

    @Test
    fun textbookComesFromTheEnvironmentsGateway() = runBlocking {
        // use() shuts the server down when the block ends, even if an assertion fails.
        MockWebServer().use { server ->
            server.enqueue(
                MockResponse()
                    .setHeader("Content-Type", "application/json")
                    .setBody("""{"localisation":[{"languageCode":"hu","texts":{"greeting":"Szia"}}],"extra":1}""")
            )
            // The Tyk URL is the server root without a trailing slash, and "/dgw" follows it,
            // which gives the "/dgw/app/v2/textbook" path asserted below. The reply's extra
            // "extra" field must be tolerated by the decoder for getOrThrow to succeed.
            val environment = EnvironmentConfig(
                name = "local", apiKey = "", xApiKey = null, oauthApiKey = "", url = "", oauthUrl = "",
                oauthRegUrl = null, almUrl = null, oauthRegUrlYolo = null,
                dgwTykUrl = server.url("/").toString().removeSuffix("/"), dgwTykPath = "/dgw", dgwTykApiKey = "tyk-key",
            )
            val gatewayConfigProvider = object : DigitalGatewayConfigProvider {
                // The base URL is null and no endpoint is whitelisted, so the request's target
                // must come from the environment's Tyk settings, as the path assertion checks.
                override val gatewayConfig = GatewayConfig(baseUrl = null)
                override fun isEndpointWhitelisted(endpoint: String) = false
            }
            val environmentProvider = object : EnvironmentProvider {
                override val environment = environment
            }
            // Interceptors run in the order they are added: the base-URL rewrite first, then the
            // api-key header.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(DgwNetworkModule.provideDynamicBaseUrlInterceptor(gatewayConfigProvider, environmentProvider))
                .addInterceptor(DgwNetworkModule.provideApiKeyHeaderInterceptor(gatewayConfigProvider, environmentProvider))
                .build()
            // The client starts with DgwNetworkModule.baseUrl, which the dynamic interceptor
            // replaces for each request.
            val apiClient = DgwNetworkModule.provideDigitalGatewayApiClient(okHttpClient, DgwNetworkModule.baseUrl)
            val remote = DgwUtilityRemoteDataSourceImpl(DgwApiModule.provideUtilityApi(apiClient))

            // getOrThrow rethrows a failed Result, so a network or decoding error fails the test
            // here with its own exception.
            val textbook = remote.getTextbook("faq").getOrThrow()

            // single() requires exactly one localisation entry.
            assertEquals("Szia", textbook.localisation?.single()?.texts?.get("greeting"))
            val request = server.takeRequest()
            // The type=faq query comes from the argument passed to getTextbook.
            assertEquals("/dgw/app/v2/textbook?type=faq", request.path)
            // The environment's dgwTykApiKey must arrive in the x-api-key header.
            assertEquals("tyk-key", request.getHeader("x-api-key"))
        }
    }
}
