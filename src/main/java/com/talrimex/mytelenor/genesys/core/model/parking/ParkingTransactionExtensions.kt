package com.talrimex.mytelenor.genesys.core.model.parking

import java.time.Duration
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

/**
 * Returns the total cost of this transaction, that is the sum of the pure
 * parking cost and the comfort fee.
 */
fun ParkingTransaction.totalCost(): Double = costInfo.parkingCost + costInfo.comfortFee

/**
 * Returns the remaining time of the current parking transaction based on the provided
 * point in time (likely the current time) and the transaction's end or
 * expected end.
 */
fun ParkingTransaction.remainingTime(currentTime: ZonedDateTime): Duration {
    // A set endTime wins over expectedEndTime.
    val endTime = parkingDetails.endTime ?: parkingDetails.expectedEndTime
    // Negative once the end has passed; e.g. now 10:00, end 10:30 gives 1,800,000 ms.
    val remainingMillis = currentTime.until(endTime, ChronoUnit.MILLIS)
    return Duration.ofMillis(remainingMillis)
}

/**
 * Never returns DURATION_BASED_CAPPED.
 */
fun ParkingTransaction.billingPlan(): BillingPlan =
        if (parkingDetails.zoneInfo.isFixTicketZone) BillingPlan.FIXED else BillingPlan.DURATION_BASED

/**
 * True only for RUNNING or CHARGE_STOPPED with a start still in the future.
 */
fun ParkingTransaction.isScheduled(currentTime: ZonedDateTime): Boolean =
        parkingDetails.status.isRunning() && currentTime < parkingDetails.startTime
