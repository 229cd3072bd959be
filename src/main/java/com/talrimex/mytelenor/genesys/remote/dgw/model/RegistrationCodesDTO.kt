/*
 * Serializable wrapper for the registration code list, which defaults to null when the field is
 * missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationCodesDTO(
    val internationalRegistrationCode: List<RegistrationCodeDTO>? = null
)
