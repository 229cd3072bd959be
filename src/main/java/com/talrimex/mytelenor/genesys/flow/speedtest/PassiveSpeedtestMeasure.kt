/*
 * Starts and stops a background throughput measurement through the speedtest SDK singleton and
 * manages a status notification for it. toggleBackgroundMeasuring is the entry point: it either
 * validates a scan-test config and, on success, starts a task manager fed by this class's handler,
 * or stops every task manager the SDK holds. The handler's only active callback forwards result
 * data to the repository; all the others do nothing or return a constant. showNotification and
 * cancelNotification share one notification id, so a cancel removes what show posted.
 */
package com.talrimex.mytelenor.genesys.flow.speedtest

import javax.inject.Inject
import timber.log.Timber

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.dranenor.speedtest.sdk.ConfigHandlerBase
import com.dranenor.speedtest.sdk.MainThreadConfigHandler
import com.dranenor.speedtest.sdk.SpeedtestSDK
import com.dranenor.speedtest.sdk.TaskManager
import com.dranenor.speedtest.sdk.config.Config
import com.dranenor.speedtest.sdk.config.Task
import com.dranenor.speedtest.sdk.config.ValidatedConfig
import com.dranenor.speedtest.sdk.handler.MainThreadTestHandler
import com.dranenor.speedtest.sdk.result.DranenorError
import com.talrimex.mytelenor.genesys.R
import com.talrimex.mytelenor.genesys.core.model.enumeration.SpeedtestConfigSelector
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestPrizeGame
import com.talrimex.mytelenor.genesys.core.model.speedtest.SendSpeedtestResult
import com.talrimex.mytelenor.genesys.core.repository.interfaces.SpeedtestRepository
import com.talrimex.mytelenor.genesys.speedtestextensions.PassiveTestHandler

class PassiveSpeedtestMeasure @Inject constructor(private val speedtestRepository: SpeedtestRepository) {
    /**
     * Reference to SpeedtestSDK singleton.
     */
    private val speedtestSDK = SpeedtestSDK.Companion
        .getInstance()

    /**
     * Callback target for the background task: only sendResultData has an effect, passing each
     * result to the repository.
     */
    private val handler = object : SpeedtestMeasurementHandler {
        override fun updateDownloadState(isFinished: Boolean) {}

        override fun sendResultData(sendSpeedtestResult: SendSpeedtestResult) {
            Timber.d("sendSpeedtestResult $sendSpeedtestResult")
            speedtestRepository.sendResultsData(sendSpeedtestResult)
        }

        override fun sendPrizeGameData(data: SendSpeedtestPrizeGame) {
        }

        override fun getNetworkType() = ""

        override fun getLocationString() = ""

        override fun updateMeasureState(isFinished: Boolean) {}

        override fun updatePing(ping: Float) {}

        override fun updateDown(down: Double) {}

        override fun updateUp(up: Double) {}

        override fun setTestResult(downloadSpeed: Double, uploadSpeed: Double, latency: Int) {}
    }

    private fun runBackgroundThroughputTask() {
        // Starts from the scan-test config, turns off result upload and replaces its task list
        // with one throughput task. If newConfig returns null, apply is skipped and null is passed
        // to validation.
        val config = Config.newConfig(SpeedtestConfigSelector.SCAN_TEST.cfg)?.apply {
            isDisableResultUpload = true
            tasks = arrayListOf(Task.newThroughputTask())
        }
        // Local to this call and assigned inside the callback, so the class keeps no reference to
        // it; this is why stopping goes through the SDK for all task managers.
        var backgroundThroughputTaskManager: TaskManager? = null

        val configHandler = object : ConfigHandlerBase() {
            override fun onConfigFetchFinished(validatedConfig: ValidatedConfig) {
                // The handler on the right still resolves to the class field, because the local
                // being declared is not yet in scope. The local then shadows that field for the
                // following lines.
                val handler = PassiveTestHandler(handler)
                val sdkHandler = MainThreadTestHandler(handler)

                val status = speedtestSDK.newTaskManagerWithAutoAdvance(sdkHandler, validatedConfig)

                backgroundThroughputTaskManager = status.taskManager

                // An existing task manager reported by the SDK is left as it is, so turning
                // measuring on again does not start a second run.
                if (status.didExist()) {
                    Timber.d("Background task is already running.")
                } else {
                    backgroundThroughputTaskManager?.start()
                    Timber.d("Started background task.")
                }
            }

            // A failed fetch is only logged; no task is started and nothing retries.
            override fun onConfigFetchFailed(error: DranenorError) {
                Timber.d(error.message)
            }
        }

        // Starting happens only in the success callback above, so if validation fails no task
        // runs.
        ValidatedConfig.validate(config, MainThreadConfigHandler(configHandler))
    }

    /**
     * Stops every task manager the SDK holds, not only the one started by this class.
     */
    private fun stopMeasurementTask() {
        speedtestSDK.stopAllTaskManagers()
    }

    fun cancelNotification(context: Context) {
        NotificationManagerCompat.from(context)
            .cancel(NOTIFICATION_ID)
    }

    /**
     * Creates or refreshes the notification channel on every call, then posts only when
     * POST_NOTIFICATIONS is granted; without it the method returns after creating the channel and
     * shows nothing.
     */
    @SuppressLint("MissingPermission")
    fun showNotification(context: Context) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channelName = context.getString(R.string.telenor_notification_channel_name)
        val channelDescription = context.getString(R.string.channel_description)
        val channel = NotificationChannel(
            "telenor_notification_channel_id",
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = channelDescription

        notificationManager.createNotificationChannel(channel)

        // The channel id must match the one used to create the channel above.
        val builder = NotificationCompat.Builder(context, "telenor_notification_channel_id")
            .setSmallIcon(R.drawable.notification_icon)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.yettel_app_is_running_in_the_background))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        val permissionCheck = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        )
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            val notificationManager = NotificationManagerCompat.from(context)
            notificationManager.notify(NOTIFICATION_ID, builder.build())
        }
    }

    /**
     * Example: isOn true with isDataRoaming false starts the task; isOn true while roaming, or
     * isOn false, stops all task managers.
     */
    fun toggleBackgroundMeasuring(isOn: Boolean, isDataRoaming: Boolean) {
        if (isOn && !isDataRoaming) {
            runBackgroundThroughputTask()
        } else {
            stopMeasurementTask()
        }
    }

    companion object {
        /**
         * Used by both showNotification and cancelNotification, so each new post replaces the
         * previous notification and a cancel removes it.
         */
        private const val NOTIFICATION_ID = 0
    }
}
