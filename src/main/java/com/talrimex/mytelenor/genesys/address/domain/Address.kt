/*
 * Holds one postal address as plain strings; only furtherAddressData may be null.
 */
package com.talrimex.mytelenor.genesys.address.domain

data class Address(
    val addressCardNumber: String,
    val zipCode: String,
    val city: String,
    val streetName: String,
    val streetType: String,
    val houseNumber: String,
    val furtherAddressData: String?
)
