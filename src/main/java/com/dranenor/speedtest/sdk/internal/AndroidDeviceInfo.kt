/*
 * Gathers device data for a speed test and pushes live device changes to registered handlers.
 * requestDeviceInfo dispatches on the collection state. START creates and starts a report builder,
 * and END adds end data and completes it. The finished report comes back through onReportAdded,
 * where it is repacked with app data into a DeviceQueryResult for the handler. Download and upload
 * states start and stop connection trackers and send their snapshots. Connectivity, call and
 * location streams set up in init fan out to every DeviceStateChangeHandler.
 * deviceInfoHandlerAccessLock guards the builder, the handler and isCancelled. clear sets
 * isCancelled and tears down the streams, and reset clears the flag and resubscribes to permission
 * changes.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.LocationDataSource
import OKL.ReportProgressEvent
import OKL.TelephonyDisconnectCause
import com.dranenor.speedtest.sdk.LocationPriority
import com.dranenor.speedtest.sdk.LocationProvider
import com.dranenor.speedtest.sdk.model.DeviceCallDisconnectCause
import com.dranenor.speedtest.sdk.model.DeviceCallInfo
import com.dranenor.speedtest.sdk.model.DeviceCallState
import com.dranenor.speedtest.sdk.model.DeviceImsCallDisconnectCause
import com.dranenor.speedtest.sdk.model.Time
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.observers.DisposableObserver
import OKL.AppVersionManager
import OKL.ConnectivityMonitor
import OKL.CurrentLocationManager
import OKL.DefaultConnectivityMonitor
import io.reactivex.disposables.CompositeDisposable
import OKL.DisposableUtils
import OKL.FusedLocationProvider
import OKL.JsonBuilder
import OKL.LocationMonitor
import OKL.LocationSource
import timber.log.Timber
import OKL.NetworkTypeResult
import OKL.OnNextObserver
import OKL.PermissionsChecker
import OKL.Report
import OKL.ReportScanOptions
import OKL.SchedulerFactory
import OKL.ServiceStateJson
import OKL.SimpleCompletableObserver
import OKL.TransportType
import io.reactivex.android.schedulers.AndroidSchedulers
import android.content.Context
import android.location.LocationManager
import android.location.Location as AndroidLocation
import com.dranenor.speedtest.sdk.LocationPermissionOverride
import com.dranenor.speedtest.sdk.SpeedtestOptions
import com.dranenor.speedtest.sdk.model.ConnectionType
import com.dranenor.speedtest.sdk.result.AppData
import com.dranenor.speedtest.sdk.result.CoordinateSource
import com.dranenor.speedtest.sdk.result.DeviceQueryResult
import com.dranenor.speedtest.sdk.result.Location
import com.dranenor.speedtest.sdk.result.LocationStatus
import com.dranenor.speedtest.sdk.result.SDKInfo
import com.dranenor.speedtestengine.reporting.ReportBuilder
import com.dranenor.speedtestengine.reporting.ReportCoordinator
import com.dranenor.speedtestengine.reporting.ReportOptions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.json.JSONArray
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Registers itself with reportManager during init, so onReportAdded sees every report added there.
 * timeProvider stamps call events.
 */
