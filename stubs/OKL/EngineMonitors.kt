// Stand-ins for the speed-test engine's device monitors (outside code that can't be had), written from
// the SDK classes that take them: network, service-state, call and location monitors, operators and
// subscriptions, the background-report persistence and policy, and the report row pipeline. Each
// reads the platform's current state through the Android APIs and passes it on.
package OKL

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.dranenor.speedtest.sdk.internal.DefaultSubscriptionIdentifier
import com.dranenor.speedtest.sdk.internal.SubscriptionInspector
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.ExecutorService

private fun Context.granted(permission: String): Boolean =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

// ---- network ---------------------------------------------------------------------------------------

enum class TransportType { TRANSPORT_CELLULAR, TRANSPORT_WIFI, TRANSPORT_ETHERNET, TRANSPORT_BLUETOOTH, TRANSPORT_VPN, NONE }

interface ConnectivityMonitor {
    fun initialize()
}

/** The transport of the active network, read from the ConnectivityManager. */
class DefaultConnectivityMonitor(
    private val context: Context,
    val broadcaster: NetworkOverrideBroadcaster,
    val serviceStateMonitor: ServiceStateMonitor,
    val networkOverridePolicy: NetworkOverridePolicy,
    val displayInfoStore: DisplayInfoStore,
    val cellNetworkChangeMonitor: CombinedActiveCellNetworkChangeMonitor,
) : ConnectivityMonitor, ConnectivityProbe {
    class StateSource {
        val state: BehaviorSubject<TransportType> = BehaviorSubject.create()
    }

    val stateSource = StateSource()

    fun currentTransport(): TransportType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return TransportType.NONE
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return TransportType.NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TransportType.TRANSPORT_WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TransportType.TRANSPORT_CELLULAR
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> TransportType.TRANSPORT_ETHERNET
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> TransportType.TRANSPORT_BLUETOOTH
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> TransportType.TRANSPORT_VPN
            else -> TransportType.NONE
        }
    }

    override fun initialize() {
        stateSource.state.onNext(currentTransport())
    }
}

class ConnectivityChangeCoordinator(val connectivityMonitor: ConnectivityMonitor)

/** The service state of each subscription, as last seen. */
class ServiceStateMonitor(
    private val context: Context,
    val cellNetworkChangeMonitor: CellNetworkChangeMonitor,
) {
    class Entry(val serviceState: ServiceState?)

    val stateChanges: BehaviorSubject<Map<Int, Entry>> = BehaviorSubject.createDefault(emptyMap())

    fun lastStates(): Map<Int, Entry> = stateChanges.value ?: emptyMap()

    /** Reads the default subscription's service state when the app may. */
    @SuppressLint("MissingPermission")
    fun refresh() {
        if (!context.granted(Manifest.permission.READ_PHONE_STATE)) return
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager? ?: return
        stateChanges.onNext(mapOf(-1 to Entry(telephony.serviceState)))
    }
}

// ---- operators and subscriptions ------------------------------------------------------------------

data class OperatorInfo(val alphaLong: String?, val alphaShort: String?, val numeric: String?)

interface AlternateOperatorProvider {
    val isDualSimDetected: Boolean
    fun getAlternateOperator(current: OperatorInfo): OperatorInfo?
}

class SpeedTestSimListener(val provider: AlternateOperatorProvider)

class OperatorLookup : DefaultSubscriptionIdentifier {
    override fun defaultDataSubscriptionId(): Int =
        if (android.os.Build.VERSION.SDK_INT >= 24) android.telephony.SubscriptionManager.getDefaultDataSubscriptionId() else -1
}

class SubscriptionLookup

private fun operatorName(context: Context): Single<Any> = Single.fromCallable<Any> {
    val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    telephony.networkOperatorName?.takeIf { it.isNotBlank() } ?: throw IllegalStateException("No network operator name")
}

class SubscriptionInspectorApi24(private val context: Context, val lookup: SubscriptionLookup) : SubscriptionInspector {
    override fun discoverProviderName(): Single<Any> = operatorName(context)
}

class SubscriptionInspectorApi28(private val context: Context) : SubscriptionInspector {
    override fun discoverProviderName(): Single<Any> = operatorName(context)
}

class CarrierNameProvider(
    private val context: Context,
    val identifier: DefaultSubscriptionIdentifier,
    private val excludedCarriers: Set<String>,
) : SubscriptionInspector {
    override fun discoverProviderName(): Single<Any> =
        operatorName(context).map { if (it in excludedCarriers) throw IllegalStateException("Excluded carrier $it") else it }
}

// ---- calls -------------------------------------------------------------------------------------------

open class CallEvent

class TelephonyDisconnectCause(val code: Int, val reason: String?) : CallEvent()

class ReportProgressEvent(val code: Int, val reason: String?, val detail: String?) : CallEvent()

/** The call state changes of the device, passed to one listener. */
class CallStateMonitor(val context: Context, val permissionChecker: PermissionChecker) {
    @Volatile
    var listener: ((Int) -> Unit)? = null
        private set

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }
}

/** Why a voice call ended, passed to one listener. */
class PhoneStateCallbackSource(val context: Context, val permissionChecker: PermissionChecker) {
    @Volatile
    var listener: ((CallEvent) -> Unit)? = null
        private set

    fun setListener(listener: ((CallEvent) -> Unit)?) {
        this.listener = listener
    }
}

/** Why an IMS call ended, passed to one listener. */
class ImsVoiceCallDisconnectCauseMonitor(val context: Context, val permissionChecker: PermissionChecker) {
    @Volatile
    var listener: ((CallEvent) -> Unit)? = null
        private set

