/*
 * Serializable wrapper for an optional list of mobile suspend reasons.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding accept payloads without reasonCodes.
 */
@Serializable
data class ReasonCodesMobileResponseDTO(
    val reasonCodes: List<SuspendReasonMobileDTO>? = null
)
