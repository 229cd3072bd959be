// Stand-ins for the speed-test engine's device-report pipeline (outside code that can't be had),
// written from the SDK's report coordinator, queue, DAO and background-report classes that call it:
// a report builder that writes the device state as JSON into a report row, the report queue over the
// SDK's SQLite table, and the small listener, error and JSON helpers they use.
package OKL

import android.app.job.JobInfo
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.telephony.ServiceState
import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase
import com.dranenor.speedtestengine.reporting.InProgressReport
import com.dranenor.speedtestengine.reporting.ReportBuilder
import com.dranenor.speedtestengine.reporting.InProgressReportFactory
import com.dranenor.speedtestengine.reporting.ReportOptions
import com.dranenor.speedtestengine.reporting.dao.ReportDao
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.StandardDatabase
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

typealias Report = LocationReport

// ---- the report table ------------------------------------------------------------------------------

/** Creates the SDK database's tables. */
object DatabaseSchema {
    @JvmStatic
    fun createTables(db: SQLiteDatabase?) {
        if (db != null) ReportDao.createTable(db, true)
    }
}

/** The DAO session of the report table; reports attached to it can delete themselves. */
class ReportDaoSession(db: SQLiteDatabase) : AbstractDaoSession(StandardDatabase(db)) {
    val reportDao: ReportDao = ReportDao(
        DaoConfig(StandardDatabase(db), ReportDao::class.java).apply { initIdentityScope(IdentityScopeType.None) },
        this,
    )
}

/** Opens the SDK database and hands out its report DAO. */
class DaoAccessor(private val database: SDKSQLiteDatabase) {
    private val session by lazy { ReportDaoSession(database.writableDatabase) }

    fun dao(): ReportDao = session.reportDao
}

// ---- the report queue ------------------------------------------------------------------------------

class ReportQueueConfig {
    var maxFailedAttempts: Int = 3
    var queueSize: Int = 100

    companion object {
        @JvmStatic
        fun createDefault(): ReportQueueConfig = ReportQueueConfig()
    }
}

/** A report row as the queue hands it out: its guid, type and JSON data. */
class QueuedReport(val guid: String, val type: Int, val data: JSONObject, val entity: ReportEntity) {
    companion object {
        @JvmStatic
        fun from(report: ReportEntity): QueuedReport =
            QueuedReport(report.guid, report.type, runCatching { JSONObject(report.data ?: "{}") }.getOrDefault(JSONObject()), report)
    }
}

class QueueItem(val report: ReportEntity) {
    companion object {
        @JvmStatic
        fun from(report: ReportEntity): QueueItem = QueueItem(report)
    }
}

/** Logs a failed queue task. */
class QueueTaskObserver : SingleObserver<Any> {
    override fun onSubscribe(d: Disposable) {}
    override fun onSuccess(t: Any) {}
    override fun onError(e: Throwable) {
        Timber.w(e, "report queue task failed")
    }
}

/**
 * The queue of reports waiting for upload, kept in the report table: state 1 is queued, 2 is
 * checked out. A report that failed too often is dropped.
 */
class ReportQueue(private val defaults: DefaultPartialFailedConfig, private val daoAccessor: DaoAccessor) {
    private var config = ReportQueueConfig.createDefault()

    val maxFailedAttempts: Int get() = config.maxFailedAttempts
    val queueSize: Int get() = config.queueSize

    @Synchronized
    fun enqueue(item: QueueItem) {
        item.report.state = 1
        daoAccessor.dao().insertOrReplace(item.report)
    }

    @Synchronized
    fun checkOut(size: Int, types: Set<Int>): List<QueuedReport> {
        val rows = daoAccessor.dao().queryBuilder()
            .where(ReportDao.Properties.State.eq(1), ReportDao.Properties.Type.`in`(types))
            .limit(size).build().list()
        rows.forEach { it.state = 2; daoAccessor.dao().update(it) }
        return rows.map { QueuedReport.from(it) }
    }

    @Synchronized
    fun checkInCancelled(reports: List<QueuedReport>) {
        reports.forEach { it.entity.state = 1; daoAccessor.dao().update(it.entity) }
    }

