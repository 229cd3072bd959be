/*
 * Removes any queued idle runnable from the monitor's main-thread handler, then replaces the call
 * state with Idle holding the given event.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.CallEvent

internal class IdleCallStateUpdater(private val monitor: CallInfoMonitorImpl) : (CallEvent) -> Unit {

    override fun invoke(callEvent: CallEvent) {
        monitor.mainThreadHandler.removeCallbacks(monitor.idleRunnable)
        monitor.callInfo = monitor.callInfo.copy(CallState.Idle(callEvent))
    }
}
