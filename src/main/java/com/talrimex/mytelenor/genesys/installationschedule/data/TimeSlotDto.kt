/*
 * Serializable time-slot shape with an id, start and end times, and a selection flag.
 */
package com.talrimex.mytelenor.genesys.installationschedule.data

import kotlinx.serialization.Serializable

@Serializable
data class TimeSlotDto(
    val id: String,
    val startTime: String,
    val endTime: String,
    val isSelected: Boolean
)
