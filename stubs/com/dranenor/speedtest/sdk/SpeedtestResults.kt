// Stand-in for the speed-test SDK's missing result wrappers and result-fetch handler (the vendored
// SDK ships without them), written from the callers' use.
package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.ResultObject
import com.dranenor.speedtest.sdk.result.StoredResult

class SpeedtestResult(val resultObj: ResultObject) {
    val result: ResultObject get() = resultObj
}

class BackgroundScanResult(val resultObj: ResultObject)

interface ResultFetchHandler {
    fun onResultFetchFinished(result: StoredResult)
    fun onResultFetchFailed(error: DranenorError)
}

internal class ResultFetchHandlerImpl(
    private val callback: (StoredResult?, DranenorError?) -> Unit
) : ResultFetchHandler {
    override fun onResultFetchFinished(result: StoredResult) = callback(result, null)
    override fun onResultFetchFailed(error: DranenorError) = callback(null, error)
}
