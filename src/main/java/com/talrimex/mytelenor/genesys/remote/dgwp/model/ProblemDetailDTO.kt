/*
 * Holds an error response body; every field is nullable with a null default, so absent keys still
 * decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class ProblemDetailDTO(
    val type: String? = null,
    val status: Int? = null,
    val title: String? = null,
    val detail: String? = null,
    val instance: String? = null,
    val code: String? = null,
)