internal class AndroidDeviceInfo(
    val context: Context,
    val reportBuilderFactory: ReportCoordinator,
    val fusedLocationProvider: FusedLocationProvider,
    val currentLocationManager: CurrentLocationManager,
    val locationMonitor: LocationMonitor,
    val permissionsChecker: PermissionsChecker,
    val appVersionManager: AppVersionManager,
    val sdkVersion: SdkVersionDataSource,
    val connectionTrackerDownload: ConnectionTracker,
    val connectionTrackerUpload: ConnectionTracker,
    val connectivityMonitor: ConnectivityMonitor,
    val persistenceManager: AndroidPersistenceManager,
    val reportManager: NotifyingReportManager,
    val sdkLocationInitializer: LocationIntentBasedSDKInitializer,
    val reportDenyList: ReportOptions,
    private val callInfoMonitor: CallInfoMonitor,
    private val timeProvider: TimeProvider = TimeProviderImpl(),
) : DeviceInfo, NotifyingReportManager.ReportAddedListener {

    /**
     * Guards currentReportBuilder, deviceInfoHandler and isCancelled in start, end, IP,
     * onReportAdded, clear and reset. handleMidStateEnd uses synchronized(this) instead.
     */
    private val deviceInfoHandlerAccessLock = ReentrantLock()
    /**
     * Set by the START callable and cleared in onReportAdded or on cancellation. Only one report
     * is tracked at a time.
     */
    private var currentReportBuilder: ReportBuilder? = null
    private var deviceInfoHandler: DeviceInfoHandler? = null
    private var fusedLocationSubscription: Disposable? = null

    /**
     * Also written under the lock. Once true, any START, END or IP call deletes the report in
     * progress and returns.
     */
    @Volatile
    var isCancelled: Boolean = false
    private var locationUpdatesDisposable: Disposable? = null

    @JvmField
    var networkStateTimerDisposable: Disposable? = null
    private var passiveLocationByCallbackSubscription: Disposable? = null
    /**
     * Receives the results of the start and end Singles. It is replaced with a new executor after
     * a timeout.
     */
    private var singleThreadedScheduler: Scheduler = SchedulerFactory.fromExecutor(Executors.newSingleThreadExecutor())
    /**
     * Limit applied to both the start and end Singles before the handler gets an empty result.
     */
    private val deviceInfoTimeoutSeconds: Long = 10

    @JvmField
    var deviceStateChangeHandlers = ConcurrentLinkedQueue<DeviceStateChangeHandler>()

    @JvmField
    var lastConnectionType: ConnectionType = ConnectionType.UNKNOWN
    private val disposable: CompositeDisposable

    @JvmField
    val networkStateTimeoutMs: Long = 5000

    /**
     * Read when START builds its scan options. Changing it affects only reports started
     * afterwards.
     */
    private var shouldIncludeScanResults = true

    private lateinit var apiKey: String

    init {
        disposable = CompositeDisposable()

        reportManager.addListener(this)

        //React to permission changes immediately
        receiveLocationUpdatesWhenLocationPermissionGranted()

        initializeCallInfoMonitor()

        // Initialized before its state stream is subscribed below.
        connectivityMonitor.initialize()

        disposable.add(
            (connectivityMonitor as DefaultConnectivityMonitor).stateSource.state
                .observeOn(SchedulerFactory.backgroundScheduler())
                .doOnNext { networkState -> Timber.d("Network state: $networkState") }
                .flatMap { networkState ->
                    Observable.just(TRANSPORT_TO_CONNECTION_TYPE[networkState] ?: ConnectionType.UNKNOWN)
                }
                .subscribe { connectionType ->
                    lastConnectionType = connectionType
                    for (deviceStateChangeHandler in deviceStateChangeHandlers) {
                        invokeNetworkCallback(deviceStateChangeHandler, connectionType)
                    }
                },
        )
    }

    /**
     * Download states map to the download tracker and upload states to the upload tracker. START
     * and END throw, so only mid states may reach this method.
     */
    private fun getCurrentConnectionTracker(state: DeviceInfoCollectionState): ConnectionTracker {
        return when (state) {
            DeviceInfoCollectionState.DOWNLOADSTART -> connectionTrackerDownload
            DeviceInfoCollectionState.DOWNLOADEND -> connectionTrackerDownload
            DeviceInfoCollectionState.UPLOADSTART -> connectionTrackerUpload
            DeviceInfoCollectionState.UPLOADEND -> connectionTrackerUpload
            else ->
                throw RuntimeException("Unexpected state")
        }
    }

    private fun getJsonObjectOrEmpty(jsonElem: JsonElement?): JsonObject {
        // kotlinx's jsonObject throws IllegalArgumentException when the element exists but is not
        // an object. Only null yields the empty object.
        val obj = jsonElem?.jsonObject
        if (obj == null) {
            return JsonObject(hashMapOf())
        } else {
            return obj
        }
    }

    /**
     * The fix time is set in UTC with the offset field fixed at 0, while zoneId and zoneOffset
     * give the device zone. zoneOffset is in seconds and includes DST, so UTC+2 gives 7200000 /
     * 1000 = 7200. With no location, all values are zero, the source is UNKNOWN, and the status is
     * DENIED without permission or UNKNOWN otherwise.
     */
    fun getSDKLocation(location: AndroidLocation?): Location {
        val TIME_ZONE_OFFSET = 0
        val FLOAT_OFFSET = 0.0
        val zone = TimeZone.getDefault()
        val zoneId = zone.id
        val zoneOffset = zone.getOffset(Date().time) / 1000
        if (location != null) {
            val verticalAccuracy = location.verticalAccuracyMeters
            val bearingAccuracy = location.bearingAccuracyDegrees
            return Location(
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(location.time),
                    ZoneId.of("UTC"),
                ),
                TIME_ZONE_OFFSET.toLong(),
                location.altitude,
                verticalAccuracy.toDouble(),
                CoordinateSource.GPS,
                location.latitude,
                location.longitude,
                location.accuracy.toDouble(),
                location.bearing.toDouble(),
                bearingAccuracy.toDouble(),
                zoneId,
                zoneOffset,
                null,
                LocationStatus.AVAILABLE,
            )
        } else {
            return Location(
                ZonedDateTime.now(),
                TIME_ZONE_OFFSET.toLong(),
                0.0,
                0.0,
                CoordinateSource.UNKNOWN,
                0.0,
                0.0,
                0.0,
                FLOAT_OFFSET,
                FLOAT_OFFSET,
                zoneId,
                zoneOffset,
                null,
                if (permissionsChecker.hasLocationPermission()) LocationStatus.UNKNOWN else LocationStatus.DENIED,
            )
        }
    }

    fun handleCallInfo(callInfo: CallInfo) {
        Timber.d("CallInfo: $callInfo")
        // The time is taken on receipt. Handlers are called on the emitting thread, unlike network
        // and location callbacks, which go through callbackScheduler.
        val deviceCallInfo = callInfo.toDeviceCallInfo(timeProvider.getTime())
        for (deviceStateChangeHandler in deviceStateChangeHandlers) {
            deviceStateChangeHandler.onCallStateChanged(deviceCallInfo)
        }
    }

    /**
     * On cancellation, deletes the report in progress and returns without notifying the handler.
     * The handler's END data arrives later through onReportAdded, not from this method.
     */
    private fun handleDeviceEndReport(
        handler: DeviceInfoHandler?,
        state: DeviceInfoCollectionState,
        isBackground: Boolean,
    ) {
        deviceInfoHandlerAccessLock.withLock {
            if (isCancelled) {
                currentReportBuilder?.deleteReport()
                currentReportBuilder = null
                return
            }
            deviceInfoHandler = handler
            // No subscribeOn is applied, so the callable runs inside subscribeWith while the lock
            // is held. observeOn moves only the result callbacks to singleThreadedScheduler.
            val singleResponse = Single.fromCallable {
                if (currentReportBuilder != null) {
                    //Add end data
                    currentReportBuilder!!.addEndDataDefault()
                } else {
                    throw RuntimeException("No existing report builder in progress")
                }
                currentReportBuilder!!
            }
            singleResponse.timeout(deviceInfoTimeoutSeconds, TimeUnit.SECONDS)
                .observeOn(singleThreadedScheduler).subscribeWith(
                    object : DisposableSingleObserver<ReportBuilder>() {
                        override fun onSuccess(reportBuilder: ReportBuilder) {
                            // Completing the report leads the report manager to call
                            // onReportAdded, which sends the real END result.
                            reportBuilder.completeReport()
                        }

                        override fun onError(t: Throwable) {
                            // On failure or timeout the handler still gets END, with an empty
                            // buffer, so it is not left waiting.
                            deviceInfoHandler?.onDeviceStartEndReceived(
                                ByteArray(0).toDirectByteBuffer(),
                                state,
                            )
                            if (t is TimeoutException) {
                                // The timed-out executor is shut down and a new one created, so
                                // later results are not queued behind it.
                                singleThreadedScheduler.shutdown()
                                singleThreadedScheduler = SchedulerFactory.fromExecutor(Executors.newSingleThreadExecutor())
                            }
                        }
                    },
                )
        }
    }

    /**
     * Replaces the stored handler and creates a new builder. On success and on failure alike the
     * handler gets an empty buffer, so the buffer alone cannot tell them apart.
     */
    private fun handleDeviceStartReport(
        handler: DeviceInfoHandler?,
        state: DeviceInfoCollectionState,
        isBackground: Boolean,
    ) {
        deviceInfoHandlerAccessLock.withLock {
            if (isCancelled) {
                currentReportBuilder?.deleteReport()
                currentReportBuilder = null
                return
            }
            deviceInfoHandler = handler
            val singleResponse = Single.fromCallable {
                val scanOpts = ReportScanOptions()
                scanOpts.includeScanResults = shouldIncludeScanResults

                //CreateReport can throw, and so the result will be a single.error
                currentReportBuilder = reportBuilderFactory.createReport(
                    when (isBackground) {
                        true -> 10
                        false -> 9
                    },
                    scanOpts,
                )
                //Populate start data
                currentReportBuilder?.startReport("SDKReport", reportDenyList)

                currentReportBuilder!!
            }

            singleResponse.timeout(deviceInfoTimeoutSeconds, TimeUnit.SECONDS)
                .observeOn(singleThreadedScheduler)
                .subscribeWith(
                    object : DisposableSingleObserver<ReportBuilder>() {
                        override fun onSuccess(reportBuilder: ReportBuilder) {
                            // START carries no payload. The start data stays in the builder until
                            // the END report is assembled.
                            deviceInfoHandler?.onDeviceStartEndReceived(
                                ByteArray(0).toDirectByteBuffer(),
                                state,
                            )
                        }

                        override fun onError(t: Throwable) {
                            deviceInfoHandler?.onDeviceStartEndReceived(
                                ByteArray(0).toDirectByteBuffer(),
                                state,
                            )
                            if (t is TimeoutException) {
                                singleThreadedScheduler.shutdown()
                                singleThreadedScheduler = SchedulerFactory.fromExecutor(Executors.newSingleThreadExecutor())
                            }
                        }
                    },
                )
        }
    }

    /**
     * Sends {connectionTicks, midTestServiceState} built from the tracker for this phase.
     * midTestServiceState and its empty cellBandwidths entry are added only when a service-state
     * report exists.
     */
    private fun handleMidStateEnd(
        handler: DeviceInfoHandler?,
        state: DeviceInfoCollectionState,
    ) {
        synchronized(this) {
            val currentConnectionTracker: ConnectionTracker = getCurrentConnectionTracker(state)
            val connectionSnapshotArray = currentConnectionTracker.getConnectionSnapshots()
            val endDataBuilder = JsonBuilder()

            endDataBuilder.add(
                JsonBuilder.entry(connectionSnapshotArray.toJSONArray(), "connectionTicks"),
            )

            val serviceStateReport = currentConnectionTracker.getServiceStateReport()
            if (serviceStateReport != null) {
                endDataBuilder.add(
                    JsonBuilder.entry(
                        ServiceStateJson.toJson(serviceStateReport),
                        "midTestServiceState",
                    ),
                )
                endDataBuilder.add(
                    JsonBuilder.entry(
                        JSONArray(),
                        "midTestServiceState",
                        "cellBandwidths",
                    ),
                )
            }

            val jsonObjectEndData: JSONObject = endDataBuilder.json

            handler?.onDeviceMidStateReceived(
                jsonObjectEndData.toString().encodeToByteArray().toDirectByteBuffer(), state,
            )
            // Stopped and cleared after sending, so the next start of this phase begins with no
            // snapshots.
            currentConnectionTracker.stop()
            currentConnectionTracker.clear()
        }
    }

    /**
     * Runs without any lock and does not notify the handler.
     */
    private fun handleMidStateStart(state: DeviceInfoCollectionState) {
        val currentConnectionTracker: ConnectionTracker = getCurrentConnectionTracker(state)
        currentConnectionTracker.start()
    }

    private fun initializeCallInfoMonitor() {
        // Subscribes to call info before calling initialize on the monitor.
        disposable.add(
            callInfoMonitor.callInfoObservable()
                .subscribeWith(OnNextObserver(::handleCallInfo)),
        )
        callInfoMonitor.initialize()
    }

    private fun receiveLocationUpdatesWhenLocationPermissionGranted() {
        // The previous subscription is disposed first, so reset does not stack permission
        // subscriptions.
        DisposableUtils.disposeSafely(locationUpdatesDisposable)

        locationUpdatesDisposable = permissionsChecker.locationPermissionObservable()
            .map { it }
            .distinctUntilChanged()
            .doOnNext { locationPermission ->
                if (locationPermission) {
                    //Setup location updates
                    initLocationUpdates(persistenceManager.getSpeedtestOptions())
                }
            }
            .subscribe()
    }

    private fun setupFusedLocationMonitoring(options: SpeedtestOptions) {
        // Uses the default fused priority unless active location is enabled. The update rate is
        // converted to ms, so 5 seconds becomes 5000.
        var reportedPriority = FusedLocationProvider.Companion.defaultPriority()
        if (options.locationUpdateOption.enableActiveLocation) {
            reportedPriority = options.locationUpdateOption.locationPriority.toFusedLocationPriority()
        }
        fusedLocationSubscription = fusedLocationProvider.locationUpdates(
            reportedPriority,
            TimeUnit.SECONDS.toMillis(options.locationUpdateOption.updateRateSeconds),
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : DisposableObserver<AndroidLocation>() {
                    override fun onNext(androidLocation: AndroidLocation) {
                        // Every update is tagged LocationSource.Gps, whatever priority produced
                        // it.
                        onCurrentLocationChange(androidLocation, LocationSource.Gps)
                    }

                    // An error ends this subscription with no retry. Updates resume only when
                    // initLocationUpdates runs again.
                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                },
            )
        // The initializer gets the same priority that is used for the fused stream.
        sdkLocationInitializer.startReceivingUpdates(reportedPriority)
    }

    private fun setupLegacyLocationMonitoring(distanceUpdateMeters: Float, options: SpeedtestOptions) {
        // Uses the passive provider at 1000 ms unless active location is enabled, in which case
        // the configured provider and rate are used.
        var updateIntervalMils = 1000L
        var provider = LocationManager.PASSIVE_PROVIDER
        if (options.locationUpdateOption.enableActiveLocation) {
            provider = options.locationUpdateOption.legacyLocationProvider.toLegacyLocationProvider()
            updateIntervalMils = TimeUnit.SECONDS.toMillis(options.locationUpdateOption.updateRateSeconds)
        }
        updateLocationMonitoringByCallback(updateIntervalMils, distanceUpdateMeters, provider)
    }

    private fun updateLocationMonitoringByCallback(intervalMillis: Long, distanceUpdateMeters: Float, provider: String) {
        // The disposable is overwritten without disposing the old one, so callers dispose it
        // first, as initLocationUpdates does.
        passiveLocationByCallbackSubscription = locationMonitor
            .locationUpdates(intervalMillis, distanceUpdateMeters, provider)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                object : DisposableObserver<AndroidLocation>() {
                    override fun onNext(location: AndroidLocation) {
                        onCurrentLocationChange(location, LocationSource.Gps)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                },
            )
    }

    /**
     * Stops both location streams but keeps the permission subscription, so a later permission
     * grant restarts them.
     */
    fun teardownLocationUpdates() {
        DisposableUtils.disposeSafely(passiveLocationByCallbackSubscription)
        DisposableUtils.disposeSafely(fusedLocationSubscription)
    }

    override fun addDeviceIpInfo(
        ip: String,
        externalIp: String,
        collectionState: DeviceInfoCollectionState,
    ) {
        deviceInfoHandlerAccessLock.withLock {
            if (isCancelled) {
                currentReportBuilder?.deleteReport()
                currentReportBuilder = null
                return
            }
            // Only START adds IPs. Other states are ignored, and nothing happens if no builder
            // exists yet.
            if (collectionState == DeviceInfoCollectionState.START) {
                currentReportBuilder?.addExternalIpAddresses(ip, externalIp, reportDenyList)
            }
        }
    }

    override fun addDeviceStateHandler(handler: DeviceStateChangeHandler?) {
        // Null or already-registered handlers are ignored, so a handler never receives duplicate
        // events.
        val handlerNotInList = !deviceStateChangeHandlers.contains(handler)
        if (handlerNotInList && handler != null) {
            deviceStateChangeHandlers.add(handler)
            // A new handler immediately gets the last connection type and one location.
            invokeNetworkCallback(handler, lastConnectionType)
            fusedLocationProvider.lastLocation().timeout(
                2,
                TimeUnit.SECONDS,
            ).subscribeOn(SchedulerFactory.callbackScheduler())
                .subscribeWith(
                    object : DisposableSingleObserver<NetworkTypeResult<AndroidLocation>>() {
                        override fun onSuccess(optLocation: NetworkTypeResult<AndroidLocation>) {
                            if (optLocation.isPresent()) {
                                // If no last location comes within 2 seconds or none is present,
                                // the handler gets the placeholder from getSDKLocation(null).
                                handler.onLocationChangedBinary(getSDKLocation(optLocation.value!!).toJson())
                            } else {
                                handler.onLocationChangedBinary(getSDKLocation(null).toJson())
                            }
                        }

                        override fun onError(e: Throwable) {
                            handler.onLocationChangedBinary(getSDKLocation(null).toJson())
                        }
                    },
                )
        }
    }

    override fun clear() {
        deviceInfoHandlerAccessLock.withLock {
            // Only the first call does the work. CompositeDisposable.clear disposes the
            // connectivity and call-info subscriptions but keeps the container usable.
            if (!isCancelled) {
                disposable.clear()
                deviceInfoHandler = null
                DisposableUtils.disposeSafely(locationUpdatesDisposable)
                DisposableUtils.disposeSafely(passiveLocationByCallbackSubscription)
                DisposableUtils.disposeSafely(fusedLocationSubscription)
                sdkLocationInitializer.stopReceivingUpdates()
                callInfoMonitor.terminate()
                isCancelled = true
            }
        }
    }

    /**
     * Both streams are disposed before the check. Without permission, nothing restarts and
     * location updates stay off.
     */
    internal fun initLocationUpdates(options: SpeedtestOptions) {
        DisposableUtils.disposeSafely(passiveLocationByCallbackSubscription)
        DisposableUtils.disposeSafely(fusedLocationSubscription)
        if (permissionsChecker.hasLocationPermission()) {
            setupFusedLocationMonitoring(options)
            // The 1000 f is the minimum distance in meters between legacy updates.
            setupLegacyLocationMonitoring(1000f, options)
        }
    }

    fun invokeLocationCallback(
        handler: DeviceStateChangeHandler,
        location: AndroidLocation?,
    ) {
        // Runs off the caller's thread on callbackScheduler.
        Completable.fromAction {
            handler.onLocationChangedBinary(getSDKLocation(location).toJson())
        }.subscribeOn(SchedulerFactory.callbackScheduler())
            .subscribeWith(SimpleCompletableObserver(false))
    }

    fun invokeNetworkCallback(handler: DeviceStateChangeHandler, lastConnectionType: ConnectionType) {
        Completable.fromAction {
            handler.onNetworkStateChanged(lastConnectionType)
        }.subscribeOn(SchedulerFactory.callbackScheduler())
            .subscribeWith(SimpleCompletableObserver(false))
    }

    fun onCurrentLocationChange(location: AndroidLocation?, locationSource: LocationSource) {
        // A null location is not stored, but handlers are still notified and get the placeholder
        // location.
        if (location != null) {
            currentLocationManager.run {
                put(location, locationSource)
            }
        }

        deviceStateChangeHandlers.forEach {
            invokeLocationCallback(it, location)
        }
    }

    override fun onReportAdded(report: Report) {
        // The GUID is compared before the lock is taken. Reports from other builders are neither
        // handled nor deleted here.
        if ((currentReportBuilder != null) && (currentReportBuilder!!.getGuid() == report.getGuid())) {
            //If report was not in progress, nothing is done with it
            deviceInfoHandlerAccessLock.withLock {
                if (isCancelled) {
                    currentReportBuilder?.deleteReport()
                    currentReportBuilder = null
                    report.delete()
                    return
                }
                val jsonBlob = Json.parseToJsonElement(report.data.toString()).jsonObject
                val sdkVersionInfo = SDKInfo(
                    sdkVersion.get(),
                    jsonBlob["app"]?.jsonObject?.get("commit")
                        ?.jsonPrimitive?.content ?: "",
                )

                val appData = AppData(
                    appVersionManager.appVersionExtended.version,
                    context.packageName,
                    apiKey,
                    null,
                    sdkVersionInfo,
                )

                // Missing start, end, device or user sections become empty objects. events stays
                // null when absent.
                val result = DeviceQueryResult(
                    getJsonObjectOrEmpty(jsonBlob["start"]),
                    getJsonObjectOrEmpty(jsonBlob["end"]),
                    getJsonObjectOrEmpty(jsonBlob["device"]),
                    getJsonObjectOrEmpty(jsonBlob["user"]),
                    jsonBlob["events"]?.jsonArray,
                    appData,
                )
                deviceInfoHandler?.onDeviceStartEndReceived(
                    result.toJson(),
                    DeviceInfoCollectionState.END,
                )
                // Deleted after the handler call. Clearing the builder and handler lets the next
                // START begin fresh.
                report.delete()
                currentReportBuilder = null
                deviceInfoHandler = null
            }
        }
    }

    override fun removeDeviceStateHandler(handler: DeviceStateChangeHandler) {
        deviceStateChangeHandlers.remove(handler)
    }

    override fun requestDeviceInfo(
        handler: DeviceInfoHandler?,
        state: DeviceInfoCollectionState,
        isBackground: Boolean,
    ) {
        // START and END finish asynchronously through timed Singles. The download and upload
        // states run synchronously on the caller's thread.
        when (state) {
            DeviceInfoCollectionState.START -> handleDeviceStartReport(
                handler,
                state,
                isBackground,
            )
            DeviceInfoCollectionState.END -> handleDeviceEndReport(handler, state, isBackground)
            DeviceInfoCollectionState.DOWNLOADSTART -> handleMidStateStart(state)
            DeviceInfoCollectionState.DOWNLOADEND -> handleMidStateEnd(handler, state)
            DeviceInfoCollectionState.UPLOADSTART -> handleMidStateStart(state)
            DeviceInfoCollectionState.UPLOADEND -> handleMidStateEnd(handler, state)
        }
    }

    override fun shouldDenyLocation(): Boolean {
        // True only when the stored options override location permission to DENIED.
        return persistenceManager.getSpeedtestOptions().locationPermissionOverride ==
            LocationPermissionOverride.DENIED
    }

    fun reset() {
        deviceInfoHandlerAccessLock.withLock {
            // Clears the cancelled flag and resubscribes to permission changes. The connectivity
            // and call-info subscriptions removed by clear are not recreated here.
            isCancelled = false
            receiveLocationUpdatesWhenLocationPermissionGranted()
        }
    }

    fun setApiKey(key: String) {
        apiKey = key
    }

    fun setIncludeScanResults(shouldInclude: Boolean) {
        shouldIncludeScanResults = shouldInclude
    }

    companion object {
        @JvmField
        val TRANSPORT_TO_CONNECTION_TYPE = mapOf(
            TransportType.TRANSPORT_CELLULAR to ConnectionType.CELLULAR,
            TransportType.TRANSPORT_WIFI to ConnectionType.WIFI,
            TransportType.TRANSPORT_ETHERNET to ConnectionType.ETHERNET,
            TransportType.TRANSPORT_BLUETOOTH to ConnectionType.BLUETOOTH,
        )
    }
}

