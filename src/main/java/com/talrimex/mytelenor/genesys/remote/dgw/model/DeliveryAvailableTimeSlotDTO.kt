/*
 * Serializable time-slot entry; every field defaults to null, so JSON missing any of these keys
 * still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DeliveryAvailableTimeSlotDTO(
    val id: String?=null,
    val promiseId: String?=null,
    val timeSlot: DeliveryTimeSlotDTO?=null,
)
