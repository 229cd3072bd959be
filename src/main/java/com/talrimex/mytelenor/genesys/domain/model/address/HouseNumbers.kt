/*
 * Pairs a possibly null list of house numbers with an optional shared address detail.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class HouseNumbers(val numbers: List<HouseNumber>?, val addressDetail: AddressBaseDetail?)
