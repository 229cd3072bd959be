/*
 * Serializable report entry whose id, name and value default to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSUserContentFilterReportResponseDTO(
    val id: String? = null,
    val name: String? = null,
    val value: Long? = null
)
