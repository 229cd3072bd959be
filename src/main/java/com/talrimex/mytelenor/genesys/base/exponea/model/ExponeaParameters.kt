/*
 * Holds an optional deeplink host and segmentation id, both defaulting to null.
 */
package com.talrimex.mytelenor.genesys.base.exponea.model

data class ExponeaParameters(
    val deeplinkHost: String? = null,
    val segmentationId: String? = null)
