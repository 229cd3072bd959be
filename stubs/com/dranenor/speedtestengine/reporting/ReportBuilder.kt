// Stand-in for the speed-test engine's report builder (outside code that can't be had), written from
// the SDK's report coordinator and device-info classes: it writes the device's start and end state as
// JSON into the report row and stores the row when complete.
package com.dranenor.speedtestengine.reporting

import OKL.*
import android.content.Context
import android.os.Build
import io.reactivex.Single
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Builds one device report: the device, start and end states as JSON, written into the in-progress
 * report row and stored when complete.
 */
class ReportBuilder(
    private val context: Context,
    private val settings: ConfigSource,
    private val reportSettings: ReportSettings,
    private val inProgressReport: InProgressReport,
    private val guid: String,
    private val usage: Int,
) {
    /** The report coordinator's form: the probes and stores it hands over, then the report row. */
    constructor(
        context: Context, settings: ConfigSource, networkMonitor: NetworkMonitor?, locationProvider: LocationProvider?,
        telephonyProbe: TelephonyProbe?, connectivityProbe: ConnectivityProbe?, sensorProbe: SensorProbe?,
        eventLogger: EventLogger?, reportSettings: ReportSettings, subscriptionFactory: Subscriptions.SubscriptionFactory?,
        deviceProbe: DeviceProbe?, userProbe: UserProbe?, vpnDetector: VpnDetector?, inProgressReport: InProgressReport,
        guid: String, permissionsManager: PermissionsManager?, permissionChecker: PermissionChecker?, eventQueue: EventQueue?,
        stateStore: StateStore?, usageStats: UsageStats?, imsRegistrationCollector: ImsRegistrationCollector?,
        batteryProbe: BatteryProbes.BatteryProbeFactory?, cellProbe: ProbeFactory?, wifiProbe: ProbeFactory?,
        bluetoothProbe: ProbeFactory?, reportStore: ReportStore?, testBuilder: TestBuilders.TestBuilderFactory?,
        subscriptionCallbacks: SubscriptionCallbacks?, rcsStateListener: RcsStateListener?, idGenerator: IdGenerator?,
        errorHandler: ErrorHandler?, collectors: CollectorList, isTypeThree: Boolean,
        tokenProvider: ReportTokens.TokenProvider?, postProcessor: ReportPostProcessor?,
    ) : this(context, settings, reportSettings, inProgressReport, guid, if (isTypeThree) 3 else 0) {
        this.collectors = collectors
    }

    private var collectors: CollectorList = CollectorList()
    private val data = JSONObject()

    fun getGuid(): String = guid

    private fun state(): JSONObject = JSONObject()
        .put("time", System.currentTimeMillis())
        .put("uptime", android.os.SystemClock.elapsedRealtime())

    fun startReport(name: String, options: ReportOptions?) {
        data.put("config", JSONObject().put("name", name).put("usage", usage))
            .put("device", JSONObject().put("manufacturer", Build.MANUFACTURER).put("model", Build.MODEL)
                .put("sdkInt", Build.VERSION.SDK_INT))
            .put("user", JSONObject())
            .put("app", JSONObject().put("package", context.packageName).put("commit", "local"))
            .put("start", state())
            .put("events", JSONArray())
        options?.deny(data)
    }

    fun addExternalIpAddresses(ip: String, externalIp: String, options: ReportOptions?) {
        data.optJSONObject("start")?.put("ip", ip)?.put("externalIp", externalIp)
        options?.deny(data)
    }

    fun addEndDataDefault() {
        data.put("end", state())
        collectors.collectInto(data)
    }

    /** Writes the data into the report row, then stores it. */
    fun completeReport() {
        inProgressReport.submit(Single.just(data))
            .andThen(inProgressReport.process())
            .subscribe({}, { Timber.w(it, "report %s could not be completed", guid) })
    }

    fun deleteReport() {
        inProgressReport.delete().subscribe({}, { Timber.w(it, "report %s could not be deleted", guid) })
    }
}

