/*
 * Holds one phonebook entry from a serialized response; each field is a nullable string that
 * defaults to null, so absent keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class PhonebookDataMobileResponseDTO(
    @Serializable
    val name: String? = null,
    @Serializable
    val department: String? = null,
    @Serializable
    val email: String? = null,
    @Serializable
    val office: String? = null,
    @Serializable
    val msisdn: String? = null,
    @Serializable
    val image: String? = null
)
