/*
 * Describes a dated time slot with string start and end times, unselected by default.
 */
package com.talrimex.mytelenor.genesys.checkout.domain

data class TimeSlot(
    val id: String,
    val date: String,
    val startTime: String,
    val endTime: String,
    val isSelected: Boolean = false
)
