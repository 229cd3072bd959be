package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Response that serves an already received body and takes the remaining data from the origin response.
 */
class DelegatedHttpResponse(call: HttpCall, body: ByteArray, origin: HttpResponse) : HttpResponse() {
    /**
     * Job() has no parent, so it replaces the origin's Job in this context and is not cancelled
     * through it.
     */
    private val job: CompletableJob = Job()

    override val call: HttpCall = call
    override val status: HttpStatusCode = origin.status
    override val requestTime: GMTDate = origin.requestTime
    override val responseTime: GMTDate = origin.responseTime
    override val version: HttpProtocolVersion = origin.version
    /**
     * The body comes from the given bytes, not the origin. The channel is built once and can be
     * read once.
     */
    override val content: ByteReadChannel = body.toByteReadChannel()
    override val coroutineContext: CoroutineContext = origin.coroutineContext + job
    override val attributes: Attributes = origin.attributes
}
