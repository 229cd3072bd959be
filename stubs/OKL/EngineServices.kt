// Stand-ins for the speed-test engine's device and report services (outside code that can't be had),
// written from the SDK's Dagger factories and the classes that take them: each is built by the SDK's
// modules and serves the few calls the SDK makes on it, reading the device through the Android APIs.
package OKL

import android.app.Application
import android.app.KeyguardManager
import android.content.Context
import android.content.SharedPreferences
import android.hardware.SensorManager
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executor

// ---- settings ----------------------------------------------------------------------------------

interface SettingsDb {
    fun getLong(defaultValue: Long, key: String): Long
    fun putLong(value: Long, key: String)
}

interface SettingsDatabase : SettingsDb

interface PreferencesStore {
    fun getLong(defaultValue: Long, key: String): Long
    fun putLong(value: Long, key: String)
    fun getString(defaultValue: String?, key: String): String?
    fun putString(value: String?, key: String)
}

/** The engine's settings: keyed values in one SharedPreferences file. */
interface ConfigSource : PreferencesStore

open class SettingsDbShim(context: Context) : SettingsDatabase, ConfigSource {
    private val prefs: SharedPreferences =
        context.applicationContext.getSharedPreferences("speedtest_sdk_settings", Context.MODE_PRIVATE)

    override fun getLong(defaultValue: Long, key: String): Long = prefs.getLong(key, defaultValue)
    override fun putLong(value: Long, key: String) = prefs.edit().putLong(key, value).apply()
    override fun getString(defaultValue: String?, key: String): String? = prefs.getString(key, defaultValue)
    override fun putString(value: String?, key: String) = prefs.edit().putString(key, value).apply()
}

// ---- clocks, idle state, timers -----------------------------------------------------------------

interface TimeSource2 {
    fun currentTimeMillis(): Long
    fun elapsedRealtime(): Long
}

class SystemTimeSource : TimeSource2 {
    override fun currentTimeMillis(): Long = System.currentTimeMillis()
    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()
}

interface AtomicFlagSource {
    fun get(): Boolean
}

/** Whether the device is in doze idle. */
class IdleMonitor(private val context: Context) : AtomicFlagSource {
    override fun get(): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as android.os.PowerManager
        return Build.VERSION.SDK_INT >= 23 && power.isDeviceIdleMode
    }
}

/** Wall clock, uptime and date taken together. */
class TimeSnapshot private constructor(private val clock: Long, private val up: Long) {
    fun clockMillis(): Long = clock
    fun uptime(): Long = up
    fun date(): Date = Date(clock)

    companion object {
        @JvmStatic
        fun current(): TimeSnapshot = TimeSnapshot(System.currentTimeMillis(), SystemClock.elapsedRealtime())
    }
}

// ---- permissions -------------------------------------------------------------------------------

enum class LocationPermission { GRANTED, DENIED }

interface PermissionsStateSource {
    fun isGranted(permission: String): Boolean
}

interface PermissionsManager : PermissionsStateSource

class DefaultPermissionsManager(private val context: Context) : PermissionsManager {
    override fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
}

interface PermissionChecker {
    fun hasLocationPermission(): Boolean
    fun locationPermissionObservable(): Observable<Boolean>
}

/** Location permission as the system grants it and the SDK's own override allows it. */
open class PermissionsChecker(
    private val permissions: PermissionsStateSource,
    private val nonSystemSource: NonSystemLocationPermissionSource,
) : PermissionChecker {
    private fun overrideAllows(): Boolean = nonSystemSource.locationPermission() != LocationPermission.DENIED

    override fun hasLocationPermission(): Boolean =
        overrideAllows() && (permissions.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION) ||
            permissions.isGranted(android.Manifest.permission.ACCESS_COARSE_LOCATION))

    override fun locationPermissionObservable(): Observable<Boolean> = BehaviorSubject.createDefault(hasLocationPermission())
}

// ---- app and device facts ------------------------------------------------------------------------

interface LifecycleSource {
    fun isForeground(): Boolean
}

/** Whether any activity of the app is started. */
class AppVisibilityMonitor(application: Application) : LifecycleSource {
    @Volatile private var started = 0

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: android.app.Activity) { started++ }
            override fun onActivityStopped(activity: android.app.Activity) { started-- }
            override fun onActivityCreated(activity: android.app.Activity, bundle: android.os.Bundle?) {}
            override fun onActivityResumed(activity: android.app.Activity) {}
            override fun onActivityPaused(activity: android.app.Activity) {}
            override fun onActivitySaveInstanceState(activity: android.app.Activity, bundle: android.os.Bundle) {}
            override fun onActivityDestroyed(activity: android.app.Activity) {}
        })
    }

    override fun isForeground(): Boolean = started > 0
}

class GitCommitDataSource {
    fun commit(): String = "local"
}

