/*
 * Wraps a list of PlaceHolderImage entries in a single response object.
 */
package com.talrimex.mytelenor.genesys.core.model

data class PlaceholderImageListResponse(
    val list: List<PlaceHolderImage>
)
