/*
 * Passes added location reports to registered listeners and does nothing else. Initialization,
 * suspend, resume, configuration updates and abort are all no-ops.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.LocationReport
import com.dranenor.speedtest.sdk.internal.NotifyingReportManager.ReportAddedListener
import OKL.ReportQueueConfig
import OKL.UploadSpec
import org.json.JSONException

class NotifyingReportManagerImpl : NotifyingReportManager {

    private val mListeners = ReportListenerSet()

    override fun addListener(listener: ReportAddedListener) {
        mListeners.add(listener)
    }

    override fun removeListener(listener: ReportAddedListener) {
        mListeners.remove(listener)
    }

    override fun initialize() {
        // Intentionally empty.
    }

    @Throws(JSONException::class)
    override fun addReport(report: LocationReport) {
        // Only report types 9 and 10 reach listeners. Any other type is dropped without notice.
        when (report.type) {
            9,
            10 -> notifyReportAdded(report)
            else -> return
        }
    }

    override fun suspendAfterCurrent() {
        // Intentionally empty.
    }

    override fun resume(uploadSpec: UploadSpec) {
        // Intentionally empty.
    }

    override fun updateConfiguration(config: ReportQueueConfig) {
        // Intentionally empty.
    }

    override fun abort() {
        // Intentionally empty.
    }

    @Throws(JSONException::class)
    private fun notifyReportAdded(report: LocationReport) {
        // Iterates a snapshot of the listener set and releases it in finally, even when a listener
        // throws. A JSONException from one listener skips the remaining listeners and propagates
        // to addReport's caller.
        val snap = mListeners.snapshot()
        try {
            for (listener in snap) {
                listener.onReportAdded(report)
            }
        } finally {
            mListeners.releaseSnapshot(snap)
        }
    }

}
