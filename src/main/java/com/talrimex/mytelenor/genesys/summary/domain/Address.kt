/*
 * Plain value holding a postal address, with the zip code stored as an Int.
 */
package com.talrimex.mytelenor.genesys.summary.domain

data class Address(
    val zipCode: Int,
    val city: String,
    val street: String,
    val houseNumber: String
)
