// Stand-ins for the speed-test SDK's missing internal classes (the vendored SDK ships without them):
// the device-info and capture interfaces its engine calls, the call-state monitor, persistence, the
// HTTP request factory and the small services the SDK's Dagger modules build. Written from the
// callers in the tree; each does what those calls need on this machine.
package com.dranenor.speedtest.sdk.internal

import OKL.CallEvent
import OKL.MainThreadHandler
import OKL.MainThreadHandlerImpl
import OKL.SettingsDb
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.dranenor.speedtest.sdk.ForegroundServiceOption
import com.dranenor.speedtest.sdk.SpeedtestOptions
import com.dranenor.speedtest.sdk.model.ConnectionType
import com.dranenor.speedtest.sdk.model.DeviceCallInfo
import com.dranenor.speedtest.sdk.model.Time
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient

/** Copies a byte array into a new direct buffer, as the engine takes its data. */
fun ByteArray.toDirectByteBuffer(): ByteBuffer =
    ByteBuffer.allocateDirect(size).put(this).apply { rewind() }

// ---- device info ---------------------------------------------------------------------------------

enum class DeviceInfoCollectionState { START, END, DOWNLOADSTART, DOWNLOADEND, UPLOADSTART, UPLOADEND }

interface DeviceInfoHandler {
    fun onDeviceStartEndReceived(result: ByteBuffer, state: DeviceInfoCollectionState)
    fun onDeviceMidStateReceived(result: ByteBuffer, state: DeviceInfoCollectionState)
}

interface DeviceStateChangeHandler {
    fun onLocationChangedBinary(location: ByteBuffer)
    fun onNetworkStateChanged(connectionType: ConnectionType)
    fun onCallStateChanged(callInfo: DeviceCallInfo)
}

interface DeviceInfo {
    fun addDeviceIpInfo(ip: String, externalIp: String, collectionState: DeviceInfoCollectionState)
    fun addDeviceStateHandler(handler: DeviceStateChangeHandler?)
    fun removeDeviceStateHandler(handler: DeviceStateChangeHandler)
    fun requestDeviceInfo(handler: DeviceInfoHandler?, state: DeviceInfoCollectionState, isBackground: Boolean)
    fun shouldDenyLocation(): Boolean
    fun clear()
}

interface TimeProvider {
    fun getTime(): Time
}

// ---- background capture ----------------------------------------------------------------------------

enum class TriggerCause { NETWORK, DISTANCE, PERIODIC, CALL }

interface NativeCaptureDeviceCallback {
    fun onCaptureComplete(report: ByteBuffer)
    fun onCaptureFailed(error: ByteBuffer)
}

interface NativeCaptureDeviceTask {
    fun captureState(callback: NativeCaptureDeviceCallback?, triggerType: TriggerCause, configName: String, isBackground: Boolean)
    fun cancel()
    fun onConfigUpdate(coverageTriggerConfig: com.dranenor.speedtest.sdk.config.CoverageTriggerConfig)
}

/** The engine's background service: runs its scheduled captures through the report scheduler. */
class NativeBackgroundService(val jobScheduler: com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler)

class NativeThreadFactoryPooled : ThreadFactory {
    private val count = AtomicInteger()
    override fun newThread(r: Runnable): Thread = Thread(r, "speedtest-native-${count.incrementAndGet()}").apply { isDaemon = true }
}

// ---- report queue ----------------------------------------------------------------------------------

enum class QueuedReportType { UNCLASSIFIED, SPEEDTEST, BACKGROUND }

class ReportQueueEntry(
    val guid: String,
    val configName: String,
    val report: ByteBuffer,
    val type: QueuedReportType,
)

interface NativeReportQueueManager {
    fun enqueueReport(guid: String, jsonReport: ByteBuffer, type: QueuedReportType)
    fun checkInReportsWithCancellation(guids: ArrayList<String>)
    fun checkInReportsWithFailure(guids: ArrayList<String>)
    fun checkInReportsWithSuccess(guids: ArrayList<String>)
    fun checkOutReportBatch(size: Int): ArrayList<ReportQueueEntry>
    fun checkOutReportBatchForTypes(size: Int, allowedTypes: ArrayList<QueuedReportType>): ArrayList<ReportQueueEntry>
    fun clearQueue()
    fun deleteReportsForTypes(allowedTypes: ArrayList<QueuedReportType>)
    fun deleteReportsWithGuids(guids: ArrayList<String>)
    fun size(): Int
    fun updateConfiguration(maxFailedAttempts: Int, queueSize: Int)
}

