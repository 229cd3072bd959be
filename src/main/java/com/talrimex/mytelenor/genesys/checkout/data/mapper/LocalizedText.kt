package com.talrimex.mytelenor.genesys.checkout.data.mapper

import kotlinx.serialization.Serializable

/**
 * Text together with its language code.
 */
@Serializable
data class LocalizedText(
    val text: String? = null,
    val lang: String? = null,
)
