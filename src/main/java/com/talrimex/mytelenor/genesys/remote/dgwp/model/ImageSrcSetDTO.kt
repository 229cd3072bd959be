/*
 * Serializable image source entry in which every field is optional and defaults to null when
 * missing from input.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageSrcSetDTO(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val alias: String? = null
)
