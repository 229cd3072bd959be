/*
 * Postal parts of the house that a SubAddresses result describes, each one nullable.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class SubAddressesAddressDetail(
    val zipCode: Int?,
    val city: String?,
    val publicSpaceName: String?,
    val publicSpaceType: String?,
    val houseNumber: String?,
    val houseNumberSuffix: String?
)
