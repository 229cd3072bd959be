/*
 * Stores speed test report JSON in a database table and a ReportQueue, and hands batches back to
 * callers to check out and later check in by guid. Enqueues, check-ins, deletes and configuration
 * changes are posted to the scheduler and return at once, with QueueTaskObserver receiving the
 * outcome. Check-out and the size queries instead wait for their result with blockingGet. The
 * companion maps turn callers' QueuedReportType values into the integer types stored in rows.
 * Guids are resolved through the DAO before the ReportQueue sees them. Each public method is
 * synchronized on the instance, which orders the posting of tasks but not the tasks themselves.
 */
package com.dranenor.speedtest.sdk.internal

import OKL.DaoAccessor
import OKL.QueueItem
import OKL.QueueTaskObserver
import OKL.QueuedReport
import OKL.Report
import OKL.ReportQueue
import OKL.ReportQueueConfig
import OKL.SchedulerFactory
import android.database.sqlite.SQLiteBlobTooBigException
import com.dranenor.speedtestengine.reporting.dao.ReportDao
import io.reactivex.Scheduler
import io.reactivex.Single
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Date
import java.util.Locale

class NativeReportQueueManagerImpl(
    private val mReportQueue: ReportQueue,
    private val mDaoAccessor: DaoAccessor,
    private val scheduler: Scheduler
) : NativeReportQueueManager {

    /**
     * Uses the scheduler from SchedulerFactory.single().
     */
    constructor(mReportQueue: ReportQueue, mDaoAccessor: DaoAccessor) :
            this(mReportQueue, mDaoAccessor, SchedulerFactory.single())

    @Synchronized
    override fun enqueueReport(guid: String, jsonReport: ByteBuffer, type: QueuedReportType) {
        // Decodes the buffer from its current position with the platform default charset before
        // passing the text to the String overload.
        enqueueReport(guid, Charset.defaultCharset().decode(jsonReport).toString(), type)
    }

    @Synchronized
    fun enqueueReport(guid: String, jsonReport: String, type: QueuedReportType) {
        Single.fromCallable { enqueueReportSync(guid, jsonReport, type) }
            .subscribeOn(scheduler)
            .subscribe(QueueTaskObserver())
    }

    /**
     * Builds a fresh row in which the guid is lowercased with Locale.ROOT and a type with no
     * mapping is stored as 0. The last upload attempt is set to the epoch and the attempt count to
     * zero. The row is written through the DAO before the QueueItem is made from it and enqueued.
     */
    private fun enqueueReportSync(guid: String, jsonReport: String, type: QueuedReportType) {
        val report = Report().apply {
            this.guid = guid.lowercase(Locale.ROOT)

            this.type = QUEUED_TYPE_TO_REPORT_TYPE[type] ?: 0

            this.createdDate = Date()
            this.lastUploadAttempt = Date(0)
            this.attemptedCount = 0

            this.data = jsonReport
        }
        mDaoAccessor.dao().insertOrReplace(report)
        val item = QueueItem.from(report)
        mReportQueue.enqueue(item)
    }

    val maxFailAttempts: Int
        get() = mReportQueue.maxFailedAttempts

    val queueSize: Int
        get() = mReportQueue.queueSize

    /**
     * Keeps only types that have a mapping. UNCLASSIFIED and SPEEDTEST both give 9, so
     * [UNCLASSIFIED, SPEEDTEST, BACKGROUND] yields {9, 10}.
     */
    private fun convertQueuedReportTypes(allowedTypes: ArrayList<QueuedReportType>): Set<Int> {
        val convertedTypes = mutableSetOf<Int>()
        for (type in allowedTypes) {
            if (QUEUED_TYPE_TO_REPORT_TYPE.containsKey(type)) {
                convertedTypes.add(QUEUED_TYPE_TO_REPORT_TYPE[type]!!)
            }
        }
        return convertedTypes
    }

    /**
     * Drops empty guids, then lowercases and dedupes the rest before loading matching rows. On a
     * RuntimeException it prints the error and returns an empty list, so the caller's queue
     * operation still runs with nothing to act on.
     */
    private fun getQueuedReportsFromGuids(guids: ArrayList<String>): List<QueuedReport>{
        val guidsSet = mutableSetOf<String>()
        for (guid in guids) {
            if (guid.isNotEmpty()) {
                guidsSet.add(guid.lowercase())
            }
        }

        val queryBuilder = mDaoAccessor.dao().queryBuilder()
        return try {
            val result = queryBuilder
                .where(ReportDao.Properties.Guid.`in`(guidsSet))
                .build()
                .list()
                .map { report ->
                    QueuedReport.from(report)
                }
            result
        } catch (exc: RuntimeException) {
            print("Failed to get it $exc")
            return emptyList()
        }
    }

    /**
     * Counts rows whose type is in the list and whose state column equals 1. The default list
     * covers both stored types, 10 and 9.
     */
    private fun getReportSize(allowedTypes: List<Int> = ALL_REPORT_TYPES): Long {
        return mDaoAccessor.dao().queryBuilder()
            .where(ReportDao.Properties.Type.`in`(allowedTypes), ReportDao.Properties.State.eq(1))
            .buildCount()
            .count()
    }

    @Synchronized
    override fun checkInReportsWithCancellation(guids: ArrayList<String>) {
        // Resolving guids and checking the reports in both happen on the scheduler after this call
        // has returned.
        Single.fromCallable { mReportQueue.checkInCancelled(getQueuedReportsFromGuids(guids)) }
            .subscribeOn(scheduler)
            .subscribe(QueueTaskObserver())
    }

    @Synchronized
    override fun checkInReportsWithFailure(guids: ArrayList<String>) {
        Single.fromCallable { mReportQueue.checkInFailed(getQueuedReportsFromGuids(guids)) }
            .subscribeOn(scheduler)
            .subscribe(QueueTaskObserver())
    }

    @Synchronized
    override fun checkInReportsWithSuccess(guids: ArrayList<String>) {
        // On success the reports are removed from the queue rather than checked in.
        Single.fromCallable { mReportQueue.remove(getQueuedReportsFromGuids(guids)) }
            .subscribeOn(scheduler)
            .subscribe(QueueTaskObserver())
    }

    @Synchronized
    override fun checkOutReportBatch(size: Int): ArrayList<ReportQueueEntry> {
        return checkOutReportBatchForTypes(size, QueuedReportType.values().toCollection(ArrayList()))
    }

    @Synchronized
    override fun checkOutReportBatchForTypes(size: Int, allowedTypes: ArrayList<QueuedReportType>): ArrayList<ReportQueueEntry> {
        val convertedTypes = convertQueuedReportTypes(allowedTypes)
        // Blocks the caller until the queue's checkOut finishes on the scheduler. An entry's name
        // comes from the "config" object in the report data and falls back to "unknown" when
        // either the object or the name is missing. A type absent from the reverse map becomes
        // UNCLASSIFIED.
        return Single.fromCallable { mReportQueue.checkOut(size, convertedTypes) }
            .subscribeOn(scheduler)
            .blockingGet()
            .map { report ->
                ReportQueueEntry(
                    report.guid,
                    report.data.optJSONObject("config")?.optString("name", "unknown") ?: "unknown",
                    report.data.toString().toByteArray().toDirectByteBuffer(),
                    REPORT_TYPE_TO_QUEUED_TYPE[report.type] ?: QueuedReportType.UNCLASSIFIED,
                )
            }
            .toCollection(ArrayList())
    }

    @Synchronized
    override fun clearQueue() {
        // These are every key of QUEUED_TYPE_TO_REPORT_TYPE, so rows of both stored types, 9 and
        // 10, are deleted.
        val clearTypes = listOf(QueuedReportType.SPEEDTEST, QueuedReportType.BACKGROUND, QueuedReportType.UNCLASSIFIED)
        deleteReportsForTypes(ArrayList(clearTypes))
    }

    @Synchronized
    override fun deleteReportsForTypes(allowedTypes: ArrayList<QueuedReportType>) {
        Single.fromCallable {
            deleteReportsForTypesSync(allowedTypes)
        }
            .subscribeOn(scheduler)
            .subscribe(QueueTaskObserver())
    }

    fun deleteReportsForTypesSync(allowedTypes: ArrayList<QueuedReportType>) {
        val convertedTypes = convertQueuedReportTypes(allowedTypes).toList()

        // Counts the matching rows once, then deletes them five at a time and lowers the count by
        // five per pass. For example, 12 rows take passes at counts 12, 7 and 2.
        var listSize = mDaoAccessor.dao().queryBuilder()
            .where(ReportDao.Properties.Type.`in`(convertedTypes))
            .buildCount()
            .count().toInt()
        val replyMax = 5
        while(listSize > 0){
            try {
                mDaoAccessor.dao().queryBuilder()
                    .where(ReportDao.Properties.Type.`in`(convertedTypes))
                    .limit(replyMax)
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities()
                listSize -= replyMax
            } catch (e: SQLiteBlobTooBigException) {
                // Deletes every row in the table whatever its type, then leaves the loop.
                mDaoAccessor.dao().deleteAll()
                break
            }

        }
    }

    @Synchronized
    override fun deleteReportsWithGuids(guids: ArrayList<String>) {
        // Like the check-in calls, this subscribes with a QueueTaskObserver.
        Single.fromCallable { mReportQueue.remove(getQueuedReportsFromGuids(guids)) }
            .subscribeOn(scheduler)
            .subscribe(QueueTaskObserver())
    }

    @Synchronized
    fun sizeByType(allowedTypes: List<QueuedReportType>): Int {
        // A type without a mapping throws NullPointerException here through !!.
        val convertedTypes = allowedTypes.map { QUEUED_TYPE_TO_REPORT_TYPE[it]!! }
        return Single.fromCallable { getReportSize(convertedTypes) }
            .subscribeOn(scheduler)
            .blockingGet()
            .toInt()
    }

    @Synchronized
    override fun size(): Int {
        return Single.fromCallable { getReportSize() }
            .subscribeOn(scheduler)
            .blockingGet()
            .toInt()
    }

    @Synchronized
    override fun updateConfiguration(maxFailedAttempts: Int, queueSize: Int) {
        // Starts from ReportQueueConfig.createDefault() and overrides only the two given limits.
        // The task is posted from inside apply, so it captures this config object.
        ReportQueueConfig.createDefault().apply {
            this.maxFailedAttempts = maxFailedAttempts
            this.queueSize = queueSize
            Single.fromCallable { mReportQueue.updateConfiguration(this) }
                .subscribeOn(scheduler)
                .subscribe(QueueTaskObserver())
        }

    }

    companion object {
        private val ALL_REPORT_TYPES = listOf(
            10,
            9,
        )

        private val QUEUED_TYPE_TO_REPORT_TYPE = mapOf(
            QueuedReportType.UNCLASSIFIED to 9,
            QueuedReportType.SPEEDTEST to 9,
            QueuedReportType.BACKGROUND to 10,
        )

        /**
         * Inverts the map. Because two keys share 9, associate keeps the last one, so 9 maps back
         * to SPEEDTEST and 10 to BACKGROUND.
         */
        private val REPORT_TYPE_TO_QUEUED_TYPE = QUEUED_TYPE_TO_REPORT_TYPE.entries.associate { (k, v) -> v to k }
    }
}
