/*
 * Holds identity-card fields as a kotlinx.serialization model whose JSON keys match the property
 * names one to one.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a nullable String defaulting to null, so decoding still succeeds when any key
 * is absent, and values such as birthDate and sex stay as unparsed text.
 */
@Serializable
data class IdCardDataDTO(
    @SerialName("identificationId")
    val identificationId: String? = null,
    @SerialName("familyName")
    val familyName: String? = null,
    @SerialName("givenName")
    val givenName: String? = null,
    @SerialName("maidenName")
    val maidenName: String? = null,
    @SerialName("placeOfBirth")
    val placeOfBirth: String? = null,
    @SerialName("birthDate")
    val birthDate: String? = null,
    @SerialName("title")
    val title: String? = null,
    @SerialName("nationality")
    val nationality: String? = null,
    @SerialName("motherName")
    val motherName: String? = null,
    @SerialName("sex")
    val sex: String? = null,
    @SerialName("identificationType")
    val identificationType: String? = null,
)
