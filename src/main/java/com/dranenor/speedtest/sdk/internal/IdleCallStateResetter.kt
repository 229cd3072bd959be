/*
 * Cancels the monitor's pending idle runnable on its main-thread handler, then records the ending
 * event as an Idle call state.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.CallEvent

internal class IdleCallStateResetter(private val monitor: CallInfoMonitorImpl) : (CallEvent) -> Unit {

    override fun invoke(endingEvent: CallEvent) {
        monitor.mainThreadHandler.removeCallbacks(monitor.idleRunnable)
        monitor.callInfo = monitor.callInfo.copy(CallState.Idle(endingEvent))
    }
}
