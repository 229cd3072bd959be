/*
 * Carries shipment tracking data decoded with kotlinx.serialization: state, address, tracking link
 * and delivery window.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ShipmentTrackingDataResponseDTO(
	val state: String? = null,
	val detailedState: String? = null,
	val shortId: String? = null,
	@Contextual
	val requestedStartDate: OffsetDateTime? = null,
	val shippingType: String? = null,
	val address: AddressDTO? = null,
	val trackingUrl: String? = null,
	@Contextual
	val deliveryStartDate: OffsetDateTime? = null,
	@Contextual
	val deliveryEndDate: OffsetDateTime? = null
)
