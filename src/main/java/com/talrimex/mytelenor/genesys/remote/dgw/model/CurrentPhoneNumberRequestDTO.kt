/*
 * Serializable request carrying cart, ctn, service provider id, portability dates and screen name;
 * none has a default, so every field is required.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CurrentPhoneNumberRequestDTO(
    val cartId: String,
    val ctn: String,
    val serviceProviderId: String,
    val portabilityDates: PortabilityDatesDTO,
    val screenName: String
)