/** Listeners of a report manager; a snapshot lets them be called while others change the set. */
class ReportListenerSet {
    private val listeners = CopyOnWriteArrayList<NotifyingReportManager.ReportAddedListener>()

    fun add(listener: NotifyingReportManager.ReportAddedListener) {
        listeners.addIfAbsent(listener)
    }

    fun remove(listener: NotifyingReportManager.ReportAddedListener) {
        listeners.remove(listener)
    }

    fun snapshot(): List<NotifyingReportManager.ReportAddedListener> = listeners.toList()

    fun releaseSnapshot(snapshot: List<NotifyingReportManager.ReportAddedListener>) {}
}

// ---- call state ------------------------------------------------------------------------------------

sealed class CallState {
    data class Idle(val callDisconnectCause: CallEvent?) : CallState()
    object Ringing : CallState()
    object OffHook : CallState()
}

data class CallInfo(val callState: CallState, val callId: String? = null)

interface CallInfoMonitor {
    fun callInfoObservable(): Observable<CallInfo>
    fun initialize()
    fun terminate()
}

/**
 * The current call state, from the telephony call-state and disconnect-cause monitors. The idle
 * state is published a moment after a call ends, so a late disconnect cause can still join it.
 */
class CallInfoMonitorImpl(
    private val callStateMonitor: OKL.CallStateMonitor,
    private val voiceCallDisconnectCauseMonitor: OKL.PhoneStateCallbackSource,
    private val imsVoiceCallDisconnectCauseMonitor: OKL.ImsVoiceCallDisconnectCauseMonitor,
    handler: MainThreadHandler,
) : CallInfoMonitor {
    val mainThreadHandler: Handler = (handler as? MainThreadHandlerImpl)?.handler ?: Handler(Looper.getMainLooper())
    private val subject = BehaviorSubject.createDefault(CallInfo(CallState.Idle(null)))

    var callInfo: CallInfo
        get() = subject.value!!
        set(value) = subject.onNext(value)

    val idleRunnable = Runnable { callInfo = callInfo.copy(CallState.Idle(null)) }

    override fun callInfoObservable(): Observable<CallInfo> = subject

    override fun initialize() {
        voiceCallDisconnectCauseMonitor.setListener(IdleCallStateUpdater(this))
        imsVoiceCallDisconnectCauseMonitor.setListener(IdleCallStateResetter(this))
        callStateMonitor.setListener { state ->
            mainThreadHandler.removeCallbacks(idleRunnable)
            when (state) {
                android.telephony.TelephonyManager.CALL_STATE_RINGING -> callInfo = callInfo.copy(CallState.Ringing)
                android.telephony.TelephonyManager.CALL_STATE_OFFHOOK -> callInfo = callInfo.copy(CallState.OffHook)
                else -> mainThreadHandler.postDelayed(idleRunnable, 1000)
            }
        }
    }

    override fun terminate() {
        mainThreadHandler.removeCallbacks(idleRunnable)
        callStateMonitor.setListener(null)
        voiceCallDisconnectCauseMonitor.setListener(null)
        imsVoiceCallDisconnectCauseMonitor.setListener(null)
    }
}

// ---- persistence -----------------------------------------------------------------------------------

@Serializable
enum class PersistenceType { STRING, JSON, BINARY }

class PersistencePayload(
    val date: Date,
    val identifier: String,
    val type: PersistenceType,
    val payload: String,
)

object TimePointDateSerializer : KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("TimePointDate", PrimitiveKind.LONG)
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeLong(value.time)
    override fun deserialize(decoder: Decoder): Date = Date(decoder.decodeLong())
}

/**
 * What the SDK and its engine keep between runs: the API key, the SDK options and the engine's
 * payloads, in the app's preferences.
 */
