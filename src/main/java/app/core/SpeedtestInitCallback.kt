/*
 * Handles SDK initialization results: on success it calls updateForegroundService on the returned
 * instance, and on failure it logs the exception.
 */
package app.core

import android.util.Log
import com.dranenor.speedtest.sdk.SpeedtestSDK

internal object SpeedtestInitCallback : (Result<SpeedtestSDK>) -> Unit {
    override fun invoke(result: Result<SpeedtestSDK>) {
        if (result.isSuccess) {
            result.getOrThrow().updateForegroundService()
        }
        result.exceptionOrNull()?.let { error ->
            Log.e("SpeedtestSDK", "Error initializing SpeedtestSDK", error)
        }
    }
}
