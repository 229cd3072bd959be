/*
 * Image metadata with source-set entries and original pixel size, decoded via kotlinx
 * serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a field missing from the input decodes as null.
 */
@Serializable
data class ImageDTO(
    val name: String? = null,
    val title: String? = null,
    val srcSet: List<ImageSrcSetDTO>? = null,
    val originalImageWidth: Int? = null,
    val originalImageHeight: Int? = null,
    val sourceType: String? = null
)
