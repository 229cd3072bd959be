/*
 * Groups a mobile customer's customer, address and identification records for kotlinx
 * serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Null defaults let any absent key decode as null.
 */
@Serializable
data class CustomerDataMobileDTO(
    val customer: CustomerMobileDTO? = null,
    val address: AddressMobileDTO? = null,
    val individualIdentification: IndividualIdentificationMobileDTO? = null
)
