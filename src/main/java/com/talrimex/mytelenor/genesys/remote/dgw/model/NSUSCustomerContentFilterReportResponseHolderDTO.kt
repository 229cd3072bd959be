/*
 * Wraps a data list of NSUSUserContentFilterReportResponseDTO items; an absent key decodes as
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSCustomerContentFilterReportResponseHolderDTO(
    val data: List<NSUSUserContentFilterReportResponseDTO>? = null
)