class BuildInfoManager {
    fun model(): String = Build.MODEL ?: ""
    fun manufacturer(): String = Build.MANUFACTURER ?: ""
}

class AndroidIdDataSource(private val context: Context) {
    fun androidId(): String? =
        android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID)
}

interface LegacyDeviceIdSource {
    fun deviceId(): String
}

/** A random id kept in the app's preferences. */
class LegacyDeviceIdDataSource(private val context: Context) : LegacyDeviceIdSource {
    override fun deviceId(): String {
        val prefs = context.getSharedPreferences("speedtest_sdk_ids", Context.MODE_PRIVATE)
        return prefs.getString("device_id", null) ?: java.util.UUID.randomUUID().toString().also {
            prefs.edit().putString("device_id", it).apply()
        }
    }
}

class DeviceIdManager : IdGenerator {
    private val id = java.util.UUID.randomUUID().toString()
    fun sessionId(): String = id
}

interface RootedDeviceChecker {
    fun isRooted(): Boolean
}

// ---- report factories: each reads one part of the device state for a report ---------------------

class EnvironmentReport(val context: Context, val permissions: PermissionChecker) : UserProbe
class BatteryReport
class PowerReport(val context: Context, val batteryReport: BatteryReport, val visibility: LifecycleSource) : BatteryProbes.BatteryProbeFactory
class LocaleReport { class Factory(val context: Context) { fun locale(): Locale = Locale.getDefault() } }
class StorageReport { class Factory(val context: Context) }
class MemoryInfoReport { open class Factory(val context: Context) }
class ActivityManagerReports { open class Factory(val memoryInfo: MemoryInfoReport.Factory) : UsageStats }
class ActivityManagerReport { class Factory(memoryInfo: MemoryInfoReport.Factory) : ActivityManagerReports.Factory(memoryInfo) }
class AppReports { open class Factory(val appVersionManager: AppVersionManager, val git: GitCommitDataSource) : AppInfo }
class AppReport { class Factory(appVersionManager: AppVersionManager, git: GitCommitDataSource) : AppReports.Factory(appVersionManager, git) }
class DeviceReports { open class Factory(val context: Context, val permissions: PermissionChecker) : DeviceProbe }
class DeviceReport {
    class Factory(
        context: Context,
        permissions: PermissionChecker,
        val androidId: AndroidIdDataSource,
        val keyguardManager: KeyguardManager,
        val storage: StorageReport.Factory,
        val rooted: RootedDeviceChecker,
        val legacyDeviceId: LegacyDeviceIdSource,
        val buildInfo: BuildInfoManager,
        val locale: LocaleReport.Factory,
    ) : DeviceReports.Factory(context, permissions)
}
class ManufacturerReport(val samsungConnectivityListener: SamsungConnectivityListener)
class ReportLogger : EventLogger
interface LegacyReportUploadListener
class LegacyUploadReportListener : LegacyReportUploadListener, LogSink {
    override fun create(): LogSink.Log = LogSink.Log("report")
}
interface ReportPostProcessor
class ConsumerReportBuilderDelegate : ReportPostProcessor

interface PolicyObserver
class DeviceSpecificConnectivityListenerPolicy(val visibility: LifecycleSource) : PolicyObserver
class SamsungConnectivityListener(val context: Context, val clock: TimeSource2, val policy: PolicyObserver)

open class StatusTimestamp(val receiver: DeviceLockedStatusBroadcastReceiver)
class DeviceLockedStatusTimestamp(receiver: DeviceLockedStatusBroadcastReceiver) : StatusTimestamp(receiver)
class DeviceLockedStatusBroadcastReceiver(val keyguardManager: KeyguardManager, val context: Context)
class KeyguardManagerReportFactory(val keyguardManager: KeyguardManager, val statusTimestamp: StatusTimestamp) : StateStore

// ---- sensors -------------------------------------------------------------------------------------

class SensorListenerManager(val timers: SafeTimerQueue, val sensorManager: SensorManager)
class SensorBuilderFactory(val sensorManager: SensorManager, val listeners: SensorListenerManager)
interface AsyncReportConfig
interface AsyncBuilderFactory
class AsyncDataReportFactory(
    val config: AsyncReportConfig,
    val sensorBuilderFactory: SensorBuilderFactory,
    val sensorManager: SensorManager,
    val listeners: SensorListenerManager,
) : AsyncBuilderFactory, SensorProbe

/** A timer queue on the main thread that skips its work while the device idles. */
class SafeTimerQueue(val context: Context, val clock: TimeSource2, val idle: AtomicFlagSource)

class SignificantMotionMonitor(val context: Context)
class SignalStrengthMonitor(val context: Context)

// ---- telephony and IMS ---------------------------------------------------------------------------

