/*
 * Serializable request carrying one required subscription id string, with no default.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class SelectCTNMobileRequestDTO(
	val subscriptionId: String
)
