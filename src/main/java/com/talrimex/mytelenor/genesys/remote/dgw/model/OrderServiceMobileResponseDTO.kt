/*
 * Carries a mobile order service response, decoded with kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any key still decodes.
 */
@Serializable
data class OrderServiceMobileResponseDTO (

	val transactionId : String? = null,
	val message : String? = null,
	val price : Double? = null,
	val unitOfMeasure : String? = null,
	val soc : String? = null
)
