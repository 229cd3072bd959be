/*
 * Holds a postal address as an immutable value; only postcode, city and street name cannot be
 * null.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class GeographicAddress(
	val postcode: String,
	val city: String,
	val streetName: String,
	val streetType: String?,
	val streetNr: String?,
	val streetNrSuffix: String?,
	val building: String?,
	val staircase: String?,
	val floor: String?,
	val door: String?,
	val doorSuffix: String?,
)
