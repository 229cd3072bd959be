/*
 * Carries a contact, a billing account and a time window; only the reservation note may be null.
 */
package com.talrimex.mytelenor.genesys.domain.model.productoverview

import java.time.LocalDateTime

data class InstallationData(
    val name: String,
    val phoneContact: String,
    val timeSlotFrom: LocalDateTime,
    val timeSlotTo: LocalDateTime,
    val billingAccountId: String,
    val reservationNote: String?
)
