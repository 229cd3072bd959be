/*
 * Serializable response whose time windows list is null when the field is missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetTimeWindowsMobileResponseDTO(
    val timeWindows: List<MNPTimeWindowDTO>? = null
)
