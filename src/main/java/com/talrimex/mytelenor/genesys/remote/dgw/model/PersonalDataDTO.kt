/*
 * Carries a person's identity and birth details for kotlinx.serialization, with every field
 * nullable and defaulting to null so absent keys decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime

import kotlinx.serialization.Contextual

@kotlinx.serialization.Serializable
data class PersonalDataDTO(
    val title: String? = null,
    val familyName: String? = null,
    val givenName: String? = null,
    val maidenName: String? = null,
    val placeOfBirth: String? = null,
    @Contextual
    val birthDate: OffsetDateTime? = null,
    val nationality: String? = null,
    val motherName: String? = null,
    val identificationId: String? = null,
    val identificationType: String? = null
)
