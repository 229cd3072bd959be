/*
 * Models a full-discount calculation response: a status plus new services, with current services
 * optional and null when absent from the JSON.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CalculateFullDiscountResponseDTO(
	val status: Status,
	val newServices: List<FullDiscountServiceItemDTO>,
	val currentServices: List<FullDiscountServiceItemDTO>? = null,
) {
	@Serializable
	enum class Status(val value: String) {
		/**
		 * SerialName sets the JSON string for each constant; value holds the same text for use in
		 * code.
		 */
		@SerialName("active") ACTIVE("active"),
		@SerialName("eligible") ELIGIBLE("eligible");
	}
}