    @Synchronized
    fun checkInFailed(reports: List<QueuedReport>) {
        reports.forEach {
            it.entity.attemptedCount += 1
            it.entity.lastUploadAttempt = Date()
            if (it.entity.attemptedCount >= config.maxFailedAttempts) daoAccessor.dao().delete(it.entity)
            else { it.entity.state = 1; daoAccessor.dao().update(it.entity) }
        }
    }

    @Synchronized
    fun remove(reports: List<QueuedReport>) {
        reports.forEach { daoAccessor.dao().delete(it.entity) }
    }

    @Synchronized
    fun updateConfiguration(newConfig: ReportQueueConfig) {
        config = newConfig
    }
}

/** Upload limits of a report upload run. */
class UploadSpec(val maxReports: Int = 100)

interface ReportStore {
    fun addReport(report: LocationReport)
    fun initialize()
}

// ---- report building -------------------------------------------------------------------------------

/** Options of one device scan. */
class ReportScanOptions : ReportSettings() {
    @JvmField var includeScanResults: Boolean = true
}

open class ReportSettings {
    @JvmField var enabled: Boolean = false
}

/** A JSON object built from (value, path...) entries. */
class JsonBuilder {
    class Entry(val value: Any?, val path: List<String>)

    val json = JSONObject()

    fun add(entry: Entry): JsonBuilder {
        var target = json
        for (key in entry.path.dropLast(1)) {
            target = target.optJSONObject(key) ?: JSONObject().also { target.put(key, it) }
        }
        target.put(entry.path.last(), entry.value)
        return this
    }

    companion object {
        @JvmStatic
        fun entry(value: Any?, vararg path: String): Entry = Entry(value, path.toList())
    }
}

/** A service state as the report JSON writes it. */
object ServiceStateJson {
    @JvmStatic
    fun toJson(serviceState: ServiceState): JSONObject = JSONObject()
        .put("state", serviceState.state)
        .put("operatorAlphaLong", serviceState.operatorAlphaLong)
        .put("operatorAlphaShort", serviceState.operatorAlphaShort)
        .put("operatorNumeric", serviceState.operatorNumeric)
        .put("roaming", serviceState.roaming)
}

/** Merges JSON into a report row's data. */
class ReportDataBuilder(data: String?) {
    private val json = runCatching { JSONObject(data ?: "{}") }.getOrDefault(JSONObject())

    fun merge(other: JSONObject): ReportDataBuilder {
        other.keys().forEach { json.put(it, other.get(it)) }
        return this
    }

    fun build(): String = json.toString()
}

class TelephonyResult(@JvmField val success: Boolean, @JvmField val value: Any?, @JvmField val error: Throwable?)

/** A background report run: build the report on the executor, then hand it back to the caller. */
interface ServiceCallback {
    fun getGuid(): String
    fun build(trigger: String, label: String?, options: ReportOptions?, onComplete: io.reactivex.functions.Consumer<ServiceCallback>)
    fun processReport()
}

/** The background form of a report build: its builder, log and batch sender. */
class BackgroundReportBuilderImpl(
    val executor: ExecutorService,
    val reportBuilder: ReportBuilder,
    val log: LogSink.Log,
    val idGenerator: IdGenerator?,
    val batchSender: BatchSender?,
)

object ServiceCallbackFactory {
    @JvmStatic
    fun create(executor: ExecutorService, callback: BackgroundReportBuilderImpl): ServiceCallback = create(executor, callback.reportBuilder)

    private fun create(executor: ExecutorService, builder: ReportBuilder): ServiceCallback = object : ServiceCallback {
        override fun getGuid(): String = builder.getGuid()

        override fun build(trigger: String, label: String?, options: ReportOptions?, onComplete: io.reactivex.functions.Consumer<ServiceCallback>) {
            val self = this
            executor.execute {
                builder.startReport(label ?: trigger, options)
                builder.addEndDataDefault()
                onComplete.accept(self)
            }
        }

        override fun processReport() = builder.completeReport()
    }
}

/** A finished-report handle of the default (foreground) report. */
class DefaultReportHandle(val reportBuilder: ReportBuilder)

