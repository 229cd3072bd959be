/*
 * Parcelable snapshot of one parking session with status, vehicle, zone and times. endTime and
 * chargeEndTime may be null, and remainingTime() then uses expectedEndTime, while isScheduled()
 * checks startTime against now.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
class ParkingDetails(
        val status: ParkingStatus,
        val startTime: ZonedDateTime,
        val endTime: ZonedDateTime?,
        val expectedEndTime: ZonedDateTime,
        val chargeEndTime: ZonedDateTime?,
        val vehicle: BaseVehicle,
        /**
         * Whether this transaction is considered finished
         */
        val isFinished: Boolean,
        val zoneInfo: ZoneInfo
) : Parcelable
