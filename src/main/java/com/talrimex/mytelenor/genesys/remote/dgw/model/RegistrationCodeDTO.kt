/*
 * Serializable registration code entry whose fields are all nullable and default to null when
 * missing from input.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationCodeDTO(
    val category: String? = null,
    val name: CountryNameDTO? = null,
    val priority: Int? = null
)
