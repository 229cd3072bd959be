/*
 * Parcelable record of one parking transaction, joining optional transaction and assignment time
 * bounds with required ParkingDetails and CostInfo. Extension functions derive total cost,
 * remaining time, billing plan and scheduled state from it.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
class ParkingTransaction(
        val msisdn: String,
        val sesameId: Int,
        val assignmentId: Int?,
        val nmfrId: String?,
        val trxStart: ZonedDateTime?,
        val trxEnd: ZonedDateTime?,
        val startOfAssignment: ZonedDateTime?,
        val endOfAssignment: ZonedDateTime?,
        val startOfParkingAssignment: ZonedDateTime?,
        val endOfParkingAssignment: ZonedDateTime?,
        val parkingDetails: ParkingDetails,
        val costInfo: CostInfo,
        val channel: ChannelType?
) : Parcelable
