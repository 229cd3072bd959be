/*
 * Pairs a geographic address with two optional string identifiers.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class InstallationAddress(
	val address: GeographicAddress,
	val addressId: String?,
	val madId: String?
)
