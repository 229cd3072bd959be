/*
 * Runs one background signal-scan capture at a time through the background report manager and
 * returns the finished report to a native callback as a direct byte buffer. captureState rejects a
 * call while a build is running, stores the callback and config name, records the run time,
 * registers two listeners, then asks the manager to build a report. The status listener starts a
 * 40-second timer once building stops. The done listener takes the matching report, deletes it,
 * cancels the timer and passes its JSON to onReportBuildingDone, which adds app data, events and
 * config details before calling the callback. The shared didReportFinish flag lets only the first
 * of the report and the timer reach the callback.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.AppVersionManager
import OKL.LocationReport
import timber.log.Timber
import OKL.SettingsDb
import OKL.SignificantMotionMonitor
import android.content.Context
import android.util.Log
import com.dranenor.speedtest.sdk.config.CoverageTriggerConfig
import com.dranenor.speedtest.sdk.result.AppData
import com.dranenor.speedtest.sdk.result.ErrorType
import com.dranenor.speedtest.sdk.result.DranenorError
import com.dranenor.speedtest.sdk.result.SDKInfo
import com.dranenor.speedtestengine.reporting.ReportOptions
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONArray
import org.json.JSONObject

class AndroidCaptureDeviceTask(
    private val bgrManager: BGReportManager,
    private val settingsDb: SettingsDb,
    private val significantMotionMonitor: SignificantMotionMonitor,
    private val reportManager: NotifyingReportManager,
    @Suppress("unused") private val nativeReportQueueManager: NativeReportQueueManagerImpl,
    private val failedPartialConfigProviderImpl: FailedPartialConfigProviderImpl,
    private val context: Context,
    private val appVersionManager: AppVersionManager,
    private val sdkVersionDataSource: SdkVersionDataSource,
    private val reportDenyList: ReportOptions,
) : NativeCaptureDeviceTask {

    /**
     * lateinit: setApiKey must run before a report finishes, or reading it in onReportBuildingDone
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var apiKey: String

    val TAG: String = "AndroidCaptureDevice"
    /**
     * Counted from the moment building reports not-in-progress, not from the start of the capture.
     */
    val kMaxTimeoutSeconds: Long = 40
    /**
     * Callback for the capture in flight. It is set to null after success, timeout or cancel, so
     * events that arrive later reach nobody.
     */
    private var mCallback: NativeCaptureDeviceCallback? = null
    /**
     * Timeout timer for the current capture. The done monitor and cancel dispose it.
     */
    private var reportFinishDisposable: Disposable? = null
    /**
     * Shared by the done monitor (compareAndSet) and the timer (getAndSet), so only the first to
     * flip it from false to true acts. captureState resets it for each accepted capture.
     */
    private val didReportFinish = AtomicBoolean(false)
    /**
     * The monitors compare themselves with this field, so a listener that was unregistered or
     * replaced ignores its events.
     */
    private var mCurrentReportBuildingDoneStatusListener: NotifyingReportManager.ReportAddedListener? =
        null
    private var mCurrentReportBuildingStatusChangedListener: BGReportManager.ReportBuildingListener? =
        null // Listener for canceling job if it doesn't complete in a specified duration of time
    /**
     * Written into the report's config.name when the report completes.
     */
    private var mConfigName: String? = null
    /**
     * Chooses the report type (10 or 9) that the done monitor accepts. Each accepted captureState
     * overwrites it.
     */
    private var isBackground = true

    init {
        // Run at construction, so background reports are enabled with no triggers before any
        // config update arrives.
        enableBackgroundReports()
    }

    private fun onReportBuildingDone(reportJSON: JSONObject) {
        logD("Report building done")

        // Insert app object
        val reportJsonObject = Json.parseToJsonElement(reportJSON.toString()).jsonObject

        val version = sdkVersionDataSource.get()
        // Falls back to "" when app, commit or its value is missing or JSON null.
        val commit =
            reportJsonObject["app"]?.jsonObject?.get("commit")?.jsonPrimitive?.contentOrNull ?: ""
        val sdkInfo = SDKInfo(
            version = version,
            commit = commit,
        )
        val appVersion = appVersionManager.getAppVersionExtended().version
        val bundleId = context.packageName
        val appObject = AppData(
            appVersion,
            bundleId,
            apiKey,
            null,
            sdkInfo,
        )
        // put replaces the report's whole "app" value with the SDK's app object, including the
        // commit read above.
        reportJSON.put("app", JSONObject(appObject.toJsonString()))

        // Insert empty events array if missing
        if (reportJSON.isNull("events")) {
            reportJSON.put("events", JSONArray())
        }

        // Mark the report's config object as a signal scan with the configured name
        val configJsonObject = reportJSON.getJSONObject("config")
        configJsonObject?.let {
            it.put("type", "signal-scan")
            // org.json removes the key when the value put is null, so a null config name leaves no
            // "name" field.
            it.put("name", mConfigName)
        }

        // Kotlin's toByteArray encodes as UTF-8 by default.
        val reportBytes = reportJSON.toString().toByteArray()
        val reportByteBuffer = reportBytes.toDirectByteBuffer()
        // The callback runs before the listeners are removed and the callback cleared, so it fires
        // at most once per capture.
        mCallback?.onCaptureComplete(reportByteBuffer)
        unregisterReportBuildingDoneListener()
        unregisterReportBuildingInProgressEndListener()
        mCallback = null
    }

    /**
     * Maps the trigger to the cause string the manager expects, e.g. DISTANCE becomes "location"
     * and PERIODIC becomes "timer".
     */
    private fun createReport(cause: TriggerCause, isBackground: Boolean) {
        val causeString = when (cause) {
            TriggerCause.NETWORK -> "network"
            TriggerCause.DISTANCE -> "location"
            TriggerCause.PERIODIC -> "timer"
            TriggerCause.CALL -> "call"
        }
        Timber.d("SlowReports AndroidCaptureDeviceTask.createReport, cause: $causeString")
        bgrManager.createReportNow(
            causeString,
            getReportType(isBackground),
            reportDenyList
        )
        Timber.d("SlowReports AndroidCaptureDeviceTask.createReport done, cause: $causeString")
    }

    /**
     * Clears every trigger and turns on signal data. onConfigUpdate later installs the configured
     * triggers.
     */
    private fun enableBackgroundReports() {
        val config = bgrManager.report

        config.clearTriggers()
        config.isEnabled = true
        bgrManager.setSignalDataEnabled(true)

        bgrManager.setReport(config)
    }

    private fun getReportType(isBackground: Boolean): Int {
        // 10 means background and 9 means foreground. AndroidDeviceInfo uses the same numbers when
        // it creates reports.
        return if (isBackground) 10 else 9
    }

    private fun logD(msg: String) {
        Timber.d("$TAG %s", msg)
    }

    /**
     * Removes only the listeners. cancel also disposes the timer and drops the callback.
     */
    private fun onStopping() {
        logD("onStopping")
        unregisterReportBuildingDoneListener()
        unregisterReportBuildingInProgressEndListener()
    }

    /**
     * Does nothing if a listener is already registered, so repeated captures never stack
     * listeners.
     */
    private fun registerReportBuildingDoneListener() {
        if (mCurrentReportBuildingDoneStatusListener != null) {
            return
        }

        val listener = ReportBuildingDoneMonitor()
        mCurrentReportBuildingDoneStatusListener = listener

        reportManager.addListener(listener)
    }


    private fun registerReportBuildingInProgressEndListener() {
        if (mCurrentReportBuildingStatusChangedListener != null) {
            return
        }

        val listener = ReportBuildingStatusChangedMonitor()
        mCurrentReportBuildingStatusChangedListener = listener

        bgrManager.addListener(listener)
    }

    /**
     * True when less than half the period, rounded up, has passed since the last run. Example: a
     * period of 60000 gives a threshold of 60000 - 30000 = 30000, so a run 20000 ms ago returns
     * true. A stored 0 means no recorded run and returns false.
     */
    private fun startedBeforeAllowableWindow(currentTimeMs: Long): Boolean {
        val lastRunMs = settingsDb.getLong(0, "bgReportLastRunMillis:Long")
        if (lastRunMs == 0L) {
            return false
        }
        val cfg = bgrManager.report
        val periodMs = cfg.periodMillis
        return currentTimeMs - lastRunMs < (periodMs - (periodMs / 2))
    }

    private fun unregisterReportBuildingDoneListener() {
        // The field is nulled before removal so the monitor's identity check fails for this
        // instance even if an event is already being delivered.
        val listener = mCurrentReportBuildingDoneStatusListener ?: return
        mCurrentReportBuildingDoneStatusListener = null
        reportManager.removeListener(listener)
    }

    private fun unregisterReportBuildingInProgressEndListener() {
        val listener = mCurrentReportBuildingStatusChangedListener ?: return
        mCurrentReportBuildingStatusChangedListener = null
        bgrManager.removeListener(listener)
    }

    /**
     * Stops the capture in flight without reporting failure to the callback.
     */
    override fun cancel() {
        logD("onStopJob()")
        onStopping()
        reportFinishDisposable?.dispose()
        mCallback = null
    }

    override fun captureState(
        callback: NativeCaptureDeviceCallback?,
        triggerType: TriggerCause,
        configName: String,
        isBackground: Boolean,
    ) {
        // The callback and config name are replaced only after this check.
        if (bgrManager.isBuildingInProgress()) {
            // Report building already in progress
            logD("Job already running, exiting")
            val error = DranenorError(
                timestamp = -1,
                errorType = ErrorType.BACKGROUND_SCAN_FAILED,
                description = "Job already running",
                logMessage = "Job already running",
            )
            // The error goes only to this call's callback. The fields of the running capture are
            // left untouched.
            callback?.onCaptureFailed(error.toJson())
            return
        }

        this.mCallback = callback
        this.mConfigName = configName
        // Reset here so this capture's report or timeout can claim the finish.
        this.didReportFinish.set(false)
        this.isBackground = isBackground

        val currentTime = System.currentTimeMillis()
        // Stored before the canReport check, so a run rejected below still updates the last-run
        // time that startedBeforeAllowableWindow reads.
        settingsDb.putLong(currentTime, "bgReportLastRunMillis:Long")

        when {
            !bgrManager.canReport() -> {
                // BG reports are disabled, exit cleanly
                logD("BG reports disabled, exiting")
                val error = DranenorError(
                    timestamp = -1,
                    errorType = ErrorType.BACKGROUND_SCAN_FAILED,
                    description = "BG reports disabled, exiting",
                    logMessage = "BG reports disabled, exiting",
                )
                callback?.onCaptureFailed(error.toJson())
                // No listeners are registered on this path, but mCallback still holds the
                // callback.
                return
            }

            else -> {
                // Registered before createReport so a status change or added report during the
                // call is not missed.
                registerReportBuildingInProgressEndListener()
                registerReportBuildingDoneListener()
                createReport(triggerType, isBackground)

                // Checked after createReport. If no build started, the listeners come off and the
                // caller gets a failure instead of waiting for the timeout.
                if (!bgrManager.isBuildingInProgress()) {
                    // Make sure our job isn't queued up but not running
                    logD("Reporting building not in progress, exiting")
                    onStopping()
                    val error = DranenorError(
                        timestamp = -1,
                        errorType = ErrorType.BACKGROUND_SCAN_FAILED,
                        description = "Reporting building not in progress, exiting",
                        logMessage = "Reporting building not in progress, exiting",
                    )
                    callback?.onCaptureFailed(error.toJson())
                    return
                }
            }
        }
    }

    /**
     * Builds a fresh default config rather than editing the current one, so any value not assigned
     * here falls back to the default. The result is foreground-only.
     */
    override fun onConfigUpdate(coverageTriggerConfig: CoverageTriggerConfig) {
        failedPartialConfigProviderImpl.updateSensorWatchMs(coverageTriggerConfig.maxSampleAgeMs)
        val reportConfig = BGReportConfig.createDefault()

        reportConfig.isEnabled = true
        reportConfig.isForegroundOnly = true

        bgrManager.setSignalDataEnabled(true)
        reportConfig.periodMillis = coverageTriggerConfig.reportCollectionServiceIntervalMs
        reportConfig.intervalHours = coverageTriggerConfig.reportSubmitServiceIntervalMs
        reportConfig.cooldownMillis = coverageTriggerConfig.reportSubmitServiceKeepAliveMs
        reportConfig.keepAliveMillis = coverageTriggerConfig.reportCollectionServiceKeepAliveMs
        reportConfig.retryMillis = coverageTriggerConfig.maxSampleFrequencyMs
        reportConfig.settleMillis = coverageTriggerConfig.maxLocationAgeMs
        reportConfig.motionThreshold = coverageTriggerConfig.minSampleDistance
        reportConfig.reportTimeoutMillis = coverageTriggerConfig.locationRequestTimeoutMs
        reportConfig.batchSize = coverageTriggerConfig.locationRequestPriority.toInt()
        reportConfig.windowMillis = coverageTriggerConfig.maxSampleAgeMs
        reportConfig.settleMillis = coverageTriggerConfig.maxLocationAgeTimerMs

        reportConfig.clearTriggers()
        // The trigger set is replaced: only the triggers listed in enabledTriggers stay on.
        coverageTriggerConfig.enabledTriggers.forEach { trigger -> reportConfig.setTrigger(trigger, true) }

        bgrManager.setReport(reportConfig)
    }

    /**
     * Reports of the other type are ignored and left in place. A matching report is parsed and
     * deleted even when this listener is stale or the capture has already finished.
     */
    inner class ReportBuildingDoneMonitor : NotifyingReportManager.ReportAddedListener {
        override fun onReportAdded(report: LocationReport) {
            if (report.type != getReportType(isBackground)) {
                return
            }

            val reportJSON = JSONObject(report.data)
            report.delete()

            reportFinishDisposable?.dispose()

            // Both checks must pass: this listener is still current and neither the timer nor an
            // earlier report has finished the capture.
            if (this == mCurrentReportBuildingDoneStatusListener &&
                didReportFinish.compareAndSet(false, true)
            ) {
                onReportBuildingDone(reportJSON)
            }
        }
    }

    /**
     * Starts the timeout only when building reports not-in-progress. A true status does nothing.
     */
    inner class ReportBuildingStatusChangedMonitor :
        BGReportManager.ReportBuildingListener {
        override fun onReportBuildingStatusChanged(isInProgress: Boolean) {
            if (this != mCurrentReportBuildingStatusChangedListener) {
                return
            }

            if (!isInProgress) {
                reportFinishDisposable =
                    Completable
                        .timer(kMaxTimeoutSeconds, TimeUnit.SECONDS)
                        .subscribe {
                            if (!didReportFinish.getAndSet(true)) {
                                Log.d(
                                    "SDK",
                                    "Report scan taking too long. Canceling capture"
                                )
                                val error = DranenorError(
                                    timestamp = -1,
                                    errorType = ErrorType.BACKGROUND_SCAN_FAILED,
                                    description = "Report could not be captured within a reasonable time. Canceling.",
                                    logMessage = "Report could not be captured within a reasonable time. Canceling.",
                                )
                                mCallback?.onCaptureFailed(error.toJson())
                                unregisterReportBuildingDoneListener()
                                unregisterReportBuildingInProgressEndListener()
                                mCallback = null
                            }
                        }
            }
        }
    }

    /**
     * Must be called before any capture completes (see apiKey).
     */
    fun setApiKey(key: String): Unit {
        this.apiKey = key
    }
}
