/*
 * Holds one link of a prize draw: its id, display name and URL, all non-null strings.
 */
package com.talrimex.mytelenor.genesys.core.model.prizedraw

data class PrizeGameLink(
    val linkId: String,
    val linkNameCms: String,
    val linkUrl: String
)
