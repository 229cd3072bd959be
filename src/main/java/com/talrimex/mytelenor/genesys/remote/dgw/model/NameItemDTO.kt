/*
 * Serializable holder of two optional strings, hu and en, each null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NameItemDTO(
    val hu: String? = null,
    val en: String? = null
)
