/*
 * Holds the report's optional Long total, which stays null when the field is missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSGlobalReportResponseDTO (
    val total: Long? = null
)