class AndroidPersistenceManager(
    private val settingsDb: SettingsDb,
    context: Context,
) {
    private val prefs = context.applicationContext.getSharedPreferences("speedtest_sdk_persistence", Context.MODE_PRIVATE)
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = true }

    val apiKey: String?
        get() = prefs.getString("api_key", null)

    fun storeApiKey(apiKey: String) {
        prefs.edit().putString("api_key", apiKey).apply()
    }

    fun storeSpeedtestOptions(options: SpeedtestOptions) {
        prefs.edit().putString("options", json.encodeToString(SpeedtestOptions.serializer(), options)).apply()
    }

    /** The stored options, else [defaults], else the default options. */
    fun getSpeedtestOptions(defaults: SpeedtestOptions? = null): SpeedtestOptions =
        prefs.getString("options", null)?.let { runCatching { json.decodeFromString(SpeedtestOptions.serializer(), it) }.getOrNull() }
            ?: defaults ?: SpeedtestOptions()

    fun store(payload: PersistencePayload) {
        prefs.edit().putString("payload:" + payload.identifier,
            json.encodeToString(PersistencePayloadJson.serializer(), PersistencePayloadJson.fromPayload(payload))).apply()
    }

    fun load(identifier: String): PersistencePayload? =
        prefs.getString("payload:$identifier", null)
            ?.let { json.decodeFromString(PersistencePayloadJson.serializer(), it).toPayload() }

    fun lastRunMillis(): Long = settingsDb.getLong(0, "bgReportLastRunMillis:Long")
}

// ---- foreground service -------------------------------------------------------------------------------

/** Whether the SDK's foreground service should run at all on this device. */
class ForegroundServiceSwitch {
    fun isAllowed(): Boolean = true
}

/**
 * Keeps the SDK's foreground-service option; the notification service itself is part of the
 * engine's background work and is not started here.
 */
class ForegroundServiceManager(
    private val context: Context,
    private val persistenceManager: AndroidPersistenceManager,
    private val foregroundServiceSwitch: ForegroundServiceSwitch,
    private val visibilityMonitor: OKL.LifecycleSource,
) {
    @Volatile
    var activeOption: ForegroundServiceOption? = null
        private set

    fun updateForegroundService(options: ForegroundServiceOption?) {
        val option = options ?: persistenceManager.getSpeedtestOptions().foregroundServiceOption
        if (options != null) {
            val stored = persistenceManager.getSpeedtestOptions()
            persistenceManager.storeSpeedtestOptions(stored.copy(foregroundServiceOption = options))
        }
        activeOption = if (option?.enabled == true && foregroundServiceSwitch.isAllowed()) option else null
    }

    fun stopForegroundServiceWithoutPersistingState() {
        activeOption = null
    }
}

// ---- misc services built by the modules ----------------------------------------------------------------

class SdkVersionDataSource {
    fun get(): String = "local"
}

/** The SDK's analytics bridge for its engine: engine events go to the SDK's analytics log. */
class SdkAnalyticsBridge {
    fun logEvent(name: String) = com.dranenor.speedtest.sdk.internal.analytics.SdkAnalytics.logEvent(name)
}

class ContextCompatWrapper {
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}

/** Config values the engine reads about the device and app. */
class ConfigParameterCollector(
    val context: Context,
    val appVersionManager: OKL.AppVersionManager,
    val legacyDeviceIdSource: OKL.LegacyDeviceIdSource,
    val legacyNetworkDataSource: OKL.LegacyNetworkDataSource,
    val vpnStatus: OKL.VpnStatus,
    val connectivityChangeCoordinator: OKL.ConnectivityChangeCoordinator,
    val deviceIdManager: OKL.DeviceIdManager,
)

/** Starts the SDK's location work when a location intent arrives. */
class LocationIntentBasedSDKInitializer(
    val context: Context,
    val fusedClientProvider: OKL.FusedClientProvider,
    val permissionChecker: OKL.PermissionChecker,
) {
    @Volatile
    var priority: Int? = null
        private set

    fun startReceivingUpdates(priority: Int) {
        this.priority = priority
    }

    fun stopReceivingUpdates() {
        priority = null
    }
}

/** The sensor-watch window the engine uses after a partial config failure. */
class FailedPartialConfigProviderImpl : OKL.FailedPartialConfigProvider {
    @Volatile
    var sensorWatchMs: Long = 0
        private set

    fun updateSensorWatchMs(ms: Long) {
        sensorWatchMs = ms
    }
}

interface PeriodicHandler {
    val identifier: String
    fun onNotify()
}

interface PeriodicNotifier {
    fun addPeriodicHandler(handler: PeriodicHandler?)
    fun notifyHandlers()
    fun removePeriodicHandler(handler: PeriodicHandler?)
}

// ---- HTTP ----------------------------------------------------------------------------------------

class HttpResponse(
    val success: Boolean,
    val code: Int,
    val body: String,
    val mime: String,
)

interface HttpRequestHandler {
    fun onSuccess(guid: String, response: HttpResponse)
    fun onFailure(guid: String, response: HttpResponse)
    fun onReceiveProgress(guid: String, bytesRead: Long, totalBytesRead: Long, contentLength: Long): Boolean
}