// ---- listeners, errors, helpers --------------------------------------------------------------------

/** Listeners that can be walked while others are added or removed. */
open class ListenerRegistry<T>(private val weak: Boolean) {
    private val listeners = CopyOnWriteArrayList<T>()

    fun add(listener: T): Boolean = listeners.addIfAbsent(listener)
    fun remove(listener: T): Boolean = listeners.remove(listener)
    fun acquire(): List<T> = listeners.toList()
    fun release(list: List<T>) {}
}

abstract class CompletableCallback : CompletableObserver {
    override fun onSubscribe(d: Disposable) {}
}

object EqualityUtil {
    @JvmStatic
    fun areEqual(a: Any?, b: Any?): Boolean = a == b
}

object ThrowableFormatter {
    @JvmStatic
    fun format(e: Throwable): String = e.javaClass.simpleName + ": " + e.message
}

/** The engine's error reports go to the log. */
object ErrorReporter2 {
    @JvmStatic
    fun report(e: Throwable) {
        Timber.e(e, "engine error")
    }

    @JvmStatic
    fun report(tag: String, message: String) {
        Timber.e("%s: %s", tag, message)
    }
}

object JobInfoCompat {
    @JvmStatic
    fun setPeriodic(builder: JobInfo.Builder, intervalMillis: Long, flexMillis: Long) {
        if (Build.VERSION.SDK_INT >= 24) builder.setPeriodic(intervalMillis, flexMillis) else builder.setPeriodic(intervalMillis)
    }
}

// ---- what the report coordinator hands to its report builders ----------------------------------------

interface NetworkMonitor
interface LocationProvider
interface TelephonyProbe
interface ConnectivityProbe
interface SensorProbe
interface EventLogger
interface AppInfo
interface DeviceProbe
interface UserProbe
interface VpnDetector
interface StateStore
interface UsageStats
interface IdGenerator
interface ImsRegistrationCollector

interface LogSink {
    class Log(val tag: String)
    fun create(): Log
}

class Subscriptions { interface SubscriptionFactory }
class BatteryProbes { interface BatteryProbeFactory }
class TestBuilders { class TestBuilderFactory }
class ErrorHandler
class BatchSender

/** A probe built for a report's options. */
fun interface ProbeFactory {
    fun create(options: ReportOptions): Any
}

/** The cell networks of a report. */
class NetworkWatcher private constructor(val context: Context, val options: ReportOptions) {
    companion object {
        @JvmStatic
        fun create(context: Context, options: ReportOptions): NetworkWatcher = NetworkWatcher(context, options)
    }
}

object WifiProbes {
    @JvmStatic
    fun create(options: ReportOptions): Any = options
}

object BluetoothProbes {
    @JvmStatic
    fun create(options: ReportOptions): Any = options
}

/** The events a report records, stamped by the engine's clock. */
class EventQueue(val permissionChecker: PermissionChecker, val context: Context)

/** Collectors add their part to a report's end data. */
interface ReportCollector {
    fun collectInto(report: JSONObject)
}

class CollectorList {
    private val collectors = ArrayList<ReportCollector>()

    fun add(collector: ReportCollector) {
        collectors.add(collector)
    }

    fun collectInto(report: JSONObject) = collectors.forEach { it.collectInto(report) }
}

/** Adds the last service state of each subscription. */
class ServiceStateRecorder(private val monitor: ServiceStateMonitor, private val factory: ServiceStateReportFactory) : ReportCollector {
    override fun collectInto(report: JSONObject) {
        val states = JSONArray()
        monitor.lastStates().values.forEach { entry -> entry.serviceState?.let { states.put(ServiceStateJson.toJson(it)) } }
        report.put("serviceStates", states)
    }
}

class ScanRecorder(private val scanner: Initializer, private val usageStats: UsageStats?) : ReportCollector {
    override fun collectInto(report: JSONObject) {}
}

class EventCollector(private val displayInfoStore: DisplayInfoStore?) : ReportCollector {
    override fun collectInto(report: JSONObject) {
        if (report.isNull("events")) report.put("events", JSONArray())
    }
}