/**
 * The caller supplies the timestamp. Disconnect causes are set only for the Idle state.
 */
internal fun CallInfo.toDeviceCallInfo(time: Time): DeviceCallInfo {
    return DeviceCallInfo(
        state = this.callState.toDeviceCallState(),
        callId = this.callId,
        time = time,
        disconnectCause = this.callState.toDeviceCallDisconnectCause(),
        imsDisconnectCause = this.callState.toImsDeviceCallDisconnectCause(),
    )
}

/**
 * Each of the three call states maps to the DeviceCallState of the same meaning.
 */
private fun CallState.toDeviceCallState(): DeviceCallState {
    return when (this) {
        is CallState.Idle -> DeviceCallState.IDLE
        CallState.Ringing -> DeviceCallState.RINGING
        CallState.OffHook -> DeviceCallState.OFFHOOK
    }
}

/**
 * An Idle state with a TelephonyDisconnectCause gives code and reason. Any other cause, and the
 * Ringing and OffHook states, give null.
 */
private fun CallState.toDeviceCallDisconnectCause(): DeviceCallDisconnectCause? {
    return when (this) {
        is CallState.Idle ->
            when (val cause = this.callDisconnectCause) {
                is TelephonyDisconnectCause -> DeviceCallDisconnectCause(
                    code = cause.code,
                    message = cause.reason
                )

                else -> null
            }

        CallState.OffHook -> null
        CallState.Ringing -> null
    }
}

