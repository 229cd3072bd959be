/*
 * Carries recentTime as unparsed text, null when the field is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class SystemTimeDTO(
    val recentTime: String? = null,
)