class ServiceStateReportFactory(val permissions: PermissionChecker)
class TelephonyManagerReportFactory(
    val context: Context,
    val permissions: PermissionChecker,
    val signalStrengthMonitor: SignalStrengthMonitor,
    val serviceStateReportFactory: ServiceStateReportFactory,
) : TelephonyProbe
class SubscriptionManagerReportFactory(val context: Context) : Subscriptions.SubscriptionFactory
interface SubscriptionCallbacks
class ImsMmTelRegistrationInfoMonitor(val context: Context, val permissions: PermissionChecker) : SubscriptionCallbacks
interface RcsStateListener
class ImsRcsRegistrationInfoMonitor(val context: Context, val permissions: PermissionChecker) : RcsStateListener
class ImsManagerReportFactory(
    val context: Context,
    val mmTel: SubscriptionCallbacks,
    val rcs: RcsStateListener,
) : ImsRegistrationCollector
interface DisplayInfoStore
class TelephonyDisplayInfoMonitor(
    val context: Context,
    val permissionsManager: PermissionsManager,
    val permissions: PermissionChecker,
) : DisplayInfoStore
interface CellNetworkChangeMonitor
class CombinedActiveCellNetworkChangeMonitor(
    val activeSubscriptionMonitor: Initializer,
    val permissions: PermissionChecker,
    val permissionsManager: PermissionsManager,
) : CellNetworkChangeMonitor

interface Initializer {
    fun observable(): Observable<*>
    fun initialize()
}

/** The active data subscription id, as the system reports it. */
class ActiveSubscriptionMonitor(
    val context: Context,
    val permissionsManager: PermissionsManager,
    val permissions: PermissionChecker,
) : Initializer {
    private val subject = BehaviorSubject.createDefault(-1)
    override fun observable(): Observable<*> = subject
    override fun initialize() {
        if (Build.VERSION.SDK_INT >= 24) subject.onNext(android.telephony.SubscriptionManager.getDefaultDataSubscriptionId())
    }
}

class NetworkOverrideBroadcaster(context: Context) {
    val appContext: Context = context.applicationContext
}
interface NetworkOverridePolicy
class TelephonyNetworkTypeOverride(
    val context: Context,
    val broadcaster: NetworkOverrideBroadcaster,
    val serviceStateMonitor: ServiceStateMonitor,
) : NetworkOverridePolicy

// ---- location ------------------------------------------------------------------------------------

class FusedClientProvider(val context: Context)
class BackgroundLocationRefresher(val currentLocationManager: CurrentLocationManager)
class FusedLocationReport(val fused: LocationDataSource, val permissions: PermissionChecker)
class LastKnownLocation(val fused: LocationDataSource)
open class UpdateCurrentLocation(val fused: LocationDataSource, val timers: SafeTimerQueue)
class UpdateCurrentLocationFactory(fused: LocationDataSource, timers: SafeTimerQueue) : UpdateCurrentLocation(fused, timers)
class UpdateLocationConfigTransformer
interface LocationRequestFactory
class LocationEndpoint(
    val lastKnown: LastKnownLocation,
    val update: UpdateCurrentLocation,
    val transformer: UpdateLocationConfigTransformer,
) : LocationRequestFactory

// ---- VPN and network ----------------------------------------------------------------------------

interface VpnStatus
interface SpeedtestVpnStatus
class VpnStatusProvider(val coordinator: ConnectivityChangeCoordinator) : VpnStatus
class SpeedtestVpnStatusProvider : SpeedtestVpnStatus, VpnStatus
class ReportVpnInfo(val vpnStatus: VpnStatus, val speedtestVpnStatus: SpeedtestVpnStatus) : VpnDetector
class LegacyNetworkDataSource(val context: Context, val coordinator: ConnectivityChangeCoordinator) : NetworkMonitor
class ConnectedNetworkFactory(val context: Context, val policy: NetworkOverridePolicy)

// ---- report configs ------------------------------------------------------------------------------

interface CurrentConfig
interface PersistedConfig
class PartialFailedConfigStorage(val settings: ConfigSource) : PersistedConfig
class DefaultPartialFailedConfig(val storage: PartialFailedConfigStorage)
interface FailedPartialConfigProvider : CurrentConfig
class ReportBuilderConfigProvider(val current: CurrentConfig, val persisted: PersistedConfig) : AsyncReportConfig
interface ConfigProvider
class BGReportDataStore(val settings: ConfigSource) : ConfigProvider
class PolicyActionsFactory(val dataStore: ConfigProvider, val locationRequestFactory: LocationRequestFactory)

// ---- background report service -----------------------------------------------------------------

interface BGReportServiceStatePublisher
class BGReportServiceStatePublisherImpl : BGReportServiceStatePublisher, LifecycleListener {
    @Volatile var running = false
        private set

    override fun onStart() {
        running = true
    }

    override fun onStop() {
        running = false
    }
}

interface LifecycleListener {
    fun onStart()
    fun onStop()
}
