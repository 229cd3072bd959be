/*
 * Carries four nullable campaign identifiers; each defaults to null, so kotlinx decoding accepts
 * JSON lacking any key.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CampaignIdDTO(
    val id: String? = null,
    val segmentId: String? = null,
    val stepId: String? = null,
    val leadKeyId: String? = null
)
