/*
 * Holds the display data for one prize draw as immutable values, with its dates kept as plain
 * strings and its links as PrizeGameLink entries.
 */
package com.talrimex.mytelenor.genesys.core.model.prizedraw

/**
 * Of all fields, only the title may be null.
 */
data class PrizeDraw(
    val prizeGameImageUrl: String,
    val prizeGameTitleCms: String?,
    val prizeGameDescriptionCms: String,
    val prizeGameDrawDescriptionCms: String,
    val prizeGameDrawDateCms: String,
    val prizeGameDrawInfoCms: String,
    val consentCms: String,
    val links: List<PrizeGameLink>,
    val eventSubtype: String,
    val endDate: String
)
