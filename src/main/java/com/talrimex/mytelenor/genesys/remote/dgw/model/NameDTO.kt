/*
 * Serializable name entry whose three fields default to null, so missing keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NameDTO(
    val lang : String? = null,
    val value : String? = null,
    val text : String? = null
)
