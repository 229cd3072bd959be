/*
 * Serializable country name pair, hu and en, each null when its key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryNameDTO(
    val hu: String? = null,
    val en: String? = null
)
