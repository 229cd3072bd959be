/*
 * Reports an NR network-type override for mobile connections on Android Pie and earlier, using
 * service state values pulled out by a ServiceStateExtractor. When the needed extractor fields
 * exist, the constructor subscribes to the monitor's stream and picks the active subscription's
 * state. The extracted values go to updateServiceState, which stores them and broadcasts an
 * upgrade or rollback when the NR state moves into or out of 3. resolveOverride reads the same
 * stored state for synchronous queries, and both methods are synchronized on the instance. On LGE
 * devices, two more fields plus in-service LTE registration are also required.
 */
package app.core

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import java.util.Locale

class NrNetworkStateTracker(
    serviceStateMonitor: ServiceStateMonitor,
    private val overrideDispatcher: NetworkOverrideBroadcaster,
    private val serviceStateExtractor: ServiceStateExtractor,
    private val sdkVersion: Int,
    private val manufacturer: String
) : NetworkOverridePolicy {

    // -2: not known yet
    private var dataRegState = -2
    private var ratType = -2
    private var nrState = -2

    init {
        // Only needed up to Pie
        if (sdkVersion <= Build.VERSION_CODES.P &&
                (isNotLge() || serviceStateExtractor.primaryField != null) &&
                (isNotLge() || serviceStateExtractor.secondaryField != null) &&
                serviceStateExtractor.tertiaryField != null
        ) {
            // Lifelong subscription, never disposed
            serviceStateMonitor.stateStream
                    .map { selectActiveState(it) }
                    .subscribe(FunctionConsumer { result: NetworkTypeResult ->
                        serviceStateExtractor.extract(result, ::updateServiceState)
                    })
        }
    }

    /**
     * Returns NR only when every gate passes; any failed gate gives a result wrapping null. For
     * example, a non-LGE device on Pie with tertiaryField present, a mobile connection and nrState
     * 3 gets NR.
     */
    @Synchronized
    override fun resolveOverride(networkInfo: NetworkInfo): NetworkTypeResult {
        if (sdkVersion > Build.VERSION_CODES.P
            || (!isNotLge() && serviceStateExtractor.primaryField == null)
            || (!isNotLge() && serviceStateExtractor.secondaryField == null)
            || serviceStateExtractor.tertiaryField == null
            || networkInfo.type != ConnectivityManager.TYPE_MOBILE
            || (!isNotLge() && dataRegState != ServiceState.STATE_IN_SERVICE)
            || (!isNotLge() && ratType != TelephonyManager.NETWORK_TYPE_LTE)
            // 3: NR connected
            || nrState != 3) {
            return NetworkTypeResult(null)
        }

        return NetworkTypeResult(TelephonyManager.NETWORK_TYPE_NR)
    }

    @Synchronized
    fun updateServiceState(dataRegState: Int, ratType: Int,
                           nrState: Int, allowOverride: Boolean
    ) {

        // Captured before the fields are overwritten so that transitions can be detected; because
        // the field starts at -2, a first report of 3 counts as an upgrade.
        val previousNrState = this.nrState

        this.dataRegState = dataRegState
        this.ratType = ratType
        this.nrState = nrState

        // The new values are already stored when this early return happens, so later transitions
        // compare against the true previous state even when nothing was broadcast.
        if ((!isNotLge() && this.ratType != TelephonyManager.NETWORK_TYPE_LTE) ||
                (!isNotLge() && this.dataRegState != ServiceState.STATE_IN_SERVICE) ||
                // Override can be disabled, but we must track internal state
                !allowOverride
        ) {
            return
        }

        // 3: NR connected
        if (this.nrState == 3
            && previousNrState != 3
        ) {
            // Upgrade bw
            overrideDispatcher.broadcastSubtypeChange(TelephonyManager.NETWORK_TYPE_NR)
        } else if (this.nrState != 3 &&
            previousNrState == 3
        ) {
            // Rollback
            overrideDispatcher.broadcastSubtypeChange(-1)
        }
    }

    fun isNotLge(): Boolean {
        // Locale.ROOT keeps the lowercase comparison independent of the device locale.
        return manufacturer.lowercase(Locale.ROOT) != "lge"
    }

    /**
     * selectActiveState folds over the map values, so the last active entry in iteration order
     * wins; with no active entry, or an empty map, the result wraps null.
     */
    companion object {
        // Pick active service state from multi-subscription data
        fun selectActiveState(serviceStateDataMap: Map<Any, ServiceStateData>)
                = NetworkTypeResult(serviceStateDataMap.values.
                    fold(null as ServiceState?) { acc, data ->
                        if (data.active) data.state else acc
                    })
    }
}
