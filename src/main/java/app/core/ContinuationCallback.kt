/*
 * Bridges an OkHttp asynchronous callback to a suspended coroutine. Failures and canceled calls
 * resume the continuation with an exception mapped through RequestExceptions, and successful calls
 * resume it with the response. Each callback runs a CallExecutor before-hook first and an
 * after-hook in finally, so the after-hook runs even when resuming throws.
 */
package app.core

import java.io.IOException

import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ContinuationCallback(private val requestData: RequestData, private val continuation: CancellableContinuation<Response>) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        CallExecutor.beforeFailure(call, e)
        try {
            // If the continuation is already cancelled, the failure is dropped and the after-hook
            // still runs.
            if (continuation.isCancelled) {
                return
            }
            continuation.resumeWith(Result.failure(RequestExceptions.mapException(requestData, e)))
        } finally {
            CallExecutor.afterFailure()
        }
    }

    override fun onResponse(call: Call, response: Response) {
        CallExecutor.beforeResponse(call, response)
        try {
            if (call.isCanceled()) {
                // The caller never receives this response, so it is closed here instead.
                response.close()
                continuation.resumeWith(Result.failure(RequestExceptions.mapException(requestData, IOException("Canceled"))))
                return
            }
            continuation.resumeWith(Result.success(response))
        } finally {
            CallExecutor.afterResponse()
        }
    }
}
