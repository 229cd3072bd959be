/*
 * Holds a feed id, its tags, and whether consent was accepted.
 */
package com.talrimex.mytelenor.genesys.core.model

data class FeedData(
    val feedId: String,
    val tags: List<String>,
    val isConsentAccepted: Boolean
)
