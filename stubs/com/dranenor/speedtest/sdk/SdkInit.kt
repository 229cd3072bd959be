// Stand-in for the speed-test SDK's missing init helpers (the vendored SDK ships without them): the
// observers SpeedtestSDK subscribes to its init signals, the heartbeat worker it schedules, and its
// config manager, written from SpeedtestSDK's calls.
package com.dranenor.speedtest.sdk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.subjects.CompletableSubject

/** Tells the app's callbacks whether init (native init and API key) finished. */
internal class InitResultHandler(
    private val instance: SpeedtestSDK,
    private val onInit: ((SpeedtestSDK) -> Unit)?,
    private val onInitError: ((Throwable) -> Unit)?,
) : DisposableCompletableObserver() {
    override fun onComplete() {
        onInit?.invoke(instance)
    }

    override fun onError(e: Throwable) {
        onInitError?.invoke(e)
    }
}

/** Result of an init with the cached API key. */
internal class CachedApiKeyInitHandler(
    private val onInit: ((Result<SpeedtestSDK>) -> Unit)?,
) : DisposableCompletableObserver() {
    override fun onComplete() {
        onInit?.invoke(runCatching { SpeedtestSDK.getInstance() })
    }

    override fun onError(e: Throwable) {
        onInit?.invoke(Result.failure(e))
    }
}

/** Completes the caller's signal once the background jobs have started. */
internal class InitializeCppSdkObserver(
    private val signal: CompletableSubject?,
) : DisposableCompletableObserver() {
    override fun onComplete() {
        signal?.onComplete()
    }

    override fun onError(e: Throwable) {
        signal?.onError(e)
    }
}

/** Periodic work: wakes the SDK's periodic notifier for this app. */
class HeartbeatWorker(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        SpeedtestSDK.NOTIFIER_SERVICE_REGISTRY[applicationContext]?.notifyHandlers()
        return Result.success()
    }
}

class AndroidConfigManager
