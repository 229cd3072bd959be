/*
 * Groups the installation time slots offered on one calendar date for kotlinx serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class InstallationTimeSlotsDTO(
    @Contextual
    val date: LocalDate,
    val timeSlots: List<InstallationTimeSlotsTimeSlotsDTO>
)