interface OkHttpRequest {
    var client: OkHttpClient
    val call: Call?
    fun get()
    fun get(callableLifecycle: CallableLifecycle?, progressListener: HttpRequestHandler?)
    fun getWithProgress()
    fun post(body: String, contentType: String)
    fun addHeader(type: String, `val`: String)
    fun setUrl(url: String)

    interface CallableLifecycle {
        fun onCallableCreated(call: Call)
    }
}

/** Makes the engine's HTTP requests on the SDK's OkHttp client. */
class OkHttpRequestFactory(private val client: OkHttpClient) {
    fun create(guid: String, handler: HttpRequestHandler?): OkHttpRequest = OkHttpRequestImpl(guid, handler, client)
}

/** Tells the progress handler when a request's call starts, so a stalled call can be told apart. */
class GetClientEventListener(
    private val progressListener: HttpRequestHandler,
    private val request: OkHttpRequest,
) : EventListener() {
    override fun callStart(call: Call) {
        progressListener.onReceiveProgress((request as? OkHttpRequestImpl)?.guid ?: "", 0, 0, -1)
    }
}

// ---- video ---------------------------------------------------------------------------------------

interface VideoTestHandler {
    fun onVideoTestStart()
    fun onVideoTestFailed(error: com.dranenor.speedtest.sdk.video.VideoTestError, result: com.dranenor.speedtest.sdk.video.VideoSuiteResult, report: String?)
}

interface VideoTestController {
    fun initialize(videoTestHandler: VideoTestHandler?)
    fun cleanup()
    fun requestVideoTestStart(config: String?, limitAdaptiveVideoResolutionToViewSize: Boolean)
    fun requestVideoTestCancel()
    fun applicationWillBeBackgrounded()
}

// ---- resources -------------------------------------------------------------------------------------

/** Looks up a string of the system's resources by name, if the platform has one. */
object InternalResourceTool {
    @JvmStatic
    fun bestEffortString(context: Context, name: String): String? {
        val id = context.resources.getIdentifier(name, "string", "android")
        return if (id == 0) null else runCatching { context.getString(id) }.getOrNull()
    }
}

/** The default data subscription id. */
interface DefaultSubscriptionIdentifier {
    fun defaultDataSubscriptionId(): Int
}

// ---- connection tracking during a transfer -----------------------------------------------------------

/** One sample of the active network during a transfer. */
class ConnectionSnapshot(val timeMillis: Long, val transport: String)

class ConnectionSnapshots(private val snapshots: List<ConnectionSnapshot>) {
    fun toJSONArray(): org.json.JSONArray = org.json.JSONArray(
        snapshots.map { org.json.JSONObject().put("time", it.timeMillis).put("transport", it.transport) }
    )
}

/**
 * Samples the active network once a second while a download or upload stage runs, and keeps the
 * service state seen meanwhile.
 */
class ConnectionTracker(
    private val context: Context,
    private val visibility: OKL.LifecycleSource,
    private val executor: java.util.concurrent.ExecutorService,
    private val serviceStateReportFactory: OKL.ServiceStateReportFactory,
    private val permissionChecker: OKL.PermissionChecker,
) {
    private val snapshots = CopyOnWriteArrayList<ConnectionSnapshot>()
    private var timer: java.util.concurrent.ScheduledExecutorService? = null

    @Synchronized
    fun start() {
        stop()
        timer = java.util.concurrent.Executors.newSingleThreadScheduledExecutor { r -> Thread(r, "speedtest-connection-tracker").apply { isDaemon = true } }
            .also { it.scheduleAtFixedRate({ sample() }, 0, 1, java.util.concurrent.TimeUnit.SECONDS) }
    }

    private fun sample() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager?
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        val transport = when {
            capabilities == null -> "none"
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(android.net.NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
        snapshots.add(ConnectionSnapshot(System.currentTimeMillis(), transport))
    }

    @Synchronized
    fun stop() {
        timer?.shutdownNow()
        timer = null
    }

    fun clear() = snapshots.clear()

    fun getConnectionSnapshots(): ConnectionSnapshots = ConnectionSnapshots(snapshots.toList())

    @android.annotation.SuppressLint("MissingPermission")
    fun getServiceStateReport(): android.telephony.ServiceState? {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) !=
            android.content.pm.PackageManager.PERMISSION_GRANTED) return null
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as android.telephony.TelephonyManager?
        return runCatching { telephony?.serviceState }.getOrNull()
    }
}