    fun setListener(listener: ((CallEvent) -> Unit)?) {
        this.listener = listener
    }
}

// ---- location --------------------------------------------------------------------------------------

enum class LocationSource { Gps, Network, Fused, Unknown }

/** An optional value. */
class NetworkTypeResult<T : Any>(val value: T?) {
    fun isPresent(): Boolean = value != null
}

interface LocationDataSource {
    class FusedPriorities {
        fun highAccuracy(): Int = 100
        fun balanced(): Int = 102
        fun lowPower(): Int = 104
        fun passive(): Int = 105
    }

    companion object {
        @JvmField
        val fusedPriorities = FusedPriorities()
    }
}

/** Location from the platform's LocationManager, when the app may read it. */
class FusedLocationProvider(
    private val permissionChecker: PermissionChecker,
    private val fusedClientProvider: FusedClientProvider,
) : LocationDataSource {
    private val context get() = fusedClientProvider.context

    @SuppressLint("MissingPermission")
    fun lastLocation(): Single<NetworkTypeResult<Location>> = Single.fromCallable {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val last = if (manager != null && permissionChecker.hasLocationPermission()) {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } else null
        NetworkTypeResult(last)
    }

    fun locationUpdates(priority: Int, intervalMillis: Long): Observable<Location> =
        LocationMonitor(context, permissionChecker).locationUpdates(
            intervalMillis, 0f,
            if (priority == LocationDataSource.fusedPriorities.highAccuracy()) LocationManager.GPS_PROVIDER else LocationManager.PASSIVE_PROVIDER,
        )

    companion object {
        @JvmStatic
        fun defaultPriority(): Int = LocationDataSource.fusedPriorities.passive()
    }
}

/** Location updates of one LocationManager provider. */
class LocationMonitor(private val context: Context, private val permissions: PermissionChecker) {
    @SuppressLint("MissingPermission")
    fun locationUpdates(intervalMillis: Long, distanceMeters: Float, provider: String): Observable<Location> =
        Observable.create { emitter ->
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (manager == null || !permissions.hasLocationPermission() || !manager.allProviders.contains(provider)) {
                emitter.onComplete()
                return@create
            }
            val listener = LocationListener { emitter.onNext(it) }
            manager.requestLocationUpdates(provider, intervalMillis, distanceMeters, listener, Looper.getMainLooper())
            emitter.setCancellable { manager.removeUpdates(listener) }
        }
}

/** The newest location seen, and where it came from. */
class CurrentLocationManager(val context: Context, val mainExecutor: java.util.concurrent.Executor, val permissions: PermissionChecker) {
    @Volatile
    var current: Pair<Location, LocationSource>? = null
        private set

    fun put(location: Location, source: LocationSource) {
        current = location to source
    }
}

// ---- background report persistence and policy ------------------------------------------------------

interface ReportPersistence

interface ReportSettingsStore {
    fun loadConfig(): BGReportConfig
    fun saveConfig(config: BGReportConfig)
    fun hasSignalDataSetting(): Boolean
    fun getSignalDataEnabled(): Boolean
    fun setSignalDataEnabled(enabled: Boolean)
}

/** The background-report config of this run and the signal-data switch in the settings. */
class BGReportManagerPersistence(private val settings: ConfigSource) : ReportPersistence, ReportSettingsStore {
    private var config: BGReportConfig? = null

    override fun loadConfig(): BGReportConfig = config ?: BGReportConfig.createDefault()

    override fun saveConfig(config: BGReportConfig) {
        this.config = config
    }

    override fun hasSignalDataSetting(): Boolean = settings.getString(null, "signalDataEnabled") != null

    override fun getSignalDataEnabled(): Boolean = settings.getString("false", "signalDataEnabled") == "true"

    override fun setSignalDataEnabled(enabled: Boolean) = settings.putString(enabled.toString(), "signalDataEnabled")
}

/** Allows a background report only while background reports are enabled. */
class CreatePolicy(val clock: TimeSource2, val actions: PolicyActionsFactory) : BGReportCreatePolicy {
    override fun ensureCreateReportAllowed(config: BGReportConfig): Completable =
        if (config.isEnabled) Completable.complete()
        else Completable.error(BGReportCreatePolicy.PolicyProhibitsReportException("Background reports are disabled"))
}

interface SensorMonitor

class DefaultSensorMonitor : SensorMonitor {
    @JvmField
    val retryOpportunities: PublishSubject<Int> = PublishSubject.create()
}

/** What the background-report job service gets from the SDK's component. */
interface BGReportHost {
    fun setBgReportManager(manager: BGReportManager)
    fun setLifecycleListener(listener: LifecycleListener)
}

object BGReportHostInjector {
    @JvmStatic
    fun injectBgReportManager(host: BGReportHost, manager: BGReportManager) = host.setBgReportManager(manager)

    @JvmStatic
    fun injectLifecycleListener(host: BGReportHost, listener: LifecycleListener) = host.setLifecycleListener(listener)
}

// ---- the report row pipeline ------------------------------------------------------------------------

/** Creates the row of a new report. */
class RequestSender(private val daoAccessor: DaoAccessor) {
    fun send(id: String, usage: Int): LocationReport {
        val report = LocationReport().apply {
            guid = id
            type = usage
            state = 0
            createdDate = Date()
            lastUploadAttempt = Date(0)
            data = "{}"
        }
        val dao = daoAccessor.dao()
        dao.insert(report)
        return report
    }
}

/** The end of the report pipeline: hands a finished report to the report store. */
class GeocoderLocationLoader(val context: Context, val executor: ExecutorService, private val store: ReportStore) {
    fun runGeocoding(report: LocationReport) {
        store.addReport(report)
    }
}
