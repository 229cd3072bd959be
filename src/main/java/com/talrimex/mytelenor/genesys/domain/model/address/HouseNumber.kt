/*
 * Carries one house-number entry, with identifiers, the number and its suffix, display text and a
 * flag for flats, where every field may be null.
 */
package com.talrimex.mytelenor.genesys.domain.model.address

data class HouseNumber(
    val addressId: String?,
    val wholeSaleHouseId: String?,
    val houseNumber: String?,
    val houseNumberSuffix: String?,
    val displayAddress: String?,
    val hasFlats: Boolean?,
    val madId: String?
)
