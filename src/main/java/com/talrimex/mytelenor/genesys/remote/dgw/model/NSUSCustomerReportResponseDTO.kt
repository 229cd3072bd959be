/*
 * Serializable response carrying an optional total count, left null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSCustomerReportResponseDTO(
    val total: Long? = null,
)
