/*
 * Carries a customer's personal identity details as a serializable value object.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so decoding accepts input that leaves out any key.
 */
@Serializable
data class CustomerMobileDTO(
    val motherName: String? = null,
    val title: String? = null,
    val maidenName: String? = null,
    val familyName: String? = null,
    val givenName: String? = null,
    val birthDate: String? = null,
    val placeOfBirth: String? = null,
)
