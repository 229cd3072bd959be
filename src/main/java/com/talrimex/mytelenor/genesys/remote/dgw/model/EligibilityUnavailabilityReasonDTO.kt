/*
 * Serializable code and label pair; both default to null, so either may be absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class EligibilityUnavailabilityReasonDTO(
    val code: String? = null,
    val label: String? = null
)
