/*
 * Extends ReportStore with listeners that are told about added reports, plus suspend, resume,
 * configuration and abort calls.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.LocationReport
import OKL.ReportQueueConfig
import OKL.ReportStore
import OKL.UploadSpec
import org.json.JSONException

interface NotifyingReportManager : ReportStore {

    /**
     * A listener may throw JSONException, which addReport declares as well so the exception can
     * pass through it.
     */
    fun interface ReportAddedListener {
        @Throws(JSONException::class)
        fun onReportAdded(report: LocationReport)
    }

    fun addListener(listener: ReportAddedListener)
    fun removeListener(listener: ReportAddedListener)

    @Throws(JSONException::class)
    override fun addReport(report: LocationReport)
    override fun initialize()
    fun suspendAfterCurrent()
    fun resume(uploadSpec: UploadSpec)
    fun updateConfiguration(config: ReportQueueConfig)
    fun abort()
}
