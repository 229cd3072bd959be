/*
 * Turns a list of parking transactions into a single widget state. filterRelevant narrows the list
 * to every running parking or, if none is running, to the one that ended most recently.
 * widgetState groups the list by phase with splitByPhase and picks one representative transaction.
 * It then chooses a state class from that transaction's phase, zone type, status and remaining
 * minutes. vehicle() maps a transaction's vehicle onto the widget's Vehicle model for those
 * states.
 */
package com.talrimex.mytelenor.genesys.widget.parking

import com.talrimex.mytelenor.genesys.core.model.parking.ParkingStatus
import com.talrimex.mytelenor.genesys.core.model.parking.ParkingTransaction
import com.talrimex.mytelenor.genesys.core.model.parking.isScheduled
import com.talrimex.mytelenor.genesys.core.model.parking.remainingTime
import com.talrimex.mytelenor.genesys.core.model.parking.totalCost
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSAlmostOver
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSIdle
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSInProgress
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSMultipleParkings
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSOver
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSScheduled
import com.talrimex.mytelenor.genesys.widget.parking.model.PWSTicketParking
import com.talrimex.mytelenor.genesys.widget.parking.model.ParkingWidgetState
import com.talrimex.mytelenor.genesys.widget.parking.model.Vehicle
import com.talrimex.mytelenor.genesys.widget.parking.model.VehicleType
import java.time.ZonedDateTime

/**
 * Running parkings take precedence: if at least one is running, all running ones are returned and
 * ended ones are dropped, however recent.
 */
internal fun List<ParkingTransaction>.filterRelevant(currentTime: ZonedDateTime): List<ParkingTransaction> {
    val ongoingTransactions = filter { it.parkingDetails.status.isRunning() }
    if (ongoingTransactions.isNotEmpty())
        return ongoingTransactions
    // Nothing running: keep only the latest parking that ended within the last 30 minutes
    return filter { it.parkingDetails.status != ParkingStatus.CANCELLED && it.parkingDetails.endTime?.isAfter( currentTime.minusMinutes(30) ) == true }
        .sortedBy { it.parkingDetails.endTime }
        .takeLast( 1 )
}

/**
 * Scheduled is tested before status, so a transaction that isScheduled lands in SCHEDULED even if
 * its status counts as running. A phase with no transactions is absent from the map, not mapped to
 * an empty list.
 */
internal fun List<ParkingTransaction>.splitByPhase( currentTime: ZonedDateTime ): Map<TransactionPhase, List<ParkingTransaction>> {
    return groupBy { if ( it.isScheduled( currentTime ) )
        TransactionPhase.SCHEDULED
    else
        if ( it.parkingDetails.status.isRunning() )
            TransactionPhase.ONGOING
        else
            TransactionPhase.FINISHED
    }
}

/**
 * valueOf matches by constant name and throws IllegalArgumentException when VehicleType has no
 * constant with the category's name.
 */
fun ParkingTransaction.vehicle() =
        Vehicle( this.parkingDetails.vehicle.licensePlateNumber, VehicleType.valueOf( this.parkingDetails.vehicle.category.name ) )

internal fun List<ParkingTransaction>.widgetState( vehicle: Vehicle?, msisdn: String?, currentTime: ZonedDateTime ): ParkingWidgetState {
    val transactionsCountByPhase = splitByPhase( currentTime )
    // groupBy never stores empty lists, so this is the size of the first phase present (ongoing,
    // then scheduled, then finished), not the total: one ongoing plus two scheduled gives 1.
    val transactionCount = transactionsCountByPhase[TransactionPhase.ONGOING]?.size
        ?: transactionsCountByPhase[TransactionPhase.SCHEDULED]?.size
        ?: transactionsCountByPhase[TransactionPhase.FINISHED]?.size
        ?: 0
    // Representative pick: the ongoing parking started last, else the scheduled one starting
    // soonest, else the finished one with the latest end, using expectedEndTime where endTime is
    // null.
    val transaction = transactionsCountByPhase[TransactionPhase.ONGOING]?.maxByOrNull { it.parkingDetails.startTime }
        ?: transactionsCountByPhase[TransactionPhase.SCHEDULED]?.minByOrNull { it.parkingDetails.startTime }
        ?: transactionsCountByPhase[TransactionPhase.FINISHED]?.maxByOrNull { it.parkingDetails.endTime ?: it.parkingDetails.expectedEndTime }
    return when {
        isEmpty() ->
            PWSIdle(vehicle, msisdn)

        transactionCount > 1 ->
            PWSMultipleParkings(transactionCount)

        // transaction is non-null here because a non-empty list yields at least one phase group.
        transaction!!.isScheduled( currentTime ) ->
            PWSScheduled( transaction.sesameId, transaction.parkingDetails.zoneInfo.zoneCode, transaction.vehicle(), transaction.msisdn, transaction.parkingDetails.startTime )

        // The last argument is true only when the transaction has an assignmentId.
        !transaction.parkingDetails.status.isRunning() ->
            PWSOver( transaction.sesameId, transaction.parkingDetails.zoneInfo.zoneCode, transaction.vehicle(), transaction.msisdn, transaction.totalCost(), transaction.parkingDetails.endTime ?: transaction.parkingDetails.expectedEndTime, transaction.assignmentId != null )

        // Ticket zones and CHARGE_STOPPED are checked before remaining time, so they never reach
        // PWSAlmostOver or PWSInProgress.
        transaction.parkingDetails.zoneInfo.isFixTicketZone ->
            PWSTicketParking( transaction.sesameId, transaction.vehicle(), transaction.msisdn, transaction.totalCost(), transaction.parkingDetails.expectedEndTime, transaction.parkingDetails.zoneInfo.zoneCode, false )

        transaction.parkingDetails.status == ParkingStatus.CHARGE_STOPPED ->
            PWSTicketParking( transaction.sesameId, transaction.vehicle(), transaction.msisdn, transaction.totalCost(), transaction.parkingDetails.expectedEndTime, transaction.parkingDetails.zoneInfo.zoneCode, false )

        // toMinutes truncates, so 14 minutes 59 seconds left counts as 14 and gives PWSAlmostOver.
        // Each branch recomputes remainingTime from the same currentTime.
        transaction.remainingTime( currentTime ).toMinutes() < 15 ->
            PWSAlmostOver( transaction.sesameId, transaction.parkingDetails.zoneInfo.zoneCode, transaction.vehicle(), transaction.msisdn, transaction.totalCost(), transaction.parkingDetails.expectedEndTime )

        // The else branch is reached only with at least 30 whole minutes left. Its flag is
        // therefore true only at exactly 30 minutes (30:00 to 30:59 left) and false for, say, 45
        // minutes.
        transaction.remainingTime( currentTime ).toMinutes() < 30 ->
            PWSInProgress( transaction.sesameId, transaction.parkingDetails.zoneInfo.zoneCode, transaction.vehicle(), transaction.msisdn, transaction.totalCost(), transaction.parkingDetails.expectedEndTime, true )

        else ->
            PWSInProgress( transaction.sesameId, transaction.parkingDetails.zoneInfo.zoneCode, transaction.vehicle(), transaction.msisdn, transaction.totalCost(), transaction.parkingDetails.expectedEndTime, transaction.remainingTime( currentTime ).toMinutes() <= 30 )
    }
}
