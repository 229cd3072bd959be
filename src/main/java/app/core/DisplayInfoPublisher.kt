/*
 * Records each telephony display-info change for one subscription into a shared store, then
 * publishes a copy of every subscription's latest snapshot.
 */
package app.core

import android.os.SystemClock
import android.telephony.TelephonyDisplayInfo
import java.util.Date
import java.util.LinkedHashMap

class DisplayInfoPublisher(
    val store: DisplayInfoStore,
    val subscriptionId: Int,
) {
    var callback: Any? = null

    fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        val map = LinkedHashMap<Int, DisplayInfoSnapshot>()
        synchronized(store) {
            val internalMap = store.displayInfoMap
            val snapshot = DisplayInfoSnapshot(
                displayInfo = telephonyDisplayInfo,
                timestampMs = SystemClock.elapsedRealtime(),
                unixEpochTimeStamp = Date(),
            )
            // Writing and copying share one lock, so the copy never mixes states from concurrent
            // updates.
            internalMap[subscriptionId] = snapshot
            for ((key, value) in internalMap) {
                map[key] = value
            }
        }
        // Emission runs after the lock is released, so subscribers never run while holding it and
        // receive an independent copy.
        store.updates.onNext(map)
    }
}
