/*
 * Holds mobile account details for kotlinx.serialization; every field defaults to null, so absent
 * keys decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The contextual LocalDate needs a serializer registered in the format's serializers module.
 */
@Serializable
data class AccountDetailsMobileV2DTO(
    @Contextual
    val lastEmailValidation: LocalDate? = null,
    val account: AccountMobileV2DTO? = null,
    val assignedCustomers: List<AssignedCustomerMobileDTO>? = null,
    val assignedSubscriptions: List<AssignedSubscriptionMobileDTO>? = null,
)