/**
 * The IMS counterpart: only a ReportProgressEvent cause on Idle gives code, reason and detail.
 * Everything else gives null.
 */
private fun CallState.toImsDeviceCallDisconnectCause(): DeviceImsCallDisconnectCause? {
    return when (this) {
        is CallState.Idle ->
            when (val cause = this.callDisconnectCause) {
                is ReportProgressEvent -> DeviceImsCallDisconnectCause(
                    code = cause.code,
                    message = cause.reason,
                    detail = cause.detail
                )

                else -> null
            }

        CallState.OffHook -> null
        CallState.Ringing -> null
    }
}

internal fun LocationProvider.toLegacyLocationProvider(): String {
    // These strings equal LocationManager's GPS, NETWORK and PASSIVE provider names.
    return when (this) {
        LocationProvider.GPS -> "gps"
        LocationProvider.NETWORK -> "network"
        LocationProvider.PASSIVE -> "passive"
    }
}

internal fun LocationPriority.toFusedLocationPriority(): Int {
    // Each SDK priority maps to the matching fused priority value from
    // LocationDataSource.fusedPriorities.
    return when (this) {
        LocationPriority.HIGH_ACCURACY -> LocationDataSource.fusedPriorities.highAccuracy()
        LocationPriority.BALANCED -> LocationDataSource.fusedPriorities.balanced()
        LocationPriority.LOW_POWER -> LocationDataSource.fusedPriorities.lowPower()
        LocationPriority.PASSIVE -> LocationDataSource.fusedPriorities.passive()
    }
}
