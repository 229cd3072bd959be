/*
 * Serializable insurance description with grade, language, title and a detail list; every field is
 * nullable and defaults to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InsuranceDescriptionBaseDTO (
    val grade: String? = null,
    val language: String? = null,
    val title: String? = null,
    val details: List<InsuranceDescriptionDetailDTO>? = null,
)
