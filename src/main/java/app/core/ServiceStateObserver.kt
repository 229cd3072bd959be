/*
 * Records each non-null telephony service state for one phone in the shared ServiceStateMonitor
 * map and publishes a copy of all phones' records to the monitor's subject; null states are
 * ignored.
 */
package app.core

import android.os.SystemClock
import android.telephony.ServiceState
import java.util.Date
import java.util.LinkedHashMap

class ServiceStateObserver(
    val stateMap: ServiceStateMonitor,
    val phoneId: Int,
    val listener: Boolean
) {
    @JvmField
    var serviceStateListener: ServiceStateListener? = null

    fun onServiceStateChanged(state: ServiceState?) {
        if (state != null) {
            val monitor = stateMap
            val snapshot = LinkedHashMap<Int, ServiceStateRecord>()
            // Store the new state and copy all states while holding the monitor's lock.
            synchronized(monitor) {
                val states = monitor.serviceStateMap
                // Replaces any earlier record for this phoneId, stamped with elapsedRealtime and
                // wall-clock time.
                states[phoneId] = ServiceStateRecord(state, listener, SystemClock.elapsedRealtime(), Date())
                for ((key, value) in states) {
                    snapshot[key] = value
                }
            }
            // Emitted after the lock is released; later updates cannot change this copy.
            monitor.serviceStatesSubject.onNext(snapshot)
        }
    }
}
