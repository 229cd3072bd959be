/*
 * Maps a network state's transport type to a ConnectionType and returns an observable of it. Known
 * types are emitted straight away. For an unknown type with no live timer in deviceInfo, it builds
 * an observable from deviceInfo.networkStateTimeoutMs that runs a NetworkStateTimeoutHandler, sets
 * the shared timer field back to null and yields UNKNOWN.
 */
package app.core

import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.model.ConnectionType
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class ConnectionTypeObserver(val deviceInfo: AndroidDeviceInfo) : (NetworkState) -> Observable<ConnectionType> {

    override fun invoke(networkState: NetworkState): Observable<ConnectionType> {
        // A missing transportInfo gives a null key, and any unmapped type also finds no entry, so
        // both fall back to UNKNOWN.
        val detectedType =
                AndroidDeviceInfo.TRANSPORT_TO_CONNECTION_TYPE[networkState.transportInfo?.type] ?: ConnectionType.UNKNOWN
        if (detectedType == ConnectionType.UNKNOWN) {
            val disposable = deviceInfo.networkStateTimerDisposable
            // An unknown type waits for the timeout unless a timer is already running
            if (disposable == null || disposable.isDisposed) {
                val timeoutHandler = NetworkStateTimeoutHandler(deviceInfo)
                return Observable.X(deviceInfo.networkStateTimeoutMs.toLong(), TimeUnit.MILLISECONDS)
                        .t { timeoutHandler(it) }
                        .n { deviceInfo.networkStateTimerDisposable = null }
                        .J { detectedType }
            }
        }
        // Reached for known types, and also for UNKNOWN while an earlier timer is still live, so
        // only one timer path exists at a time.
        return Observable.just(detectedType)
    }
}
