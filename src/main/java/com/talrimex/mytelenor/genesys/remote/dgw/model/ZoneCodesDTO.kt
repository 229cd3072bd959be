/*
 * Wraps zone code strings; a missing key decodes to null, not an empty list.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ZoneCodesDTO(
    val zoneCode: List<String>? = null
)
