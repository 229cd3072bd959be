/*
 * Assembles RequestData from a dispatchable item and server data: the body goes through
 * RequestBodyMapper, and RetryManager decides retryability from the URL.
 */
package app.core

class RequestFactory(
    private val requestBodyMapper: RequestBodyMapper,
    private val retryManager: RetryManager
) {

    /**
     * maxCount is passed through unchanged, including null. The body is the only field that is
     * transformed.
     */
    fun createRequestData(
        dispatchableData: DispatchableData,
        serverData: ServerData,
        maxCount: Int?
    ): RequestData {
        return RequestData(
            dispatchableData.url,
            requestBodyMapper.map(dispatchableData.body),
            dispatchableData.type,
            serverData,
            retryManager.canRetry(dispatchableData.url),
            maxCount
        )
    }

}
