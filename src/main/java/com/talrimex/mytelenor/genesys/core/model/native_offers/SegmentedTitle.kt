/*
 * Holds two required title strings, one named postpaid and one prepaid.
 */
package com.talrimex.mytelenor.genesys.core.model.native_offers

data class SegmentedTitle(
    val postpaid: String,
    val prepaid: String
)
