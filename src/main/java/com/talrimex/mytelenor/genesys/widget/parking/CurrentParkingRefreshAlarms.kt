package com.talrimex.mytelenor.genesys.widget.parking

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Observer
import com.talrimex.mytelenor.genesys.base.broadcastreceiver.ParkingAlarmReceiver
import com.talrimex.mytelenor.genesys.core.model.parking.ParkingTransaction
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Used to schedule alarms whenever the current parking transactions change - an alarm will be
 * scheduled for:
 * - parking start time
 * - parking start time plus 1 minute
 * - parking charge end time
 * - parking expected end time minus 30 minutes
 * - parking expected end time minus 15 minutes
 * - parking expected end time
 * - 30 minutes past the parking end time
 *
 * Only instants still in the future are scheduled.
 *
 * May be initialized via [initialize]
 */
class CurrentParkingRefreshAlarms: Observer<List<ParkingTransaction>?> {
    companion object {
        /**
         * Both properties must be set through initialize before the first onChanged call;
         * otherwise accessing them throws UninitializedPropertyAccessException.
         */
        lateinit var application: Application
        lateinit var alarmManager: AlarmManager

        fun initialize(application: Application) {
            CurrentParkingRefreshAlarms.application = application
            CurrentParkingRefreshAlarms.alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        }
    }

    /**
     * Holds the transactions whose alarms are currently scheduled, so the next change can cancel
     * them.
     */
    private val currentParkingTransactions = mutableListOf<ParkingTransaction>()

    override fun onChanged(value: List<ParkingTransaction>?) {
        // Clear existing alarms
        for (transaction in currentParkingTransactions) {
            // Rebuilds the same intents with FLAG_NO_CREATE, so only existing PendingIntents come
            // back. Instants that are already past are filtered out again here, so they are not
            // cancelled.
            for (pendingIntent in pendingIntentsForTransaction(transaction, true)) {
                // Removes the scheduled alarm, then invalidates the PendingIntent itself so a
                // later lookup won't find it.
                alarmManager.cancel(pendingIntent)
                pendingIntent.cancel()
            }
        }
        // The list is cleared before re-adding, so a null or empty value leaves no alarms and
        // nothing tracked.
        currentParkingTransactions.clear()
        // Register new alarms
        value?.forEach { newParkingTransaction ->
            currentParkingTransactions.add(newParkingTransaction)
            // One one-shot alarm per remaining instant. RTC_WAKEUP uses wall-clock time and wakes
            // the device.
            alarmInstantsForTransaction(newParkingTransaction).forEach { instant ->
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    instant.toEpochMilli(),
                    pendingIntentForInstant(newParkingTransaction.sesameId, instant)
                )
            }
        }
    }

    /**
     * Gets the expected alarm instants for the given parking transaction
     */
    private fun alarmInstantsForTransaction(parkingTransaction: ParkingTransaction): List<Instant> {
        // listOfNotNull drops a null endTime, so the 30-minutes-after-end alarm exists only once
        // an end time is known.
        return listOfNotNull(
            parkingTransaction.parkingDetails.startTime,
            parkingTransaction.parkingDetails.startTime.plusMinutes(1),
            parkingTransaction.parkingDetails.chargeEndTime,
            parkingTransaction.parkingDetails.expectedEndTime.minusMinutes(30),
            parkingTransaction.parkingDetails.expectedEndTime.minusMinutes(15),
            parkingTransaction.parkingDetails.expectedEndTime,
            parkingTransaction.parkingDetails.endTime?.plusMinutes(30)
        )
            .filter { it.isAfter(ZonedDateTime.now()) }
            .map { it.toInstant() }
    }

    private fun pendingIntentForInstant(transactionId: Int, instant: Instant, noCreate: Boolean = false): PendingIntent? {
        val intent = Intent(
            application,
            ParkingAlarmReceiver::class.java
        ).apply {
            this.data = Uri.Builder()
                .scheme("parking")
                .authority(transactionId.toString())
                .appendQueryParameter("epochMillis", instant.toEpochMilli().toString())
                .build()
        }
        // Without FLAG_NO_CREATE this returns the existing matching PendingIntent or creates one,
        // and it is never null then. With the flag it returns null when none exists.
        return PendingIntent.getBroadcast(
            application,
            0,
            intent,
            (if (noCreate) PendingIntent.FLAG_NO_CREATE else 0) or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun pendingIntentsForTransaction(parkingTransaction: ParkingTransaction, noCreate: Boolean = false): List<PendingIntent> {
        return alarmInstantsForTransaction(parkingTransaction).map { instant ->
            pendingIntentForInstant(parkingTransaction.sesameId, instant, noCreate)
        }
            .filterNotNull()
    }
}
