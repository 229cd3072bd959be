package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so an absent key decodes as null.
 */
@Serializable
data class NSUSCategoryMobileDTO(
    val id: String? = null,
    val name: String? = null
)
