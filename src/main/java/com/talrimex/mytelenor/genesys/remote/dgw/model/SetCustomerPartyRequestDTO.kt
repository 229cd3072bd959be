/*
 * Kotlinx-serializable request body with a cart id, personal data and two consent flags, all
 * nullable and defaulting to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class SetCustomerPartyRequestDTO(
	val cartId: String? = null,
	val personalData: PersonalDataDTO? = null,
	val kycAllowed: Boolean? = null,
	val giroConsent: Boolean? = null
)
