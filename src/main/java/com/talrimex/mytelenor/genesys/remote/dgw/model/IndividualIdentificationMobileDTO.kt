/*
 * Serializable identification record with an optional id, type and list of names; fields missing
 * from the input decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class IndividualIdentificationMobileDTO(
    val identificationId: String? = null,
    val identificationType: String? = null,
    val identificationName: List<IdentificationNameMobileDTO>? = null
)
