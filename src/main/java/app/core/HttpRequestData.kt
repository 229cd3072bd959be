package app.core

import kotlin.coroutines.CoroutineContext

/**
 * HTTP request exposing the call and the details taken from its request data.
 */
open class HttpRequestData(
    override val call: HttpClientCall,
    data: HttpRequestBuilder
) : HttpRequest {

    /**
     * These values are read from the builder once, at construction.
     */
    override val method: HttpMethod = data.method
    override val url: Url = data.url
    private val headers: Headers = data.headers
    override val body: OutgoingContent = data.body
    override val attributes: Attributes = data.attributes
    /**
     * Read from the call on every access rather than captured.
     */
    override val coroutineContext: CoroutineContext get() = call.coroutineContext
}
