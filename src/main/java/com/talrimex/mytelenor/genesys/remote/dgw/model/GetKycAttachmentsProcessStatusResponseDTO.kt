/*
 * Carries a person's name, birth, nationality and identification details as a
 * kotlinx.serialization data class of nullable strings.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding leaves absent fields null instead of throwing
 * MissingFieldException.
 */
@Serializable
data class GetKycAttachmentsProcessStatusResponseDTO(
    val title: String? = null,
    val familyName: String? = null,
    val givenName: String? = null,
    val maidenName: String? = null,
    val placeOfBirth: String? = null,
    val birthDate:String? = null,
    val nationality: String? = null,
    val motherName: String? = null,
    val identificationId: String? = null,
    val identificationType: String? = null
)
