/*
 * Immutable feed descriptor: feed id, tag list and sign-up flag.
 */
package com.talrimex.mytelenor.genesys.core.model

data class SlicerFeedData(
    val feedId: String,
    val tags: List<String>,
    val isSignUpRequired: Boolean
)
